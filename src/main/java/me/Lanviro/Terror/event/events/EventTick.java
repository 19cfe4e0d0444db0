package me.Lanviro.Terror.event.events;

import me.Lanviro.Terror.event.Event;

/**
 * Holds no state of its own.
 */
public class EventTick extends Event<EventTick> {
    public EventTick() {}
}
