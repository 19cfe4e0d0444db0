package net.minecraft.world.gen.layer;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.BiomeGenJungle;
import net.minecraft.world.biome.BiomeGenMesa;

public class GenLayerShore extends GenLayer {
   public GenLayerShore(long seed, GenLayer parent) {
      super(seed);
      this.parent = parent;
   }

   /**
    * This uses instanceof, so subclasses of BiomeGenMesa also count as mesa neighbours.
    */
   private boolean func_151633_d(int biomeId) {
      return BiomeGenBase.getBiome(biomeId) instanceof BiomeGenMesa;
   }

   @Override
   public int[] getInts(int x, int y, int width, int height) {
      // parent area is padded by one cell on every side so each cell's four neighbours can be read
      int[] parentInts = this.parent.getInts(x - 1, y - 1, width + 2, height + 2);
      int[] result = IntCache.getIntCache(width * height);

      for(int row = 0; row < height; ++row) {
         for(int col = 0; col < width; ++col) {
            // The seed comes from absolute coordinates, so a cell gets the same seed whatever area
            // origin was requested.
            this.initChunkSeed(col + x, row + y);
            // The parent row stride is width + 2, so with width 4 cell (0,0) sits at index 7,
            // north at 1, south at 13, west at 6 and east at 8.
            int biomeId = parentInts[col + 1 + (row + 1) * (width + 2)];
            BiomeGenBase biome = BiomeGenBase.getBiome(biomeId);
            int north;
            int east;
            int west;
            int south;
            if(biomeId == BiomeGenBase.mushroomIsland.biomeID) {
               north = parentInts[col + 1 + (row + 1 - 1) * (width + 2)];
               east = parentInts[col + 1 + 1 + (row + 1) * (width + 2)];
               west = parentInts[col + 1 - 1 + (row + 1) * (width + 2)];
               south = parentInts[col + 1 + (row + 1 + 1) * (width + 2)];
               // Only the plain ocean ID turns this into mushroom shore; deep ocean or other
               // oceanic neighbours leave the island unchanged.
               if(north != BiomeGenBase.ocean.biomeID && east != BiomeGenBase.ocean.biomeID && west != BiomeGenBase.ocean.biomeID && south != BiomeGenBase.ocean.biomeID) {
                  result[col + row * width] = biomeId;
               } else {
                  result[col + row * width] = BiomeGenBase.mushroomIslandShore.biomeID;
               }
            } else if(biome != null && biome.getBiomeClass() == BiomeGenJungle.class) {
               north = parentInts[col + 1 + (row + 1 - 1) * (width + 2)];
               east = parentInts[col + 1 + 1 + (row + 1) * (width + 2)];
               west = parentInts[col + 1 - 1 + (row + 1) * (width + 2)];
               south = parentInts[col + 1 + (row + 1 + 1) * (width + 2)];
               // The jungle-edge check comes before the beach check, so an unsuitable land
               // neighbour always wins over an oceanic one.
               if(this.func_151631_c(north) && this.func_151631_c(east) && this.func_151631_c(west) && this.func_151631_c(south)) {
                  if(!isBiomeOceanic(north) && !isBiomeOceanic(east) && !isBiomeOceanic(west) && !isBiomeOceanic(south)) {
                     result[col + row * width] = biomeId;
                  } else {
                     result[col + row * width] = BiomeGenBase.beach.biomeID;
                  }
               } else {
                  result[col + row * width] = BiomeGenBase.jungleEdge.biomeID;
               }
            } else if(biomeId != BiomeGenBase.extremeHills.biomeID && biomeId != BiomeGenBase.extremeHillsPlus.biomeID && biomeId != BiomeGenBase.extremeHillsEdge.biomeID) {
               // A null biome (unknown ID) skips this and the jungle case and falls through to the
               // generic beach rule.
               if(biome != null && biome.isSnowyBiome()) {
                  this.func_151632_a(parentInts, result, col, row, width, biomeId, BiomeGenBase.coldBeach.biomeID);
               } else if(biomeId != BiomeGenBase.mesa.biomeID && biomeId != BiomeGenBase.mesaPlateau_F.biomeID) {
                  // Ocean, deep ocean, river and swamp always pass through unchanged.
                  if(biomeId != BiomeGenBase.ocean.biomeID && biomeId != BiomeGenBase.deepOcean.biomeID && biomeId != BiomeGenBase.river.biomeID && biomeId != BiomeGenBase.swampland.biomeID) {
                     north = parentInts[col + 1 + (row + 1 - 1) * (width + 2)];
                     east = parentInts[col + 1 + 1 + (row + 1) * (width + 2)];
                     west = parentInts[col + 1 - 1 + (row + 1) * (width + 2)];
                     south = parentInts[col + 1 + (row + 1 + 1) * (width + 2)];
                     if(!isBiomeOceanic(north) && !isBiomeOceanic(east) && !isBiomeOceanic(west) && !isBiomeOceanic(south)) {
                        result[col + row * width] = biomeId;
                     } else {
                        result[col + row * width] = BiomeGenBase.beach.biomeID;
                     }
                  } else {
                     result[col + row * width] = biomeId;
                  }
               } else {
                  // Mesa never gets a beach: an oceanic neighbour keeps it mesa, and only a
                  // non-mesa land neighbour turns it into desert.
                  north = parentInts[col + 1 + (row + 1 - 1) * (width + 2)];
                  east = parentInts[col + 1 + 1 + (row + 1) * (width + 2)];
                  west = parentInts[col + 1 - 1 + (row + 1) * (width + 2)];
                  south = parentInts[col + 1 + (row + 1 + 1) * (width + 2)];
                  if(!isBiomeOceanic(north) && !isBiomeOceanic(east) && !isBiomeOceanic(west) && !isBiomeOceanic(south)) {
                     if(this.func_151633_d(north) && this.func_151633_d(east) && this.func_151633_d(west) && this.func_151633_d(south)) {
                        result[col + row * width] = biomeId;
                     } else {
                        result[col + row * width] = BiomeGenBase.desert.biomeID;
                     }
                  } else {
                     result[col + row * width] = biomeId;
                  }
               }
            } else {
               // Extreme hills variants get stone beach through the shared neighbour test.
               this.func_151632_a(parentInts, result, col, row, width, biomeId, BiomeGenBase.stoneBeach.biomeID);
            }
         }
      }

      return result;
   }

