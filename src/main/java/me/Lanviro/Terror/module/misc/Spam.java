package me.Lanviro.Terror.module.misc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.event.EventTarget;
import me.Lanviro.Terror.event.events.EventUpdate;
import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;

public class Spam extends Module{
	private static String[] strings;
	static {
		  initStrings();
		}

	  private static void initStrings()
	  {
		strings = new String[3];
	    strings[0] = decryptAes("", "");
	    strings[1] = decodeXor("", "");
	    strings[2] = decryptAes("", "");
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
	  
	  // Decrypts the Base64 input with a key derived from the digest of the key string
		private static String decryptAes(String input, String key) {
			try {
				SecretKeySpec skey = new SecretKeySpec(
						MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
				Cipher cipher = Cipher.getInstance("");
				cipher.init(2, skey);
				return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))),
						StandardCharsets.UTF_8);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
	 
	  me.Lanviro.Terror.util.Timer timer = new me.Lanviro.Terror.util.Timer();
	
	public Spam() {
		super(strings[0], 0, Category.MISC, strings[1]);
	}
    
	@EventTarget
	public void onUpdate(EventUpdate e) {
		if (timer.hasTimeElapsed(1000L, true)) {
			mc.thePlayer.sendChatMessage(strings[2]+Math.random());
		}
	}
}
