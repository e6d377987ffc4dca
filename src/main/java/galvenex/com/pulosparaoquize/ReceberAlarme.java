/*
 * Posts a notification that jumps are available each time this broadcast arrives, then plays the
 * default notification sound on its own. The notification has an inbox-style expanded view, a
 * vibration pattern and auto-cancel, and tapping it opens MainActivity.
 */
package galvenex.com.pulosparaoquize;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

public class ReceberAlarme extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The incoming intent's contents are ignored, so any broadcast routed here produces the
        // same notification.
        gerarNotificacaoParaPegarPulos(context);
    }

    private void gerarNotificacaoParaPegarPulos(Context context) {
        //criar notification builder
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        //configurar uma notification simples
        builder
                .setSmallIcon(R.mipmap.icon_pulo512x512)
                .setContentTitle("Pulos do Quize disponíveis")
                .setContentText("Pegue seus pulos agora!");

        //configurar uma inbox style notification
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        String[] mensagensLongas = new String[] {"Pegue seus pulos agora!","Daqui a pouco terá Quize."," Ainda dá tempo..."};
        for (int i = 0; i < mensagensLongas.length; i++) {
            inboxStyle.addLine(mensagensLongas[i]);
        }
        builder.setStyle(inboxStyle);

        //configurar o pending intent que abre a MainActivity quando a notificação for clicada
        Intent novaIntent = new Intent(context, MainActivity.class);
        // Request code 0 and flags 0 make repeated alarms reuse one matching PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,0, novaIntent,0);
        builder.setContentIntent(pendingIntent);

        //disparar a notification
        Notification notification = builder.build();
        // The pattern alternates off and on in milliseconds: wait 150, vibrate 300, wait 150,
        // vibrate 600.
        notification.vibrate = new long[] {150,300,150,600};
        // Plain assignment replaces every flag the builder set, leaving only auto-cancel, so a tap
        // dismisses it.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // The fixed id 1 makes each new alarm replace the previous notification instead of
        // stacking.
        notificationManager.notify(1,notification);

        //tocar som
        try {
            // Any exception while fetching or playing the ringtone is swallowed, so sound failure
            // never stops the already-posted notification.
            Uri alertSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(context, alertSound);
            r.play();
        } catch (Exception e) {
        }
    }
}
