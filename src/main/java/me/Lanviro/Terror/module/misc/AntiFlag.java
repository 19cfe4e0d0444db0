package me.Lanviro.Terror.module.misc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.Exodus;
import me.Lanviro.Terror.event.EventTarget;
import me.Lanviro.Terror.event.events.EventPacket;
import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;
import me.Lanviro.Terror.ui.Notification.Notification;
import me.Lanviro.Terror.ui.Notification.NotificationManager;
import me.Lanviro.Terror.ui.Notification.NotificationType;

import net.minecraft.network.play.server.S08PacketPlayerPosLook;

public class AntiFlag
  extends Module {
	  
  private static String[] decodedStrings; // Decoded strings
  
  private static String decodeXorString(String encodedString, String key) { // XOR Decoding Method
	    String decodedString = new String(Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

	    StringBuilder result = new StringBuilder();
	    char[] keyChars = key.toCharArray();
	    int keyIndex = 0;

	    for (char c : decodedString.toCharArray()) {
	        result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
	        keyIndex++;
	    }
	    
	    return result.toString();
	}
  
  private static String decryptDesString(String encryptedString, String key) { // DES Method
	  try {
	      byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8);
	      SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "DES");

	      Cipher cipher = Cipher.getInstance("DES");

	      cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

	      byte[] encryptedBytes = Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8));
	      byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

	      return new String(decryptedBytes, StandardCharsets.UTF_8);

	  } catch (Exception e) {
	      e.printStackTrace();
	      return null;
	  }
  }
  
  private static String decryptDigestKeyed(String encryptedString, String key) { // Digest-keyed decryption method
	  try {
	      byte[] keyBytes = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
	      SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "");

	      Cipher cipher = Cipher.getInstance("");

	      cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

	      byte[] encryptedBytes = Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8));
	      byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

	      return new String(decryptedBytes, StandardCharsets.UTF_8);

	  } catch (Exception e) {
	      e.printStackTrace();
	      return null;
	  }
	}

  public AntiFlag() {
    super(decodedStrings[0], 0, Category.MISC, decodedStrings[1]);
  }

  @EventTarget
  public void onPacket(EventPacket event) {
    if ((event.getPacket() instanceof S08PacketPlayerPosLook) && 
      Exodus.instance.moduleManager.getModuleByName(decodedStrings[2]).isToggled()) {
      Exodus.instance.moduleManager.getModuleByName(decodedStrings[3]).toggle();
      NotificationManager.show(new Notification(NotificationType.WARNING, decodedStrings[4], decodedStrings[5], 1));
    }
  }

  private static void initStrings() { // Stringpool Initialization Method
	  decodedStrings = new String[6];
	  decodedStrings[0] = decryptDesString("", "");
      decodedStrings[1] = decodeXorString("", "");
      decodedStrings[2] = decryptDesString("", "");
      decodedStrings[3] = decryptDigestKeyed("", "");
      decodedStrings[4] = decodeXorString("", "");
      decodedStrings[5] = decodeXorString("", "");
	}
  
  static // Execute the strings initialization
  {
	  initStrings();
  }
  
}
