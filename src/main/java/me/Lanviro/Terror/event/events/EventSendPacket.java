package me.Lanviro.Terror.event.events;

import me.Lanviro.Terror.event.Event;

import net.minecraft.network.Packet;

/**
 * The constructor goes through setPacket, so anything added to that setter also runs at
 * construction.
 */
public class EventSendPacket extends Event<EventSendPacket> {

    private Packet packet = null;

    public EventSendPacket(Packet newPacket) {
        setPacket(newPacket);
    }

    public void setPacket(Packet newPacket) {
        this.packet = newPacket;
    }

    public Packet getPacket() {
        return this.packet;
    }
}
