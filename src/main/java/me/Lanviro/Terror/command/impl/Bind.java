/*
 * Chat command that assigns a keyboard key to a module. Its name, description, syntax, one alias
 * and all reply texts come from a string table decrypted when the class loads, using the same two
 * decrypt helpers. onCommand looks up the module by the first argument, turns the second into an
 * LWJGL key index, stores it on the module and reports the outcome in chat.
 */
package me.Lanviro.Terror.command.impl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.Exodus;
import me.Lanviro.Terror.command.Command;
import me.Lanviro.Terror.module.Module;

import org.lwjgl.input.Keyboard;

public class Bind extends Command {
    private static String[] strings;

    static {
        Bind.initStrings();
    }

    public Bind() {
        // Passes exactly one alias, table entry 3.
        super(Bind.strings[0], Bind.strings[1], Bind.strings[2], Bind.strings[3]);
    }

    @Override
    public void onCommand(String[] args, String command) {
        // Needs a module name and a key name; any further arguments are ignored.
        if (args.length < 2) {
            Exodus.instance.addChatMessage(Bind.strings[4]);
        } else {
            Module m = Exodus.instance.moduleManager.getModuleByName(args[0]);
            if (m != null) {
                // The key name is upper-cased before lookup, so "r" and "R" both resolve to the
                // same key.
                int bind = Keyboard.getKeyIndex(args[1].toUpperCase());
                if (bind != -1) {
                    m.setKey(bind);
                    // The confirmation reads the key back from the module, so it shows what was
                    // actually stored.
                    Exodus.instance.addChatMessage(m.getName() + Bind.strings[5] + Keyboard.getKeyName(m.getKey()));
                } else {
                    Exodus.instance.addChatMessage(Bind.strings[6]);
                }
            } else {
                // Reached when no module has the given name.
                Exodus.instance.addChatMessage(Bind.strings[7]);
            }
        }
    }

    /**
     * Runs in the static block, so every entry exists before the constructor passes entries 0 to 3
     * to the base class.
     */
    private static void initStrings() {
        Bind.strings = new String[8];
        Bind.strings[0] = decryptDes("", "");
        Bind.strings[1] = decryptDes("", "");
        Bind.strings[2] = decryptDes("", "");
        Bind.strings[3] = decryptDigest("", "");
        Bind.strings[4] = decryptDigest("", "");
        Bind.strings[5] = decryptDigest("", "");
        Bind.strings[6] = decryptDigest("", "");
        Bind.strings[7] = decryptDes("", "");
    }

    // Decrypts Base64 text with a key made from the digest of the password
    private static String decryptDigest(final String text, final String password) {
        try {
            final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            // Mode 2 is Cipher.DECRYPT_MODE; on any error the method prints it and returns null.
            cipher.init(2, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decrypts Base64 text with DES, keyed by the first 8 bytes of the password digest
    private static String decryptDes(final String text, final String password) {
        try {
            // Cut to 8 bytes because DES keys are that length.
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
