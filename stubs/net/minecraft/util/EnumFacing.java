// Stand-in of the game's block faces (net.minecraft.util.EnumFacing).
package net.minecraft.util;

public enum EnumFacing {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
