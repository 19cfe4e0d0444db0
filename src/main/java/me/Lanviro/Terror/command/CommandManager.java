/*
 * Builds the list of chat commands and routes prefixed chat messages to them. The prefix,
 * separators and the unknown-command message come from a static string table that is decrypted
 * when the class loads, before any constructor runs. The constructor reads the prefix from that
 * table, creates the shared Teams instance and registers every command. handleChat strips the
 * prefix, splits off the command name, cancels the chat event, and hands the rest to the first
 * command whose alias or name matches.
 */
package me.Lanviro.Terror.command;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.Exodus;
import me.Lanviro.Terror.command.impl.Bind;
import me.Lanviro.Terror.command.impl.ConfigLoad;
import me.Lanviro.Terror.command.impl.ConfigRemove;
import me.Lanviro.Terror.command.impl.ConfigSave;
import me.Lanviro.Terror.command.impl.Help;
import me.Lanviro.Terror.command.impl.Say;
import me.Lanviro.Terror.command.impl.StartBot;
import me.Lanviro.Terror.command.impl.Teams;
import me.Lanviro.Terror.command.impl.Toggle;
import me.Lanviro.Terror.command.impl.VClip;
import me.Lanviro.Terror.event.events.EventChat;

public class CommandManager {

    public List<Command> commands = new ArrayList<Command>();
    public String prefix;

    /**
     * Filled once by the static initializer; an entry whose decryption fails stays null.
     */
    private static String[] strings;
    public Teams teams;

    static {
        initStrings();
    }
    public CommandManager() {
        // Relies on the static block having already filled strings, which class loading guarantees
        // before this constructor runs.
        prefix = CommandManager.strings[0];
        teams = new Teams();
        setup();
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
            // The key repeats: with a three-character key, the fourth character is XORed with key
            // character 0 again.
            sb.append((char) (c ^ chars[index % chars.length]));
            ++index;
            ++i;
        }
        return sb.toString();
    }
    private static void initStrings() {
        CommandManager.strings = new String[6];
        CommandManager.strings[0] = decryptDes("", "");
        CommandManager.strings[1] = decryptDigest("", "");
        CommandManager.strings[2] = decryptDes("", "");
        CommandManager.strings[3] = decodeXor("", "");
        CommandManager.strings[4] = decryptDigest("", "");
        CommandManager.strings[5] = decryptDigest("", "");
    }
    // Decrypts Base64 text with a key made from the digest of the password
    private static String decryptDigest(final String text, final String password) {
        try {
            final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decrypts Base64 text with DES, keyed by the first 8 bytes of the password digest
    private static String decryptDes(final String text, final String password) {
        try {
            // DES takes an 8-byte key, so the digest is cut to its first 8 bytes.
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Matches the exact runtime class, not subclasses, and returns null when no command of that
     * class is registered.
     */
    public Command getCommandByClass(Class clazz) {
        return commands.stream().filter(command -> command.getClass().equals(clazz)).findFirst().orElse(null);
    }

    /**
     * Order matters, because handleChat stops at the first command whose name or alias matches.
     * teams is added as the same object held in the field, so outside code reaching it through the
     * field sees the registered instance.
     */
    public void setup() {
        commands.add(new Bind());
        commands.add(new VClip());
        commands.add(new Toggle());
        commands.add(new ConfigSave());
        commands.add(new ConfigRemove());
        commands.add(new ConfigLoad());
        commands.add(new Say());
        commands.add(new StartBot());
        commands.add(teams);
        commands.add(new Help());
    }

    public void handleChat(EventChat eventChat) {
        String message = eventChat.getMessage();

        // Messages without the prefix are left alone and the event is not cancelled, so they reach
        // chat as normal.
        if (!message.startsWith(prefix))
            return;

        message = message.substring(prefix.length());
        if (message.split(strings[1]).length > 0) {
            String commandName = message.split(strings[2])[0];
            boolean foundCommand = false;
            // Cancelled before the lookup, so a prefixed message is kept out of chat even when no
            // command matches.
            eventChat.setCancelled(true);
            for (Command command : commands) {
                // Aliases match case-sensitively through List.contains, while the name is compared
                // ignoring case.
                if (command.aliases.contains(commandName) || command.name.equalsIgnoreCase(commandName)) {
                    // pass everything after the command name as arguments
                    command.onCommand(Arrays.copyOfRange(message.split(strings[3]), 1, message.split(strings[4]).length), message);
                    foundCommand = true;
                    break;
                }
            }
            // Only reached when the loop found no match; the reply is the last table string.
            if (!foundCommand)
                Exodus.instance.addChatMessage(strings[5]);

        }
    }
}
