// Stand-in of the game's key binding (net.minecraft.client.settings.KeyBinding): a key code and whether the binding is pressed.
package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

public class KeyBinding {
    private static final Map<Integer, KeyBinding> hash = new HashMap<Integer, KeyBinding>();

    private final int keyCode;
    public boolean pressed;

    public KeyBinding(int keyCode) {
        this.keyCode = keyCode;
        hash.put(keyCode, this);
    }

    public static void setKeyBindState(int keyCode, boolean pressed) {
        KeyBinding binding = hash.get(keyCode);
        if (binding != null) {
            binding.pressed = pressed;
        }
    }

    public int getKeyCode() {
        return keyCode;
    }

    public boolean isKeyDown() {
        return pressed;
    }
}
