// Stand-in of the game's chat line (net.minecraft.util.IChatComponent).
package net.minecraft.util;

public interface IChatComponent {
    String getUnformattedText();
}
