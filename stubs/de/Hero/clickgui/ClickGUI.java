// Stand-in of the click-GUI library's screen (de.Hero.clickgui.ClickGUI): the project only creates and opens it.
package de.Hero.clickgui;

import net.minecraft.client.gui.GuiScreen;

public class ClickGUI extends GuiScreen {
}
