package me.Lanviro.Terror.event.events;

import me.Lanviro.Terror.event.Event;

import net.minecraft.network.Packet;

/**
 * Listeners may replace the packet; unlike EventPacket it carries no direction flag.
 */
public class EventReceivePacket extends Event<EventReceivePacket>{

    private Packet packet;

    public void setPacket(Packet newPacket) {
        this.packet = newPacket;
    }

    public EventReceivePacket(Packet newPacket) {
        this.packet = newPacket;
    }

    public Packet getPacket() {
        return this.packet;
    }
}
