package galvenex.com.pulosparaoquize;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity abrir() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static List<String> linhas(MainActivity tela) {
        ListView lista = tela.findViewById(R.id.lista_pulos);
        List<String> linhas = new ArrayList<>();
        for (int i = 0; lista.getAdapter() != null && i < lista.getAdapter().getCount(); i++) {
            linhas.add((String) lista.getAdapter().getItem(i));
        }
        return linhas;
    }

    private static int fundo(MainActivity tela) {
        return shadowOf(((ImageView) tela.findViewById(R.id.btn_mais_pulos)).getBackground()).getCreatedFromResId();
    }

    @Test
    public void abrirMostraOsCincoPrimeirosPulosOsTextosEOBotaoCinza() {
        MainActivity tela = abrir();

        assertEquals(Arrays.asList("EFSS3385", "MJEKJ346", "RQKSK357", "7PA8R376", "6J7EX868"), linhas(tela));
        assertEquals("Pulos para o Quize", tela.getSupportActionBar().getTitle());
        assertEquals("Para copiar um código, basta tocar nele ;)",
                ((TextView) tela.findViewById(R.id.textoOrientacao)).getText().toString());
        assertEquals("Novos códigos todos os dias!",
                ((TextView) tela.findViewById(R.id.textoOrientacao2)).getText().toString());
        assertEquals("Toque para assistir ao vídeo e ganhe mais pulos agora!",
                ((TextView) tela.findViewById(R.id.textoOrientacao3)).getText().toString());
        assertEquals(R.drawable.icon_pulo512x512_preto_branco, fundo(tela));
        float escala = tela.getResources().getDisplayMetrics().density / 2;
        assertEquals(100 * escala, tela.findViewById(R.id.lista_pulos).getY(), 0.01f);
    }

    @Test
    public void sairDaTelaNaoQuebra() {
        ActivityController<MainActivity> controle = Robolectric.buildActivity(MainActivity.class).setup();
        controle.pause().stop().destroy();
        assertTrue(controle.get().isDestroyed());
    }
}
