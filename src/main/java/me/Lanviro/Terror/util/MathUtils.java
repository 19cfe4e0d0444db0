package me.Lanviro.Terror.util;

public class MathUtils {

    /**
     * A random number from min (included) to max (excluded).
     */
    public static double getRandomInRange(double min, double max) {
        return min + Math.random() * (max - min);
    }
}
