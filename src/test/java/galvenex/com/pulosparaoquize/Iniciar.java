/*
 * Finds the launcher activity through the package manager instead of naming a class, and builds it
 * with the launcher intent. It then writes to standard output the action bar title, the three
 * guide texts, each list row and the latest alert dialog if it is still showing.
 */
package galvenex.com.pulosparaoquize;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, not a test: starts the app under Robolectric as the launcher does
 * (mvn -q test -Dtest=Iniciar) and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Iniciar {

    @Test
    public void iniciar() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends AppCompatActivity> atividade =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
        AppCompatActivity tela = Robolectric.buildActivity(atividade, launcher).setup().get();

        System.out.println("== " + tela.getSupportActionBar().getTitle());
        for (int id : new int[] {R.id.textoOrientacao, R.id.textoOrientacao2, R.id.textoOrientacao3}) {
            System.out.println(((TextView) tela.findViewById(id)).getText());
        }
        ListView lista = tela.findViewById(R.id.lista_pulos);
        // If the list has no adapter, the null check makes the loop print nothing instead of
        // throwing.
        for (int i = 0; lista.getAdapter() != null && i < lista.getAdapter().getCount(); i++) {
            System.out.println("  " + lista.getAdapter().getItem(i));
        }
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        // getLatestAlertDialog returns the last dialog created in the run, so isShowing skips one
        // that is already dismissed.
        if (dialogo != null && dialogo.isShowing()) {
            System.out.println("[" + shadowOf(dialogo).getTitle() + "] " + shadowOf(dialogo).getMessage());
        }
    }
}
