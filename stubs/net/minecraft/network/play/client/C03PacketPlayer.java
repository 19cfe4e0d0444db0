// Stand-in of the game's player packets to the server (net.minecraft.network.play.client.C03PacketPlayer and its position and look forms).
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

/**
 * Unlike the game's packet, it has no moving or rotating flags and no read or write of its data.
 */
public class C03PacketPlayer implements Packet {
    public double x;
    public double y;
    public double z;
    public float yaw;
    public float pitch;
    public boolean onGround;

    public C03PacketPlayer(boolean onGround) {
        this.onGround = onGround;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + ", yaw=" + yaw + ", pitch=" + pitch + ", onGround=" + onGround + "}";
    }

    public static class C04PacketPlayerPosition extends C03PacketPlayer {
        public C04PacketPlayerPosition(double x, double y, double z, boolean onGround) {
            super(onGround);
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }

    public static class C06PacketPlayerPosLook extends C04PacketPlayerPosition {
        public C06PacketPlayerPosLook(double x, double y, double z, float yaw, float pitch, boolean onGround) {
            super(x, y, z, onGround);
            this.yaw = yaw;
            this.pitch = pitch;
        }
    }
}
