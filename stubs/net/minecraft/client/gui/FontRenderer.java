// Stand-in of the game's font renderer (net.minecraft.client.gui.FontRenderer): prints each string it draws with its position; 6 pixels a character.
package net.minecraft.client.gui;

public class FontRenderer {
    public int FONT_HEIGHT = 9;

    public int drawStringWithShadow(String text, float x, float y, int color) {
        return drawString(text, x, y, color, true);
    }

    public int drawString(String text, float x, float y, int color, boolean dropShadow) {
        System.out.println("[font] " + text + " at " + x + ", " + y);
        return (int) x + getStringWidth(text);
    }

    public int getStringWidth(String text) {
        return text == null ? 0 : text.length() * 6;
    }
}
