package me.Lanviro.Terror.util.font;

import java.awt.Font;
import java.awt.font.FontRenderContext;

import net.minecraft.client.Minecraft;

/**
 * The client's own font renderer: string widths are measured from a java.awt.Font, and strings are
 * drawn through the game's font renderer.
 */
public class CFontRenderer {

    private final Font font;
    private final FontRenderContext context = new FontRenderContext(null, true, true);

    public CFontRenderer(Font font) {
        this.font = font;
    }

    public double getStringWidth(String text) {
        return font.getStringBounds(text, context).getWidth();
    }

    public void drawString(String text, double x, double y, int color) {
        Minecraft.fontRendererObj.drawString(text, (float) x, (float) y, color, false);
    }

    public void drawStringWithShadow(String text, double x, double y, int color) {
        Minecraft.fontRendererObj.drawStringWithShadow(text, (float) x, (float) y, color);
    }
}
