// Stand-in of the game's entity render manager (net.minecraft.client.renderer.entity.RenderManager): the camera position, static as in the modded game.
package net.minecraft.client.renderer.entity;

public class RenderManager {
    public static double viewerPosX;
    public static double viewerPosY;
    public static double viewerPosZ;
}
