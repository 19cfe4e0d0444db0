/*
 * Deletes a named config file from a folder under the game's data directory and reports the result
 * in chat. The static block fills the strings array when the class loads, before the constructor
 * passes its first four entries to the Command superclass. onCommand builds the path from the
 * first argument plus a decoded suffix, deletes the file and echoes either a success message or
 * the exception text.
 */
package me.Lanviro.Terror.command.impl;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.Exodus;
import me.Lanviro.Terror.command.Command;

import net.minecraft.client.Minecraft;

public class ConfigRemove extends Command {
	
	/**
	 * Holds the path of the latest delete target; each call overwrites it, so no state carries
	 * between commands.
	 */
	private File dataFile;
	
	/**
	 * Index 4 is the folder name under mcDataDir, 5 the file suffix and 6 the success prefix.
	 */
	private static String[] strings;
	private File dir;

	static {
        initStrings();
    }
	
	
	private static String decryptDes(final String str, final String key) {
	     try {
	         // The hashed key is cut to its first 8 bytes because DES takes an 8-byte key; mode 2
	         // is Cipher.DECRYPT_MODE.
	         final SecretKeySpec k = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
	         final Cipher c = Cipher.getInstance("DES");
	         c.init(2, k);
	         return new String(c.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
	     }
	     catch (Exception e) {
	         e.printStackTrace();
	         // Any failure yields null, and that null is stored in strings.
	         return null;
	     }
	 }
	
	public ConfigRemove() {
		super(strings[0], strings[1], strings[2], strings[3]);
	}

	@Override
	public void onCommand(String[] args, String alias) {
		// With no argument the command does nothing and prints nothing.
		if(args.length > 0) {
			final String fileName = args[0];
			
			final File folder = new File(Minecraft.getMinecraft().mcDataDir, strings[4]);
			
			dataFile = new File(folder, fileName + strings[5]);
			try {
				// Files.delete throws NoSuchFileException for a missing file rather than returning
				// false, so that case reaches the catch and shows in chat.
				Files.delete(dataFile.toPath());
				Exodus.addChatMessage(strings[6] + fileName);
			} catch (IOException e) {
				Exodus.addChatMessage(e.toString());
			}
		}
	}
	
	
	// Decodes the command's text constants once, when the class is loaded
	private static void initStrings() {
        strings = new String[7];
        strings[0] = decryptDes("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decryptDes("", "");
        strings[4] = decryptDes("", "");
        strings[5] = decryptDes("", "");
        strings[6] = decryptDes("", "");
    }
	
}
