/*
 * Writes the state of every module and setting to a named config file under the game's data
 * directory. onCommand announces the save, makes sure the folder exists and builds one text line
 * per module (name, toggled state, key). It adds one line per checkbox, combo or slider setting
 * (name, parent module name, value), then writes all lines with a PrintWriter. The text between
 * fields comes from the static strings array, which three private decoders fill when the class
 * loads, before the constructor reads indexes 0 to 3.
 */
package me.Lanviro.Terror.command.impl;

import de.Hero.settings.Setting;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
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

public class ConfigSave extends Command {
	
	private File dir;
	private static String[] strings;
	
	static {
        initStrings();
    }
	private File dataFile;
	
	public ConfigSave() {
		super(strings[0], strings[1], strings[2], strings[3]);
	}

	@Override
	public void onCommand(String[] args, String alias) {
		if(args.length > 0) {
			final String configName = args[0];
			
			// The message is sent before anything is written, so it appears even if writing later
			// fails.
			Exodus.addChatMessage(strings[4] + configName);
			
			dir = new File(Minecraft.getMinecraft().mcDataDir, strings[5]);
			
			// mkdir creates only the last folder level and its false return is ignored; a failure
			// shows up later as a FileNotFoundException.
			if(!dir.exists()) dir.mkdir();
			
			this.dataFile = new File(dir, configName + strings[6]);

			// Every line is collected first, so the file is opened only after all values have been
			// read.
			final ArrayList<String> modData = new ArrayList<>();
			
			for(final Module m : Exodus.instance.moduleManager.getModules()) {
				
				// Fixed pieces sit between the fields, for example strings[7] + name + strings[8]
				// + toggled + strings[9] + key.
				modData.add(strings[7] + m.getName() + strings[8] + m.isToggled() + strings[9] + m.getKey());
			}
			
			for(final Setting sett : Exodus.instance.settingsManager.getSettings()) {
				// These are three separate ifs, not else-if, so a setting that reports several
				// types yields one line per type, and a setting that reports none is left out.
				if(sett.isCheck()) {
					// The parent module's name is stored beside the setting name, so same-named
					// settings in different modules give distinct lines.
					modData.add(strings[10] + sett.getName() + strings[11] + sett.getParentMod().getName() + strings[12] + sett.getValBoolean());
				}
				
				if(sett.isCombo()) {
					modData.add(strings[13] + sett.getName() + strings[14] + sett.getParentMod().getName() + strings[15] + sett.getValString());
				}
				
				if(sett.isSlider()) {
					modData.add(strings[16] + sett.getName() + strings[17] + sett.getParentMod().getName() + strings[18] + sett.getValDouble());
				}
			}
			
			try {
				// PrintWriter(File) creates or truncates the file, so an earlier save under the
				// same name is replaced. Because PrintWriter hides write errors, only a failure to
				// open the file is reported, and only to the stack trace.
				PrintWriter printWriter = new PrintWriter(dataFile);
				
				for(final String s : modData) {
					printWriter.println(s);
				}
				
				printWriter.close();
			}catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			
			try {
				// This returns false and changes nothing when the file already exists, as it
				// normally does once the writer has run.
				dataFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	// Base64-decodes the text, then XORs it with the key repeated
	private static String xorDecode(String msg, String key) {

	     // The Base64 bytes are read back as UTF-8 text before the XOR step.
	     msg = new String(Base64.getDecoder().decode(msg.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		
	     StringBuilder sb = new StringBuilder();
	     
	     final char[] keyChars = key.toCharArray();
	     
	     int overflow = 0;
	     
	     for(final char c : msg.toCharArray()) {
	    	 // Key characters repeat by index modulo key length; with a two-character key, message
	    	 // index 2 uses key index 0. For example, 'A' (65) XOR 'B' (66) gives char 3.
	    	 sb.append((char) (c ^ keyChars[overflow % keyChars.length]));
	    	 overflow++;
	     }
	     
	     return sb.toString();
	}
	
	private static String decryptDes(final String str, final String key) {
	     try {
	         // The digest is trimmed to 8 bytes because DES needs an 8-byte key; mode 2 means
	         // decrypt. Any exception returns null.
	         final SecretKeySpec k = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
	         final Cipher c = Cipher.getInstance("DES");
	         c.init(2, k);
	         return new String(c.doFinal(Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
	     }
	     catch (Exception e) {
	         e.printStackTrace();
	         return null;
	     }
	 }
	
	private static String decryptDesRaw(final String str, final String key) {
	     try {
	         // Unlike decryptDes, the whole digest is used as the key, and the key and cipher
	         // algorithm names are passed separately rather than fixed to DES.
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
        // The length 19 covers indexes 0 to 18; adding a line piece means raising it.
        strings = new String[19];
        strings[0] = decryptDes("", "");
        strings[1] = decryptDesRaw("", "");
        strings[2] = decryptDesRaw("", "");
        strings[3] = xorDecode("", "");
        strings[4] = xorDecode("", "");
        strings[5] = decryptDesRaw("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decryptDes("", "");
        strings[8] = decryptDes("", "");
        strings[9] = xorDecode("", "");
        strings[10] = decryptDes("", "");
        strings[11] = xorDecode("", "");
        strings[12] = xorDecode("", "");
        strings[13] = decryptDes("", "");
        strings[14] = decryptDes("", "");
        strings[15] = xorDecode("", "");
        strings[16] = decryptDesRaw("", "");
        strings[17] = decryptDesRaw("", "");
        strings[18] = xorDecode("", "");
    }
	
	
}
