// Stand-in of the game's log block (net.minecraft.block.BlockOldLog): a wood block with a wood type.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;

public class BlockOldLog extends Block {
    public static final PropertyEnum VARIANT = PropertyEnum.create("variant");

    public BlockOldLog() {
        super(Material.wood);
    }
}
