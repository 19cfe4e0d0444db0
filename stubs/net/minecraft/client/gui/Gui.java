// Stand-in of the game's GUI base (net.minecraft.client.gui.Gui): drawing a rectangle does nothing without a window.
package net.minecraft.client.gui;

public class Gui {
    public static void drawRect(double left, double top, double right, double bottom, int color) {
    }
}
