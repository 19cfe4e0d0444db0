// Stand-in of the game's mesa biome (net.minecraft.world.biome.BiomeGenMesa): the class the shore layer tells mesas by.
package net.minecraft.world.biome;

public class BiomeGenMesa extends BiomeGenBase {
    public BiomeGenMesa(int id) {
        super(id, false);
    }
}
