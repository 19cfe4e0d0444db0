// Stand-in of the game's digging packet to the server (net.minecraft.network.play.client.C07PacketPlayerDigging).
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

/**
 * Action has only RELEASE_USE_ITEM, unlike the game's enum with digging and dropping actions.
 */
public class C07PacketPlayerDigging implements Packet {
    private final Action status;
    private final BlockPos position;
    private final EnumFacing facing;

    public C07PacketPlayerDigging(Action status, BlockPos position, EnumFacing facing) {
        this.status = status;
        this.position = position;
        this.facing = facing;
    }

    @Override
    public String toString() {
        return "C07PacketPlayerDigging{status=" + status + ", position=" + position + ", facing=" + facing + "}";
    }

    public enum Action {
        RELEASE_USE_ITEM
    }
}
