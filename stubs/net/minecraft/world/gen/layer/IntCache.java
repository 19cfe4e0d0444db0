// Stand-in of the game's int array pool (net.minecraft.world.gen.layer.IntCache): a new array each time.
package net.minecraft.world.gen.layer;

public class IntCache {
    public static int[] getIntCache(int size) {
        return new int[size];
    }
}
