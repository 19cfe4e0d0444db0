package net.minecraft.world.gen.layer;

import static net.minecraft.world.biome.BiomeGenBase.*;
import static org.junit.Assert.*;

import net.minecraft.world.biome.BiomeGenBase;
import org.junit.Test;

public class GenLayerShoreTest {
    /**
     * In the row-by-row 3 by 3 grid, index 4 is the centre and index 3 is row 1, column 0, the
     * cell west of it.
     */
    private static BiomeGenBase shore(BiomeGenBase centre, BiomeGenBase west) {
        final int c = centre.biomeID;
        final int[] grid = {c, c, c, west.biomeID, c, c, c, c, c};
        // The parent ignores the requested area and returns the same grid on every call, so its
        // seed of 0 plays no part.
        GenLayer parent = new GenLayer(0) {
            @Override
            public int[] getInts(int x, int y, int width, int height) {
                return grid;
            }
        };
        // Asks for the single cell at 0,0 and maps the resulting id back to its biome.
        return getBiome(new GenLayerShore(1, parent).getInts(0, 0, 1, 1)[0]);
    }

    @Test
    public void landNextToOceanBecomesItsShore() {
        assertSame(beach, shore(plains, ocean));
        assertSame(mushroomIslandShore, shore(mushroomIsland, ocean));
        assertSame(stoneBeach, shore(extremeHills, ocean));
        assertSame(coldBeach, shore(icePlains, ocean));
        // With a land neighbour instead of ocean, each of these biomes stays as it is.
        assertSame(plains, shore(plains, forest));
        assertSame(mushroomIsland, shore(mushroomIsland, plains));
        assertSame(extremeHills, shore(extremeHills, plains));
        assertSame(icePlains, shore(icePlains, plains));
    }

    @Test
    public void mesaNextToOtherLandBecomesDesert() {
        assertSame(desert, shore(mesa, plains));
        assertSame(mesa, shore(mesa, mesaPlateau_F));
        // Ocean beside mesa does not turn it to desert, so only other land that is not a mesa
        // variant does.
        assertSame(mesa, shore(mesa, ocean));
    }

    @Test
    public void jungleNextToUnsuitableLandBecomesJungleEdge() {
        assertSame(jungleEdge, shore(jungle, plains));
        assertSame(jungle, shore(jungle, forest));
    }

    @Test
    public void oceanRiverAndSwampStay() {
        assertSame(ocean, shore(ocean, plains));
        assertSame(river, shore(river, ocean));
        assertSame(swampland, shore(swampland, ocean));
    }
}