   /**
    * Oceanic IDs count as jungle-compatible here, so a jungle bordered only by jungle or ocean
    * falls through to the beach check.
    */
   private boolean func_151631_c(int biomeId) {
      return BiomeGenBase.getBiome(biomeId) != null && BiomeGenBase.getBiome(biomeId).getBiomeClass() == BiomeGenJungle.class?true:(biomeId == BiomeGenBase.jungleEdge.biomeID || biomeId == BiomeGenBase.jungle.biomeID || biomeId == BiomeGenBase.jungleHills.biomeID || biomeId == BiomeGenBase.forest.biomeID || biomeId == BiomeGenBase.taiga.biomeID || isBiomeOceanic(biomeId));
   }

   /**
    * An oceanic centre is kept, otherwise it becomes shoreBiomeId if any of its four neighbours is
    * oceanic.
    */
   private void func_151632_a(int[] parentInts, int[] result, int col, int row, int width, int biomeId, int shoreBiomeId) {
      if(isBiomeOceanic(biomeId)) {
         result[col + row * width] = biomeId;
      } else {
         int north = parentInts[col + 1 + (row + 1 - 1) * (width + 2)];
         int east = parentInts[col + 1 + 1 + (row + 1) * (width + 2)];
         int west = parentInts[col + 1 - 1 + (row + 1) * (width + 2)];
         int south = parentInts[col + 1 + (row + 1 + 1) * (width + 2)];
         if(!isBiomeOceanic(north) && !isBiomeOceanic(east) && !isBiomeOceanic(west) && !isBiomeOceanic(south)) {
            result[col + row * width] = biomeId;
         } else {
            result[col + row * width] = shoreBiomeId;
         }
      }

   }
}
