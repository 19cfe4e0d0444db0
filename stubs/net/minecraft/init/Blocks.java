// Stand-in of the game's block registry (net.minecraft.init.Blocks): the blocks the project and the stand-in world use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockVine;
import net.minecraft.block.material.Material;

/**
 * Stone, grass, dirt and both waters are plain Blocks, unlike the game's own subclasses.
 */
public class Blocks {
    public static final Block air = new Block(Material.air);
    public static final Block stone = new Block(Material.rock);
    public static final Block grass = new Block(Material.grass);
    public static final Block dirt = new Block(Material.ground);
    public static final Block water = new Block(Material.water);
    public static final Block flowing_water = new Block(Material.water);
    public static final Block log = new BlockOldLog();
    public static final Block leaves = new BlockOldLeaf();
    public static final Block vine = new BlockVine();
}
