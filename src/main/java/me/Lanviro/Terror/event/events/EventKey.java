package me.Lanviro.Terror.event.events;

import me.Lanviro.Terror.event.Event;

/**
 * The key code is set once in the constructor and cannot be changed afterwards.
 */
public class EventKey extends Event<EventKey> {

    private int key;

    public int getKey() {
        return this.key;
    }

    public EventKey(int newKey) {
        this.key = newKey;
    }
}
