package me.Lanviro.Terror.util;

/**
 * Measures the time since it was made or last reset.
 */
public class Timer {

    private long lastMS = System.currentTimeMillis();

    public boolean hasTimeElapsed(long time, boolean reset) {
        if (System.currentTimeMillis() - lastMS >= time) {
            if (reset) {
                lastMS = System.currentTimeMillis();
            }
            return true;
        }
        return false;
    }
}
