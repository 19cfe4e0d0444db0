// Stand-in of the game's enum block state property (net.minecraft.block.properties.PropertyEnum).
package net.minecraft.block.properties;

public class PropertyEnum implements IProperty {
    private final String name;

    protected PropertyEnum(String name) {
        this.name = name;
    }

    public static PropertyEnum create(String name) {
        return new PropertyEnum(name);
    }

    @Override
    public String getName() {
        return name;
    }
}
