package me.Lanviro.Terror.module.misc;

import de.Hero.settings.Setting;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.Exodus;
import me.Lanviro.Terror.event.EventTarget;
import me.Lanviro.Terror.event.events.EventUpdate;
import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;

public class Timer extends Module{
	
	private static String[] strings;
	static {
		initStrings();
	}
	
	@Override
	public void setup() {
		Exodus.instance.settingsManager.rSetting(new Setting(strings[2], this, 1, 1, 10, true));
	}
	
	@EventTarget
	public void onUpdate(EventUpdate e) {
		Setting speed = Exodus.instance.settingsManager.getSettingByName(strings[3]);
		
		double value = speed.getValDouble();
		
		this.setDisplayName(strings[4] + (int)value);
		mc.timer.timerSpeed = (float) Exodus.instance.settingsManager.getSettingByClass(strings[5], this) .getValDouble();
	}
	

	
	// Decrypts the Base64 input with DES, keyed by the first 8 bytes of the key string's digest
	private static String decryptDes6(String input, String key) {
		try {
			SecretKeySpec skey = new SecretKeySpec(
					Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8),
					"DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(2, skey);
			return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	// Decrypts the Base64 input with a key derived from the digest of the key string
	private static String decryptAes(String input, String key) {
		try {
			SecretKeySpec skey = new SecretKeySpec(
					MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(2, skey);
			return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	public Timer() {
		super(strings[0], 0, Category.MISC, strings[1]);
	}
	
	   private static void initStrings() 
		  {
			strings = new String[6];
		    strings[0] = decryptDes6("", "");
		    strings[1] = decryptAes("", "");
		    strings[2] = decryptDes6("", "");
		    strings[3] = decryptAes("", "");
		    strings[4] = decodeXor("", "");
		    strings[5] = decodeXor("", "");
		  }
		  
		  // Base64-decodes the input, then XORs it with the repeating key
			   private static String decodeXor(String input, String key) {
			      input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
			      StringBuilder output = new StringBuilder();
			      char[] keyChars = key.toCharArray();
			      int kIndex = 0;
			      char[] chars = input.toCharArray();
			      int length = chars.length;

			      for(int i = 0; i < length; ++i) {
			         char c = chars[i];
			         output.append((char)(c ^ keyChars[kIndex % keyChars.length]));
			         ++kIndex;
			      }

			      return output.toString();
			   }
	
	@Override
	public void onDisable() {
		super.onDisable();
		mc.timer.timerSpeed = 1F;
	}
}
