/*
 * Chat command that loads a saved configuration file and applies it to modules and their settings.
 * The file sits in a folder under the game's data directory, named from the first argument plus a
 * fixed suffix, with folder, suffix, separator and record prefixes taken from a string table
 * decrypted when the class loads. All lines are read first, and only after a successful read is
 * each line parsed. Module records set a module's enabled state and key, and setting records set
 * one setting's value according to its type.
 */
package me.Lanviro.Terror.command.impl;

import de.Hero.settings.Setting;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.Exodus;
import me.Lanviro.Terror.command.Command;
import me.Lanviro.Terror.module.Module;

import net.minecraft.client.Minecraft;

public class ConfigLoad extends Command {
    private static String[] strings;
    /**
     * Reassigned on every call; they keep only the paths from the latest load.
     */
    private File dir;
    private File dataFile;

    static {
        ConfigLoad.initStrings();
    }
    public ConfigLoad() {
        super(ConfigLoad.strings[0], ConfigLoad.strings[1], ConfigLoad.strings[2], ConfigLoad.strings[3]);
    }

    @Override
    public void onCommand(String[] args, String command) {
        // With no arguments the command does nothing and prints nothing.
        if (args.length > 0) {
            String dataName = args[0];
            // The notice is printed before the file is opened, so it shows even when loading then
            // fails.
            Exodus.instance.addChatMessage(new StringBuilder(ConfigLoad.strings[4]).append(dataName).toString());
            // mkdir creates only the last folder, which is enough here because the game data
            // directory already exists.
            dir = new File(Minecraft.getMinecraft().mcDataDir, ConfigLoad.strings[5]);
            if (!dir.exists()) {
                dir.mkdir();
            }
            // For example, argument "pvp" with a suffix such as ".txt" names the file "pvp.txt"
            // inside that folder.
            dataFile = new File(dir, dataName + ConfigLoad.strings[6]);

            ArrayList<String> lines = new ArrayList<String>();

            // Reading everything before applying means a missing or unreadable file changes
            // nothing; the exception text is shown in chat instead.
            try (BufferedReader bufferedReader = new BufferedReader(new FileReader(dataFile))) {
                for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                    lines.add(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Exodus.instance.addChatMessage(e.toString());
                return;
            }

            // Lines are applied in file order, so a later line for the same module or setting
            // overrides an earlier one.
            for (String line : lines) {
                String[] arguments = line.split(ConfigLoad.strings[7]);
                // Record kind is chosen by a lower-cased prefix match, so the prefix is recognised
                // regardless of case.
                if (line.toLowerCase().startsWith(ConfigLoad.strings[8])) {
                    // Module record fields: 1 is the module name, 2 the enabled flag, 3 the key
                    // code.
                    Module module = Exodus.instance.moduleManager.getModuleByName(arguments[1]);
                    if (module != null) {
                        // Boolean.parseBoolean gives true only for "true" in any case; anything
                        // else turns the module off.
                        module.setToggled(Boolean.parseBoolean(arguments[2]));
                        module.setKey(Integer.parseInt(arguments[3]));
                    }
                } else if (line.toLowerCase().startsWith(ConfigLoad.strings[9])) {
                    // Setting record fields: 1 is the setting name, 2 the module name, 3 the
                    // value.
                    Module module = Exodus.instance.moduleManager.getModuleByName(arguments[2]);
                    if (module != null) {
                        Setting setting = Exodus.instance.settingsManager.getSettingByClass(arguments[1], module);
                        if (setting != null) {
                            // The type checks are separate ifs, so a setting reporting more than
                            // one type gets each matching assignment.
                            if (setting.isCheck()) {
                                setting.setValBoolean(Boolean.parseBoolean(arguments[3]));
                            }
                            if (setting.isCombo()) {
                                setting.setValString(arguments[3]);
                            }
                            if (setting.isSlider()) {
                                // A slider value such as "4.5" becomes the double 4.5.
                                setting.setValDouble(Double.parseDouble(arguments[3]));
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Called from the static block, so the table is filled before the constructor uses entries 0
     * to 3.
     */
    private static void initStrings() {
        ConfigLoad.strings = new String[10];
        ConfigLoad.strings[0] = decryptDigest("", "");
        ConfigLoad.strings[1] = decryptDes("", "");
        ConfigLoad.strings[2] = decodeXor("", "");
        ConfigLoad.strings[3] = decryptDes("", "");
        ConfigLoad.strings[4] = decryptDes("", "");
        ConfigLoad.strings[5] = decodeXor("", "");
        ConfigLoad.strings[6] = decodeXor("", "");
        ConfigLoad.strings[7] = decodeXor("", "");
        ConfigLoad.strings[8] = decodeXor("", "");
        ConfigLoad.strings[9] = decryptDes("", "");
    }

    // Decrypts Base64 text with a key made from the digest of the password
    private static String decryptDigest(final String text, final String password) {
        try {
            final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(2, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the text and XORs it with the repeating key
    private static String decodeXor(String string, final String key) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] chars = key.toCharArray();
        int index;
        index = 0;
        final char[] charArray;
        final int length = (charArray = string.toCharArray()).length;
        int i = 0;
        while (i < length) {
            final char c = charArray[i];
            // The key repeats, so with a two-character key the third character is XORed with key
            // character 0 again.
            sb.append((char) (c ^ chars[index % chars.length]));
            ++index;
            ++i;
        }
        return sb.toString();
    }

    // Decrypts Base64 text with DES, keyed by the first 8 bytes of the password digest
    private static String decryptDes(final String text, final String password) {
        try {
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            // Mode 2 is Cipher.DECRYPT_MODE; on any error the method prints it and returns null.
            cipher.init(2, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
