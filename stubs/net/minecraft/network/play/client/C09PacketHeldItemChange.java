// Stand-in of the game's held-slot packet to the server (net.minecraft.network.play.client.C09PacketHeldItemChange).
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

public class C09PacketHeldItemChange implements Packet {
    private final int slotId;

    public C09PacketHeldItemChange(int slotId) {
        this.slotId = slotId;
    }

    public int getSlotId() {
        return slotId;
    }

    @Override
    public String toString() {
        return "C09PacketHeldItemChange{slotId=" + slotId + "}";
    }
}
