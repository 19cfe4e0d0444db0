package me.Lanviro.Terror.event.events;

import me.Lanviro.Terror.event.Event;

import net.minecraft.network.Packet;

/**
 * The packet can be swapped by listeners, but the direction fixed at construction cannot.
 */
public class EventPacket extends Event<EventPacket> {

    public Packet packet;

    private boolean incoming;

    public EventPacket(Packet newPacket, boolean newIncoming) {
        this.packet = newPacket;
        this.incoming = newIncoming;
    }

    public void setPacket(Packet newPacket) {
        this.packet = newPacket;
    }

    public Packet getPacket() {
        return this.packet;
    }

    public boolean isRecieving() {
        return this.incoming;
    }

    /**
     * Always the negation of isRecieving, so exactly one of the two is true.
     */
    public boolean isSending() {
        return !this.incoming;
    }
}
