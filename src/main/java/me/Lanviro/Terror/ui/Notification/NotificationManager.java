package me.Lanviro.Terror.ui.Notification;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Shows the queued notifications one after another, each until its seconds have passed.
 */
public class NotificationManager {

    private static final LinkedBlockingQueue<Notification> pending = new LinkedBlockingQueue<Notification>();
    private static Notification current;

    public static void show(Notification notification) {
        pending.add(notification);
    }

    public static void render() {
        if (current == null || current.isFinished()) {
            current = pending.poll();
        }
        if (current != null) {
            current.draw();
        }
    }
}
