package me.Lanviro.Terror.util;

import java.awt.Color;

public class ColorUtils {

    /**
     * An RGB colour whose hue goes once around the wheel every given number of seconds.
     */
    public static int getRainbow(float seconds, float saturation, float brightness) {
        return getRainbowWave(seconds, saturation, brightness, 0);
    }

    /**
     * As getRainbow, with the hue shifted by offset milliseconds, so neighbouring lines form a wave.
     */
    public static int getRainbowWave(float seconds, float saturation, float brightness, long offset) {
        float hue = ((System.currentTimeMillis() + offset) % (long) (seconds * 1000)) / (seconds * 1000);
        return Color.HSBtoRGB(hue, saturation, brightness);
    }

    /**
     * A colour sweeping back and forth through the pink-blue band of hues.
     */
    public static Color astolfo(float seconds, float saturation, float brightness, long offset) {
        float period = seconds * 1000;
        float progress = ((System.currentTimeMillis() + offset) % (long) period) / period;
        float sweep = progress < 0.5F ? progress * 2 : 2 - progress * 2;
        return Color.getHSBColor(0.5F + sweep * 0.4F, saturation, brightness);
    }
}
