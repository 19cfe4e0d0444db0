// Stand-in of the game's block materials (net.minecraft.block.material.Material): whether a block of it stops the player.
package net.minecraft.block.material;

public class Material {
    public static final Material air = new Material(false);
    public static final Material water = new Material(false);
    public static final Material vine = new Material(false);
    public static final Material leaves = new Material(true);
    public static final Material wood = new Material(true);
    public static final Material rock = new Material(true);
    public static final Material grass = new Material(true);
    public static final Material ground = new Material(true);

    private final boolean solid;

    /**
     * The game's constructor takes a map colour; here a material holds only its solidity.
     */
    public Material(boolean solid) {
        this.solid = solid;
    }

    public boolean isSolid() {
        return solid;
    }
}
