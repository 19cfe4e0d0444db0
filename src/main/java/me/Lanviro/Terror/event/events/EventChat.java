package me.Lanviro.Terror.event.events;

import me.Lanviro.Terror.event.Event;

/**
 * Listeners can replace the message through the setter or the public field, so later readers see
 * the last value written.
 */
public class EventChat extends Event<EventChat> {

    public String message;

    public void setMessage(String newMessage) {
        this.message = newMessage;
    }

    public String getMessage() {
        return this.message;
    }

    public EventChat(String newMessage) {
        this.message = newMessage;
    }
}
