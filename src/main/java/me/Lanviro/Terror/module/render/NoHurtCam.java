/*
 * Suppresses the hurt-camera effect by cancelling each hurt-camera event in its pre phase. During
 * class initialisation, two labels for the module are decoded, one by DES and one by repeating-key
 * XOR, and then passed to the superclass constructor.
 */
package me.Lanviro.Terror.module.render;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.event.EventTarget;
import me.Lanviro.Terror.event.events.EventHurtCam;
import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;

public class NoHurtCam extends Module {
    private static String[] strings;

    static {
        decrypt();
    }

    @EventTarget
    public void onPre(EventHurtCam event) {
        // Only the pre phase is cancelled, so a post-phase event passes through unchanged.
        if (event.isPre()) {
            event.setCancelled(true);
        }

    }

    @Override
    public void onEnable() {
        super.onEnable();
    }

    @Override
    public void onDisable() {
        super.onDisable();
    }

    /**
     * Base64-decodes the input, then XORs character i with key character i modulo the key length;
     * with a two-character key, characters 0, 2 and 4 all use the first key character.
     */
    private static String decodeXor(String c, String p) {
        c = new String(Base64.getDecoder().decode(c.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] ch = p.toCharArray();
        int j = 0;
        char[] chars = c.toCharArray();
        int length = chars.length;

        for(int index = 0; index < length; ++index) {
            char cc = chars[index];
            result.append((char)(cc ^ ch[j % ch.length]));
            ++j;
        }

        return result.toString();
    }

    /**
     * Keys DES with the first 8 bytes of a hash of the key text and decrypts the Base64 input;
     * errors are printed and return null.
     */
    private static String decryptDes15(String eText, String dKey) {
        try {
            byte[] key = Arrays.copyOf(MessageDigest.getInstance("").digest(dKey.getBytes(StandardCharsets.UTF_8)), 8);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, secretKeySpec);
            byte[] decryptedText = cipher.doFinal(Base64.getDecoder().decode(eText.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedText, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void decrypt() {
        strings = new String[2];
        strings[0] = decryptDes15("", "");
        strings[1] = decodeXor("", "");
    }

    public NoHurtCam() {
        super(strings[0], 0, Category.RENDER, strings[1]);
    }
}
