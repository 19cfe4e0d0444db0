// Stand-in of the game's block (net.minecraft.block.Block): its material, whether it is a full cube, and its default state.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;

public class Block {
    protected final Material blockMaterial;
    protected boolean fullBlock;
    private final IBlockState defaultState = new BlockState(this);

    public Block(Material material) {
        this.blockMaterial = material;
        this.fullBlock = material.isSolid();
    }

    public Material getMaterial() {
        return blockMaterial;
    }

    public boolean isFullBlock() {
        return fullBlock;
    }

    public IBlockState getDefaultState() {
        return defaultState;
    }
}
