package me.Lanviro.Terror.event.events;

import me.Lanviro.Terror.event.Event;

/**
 * Holds no state; only its type tells listeners what happened.
 */
public class EventUpdate extends Event<EventUpdate>{

    public EventUpdate() {}
}
