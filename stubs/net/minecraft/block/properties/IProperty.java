// Stand-in of the game's block state property (net.minecraft.block.properties.IProperty).
package net.minecraft.block.properties;

public interface IProperty {
    String getName();
}
