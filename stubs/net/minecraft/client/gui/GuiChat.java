// Stand-in of the game's chat screen (net.minecraft.client.gui.GuiChat).
package net.minecraft.client.gui;

public class GuiChat extends GuiScreen {
}
