package me.Lanviro.Terror.event.events;

import me.Lanviro.Terror.event.Event;

public class Event3D extends Event<Event3D> {

    /**
     * Public as well as returned by the getter, so listeners can overwrite it directly.
     */
    public float partialTicks;

    public float getPartialTicks() {
        return this.partialTicks;
    }

    public Event3D(float newPartialTicks) {
        this.partialTicks = newPartialTicks;
    }
}
