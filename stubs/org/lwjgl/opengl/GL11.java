// Stand-in of LWJGL's OpenGL 1.1 calls (org.lwjgl.opengl.GL11): the calls made, doing nothing, as there is no window or GL context here.
package org.lwjgl.opengl;

public class GL11 {
    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glBlendFunc(int sfactor, int dfactor) {
    }

    public static void glHint(int target, int mode) {
    }

    public static void glLineWidth(float width) {
    }

    public static void glBegin(int mode) {
    }

    public static void glEnd() {
    }

    public static void glColor3f(float red, float green, float blue) {
    }

    public static void glColor3ub(byte red, byte green, byte blue) {
    }

    public static void glVertex3d(double x, double y, double z) {
    }

    public static void glDepthMask(boolean flag) {
    }

    public static void glScalef(float x, float y, float z) {
    }
}
