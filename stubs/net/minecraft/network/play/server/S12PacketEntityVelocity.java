// Stand-in of the game's entity velocity packet from the server (net.minecraft.network.play.server.S12PacketEntityVelocity); motion in 1/8000 blocks per tick, entityID public as in the modded game.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S12PacketEntityVelocity implements Packet {
    public int entityID;
    private final int motionX;
    private final int motionY;
    private final int motionZ;

    public S12PacketEntityVelocity(int entityID, int motionX, int motionY, int motionZ) {
        this.entityID = entityID;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    public int getMotionX() {
        return motionX;
    }

    public int getMotionY() {
        return motionY;
    }

    public int getMotionZ() {
        return motionZ;
    }
}
