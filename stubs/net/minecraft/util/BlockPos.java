// Stand-in of the game's block position (net.minecraft.util.BlockPos): integer x, y, z and the neighbours that the project asks for.
package net.minecraft.util;

/**
 * Unlike the game's BlockPos, it does not extend Vec3i and keeps its coordinates in its own
 * protected fields, which MutableBlockPos overwrites in place and which equals and hashCode read
 * directly.
 */
public class BlockPos {
    public static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

    protected int x;
    protected int y;
    protected int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public BlockPos add(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos up(int n) {
        return add(0, n, 0);
    }

    public BlockPos down() {
        return add(0, -1, 0);
    }

    public BlockPos north() {
        return add(0, 0, -1);
    }

    public BlockPos south() {
        return add(0, 0, 1);
    }

    public BlockPos west() {
        return add(-1, 0, 0);
    }

    public BlockPos east() {
        return add(1, 0, 0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            super(0, 0, 0);
        }

        public MutableBlockPos func_181079_c(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }
}
