package me.Lanviro.Terror.event.events;

import me.Lanviro.Terror.event.Event;

/**
 * Carries the width and height it was built with; there are no setters, so both stay fixed for the
 * event's lifetime.
 */
public class Event2D extends Event<Event2D> {

    private float height;
    private float width;
    
    public float getHeight() {
        return this.height;
    }

    /**
     * Width comes before height, the reverse of the field order above.
     */
    public Event2D(float newWidth, float newHeight) {
        this.width = newWidth;
        this.height = newHeight;
    }

    public float getWidth() {
        return this.width;
    }
}
