package me.Lanviro.Terror.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import me.Lanviro.Terror.TestGame;
import me.Lanviro.Terror.event.EventTarget;
import me.Lanviro.Terror.event.events.EventUpdate;

import org.junit.Test;

public class ModuleTest {

    public static class Counter extends Module {
        int enables;
        int updates;

        public Counter() {
            super("Counter", 0, Category.MISC, "Counts");
        }

        @Override
        public void onEnable() {
            super.onEnable();
            enables++;
        }

        @EventTarget
        public void onUpdate(EventUpdate event) {
            updates++;
        }
    }

    @Test
    public void setToggledActsOnlyOnAChangeAndOnlyAnEnabledModuleListens() throws Exception {
        TestGame.start();
        Counter counter = new Counter();
        counter.setToggled(true);
        counter.setToggled(true);
        assertEquals(1, counter.enables);
        new EventUpdate().call();
        assertEquals(1, counter.updates);

        counter.setToggled(false);
        assertFalse(counter.isToggled());
        new EventUpdate().call();
        assertEquals(1, counter.updates);
    }
}
