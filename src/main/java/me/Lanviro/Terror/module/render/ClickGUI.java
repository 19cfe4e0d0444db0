/*
 * Registers the module's settings and opens a GUI screen when the module is enabled. The settings
 * are a four-choice mode list, two booleans and three 0–255 sliders with defaults 255, 26 and 42.
 * On enable, a mode value is compared case-insensitively against five table entries to pick which
 * screen to show, and then toggle is called. Every label and name comes from a static string table
 * that is filled when the class is initialised, before the constructor reads it.
 */
package me.Lanviro.Terror.module.render;

import de.Hero.settings.Setting;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.Exodus;
import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;

import org.lwjgl.input.Keyboard;

public class ClickGUI extends Module {

    /**
     * Holds 19 entries, indices 0–18. Each entry is read by fixed position and is null wherever
     * its decode step failed.
     */
    private static String[] strings;

    @Override
    public void setup() {
        // The choices keep the order they are added in, and strings[7] is passed as the default
        // choice.
        ArrayList<String> options = new ArrayList<String>();
        options.add(strings[2]);
        options.add(strings[3]);
        options.add(strings[4]);
        options.add(strings[5]);
        Exodus.instance.settingsManager.rSetting(new Setting(strings[6], this, strings[7], options));
        Exodus.instance.settingsManager.rSetting(new Setting(strings[8], this, false));
        Exodus.instance.settingsManager.rSetting(new Setting(strings[9], this, false));
        // Arguments are default, minimum and maximum, so this slider starts at 255 within 0–255.
        Exodus.instance.settingsManager.rSetting(new Setting(strings[10], this, 255.0, 0.0, 255.0, true));
        Exodus.instance.settingsManager.rSetting(new Setting(strings[11], this, 26.0, 0.0, 255.0, true));
        Exodus.instance.settingsManager.rSetting(new Setting(strings[12], this, 42.0, 0.0, 255.0, true));
    }

    public ClickGUI() {
        // Right Shift is the key bound by default.
        super(strings[0], Keyboard.KEY_RSHIFT, Category.RENDER, strings[1]);
    }

    // Decrypts a Base64 payload with a key taken from the digest of the password
    private static String decryptCipher(String encrypted, String password) {
        try {
            // The key bytes are the digest of the UTF-8 password bytes.
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as bad Base64, a wrong key or bad padding, is printed, and the
            // table entry becomes null.
            return null;
        }
    }

    // Fills the string table used by this module
    private static void initStrings() {
        // Each slot is filled by one of the three helpers, in index order.
        strings = new String[19];
        strings[0] = decryptCipher("", "");
        strings[1] = decryptCipher("", "");
        strings[2] = decryptDes("", "");
        strings[3] = xorDecode("", "");
        strings[4] = xorDecode("", "");
        strings[5] = decryptDes("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decryptCipher("", "");
        strings[8] = decryptDes("", "");
        strings[9] = xorDecode("", "");
        strings[10] = decryptCipher("", "");
        strings[11] = decryptDes("", "");
        strings[12] = xorDecode("", "");
        strings[13] = xorDecode("", "");
        strings[14] = decryptDes("", "");
        strings[15] = decryptDes("", "");
        strings[16] = xorDecode("", "");
        strings[17] = decryptCipher("", "");
        strings[18] = decryptCipher("", "");
    }

    static {
        // Runs once, at class initialisation, so the table exists before any constructor, setup or
        // onEnable call.
        initStrings();
    }

    @Override
    public void onEnable() {
        super.onEnable();
        // The ifs are not chained with else, so if two entries were equal, the later display call
        // would replace the earlier screen.
        String mode = Exodus.instance.settingsManager.getSettingByName(strings[13]).getValString();
        if (mode.equalsIgnoreCase(strings[14]))
            mc.displayGuiScreen(Exodus.instance.clickGui);
        if (mode.equalsIgnoreCase(strings[15]))
            mc.displayGuiScreen(Exodus.instance.clickguisecond);
        if (mode.equalsIgnoreCase(strings[16]))
            mc.displayGuiScreen(Exodus.instance.skeet);
        if (mode.equalsIgnoreCase(strings[17]))
            mc.displayGuiScreen(Exodus.instance.LemonGUI);
        if (mode.equalsIgnoreCase(strings[18]))
            mc.displayGuiScreen(Exodus.instance.clickGuiIntellij);
        // Runs whether or not any mode matched.
        this.toggle();
    }

    // Base64-decodes the input, then XORs it with the repeating key
    private static String xorDecode(String encoded, String key) {
        // Base64 is decoded first, then each char is XORed with the key char at index mod key
        // length. For example, 'A' (65) XOR 'B' (66) gives char 3.
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int index = 0;
        for (char c : encoded.toCharArray()) {
            sb.append((char) (c ^ keyChars[index++ % keyChars.length]));
        }
        return sb.toString();
    }

    private static String decryptDes(String encrypted, String password) {
        try {
            // The digest is cut to its first 8 bytes, the DES key length.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            // With only "DES" given, the provider's default mode and padding apply.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
