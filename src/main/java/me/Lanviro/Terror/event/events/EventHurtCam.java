package me.Lanviro.Terror.event.events;

import me.Lanviro.Terror.event.Event;

/**
 * Holds no state of its own; only its type tells listeners what happened.
 */
public class EventHurtCam extends Event<EventHurtCam> {

    public EventHurtCam() {}
}
