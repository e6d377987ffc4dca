/*
 * Wraps three Android calls in instance methods that keep no state: a short toast, a plain-text
 * copy to the clipboard and an alert dialog with a single OK button, each shown in or fetched from
 * the Context passed in.
 */
package galvenex.com.pulosparaoquize;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public class Util {

    // Mostra uma mensagem curta (Toast).
    public void mensagemCurta(Context context, String texto) {
        Toast.makeText(context, texto, Toast.LENGTH_SHORT).show();
    }

    // Copia o texto para a área de transferência como texto simples.
    public void copiarParaAreaTransferencia(Context context, String texto) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Pulo", texto));
    }

    // Mostra uma caixa de diálogo com título, mensagem e o botão OK.
    public void mensagem(Context context, String titulo, String texto) {
        new AlertDialog.Builder(context)
                .setTitle(titulo)
                .setMessage(texto)
                .setPositiveButton("OK", null)
                .show();
    }
}
