/*
 * Stand-in for the game's block position.
 */
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public static final BlockPos ZERO = new BlockPos(0, 0, 0);

    /** The position above. */
    public BlockPos m_7494_() {
        return new BlockPos(x, y + 1, z);
    }

    public BlockPos offset(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }
}
