/*
 * Defines a render-category module that registers several settings and keeps its display name in
 * step with one of them. A static initializer fills the shared strings table before any instance
 * exists, because the constructor, setup and onUpdate all read from it. Each decoder turns Base64
 * text into a string, either by repeating-key XOR or by a cipher keyed from a hash. setup
 * registers the settings with the global settings manager, and each update event reads one back by
 * name to rebuild the display name.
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
import me.Lanviro.Terror.event.EventTarget;
import me.Lanviro.Terror.event.events.EventUpdate;
import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;

public class HUD extends Module {
    /**
     * Filled once by decrypt during class initialisation with 33 entries: 0 and 1 go to the
     * constructor, 2 to 29 to setup, and 30 to 32 to onUpdate.
     */
    private static String[] strings;

    static {
       decrypt();
    }

    @Override
    public void setup() {
        // The option lists are built first because each list-based Setting receives its list when
        // it is constructed.
        ArrayList<String> modes = new ArrayList();
        modes.add(strings[2]);
        ArrayList<String> mode = new ArrayList();
        mode.add(strings[3]);
        mode.add(strings[4]);
        mode.add(strings[5]);
        mode.add(strings[6]);
        mode.add(strings[7]);
        ArrayList<String> color = new ArrayList();
        color.add(strings[8]);
        color.add(strings[9]);
        color.add(strings[10]);
        color.add(strings[11]);
        ArrayList<String> size = new ArrayList();
        size.add(strings[12]);
        size.add(strings[13]);
        ArrayList<String> direction = new ArrayList();
        direction.add(strings[14]);
        ArrayList<String> ptype = new ArrayList();
        ptype.add(strings[15]);
        ptype.add(strings[16]);
        // Each registration pairs a name from the table with this module, and the list-based ones
        // also pass a second table string along with their list.
        Exodus.instance.settingsManager.rSetting(new Setting(strings[17], this, strings[18], modes));
        Exodus.instance.settingsManager.rSetting(new Setting(strings[19], this, strings[20], mode));
        Exodus.instance.settingsManager.rSetting(new Setting(strings[21], this, strings[22], color));
        Exodus.instance.settingsManager.rSetting(new Setting(strings[23], this, 8.0D, 1.0D, 15.0D, true));
        Exodus.instance.settingsManager.rSetting(new Setting(strings[24], this, strings[25], size));
        Exodus.instance.settingsManager.rSetting(new Setting(strings[26], this, strings[27], ptype));
        Exodus.instance.settingsManager.rSetting(new Setting(strings[28], this, true));
        Exodus.instance.settingsManager.rSetting(new Setting(strings[29], this, true));
    }

    /**
     * Base64-decodes c as UTF-8, then XORs each character with the key character at the same
     * position modulo the key length, so the key repeats; with a three-character key, character 4
     * uses key character 1.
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
     * Fills every slot in a fixed order, choosing one of three decoders per slot; a cipher decode
     * that fails leaves null in its slot.
     */
    private static void decrypt() {
        strings = new String[33];
        strings[0] = decodeXor("", "");
        strings[1] = decryptAes("", "");
        strings[2] = decodeXor("", "");
        strings[3] = decodeXor("", "");
        strings[4] = decryptAes("", "");
        strings[5] = decryptDes14("", "");
        strings[6] = decodeXor("", "");
        strings[7] = decryptDes14("", "");
        strings[8] = decodeXor("", "");
        strings[9] = decryptDes14("", "");
        strings[10] = decryptAes("", "");
        strings[11] = decodeXor("", "");
        strings[12] = decodeXor("", "");
        strings[13] = decryptAes("", "");
        strings[14] = decryptDes14("", "");
        strings[15] = decryptDes14("", "");
        strings[16] = decodeXor("", "");
        strings[17] = decryptDes14("", "");
        strings[18] = decodeXor("", "");
        strings[19] = decryptAes("", "");
        strings[20] = decodeXor("", "");
        strings[21] = decryptAes("", "");
        strings[22] = decryptDes14("", "");
        strings[23] = decryptAes("", "");
        strings[24] = decodeXor("", "");
        strings[25] = decryptAes("", "");
        strings[26] = decryptAes("", "");
        strings[27] = decryptAes("", "");
        strings[28] = decryptDes14("", "");
        strings[29] = decodeXor("", "");
        strings[30] = decryptDes14("", "");
        strings[31] = decryptDes14("", "");
        strings[32] = decryptDes14("", "");
    }

    /**
     * Hashes the key text with MessageDigest and uses the whole digest as the secret key, then
     * decrypts the Base64-decoded input (2 is Cipher.DECRYPT_MODE) and reads it as UTF-8; any
     * exception is printed and returns null.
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

    /**
     * Follows the same flow as decryptAes, but DES takes an 8-byte key, so the digest is cut to
     * its first 8 bytes before the key is built.
     */
    private static String decryptDes14(String eText, String dKey) {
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

    @EventTarget
    public void onUpdate(EventUpdate event) {
        // Read on every update, so a changed setting shows up in the display name at the next
        // update.
        String mode = Exodus.instance.settingsManager.getSettingByName(strings[30]).getValString();
        Exodus.instance.settingsManager.getSettingByName(strings[31]).getValString();
        // The display name is the fixed prefix from slot 32 followed by the current setting value.
        this.setDisplayName(new StringBuilder(strings[32]).append(mode).toString());
    }

    @Override
    public void onEnable() {
        super.onEnable();
    }

    @Override
    public void onDisable() {
        this.toggle();
    }

    public HUD() {
        // The table is already filled here, because class initialisation runs before any
        // constructor.
        super(strings[0], 0, Category.RENDER, strings[1]);
        this.toggle();
    }
}
