/*
 * Checks that a notification shown for 1 second is drawn on the GUI render event and is no longer
 * drawn once that second has passed.
 */
package me.Lanviro.Terror.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import me.Lanviro.Terror.Exodus;
import me.Lanviro.Terror.TestGame;
import me.Lanviro.Terror.event.events.EventRenderGUI;
import me.Lanviro.Terror.ui.Notification.Notification;
import me.Lanviro.Terror.ui.Notification.NotificationManager;
import me.Lanviro.Terror.ui.Notification.NotificationType;

import org.junit.Test;

public class NotificationTest {

    private static String drawn() {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured));
        try {
            Exodus.instance.onEvent(new EventRenderGUI());
        } finally {
            System.setOut(out);
        }
        return captured.toString();
    }

    @Test
    public void aNotificationIsDrawnUntilItsSecondsHavePassed() throws Exception {
        TestGame.start();
        NotificationManager.show(new Notification(NotificationType.WARNING, "Flag", "Set back", 1));
        assertTrue(drawn().contains("Set back"));
        // Waiting 1100 ms lets 100 ms pass beyond the notification's 1 second, so small timing
        // delays do not keep it visible.
        Thread.sleep(1100);
        assertFalse(drawn().contains("Set back"));
    }
}
