package me.Lanviro.Terror.module.player;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.event.EventTarget;
import me.Lanviro.Terror.event.events.EventUpdate;
import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;

import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

public class InventoryMove extends Module {
    public InventoryMove() {
        super(strings[0], 0, Category.PLAYER, strings[1]);
    }
    @EventTarget
    public void onUpdate(EventUpdate event) {
        KeyBinding[] moveKeys = new KeyBinding[]{mc.gameSettings.keyBindForward, mc.gameSettings.keyBindBack, mc.gameSettings.keyBindLeft, mc.gameSettings.keyBindRight, mc.gameSettings.keyBindJump};
        if (mc.currentScreen instanceof GuiContainer && !(mc.currentScreen instanceof GuiIngameMenu)) {
            if (mc.currentScreen instanceof GuiChat) {
                return;
            }
            // Mirror the physical key state onto the movement bindings while a container is open
            for (KeyBinding bind : moveKeys) {
                bind.pressed = Keyboard.isKeyDown(bind.getKeyCode());
            }
        } else if (mc.currentScreen == null) {
            // Release bindings whose keys are no longer held after the screen closes
            for (KeyBinding bind : moveKeys) {
                if (!Keyboard.isKeyDown(bind.getKeyCode())) {
                    KeyBinding.setKeyBindState(bind.getKeyCode(), false);
                }
            }
        }
    }
    private static String[] strings;
    
    static {
        InventoryMove.initStrings();
    }
    
    private static void initStrings() {
        InventoryMove.strings = new String[]{InventoryMove.decryptDes("", ""), InventoryMove.decryptDes("", "")};
    }
    
    private static String decryptDes(final String data, final String password) {
        try {
            final SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
