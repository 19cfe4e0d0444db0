package me.Lanviro.Terror.module;

import me.Lanviro.Terror.event.EventManager;

import net.minecraft.client.Minecraft;

/**
 * A module of the client: a name, a key that toggles it, a category and a description. While it
 * is on, its @EventTarget methods receive events.
 */
public class Module {

    protected static Minecraft mc = Minecraft.getMinecraft();

    private String name;
    private String displayName;
    private String description;
    private int key;
    private Category category;
    private boolean toggled;

    public Module(String name, int key, Category category, String description) {
        this.name = name;
        this.displayName = name;
        this.key = key;
        this.category = category;
        this.description = description;
        setup();
    }

    /**
     * Runs once, when the module is created; modules register their settings here.
     */
    public void setup() {
    }

    public void toggle() {
        this.toggled = !this.toggled;
        if (this.toggled) {
            onEnable();
        } else {
            onDisable();
        }
    }

    public void setToggled(boolean newToggled) {
        if (this.toggled != newToggled) {
            toggle();
        }
    }

    public void onEnable() {
        EventManager.register(this);
    }

    public void onDisable() {
        EventManager.unregister(this);
    }

    public boolean isToggled() {
        return this.toggled;
    }

    public String getName() {
        return this.name;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String newDisplayName) {
        this.displayName = newDisplayName;
    }

    public int getKey() {
        return this.key;
    }

    public void setKey(int newKey) {
        this.key = newKey;
    }
}
