// Stand-in of the game's screen (net.minecraft.client.gui.GuiScreen); its width and height are static, as in the modded game.
package net.minecraft.client.gui;

public class GuiScreen extends Gui {
    public static int width;
    public static int height;
}
