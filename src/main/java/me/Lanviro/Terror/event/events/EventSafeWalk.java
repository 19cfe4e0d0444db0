package me.Lanviro.Terror.event.events;

import me.Lanviro.Terror.event.Event;

/**
 * Starts false and stays false until a listener calls setSafeWalk(true).
 */
public class EventSafeWalk extends Event<EventSafeWalk> {

    boolean walk = false;

    /**
     * Passes the field its own value, so this call leaves the state unchanged.
     */
    public EventSafeWalk() {
        setSafeWalk(walk);
    }

    public void setSafeWalk(boolean newWalk) {
        this.walk = newWalk;
    }

    public boolean getSafeWalk() {
        return walk;
    }
}
