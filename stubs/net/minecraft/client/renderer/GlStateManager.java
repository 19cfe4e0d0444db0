// Stand-in of the game's OpenGL state wrapper (net.minecraft.client.renderer.GlStateManager): the calls made, doing nothing without a window.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void pushMatrix() {
    }

    public static void popMatrix() {
    }

    public static void translate(float x, float y, float z) {
    }

    public static void scale(float x, float y, float z) {
    }

    public static void scale(double x, double y, double z) {
    }

    public static void enableDepth() {
    }

    public static void color(float red, float green, float blue) {
    }
}
