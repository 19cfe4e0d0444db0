// Stand-in of the game's true/false block state property (net.minecraft.block.properties.PropertyBool).
package net.minecraft.block.properties;

public class PropertyBool implements IProperty {
    private final String name;

    protected PropertyBool(String name) {
        this.name = name;
    }

    public static PropertyBool create(String name) {
        return new PropertyBool(name);
    }

    @Override
    public String getName() {
        return name;
    }
}
