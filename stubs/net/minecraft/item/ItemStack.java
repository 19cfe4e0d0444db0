// Stand-in of the game's item stack (net.minecraft.item.ItemStack): the item it holds.
package net.minecraft.item;

public class ItemStack {
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }
}
