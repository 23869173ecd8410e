/*
 * Stand-in for the game's block settings (plain): a map colour and a strength.
 */
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        public MapColor mapColor = MapColor.NONE;
        public float strength;

        public static Properties of() {
            return new Properties();
        }

        /** A copy of the block's settings. */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.mapColor = block.properties.mapColor;
            copy.strength = block.properties.strength;
            return copy;
        }

        /** Sets the map colour. */
        public Properties m_284180_(MapColor color) {
            this.mapColor = color;
            return this;
        }

        public Properties strength(float strength) {
            this.strength = strength;
            return this;
        }
    }
}
