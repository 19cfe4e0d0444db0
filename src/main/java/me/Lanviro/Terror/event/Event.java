package me.Lanviro.Terror.event;

/**
 * Base of every event: call() hands it to the EventManager's listeners, which may cancel it. The
 * type is PRE unless the code firing the event sets it to POST.
 */
public class Event<T> {

    public Type type = Type.PRE;

    private boolean cancelled;

    public void call() {
        EventManager.call(this);
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public void setCancelled(boolean newCancelled) {
        this.cancelled = newCancelled;
    }

    public boolean isPre() {
        return this.type == Type.PRE;
    }

    public enum Type {
        PRE, POST
    }
}
