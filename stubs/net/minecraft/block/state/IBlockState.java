// Stand-in of the game's block state (net.minecraft.block.state.IBlockState): a block with property values.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public interface IBlockState {
    Block getBlock();

    IBlockState withProperty(IProperty property, Comparable value);
}
