// Stand-in of the game's explosion packet from the server (net.minecraft.network.play.server.S27PacketExplosion): the push it gives the player.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S27PacketExplosion implements Packet {
    public final float motionX;
    public final float motionY;
    public final float motionZ;

    public S27PacketExplosion(float motionX, float motionY, float motionZ) {
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }
}
