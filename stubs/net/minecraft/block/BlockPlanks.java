// Stand-in of the game's planks block (net.minecraft.block.BlockPlanks): only its wood types.
package net.minecraft.block;

public class BlockPlanks {
    public enum EnumType {
        OAK, SPRUCE, BIRCH, JUNGLE
    }
}
