package me.Lanviro.Terror.ui.Notification;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * A message shown in the corner of the screen for some seconds from when it is first drawn.
 */
public class Notification {

    private NotificationType type;
    private String title;
    private String message;
    private long length;
    private long start = -1;

    public Notification(NotificationType type, String title, String message, int seconds) {
        this.type = type;
        this.title = title;
        this.message = message;
        this.length = seconds * 1000L;
    }

    public boolean isFinished() {
        return start != -1 && System.currentTimeMillis() - start > length;
    }

    public void draw() {
        if (start == -1) {
            start = System.currentTimeMillis();
        }
        int x = GuiScreen.width - 120;
        int y = GuiScreen.height - 30;
        Minecraft.fontRendererObj.drawStringWithShadow(type + ": " + title, x, y, -1);
        Minecraft.fontRendererObj.drawStringWithShadow(message, x, y + 12, -1);
    }
}
