// Stand-in of the game's item (net.minecraft.item.Item).
package net.minecraft.item;

public class Item {
}
