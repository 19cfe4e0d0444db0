package me.Lanviro.Terror.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the registered listeners and hands each event to their @EventTarget methods whose one
 * parameter is the event's class. What a listener throws is printed and the others still run.
 */
public class EventManager {

    private static final List<Object> listeners = new ArrayList<Object>();

    public static void register(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void unregister(Object listener) {
        listeners.remove(listener);
    }

    public static void call(Event event) {
        for (Object listener : new ArrayList<Object>(listeners)) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventTarget.class) && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0] == event.getClass()) {
                    try {
                        method.invoke(listener, event);
                    } catch (Exception e) {
                        (e instanceof InvocationTargetException ? e.getCause() : e).printStackTrace();
                    }
                }
            }
        }
    }
}
