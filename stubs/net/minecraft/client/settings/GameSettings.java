// Stand-in of the game's settings (net.minecraft.client.settings.GameSettings): the movement key bindings (W, S, A, D, space).
package net.minecraft.client.settings;

public class GameSettings {
    public KeyBinding keyBindForward = new KeyBinding(17);
    public KeyBinding keyBindBack = new KeyBinding(31);
    public KeyBinding keyBindLeft = new KeyBinding(30);
    public KeyBinding keyBindRight = new KeyBinding(32);
    public KeyBinding keyBindJump = new KeyBinding(57);
}
