/*
 * Checks under Robolectric that opening MainActivity schedules one repeating wake-up alarm for the
 * next reminder, that an EXECUTAR_ALARME broadcast posts the reminder, and that gerarNotificacao
 * posts the sample. Both notification tests go through notificacao, which takes notification id 1
 * from the shadow NotificationManager and checks its title, its text, its inbox lines in order,
 * and that tapping it opens MainActivity.
 */
package galvenex.com.pulosparaoquize;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlarmeENotificacaoTest {

    private final Context contexto = RuntimeEnvironment.getApplication();

    private Notification notificacao(String titulo, String texto, String... linhas) {
        NotificationManager notificador = (NotificationManager) contexto.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notificacao = shadowOf(notificador).getNotification(1);
        assertEquals(titulo, notificacao.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(texto, notificacao.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        CharSequence[] linhasMostradas = notificacao.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
        // Copies the shown lines into a String array so they compare with the expected ones by
        // content, order and count.
        assertEquals(Arrays.asList(linhas), Arrays.asList(Arrays.copyOf(linhasMostradas, linhasMostradas.length, String[].class)));
        assertEquals(MainActivity.class.getName(),
                shadowOf(notificacao.contentIntent).getSavedIntent().getComponent().getClassName());
        return notificacao;
    }

    @Test
    public void abrirAgendaUmAlarmeDiarioNoProximoHorario() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // A second opening must not add an alarm, so finding just one shows the later schedule
        // replaces the earlier one.
        Robolectric.buildActivity(MainActivity.class).setup();

        List<ShadowAlarmManager.ScheduledAlarm> alarmes =
                shadowOf((AlarmManager) contexto.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        assertEquals(1, alarmes.size());
        ShadowAlarmManager.ScheduledAlarm alarme = alarmes.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarme.getType());
        // 86400000 ms is 24 hours, so the alarm fires once a day.
        assertEquals(86400000L, alarme.getIntervalMs());
        assertEquals("EXECUTAR_ALARME", shadowOf(alarme.operation).getSavedIntent().getAction());

        Calendar esperado = Calendar.getInstance();
        int hora = esperado.get(Calendar.HOUR_OF_DAY);
        // Before 12:30 the alarm is expected today at 12:30, from 12:30 until 21:00 today at
        // 21:00, and from 21:00 on tomorrow at 12:30. For example, at 15:10 the sum is 910, which
        // is at least 750, and 15 is below 21, so noite is true and 21:00 is expected.
        boolean noite = hora * 60 + esperado.get(Calendar.MINUTE) >= 12 * 60 + 30 && hora < 21;
        if (hora >= 21) {
            esperado.add(Calendar.DATE, 1);
        }
        Calendar agendado = Calendar.getInstance();
        agendado.setTimeInMillis(alarme.getTriggerAtMs());
        assertEquals(esperado.get(Calendar.DAY_OF_YEAR), agendado.get(Calendar.DAY_OF_YEAR));
        assertEquals(noite ? 21 : 12, agendado.get(Calendar.HOUR_OF_DAY));
        assertEquals(noite ? 0 : 30, agendado.get(Calendar.MINUTE));
    }

    @Test
    public void alarmeRecebidoPeloManifestoMostraALembranca() {
        // No activity is started in this test, so the manifest-declared receiver handles the
        // broadcast; idling the main looper delivers it.
        contexto.sendBroadcast(new Intent("EXECUTAR_ALARME"));
        shadowOf(Looper.getMainLooper()).idle();

        Notification lembranca = notificacao("Pulos do Quize disponíveis", "Pegue seus pulos agora!",
                "Pegue seus pulos agora!", "Daqui a pouco terá Quize.", " Ainda dá tempo...");
        assertEquals(Notification.FLAG_AUTO_CANCEL, lembranca.flags & Notification.FLAG_AUTO_CANCEL);
    }

    @Test
    public void gerarNotificacaoMostraAExemplo() {
        Robolectric.buildActivity(MainActivity.class).setup().get().gerarNotificacao(null);

        notificacao("Titulo da notificacao", "Corpo da notificação",
                "Descrição1", "Descrição2", "Descrição3", "Descrição4");
    }
}
