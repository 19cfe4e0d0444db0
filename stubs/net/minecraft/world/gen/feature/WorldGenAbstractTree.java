// Stand-in of the game's tree generator base (net.minecraft.world.gen.feature.WorldGenAbstractTree): places blocks (the stand-in world has no block updates to notify) and dirt under the trunk.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public abstract class WorldGenAbstractTree {
    public WorldGenAbstractTree(boolean notify) {
    }

    public abstract boolean generate(World world, Random rand, BlockPos pos);

    protected void setBlockAndNotifyAdequately(World world, BlockPos pos, IBlockState state) {
        world.setBlockState(pos, state);
    }

    protected void func_175921_a(World world, BlockPos pos) {
        if (world.getBlockState(pos).getBlock() != Blocks.dirt) {
            setBlockAndNotifyAdequately(world, pos, Blocks.dirt.getDefaultState());
        }
    }
}
