// Stand-in of the game's biome (net.minecraft.world.biome.BiomeGenBase): the biomes the shore layer names, by their game ids, and whether each is snowy.
package net.minecraft.world.biome;

/**
 * Holds only the listed biomes, all but jungles and mesas plain BiomeGenBase objects rather than
 * the game's subclasses; getBiome gives null for an id out of range, where the game logs a warning
 * and returns ocean.
 */
public class BiomeGenBase {
    private static final BiomeGenBase[] biomeList = new BiomeGenBase[256];

    public static final BiomeGenBase ocean = new BiomeGenBase(0, false);
    public static final BiomeGenBase plains = new BiomeGenBase(1, false);
    public static final BiomeGenBase desert = new BiomeGenBase(2, false);
    public static final BiomeGenBase extremeHills = new BiomeGenBase(3, false);
    public static final BiomeGenBase forest = new BiomeGenBase(4, false);
    public static final BiomeGenBase taiga = new BiomeGenBase(5, false);
    public static final BiomeGenBase swampland = new BiomeGenBase(6, false);
    public static final BiomeGenBase river = new BiomeGenBase(7, false);
    public static final BiomeGenBase frozenOcean = new BiomeGenBase(10, true);
    public static final BiomeGenBase icePlains = new BiomeGenBase(12, true);
    public static final BiomeGenBase mushroomIsland = new BiomeGenBase(14, false);
    public static final BiomeGenBase mushroomIslandShore = new BiomeGenBase(15, false);
    public static final BiomeGenBase beach = new BiomeGenBase(16, false);
    public static final BiomeGenBase extremeHillsEdge = new BiomeGenBase(20, false);
    public static final BiomeGenBase jungle = new BiomeGenJungle(21);
    public static final BiomeGenBase jungleHills = new BiomeGenJungle(22);
    public static final BiomeGenBase jungleEdge = new BiomeGenJungle(23);
    public static final BiomeGenBase deepOcean = new BiomeGenBase(24, false);
    public static final BiomeGenBase stoneBeach = new BiomeGenBase(25, false);
    public static final BiomeGenBase coldBeach = new BiomeGenBase(26, true);
    public static final BiomeGenBase coldTaiga = new BiomeGenBase(30, true);
    public static final BiomeGenBase extremeHillsPlus = new BiomeGenBase(34, false);
    public static final BiomeGenBase mesa = new BiomeGenMesa(37);
    public static final BiomeGenBase mesaPlateau_F = new BiomeGenMesa(38);

    public final int biomeID;
    private final boolean snowy;

    protected BiomeGenBase(int id, boolean snowy) {
        this.biomeID = id;
        this.snowy = snowy;
        biomeList[id] = this;
    }

    public static BiomeGenBase getBiome(int id) {
        return id >= 0 && id < biomeList.length ? biomeList[id] : null;
    }

    public Class<? extends BiomeGenBase> getBiomeClass() {
        return getClass();
    }

    public boolean isSnowyBiome() {
        return snowy;
    }
}
