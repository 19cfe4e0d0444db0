package me.Lanviro.Terror.event.events;

import me.Lanviro.Terror.event.Event;

/**
 * Holds no state; listeners only need to know that this point was reached.
 */
public class EventPostMotionUpdate extends Event<EventPostMotionUpdate> {

    public EventPostMotionUpdate() {}
}
