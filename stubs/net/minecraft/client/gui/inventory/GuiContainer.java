// Stand-in of the game's container screen (net.minecraft.client.gui.inventory.GuiContainer), such as a chest or the inventory.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;

public class GuiContainer extends GuiScreen {
}
