// Stand-in of the game's biome map layer (net.minecraft.world.gen.layer.GenLayer): its parent, a per-position random seed and the ocean test.
package net.minecraft.world.gen.layer;

import net.minecraft.world.biome.BiomeGenBase;

public abstract class GenLayer {
    protected GenLayer parent;
    protected long chunkSeed;
    private final long baseSeed;

    public GenLayer(long seed) {
        this.baseSeed = seed;
    }

    protected void initChunkSeed(long x, long z) {
        chunkSeed = baseSeed;
        chunkSeed = chunkSeed * 6364136223846793005L + 1442695040888963407L + x;
        chunkSeed = chunkSeed * 6364136223846793005L + 1442695040888963407L + z;
    }

    protected static boolean isBiomeOceanic(int id) {
        return id == BiomeGenBase.ocean.biomeID || id == BiomeGenBase.deepOcean.biomeID || id == BiomeGenBase.frozenOcean.biomeID;
    }

    public abstract int[] getInts(int x, int y, int width, int height);
}
