package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockVine;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class WorldGenSwamp extends WorldGenAbstractTree
{
    private static final IBlockState field_181648_a = Blocks.log.getDefaultState().withProperty(BlockOldLog.VARIANT, BlockPlanks.EnumType.OAK);
    /**
     * Decay checks are turned off for these leaves.
     */
    private static final IBlockState field_181649_b = Blocks.leaves.getDefaultState().withProperty(BlockOldLeaf.VARIANT, BlockPlanks.EnumType.OAK).withProperty(BlockOldLeaf.CHECK_DECAY, Boolean.valueOf(false));

    public WorldGenSwamp()
    {
        super(false);
    }

    private void func_181647_a(World world, BlockPos pos, PropertyBool side)
    {
        IBlockState vineState = Blocks.vine.getDefaultState().withProperty(side, Boolean.valueOf(true));
        this.setBlockAndNotifyAdequately(world, pos, vineState);
        // With the first block this gives at most five vine blocks, stopping early at the first
        // non-air block.
        int remaining = 4;
        pos = pos.down();

        // Let the vine hang down through air for at most four more blocks
        while (world.getBlockState(pos).getBlock().getMaterial() == Material.air && remaining > 0)
        {
            this.setBlockAndNotifyAdequately(world, pos, vineState);
            pos = pos.down();
            --remaining;
        }
    }

    @Override
    public boolean generate(World world, Random rand, BlockPos position)
    {
        int height = rand.nextInt(4) + 5;
        BlockPos blockpos;

        // Sink the tree base to the bottom of any water
        for (blockpos = position; world.getBlockState(blockpos.down()).getBlock().getMaterial() == Material.water; blockpos = blockpos.down())
        {
            ;
        }

        boolean canGrow = true;

        // Height is 5..8, so with a base at y=60 the check spans y 60..60+height+1 and must stay
        // below 256.
        if (blockpos.getY() >= 1 && blockpos.getY() + height + 1 <= 256)
        {
            for (int y = blockpos.getY(); y <= blockpos.getY() + 1 + height; ++y)
            {
                int radius = 1;

                // At the base only the trunk column itself is checked, and that is the one place
                // water may stand.
                if (y == blockpos.getY())
                {
                    radius = 0;
                }

                // The top three checked layers (y from base+height-1 upward) need a 7x7 clear
                // area.
                if (y >= blockpos.getY() + 1 + height - 2)
                {
                    radius = 3;
                }

                BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

                for (int x = blockpos.getX() - radius; x <= blockpos.getX() + radius && canGrow; ++x)
                {
                    for (int z = blockpos.getZ() - radius; z <= blockpos.getZ() + radius && canGrow; ++z)
                    {
                        if (y >= 0 && y < 256)
                        {
                            Block block = world.getBlockState(mutablePos.func_181079_c(x, y, z)).getBlock();

                            if (block.getMaterial() != Material.air && block.getMaterial() != Material.leaves)
                            {
                                // Water is only allowed at the base level
                                if (block != Blocks.water && block != Blocks.flowing_water)
                                {
                                    canGrow = false;
                                }
                                else if (y > blockpos.getY())
                                {
                                    canGrow = false;
                                }
                            }
                        }
                        else
                        {
                            // Any position outside 0..255 makes the tree fail.
                            canGrow = false;
                        }
                    }
                }
            }

            if (!canGrow)
            {
                return false;
            }
            else
            {
                Block ground = world.getBlockState(blockpos.down()).getBlock();

                // This is one step stricter than the earlier bound: the base must be below
                // 255-height.
                if ((ground == Blocks.grass || ground == Blocks.dirt) && blockpos.getY() < 256 - height - 1)
                {
                    this.func_175921_a(world, blockpos.down());

                    for (int leafY = blockpos.getY() - 3 + height; leafY <= blockpos.getY() + height; ++leafY)
                    {
                        int yOffset = leafY - (blockpos.getY() + height);
                        // yOffset runs -3..0 and integer division truncates toward zero, so the
                        // radius is 3 for the lower two leaf layers (-3/2 and -2/2 give -1) and 2
                        // for the upper two (-1/2 and 0/2 give 0).
                        int leafRadius = 2 - yOffset / 2;

                        for (int x = blockpos.getX() - leafRadius; x <= blockpos.getX() + leafRadius; ++x)
                        {
                            int dx = x - blockpos.getX();

                            for (int z = blockpos.getZ() - leafRadius; z <= blockpos.getZ() + leafRadius; ++z)
                            {
                                int dz = z - blockpos.getZ();

                                // Corner positions of a layer get leaves only on a coin flip, and
                                // never on the top layer (yOffset 0); the coin is drawn only at
                                // corners. Positions already holding a full block are left alone.
                                if ((Math.abs(dx) != leafRadius || Math.abs(dz) != leafRadius || rand.nextInt(2) != 0 && yOffset != 0) && !world.getBlockState(new BlockPos(x, leafY, z)).getBlock().isFullBlock())
                                {
                                    this.setBlockAndNotifyAdequately(world, new BlockPos(x, leafY, z), field_181649_b);
                                }
                            }
                        }
                    }

                    // The trunk is placed after the leaves, so it overwrites leaves in its own
                    // column; water is replaced too, so a trunk sunk into a pond still fills its
                    // column.
                    for (int offset = 0; offset < height; ++offset)
                    {
                        Block trunkBlock = world.getBlockState(blockpos.up(offset)).getBlock();

                        if (trunkBlock.getMaterial() == Material.air || trunkBlock.getMaterial() == Material.leaves || trunkBlock == Blocks.flowing_water || trunkBlock == Blocks.water)
                        {
                            this.setBlockAndNotifyAdequately(world, blockpos.up(offset), field_181648_a);
                        }
                    }

                    // Vines are scanned over the same footprint as the leaves, so this must run
                    // after leaves and trunk are in place.
                    for (int vineY = blockpos.getY() - 3 + height; vineY <= blockpos.getY() + height; ++vineY)
                    {
                        int yOffset = vineY - (blockpos.getY() + height);
                        int vineRadius = 2 - yOffset / 2;
                        BlockPos.MutableBlockPos vinePos = new BlockPos.MutableBlockPos();

                        for (int x = blockpos.getX() - vineRadius; x <= blockpos.getX() + vineRadius; ++x)
                        {
                            for (int z = blockpos.getZ() - vineRadius; z <= blockpos.getZ() + vineRadius; ++z)
                            {
                                vinePos.func_181079_c(x, vineY, z);

                                if (world.getBlockState(vinePos).getBlock().getMaterial() == Material.leaves)
                                {
                                    BlockPos westPos = vinePos.west();
                                    BlockPos eastPos = vinePos.east();
                                    BlockPos northPos = vinePos.north();
                                    BlockPos southPos = vinePos.south();

                                    // Each open air side of a leaf block has a 1-in-4 chance of a
                                    // vine; the vine's side flag points back at the leaf, e.g. the
                                    // west neighbour gets EAST.
                                    if (rand.nextInt(4) == 0 && world.getBlockState(westPos).getBlock().getMaterial() == Material.air)
                                    {
                                        this.func_181647_a(world, westPos, BlockVine.EAST);
                                    }

                                    if (rand.nextInt(4) == 0 && world.getBlockState(eastPos).getBlock().getMaterial() == Material.air)
                                    {
                                        this.func_181647_a(world, eastPos, BlockVine.WEST);
                                    }

                                    if (rand.nextInt(4) == 0 && world.getBlockState(northPos).getBlock().getMaterial() == Material.air)
                                    {
                                        this.func_181647_a(world, northPos, BlockVine.SOUTH);
                                    }

                                    if (rand.nextInt(4) == 0 && world.getBlockState(southPos).getBlock().getMaterial() == Material.air)
                                    {
                                        this.func_181647_a(world, southPos, BlockVine.NORTH);
                                    }
                                }
                            }
                        }
                    }

                    return true;
                }
                else
                {
                    return false;
                }
            }
        }
        else
        {
            return false;
        }
    }
}
