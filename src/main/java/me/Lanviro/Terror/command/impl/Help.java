/*
 * Prints a help listing to chat, one line per command, pairing a decoded label with that command's
 * description, which it looks up by class in the command manager. The static block decodes the
 * labels and the four constructor arguments into the strings array when the class loads, so the
 * constructor can read indexes 0 to 3. Three private helpers do the decoding: Base64 plus a
 * repeating-key XOR, DES with an 8-byte key trimmed from a digest, and a variant that uses the
 * full digest with configurable algorithm names.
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

public class Help extends Command {
	
	private static String[] strings;
	
	static {
        initStrings();
    }
	
	public Help() {
		super(strings[0], strings[1], strings[2], strings[3]);
	}

	@Override
	public void onCommand(String[] args, String alias) {
		// The arguments and alias are ignored, and the lines always appear in this fixed order,
		// whatever order the commands were registered in.
		Exodus.addChatMessage(strings[4] + Exodus.commandManager.getCommandByClass(Bind.class).description);
		// Help lists itself through the same lookup as every other command.
		Exodus.addChatMessage(strings[5] + Exodus.commandManager.getCommandByClass(Help.class).description);
		Exodus.addChatMessage(strings[6] + Exodus.commandManager.getCommandByClass(Toggle.class).description);
		Exodus.addChatMessage(strings[7] + Exodus.commandManager.getCommandByClass(Say.class).description);
		Exodus.addChatMessage(strings[8] + Exodus.commandManager.getCommandByClass(Teams.class).description);
		Exodus.addChatMessage(strings[9] + Exodus.commandManager.getCommandByClass(StartBot.class).description);
		Exodus.addChatMessage(strings[10] + Exodus.commandManager.getCommandByClass(ConfigSave.class).description);
		Exodus.addChatMessage(strings[11] + Exodus.commandManager.getCommandByClass(ConfigLoad.class).description);
		// The list is written out by hand, so a new command needs a line here and a new label slot
		// in initStrings.
		Exodus.addChatMessage(strings[12] + Exodus.commandManager.getCommandByClass(ConfigRemove.class).description);
	}
	
	// Base64-decodes the text, then XORs it with the key repeated
	private static String xorDecode(String msg, String key) {

	     // The decoded Base64 bytes are read as UTF-8 before each character is XORed.
	     msg = new String(Base64.getDecoder().decode(msg.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		
	     StringBuilder sb = new StringBuilder();
	     
	     final char[] keyChars = key.toCharArray();
	     
	     int overflow = 0;
	     
	     for(final char c : msg.toCharArray()) {
	    	 // The key index wraps by modulo; with a three-character key, message index 4 uses key
	    	 // index 1.
	    	 sb.append((char) (c ^ keyChars[overflow % keyChars.length]));
	    	 overflow++;
	     }
	     
	     return sb.toString();
	}
	
	private static String decryptDes(final String str, final String key) {
	     try {
	         // DES takes an 8-byte key, so the digest is trimmed with Arrays.copyOf; mode 2 is
	         // Cipher.DECRYPT_MODE.
	         final SecretKeySpec k = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
	         final Cipher c = Cipher.getInstance("DES");
	         c.init(2, k);
	         return new String(c.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
	     }
	     catch (Exception e) {
	         e.printStackTrace();
	         // Any decoding failure returns null, which then becomes a chat label.
	         return null;
	     }
	 }
	
	private static String decryptDesRaw(final String str, final String key) {
	     try {
	         // The full digest length is kept as the key here, and the algorithm names come from
	         // the arguments rather than DES.
	         final SecretKeySpec k = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
	         final Cipher c = Cipher.getInstance("");
	         c.init(2, k);
	         return new String(c.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
	     }
	     catch (Exception e) {
	         e.printStackTrace();
	         return null;
	     }
	 }
	
	// Decodes the command's text constants once, when the class is loaded
	private static void initStrings() {
        // The size 13 covers indexes 0 to 12 used above; a new label needs it raised.
        strings = new String[13];
        strings[0] = decryptDesRaw("", "");
        strings[1] = xorDecode("", "");
        strings[2] = decryptDesRaw("", "");
        strings[3] = xorDecode("", "");
        strings[4] = decryptDes("", "");
        strings[5] = decryptDesRaw("", "");
        strings[6] = decryptDesRaw("", "");
        strings[7] = decryptDesRaw("", "");
        strings[8] = decryptDes("", "");
        strings[9] = decryptDes("", "");
        strings[10] = xorDecode("", "");
        strings[11] = decryptDesRaw("", "");
        strings[12] = decryptDes("", "");
    }

	
	
}
