// Stand-in of the game's scaled resolution (net.minecraft.client.gui.ScaledResolution): the window size at GUI scale 2.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int scaledWidth;
    private final int scaledHeight;

    public ScaledResolution(Minecraft mc) {
        this.scaledWidth = Minecraft.displayWidth / 2;
        this.scaledHeight = Minecraft.displayHeight / 2;
    }

    public int getScaledWidth() {
        return scaledWidth;
    }

    public int getScaledHeight() {
        return scaledHeight;
    }
}
