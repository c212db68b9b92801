/*
 * Started service that, on each start, makes sure a low-importance channel exists and then moves
 * itself to the foreground with an ongoing playing notification. The tests show it is started when
 * a song begins and stopped when playback is closed.
 */
package net.mediacode.kaderjaponi;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Keeps the app in the foreground, with an ongoing notification, while a song plays. */
public class NotificationService extends Service {
    private static final String CHANNEL = "playback";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, CHANNEL)
                .setSmallIcon(R.drawable.play)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.playing))
                .setOngoing(true)
                .build();
        // Id 1 is reused, so repeated starts update one notification rather than adding more.
        // START_NOT_STICKY keeps the system from recreating the service after it is killed.
        startForeground(1, notification);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binding is offered; the service is only started and stopped.
        return null;
    }
}
