// Stand-in of the game's tick timer (net.minecraft.util.Timer): only the speed that the modules set.
package net.minecraft.util;

public class Timer {
    public float timerSpeed = 1.0F;
}
