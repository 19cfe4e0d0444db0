// Stand-in of the game's block state holder (net.minecraft.block.state.BlockState): one block and its property values; withProperty gives a new state.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockState implements IBlockState {
    private final Block block;
    private final Map<IProperty, Comparable> values;

    public BlockState(Block block) {
        this(block, new HashMap<IProperty, Comparable>());
    }

    private BlockState(Block block, Map<IProperty, Comparable> values) {
        this.block = block;
        this.values = values;
    }

    @Override
    public Block getBlock() {
        return block;
    }

    @Override
    public IBlockState withProperty(IProperty property, Comparable value) {
        Map<IProperty, Comparable> copy = new HashMap<IProperty, Comparable>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }
}
