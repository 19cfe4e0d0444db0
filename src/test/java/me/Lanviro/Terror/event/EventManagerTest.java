package me.Lanviro.Terror.event;

import static org.junit.Assert.assertEquals;

import me.Lanviro.Terror.event.events.EventTick;
import me.Lanviro.Terror.event.events.EventUpdate;

import org.junit.Test;

public class EventManagerTest {

    public static class Listener {
        int updates;

        @EventTarget
        public void onUpdate(EventUpdate event) {
            updates++;
        }

        @EventTarget
        public void onBroken(EventUpdate event) {
            throw new IllegalStateException("listener fault");
        }
    }

    @Test
    public void eachRegisteredListenerGetsItsEventOnceEvenWhenAnotherThrows() {
        Listener first = new Listener();
        Listener second = new Listener();
        EventManager.register(first);
        EventManager.register(first);
        EventManager.register(second);
        try {
            new EventUpdate().call();
            new EventTick().call();
            assertEquals(1, first.updates);
            assertEquals(1, second.updates);

            EventManager.unregister(first);
            new EventUpdate().call();
            assertEquals(1, first.updates);
            assertEquals(2, second.updates);
        } finally {
            EventManager.unregister(first);
            EventManager.unregister(second);
        }
    }
}
