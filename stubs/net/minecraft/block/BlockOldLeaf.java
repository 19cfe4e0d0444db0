// Stand-in of the game's leaves block (net.minecraft.block.BlockOldLeaf): leaves with a wood type and a decay flag; not a full cube.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyEnum;

public class BlockOldLeaf extends Block {
    public static final PropertyEnum VARIANT = PropertyEnum.create("variant");
    public static final PropertyBool CHECK_DECAY = PropertyBool.create("check_decay");

    public BlockOldLeaf() {
        super(Material.leaves);
        this.fullBlock = false;
    }
}
