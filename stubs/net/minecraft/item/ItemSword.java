// Stand-in of the game's sword item (net.minecraft.item.ItemSword).
package net.minecraft.item;

public class ItemSword extends Item {
}
