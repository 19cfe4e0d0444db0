/*
 * Checks the swamp tree generator against a fresh world. On grass it places a trunk of 5 to 8
 * logs, turns the grass under it to dirt and puts leaves above and around the top log. On stone it
 * places nothing and reports failure. Over water it starts the trunk at the bottom of the water.
 */
package net.minecraft.world.gen.feature;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class WorldGenSwampTest {
    private static Block block(World world, int x, int y, int z) {
        return world.getBlockState(new BlockPos(x, y, z)).getBlock();
    }

    @Test
    public void growsOnGrass() {
        // One seeded Random shared by all 20 runs gives each run a different but repeatable draw,
        // so the full set of trunk lengths can be checked.
        Random rand = new Random(0);
        HashSet<Integer> heights = new HashSet<Integer>();
        for (int i = 0; i < 20; i++) {
            World world = new World();
            world.setBlockState(new BlockPos(0, 63, 0), Blocks.grass.getDefaultState());
            assertTrue(new WorldGenSwamp().generate(world, rand, new BlockPos(0, 64, 0)));
            // Climbs from 64 while the block above is a log, so top ends as the highest log and
            // top - 63 is the trunk length; logs at 64 to 68 give top 68 and length 5.
            int top = 64;
            while (block(world, 0, top + 1, 0) == Blocks.log) {
                top++;
            }
            heights.add(top - 63);
            assertSame(Blocks.log, block(world, 0, 64, 0));
            assertSame(Blocks.dirt, block(world, 0, 63, 0));
            // Leaves sit directly above the highest log and on its four sides at the same height.
            assertSame(Blocks.leaves, block(world, 0, top + 1, 0));
            assertSame(Blocks.leaves, block(world, 1, top, 0));
            assertSame(Blocks.leaves, block(world, -1, top, 0));
            assertSame(Blocks.leaves, block(world, 0, top, 1));
            assertSame(Blocks.leaves, block(world, 0, top, -1));
        }
        // Over the 20 seeded runs every length from 5 to 8 appears and no other.
        assertEquals(new HashSet<Integer>(Arrays.asList(5, 6, 7, 8)), heights);
    }

    @Test
    public void doesNotGrowOnStone() {
        final List<BlockPos> placed = new ArrayList<BlockPos>();
        // Records every setBlockState call, including the test's own stone placement, so a count
        // of 1 means the generator placed no block.
        World world = new World() {
            @Override
            public boolean setBlockState(BlockPos pos, IBlockState state) {
                placed.add(pos);
                return super.setBlockState(pos, state);
            }
        };
        world.setBlockState(new BlockPos(0, 63, 0), Blocks.stone.getDefaultState());
        assertFalse(new WorldGenSwamp().generate(world, new Random(0), new BlockPos(0, 64, 0)));
        assertEquals(1, placed.size());
    }

    @Test
    public void sinksToTheBottomOfWater() {
        World world = new World();
        world.setBlockState(new BlockPos(0, 59, 0), Blocks.grass.getDefaultState());
        world.setBlockState(new BlockPos(0, 60, 0), Blocks.water.getDefaultState());
        // Starting at 61 with water at 60 and grass at 59, the trunk begins at 60 inside the water
        // and the grass below becomes dirt.
        assertTrue(new WorldGenSwamp().generate(world, new Random(0), new BlockPos(0, 61, 0)));
        assertSame(Blocks.log, block(world, 0, 60, 0));
        assertSame(Blocks.dirt, block(world, 0, 59, 0));
    }
}
