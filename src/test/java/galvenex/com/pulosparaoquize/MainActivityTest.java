/*
 * Drives MainActivity under Robolectric through the first screen, copying a code on tap, storing
 * used codes and the per-day count, the daily limit, running out of codes, and the video button
 * that adds five codes. Each call to abrir builds a fresh activity, so state carries over within a
 * test only through what lerDados and gravarDados store. The stub ad SDK finishes a load one
 * second after loadAd, so tests idle the main looper that long to reach the loaded state.
 */
package galvenex.com.pulosparaoquize;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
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

    /**
     * Gives the resource id the button background was created from: the grey icon while no video
     * is loaded, the colour icon once one is.
     */
    private static int fundo(MainActivity tela) {
        return shadowOf(((ImageView) tela.findViewById(R.id.btn_mais_pulos)).getBackground()).getCreatedFromResId();
    }

    private static void tocar(MainActivity tela, int... posicoes) {
        ListView lista = tela.findViewById(R.id.lista_pulos);
        for (int posicao : posicoes) {
            // performItemClick with a null view still reaches the list's click listener, and the
            // position also serves as the row id.
            lista.performItemClick(null, posicao, posicao);
        }
    }

    private static String hoje() {
        return dia(0);
    }

    private static String dia(int diasAtras) {
        Calendar calendario = Calendar.getInstance();
        calendario.add(Calendar.DATE, -diasAtras);
        // Matches the dd/MM/yyyy day the app stores ahead of ";count" in PulosUtilizadosPorDia.
        return new SimpleDateFormat("dd/MM/yyyy").format(calendario.getTime());
    }

    private static String tituloDoDialogo() {
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        return dialogo == null ? null : shadowOf(dialogo).getTitle().toString();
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
        // The list should start 50 dp down: y is 100 × density / 2, so 100 px at density 2 and 50
        // px at density 1.
        float escala = tela.getResources().getDisplayMetrics().density / 2;
        assertEquals(100 * escala, tela.findViewById(R.id.lista_pulos).getY(), 0.01f);
    }

    @Test
    public void sairDaTelaNaoQuebra() {
        ActivityController<MainActivity> controle = Robolectric.buildActivity(MainActivity.class).setup();
        controle.pause().stop().destroy();
        assertTrue(controle.get().isDestroyed());
    }

    @Test
    public void tocarCopiaOPuloEGuardaOsUsadosEAContagemDoDia() {
        MainActivity tela = abrir();
        // Row 1 is tapped twice, and a used list ending in two codes with a count of 2 shows a
        // repeated tap is neither stored nor counted again.
        tocar(tela, 0, 1, 1);

        assertEquals("Copiado!", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) tela.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("MJEKJ346", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(tela.lerDados("PulosUtilizados").endsWith("EFSS3385;MJEKJ346;"));
        assertEquals(hoje() + ";2", tela.lerDados("PulosUtilizadosPorDia"));
    }

    @Test
    public void pulosUsadosNaoVoltamNaProximaAbertura() {
        // A tap does not refresh the rows on screen, so position 2 is still RQKSK357. On
        // reopening, EFSS3385 and RQKSK357 drop out and the next unused codes fill the five rows.
        tocar(abrir(), 0, 2);

        assertEquals(Arrays.asList("MJEKJ346", "7PA8R376", "6J7EX868", "N79SR363", "9HATE594"), linhas(abrir()));
    }

    @Test
    public void limiteDiarioValeSoParaODiaGuardado() {
        tocar(abrir(), 0, 1, 2, 3, 4);
        // Five taps reach the day's limit, so the next opening shows the dialog and an empty list.
        MainActivity bloqueada = abrir();
        assertEquals("Pulos de hoje", tituloDoDialogo());
        assertTrue(linhas(bloqueada).isEmpty());

        // Moving the stored day a week back while keeping the count lifts the block, so the limit
        // holds only while the stored day is today.
        bloqueada.gravarDados("PulosUtilizadosPorDia",
                bloqueada.lerDados("PulosUtilizadosPorDia").replace(hoje(), dia(7)));
        assertEquals(5, linhas(abrir()).size());
    }

    @Test
    public void semPulosDisponiveisQuandoSobramMenosDeCinco() throws Exception {
        Field campo = MainActivity.class.getDeclaredField("listaPulosStrings");
        campo.setAccessible(true);
        MainActivity tela = abrir();
        StringBuilder usados = new StringBuilder();
        // Marks every code except PQGR3854 as used, which leaves one, fewer than the five a screen
        // needs.
        for (String pulo : (String[]) campo.get(tela)) {
            if (!pulo.equals("PQGR3854")) {
                usados.append(pulo).append(';');
            }
        }
        tela.gravarDados("PulosUtilizados", usados.toString());

        abrir();
        assertEquals("Sem pulos disponíveis", tituloDoDialogo());
    }

    @Test
    public void videoCompletoDaCincoPulosAlemDoLimite() {
        tocar(abrir(), 0, 1, 2, 3, 4);
        MainActivity tela = abrir();
        assertTrue(linhas(tela).isEmpty());

        // Lets the stub's one-second load finish so the button turns to the colour icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.mipmap.icon_pulo512x512, fundo(tela));
        tela.findViewById(R.id.btn_mais_pulos).performClick();

        // The video gives the next five unused codes despite the limit. Showing it uses up the
        // loaded ad, so the button stays grey until the reload ends a second later.
        assertEquals(Arrays.asList("N79SR363", "9HATE594", "DJ3XQ455", "6RMWH573", "MBJ5T593"), linhas(tela));
        assertEquals(R.drawable.icon_pulo512x512_preto_branco, fundo(tela));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.mipmap.icon_pulo512x512, fundo(tela));
    }

    @Test
    public void tocarNoBotaoAntesDoVideoCarregarPedeParaAguardar() {
        MainActivity tela = abrir();
        tela.findViewById(R.id.btn_mais_pulos).performClick();

        assertEquals("Aguarde o botão ficar colorido!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.icon_pulo512x512_preto_branco, fundo(tela));
    }
}
