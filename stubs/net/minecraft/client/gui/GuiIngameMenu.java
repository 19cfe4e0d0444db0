// Stand-in of the game's pause menu (net.minecraft.client.gui.GuiIngameMenu).
package net.minecraft.client.gui;

public class GuiIngameMenu extends GuiScreen {
}
