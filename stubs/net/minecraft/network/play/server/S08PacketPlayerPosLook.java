// Stand-in of the game's set-position packet from the server (net.minecraft.network.play.server.S08PacketPlayerPosLook); yaw and pitch are public, as in the modded game.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S08PacketPlayerPosLook implements Packet {
    public double x;
    public double y;
    public double z;
    public float yaw;
    public float pitch;

    public S08PacketPlayerPosLook(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }
}
