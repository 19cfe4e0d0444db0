// Stand-in of the game's jungle biome (net.minecraft.world.biome.BiomeGenJungle): the class the shore layer tells jungles by.
package net.minecraft.world.biome;

public class BiomeGenJungle extends BiomeGenBase {
    public BiomeGenJungle(int id) {
        super(id, false);
    }
}
