/*
 * Makes the local player's rendered head and body follow the rotation carried by each pre-motion
 * update event. During class initialisation, decryptAes fills the two-entry strings table before
 * the constructor reads it.
 */
package me.Lanviro.Terror.module.render;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.event.EventTarget;
import me.Lanviro.Terror.event.events.EventPreMotionUpdate;
import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;

import net.minecraft.client.Minecraft;

public class HeadRotations extends Module {
    private static String[] strings;

    static {
        decrypt();
    }

    @Override
    public void onEnable() {
        super.onEnable();
    }

    /**
     * Hashes the key text into a secret key, decrypts the Base64-decoded input and reads it as
     * UTF-8; any failure is printed and yields null.
     */
    private static String decryptAes(String eText, String dKey) {
        try {
            byte[] key = MessageDigest.getInstance("").digest(dKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, secretKeySpec);
            byte[] decryptedText = cipher.doFinal(Base64.getDecoder().decode(eText.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedText, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @EventTarget
    public void onPre(EventPreMotionUpdate event) {
        // Yaw is written to both the head and the body offset so both face the event's yaw, while
        // pitch is written to the head alone.
        Minecraft.thePlayer.rotationYawHead = EventPreMotionUpdate.getYaw();
        Minecraft.thePlayer.renderYawOffset = EventPreMotionUpdate.getYaw();
        Minecraft.thePlayer.rotationPitchHead = EventPreMotionUpdate.getPitch();
    }

    @Override
    public void onDisable() {
        super.onDisable();
    }

    private static void decrypt() {
        strings = new String[2];
        strings[0] = decryptAes("", "");
        strings[1] = decryptAes("", "");
    }

    public HeadRotations() {
        super(strings[0], 0, Category.RENDER, strings[1]);
    }
}
