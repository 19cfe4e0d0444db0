package me.Lanviro.Terror.module.misc;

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
import me.Lanviro.Terror.event.events.EventPacket;
import me.Lanviro.Terror.event.events.EventUpdate;
import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;
import me.Lanviro.Terror.util.TimerUtils;

import net.minecraft.network.play.server.S02PacketChat;

public class AutoHypixelJoin extends Module {
	
    private TimerUtils timer = new TimerUtils();
    
    public Setting mode;
    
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

    public AutoHypixelJoin() {
        super(decodedStrings[0], 0, Category.MISC, decodedStrings[1]);
    }
    
    private static void initStrings() { // Stringpool Initialization Method
    	decodedStrings = new String[21];
    	decodedStrings[0] = decryptDigestKeyed("", "");
        decodedStrings[1] = decryptDesString("", "");
        decodedStrings[2] = decodeXorString("", "");
        decodedStrings[3] = decryptDesString("", "");
        decodedStrings[4] = decryptDesString("", "");
        decodedStrings[5] = decryptDigestKeyed("", "");
        decodedStrings[6] = decryptDigestKeyed("", "");
        decodedStrings[7] = decodeXorString("", "");
        decodedStrings[8] = decryptDesString("", "");
        decodedStrings[9] = decryptDigestKeyed("", "");
        decodedStrings[10] = decodeXorString("", "");
        decodedStrings[11] = decryptDesString("", "");
        decodedStrings[12] = decodeXorString("", "");
        decodedStrings[13] = decryptDigestKeyed("", "");
        decodedStrings[14] = decryptDesString("", "");
        decodedStrings[15] = decodeXorString("", "");
        decodedStrings[16] = decryptDigestKeyed("", "");
        decodedStrings[17] = decodeXorString("", "");
        decodedStrings[18] = decryptDigestKeyed("", "");
        decodedStrings[19] = decryptDesString("", "");
        decodedStrings[20] = decodeXorString("", "");
    }
    
    static // Execute the strings initialization
    {
 	  initStrings();
    }

    @Override
    public void setup() {
    	ArrayList<String> modes = new ArrayList<>();
    	modes.add(decodedStrings[2]);
    	modes.add(decodedStrings[3]);
    	modes.add(decodedStrings[4]);
    	modes.add(decodedStrings[5]);
    	
    	Exodus.instance.settingsManager.rSetting(new Setting(decodedStrings[6], this, decodedStrings[7], modes));
    }

    @EventTarget
    public void onUpdate(EventUpdate event) {
    	String mode = Exodus.instance.settingsManager.getSettingByClass(decodedStrings[8], this).getValString();
        setDisplayName(decodedStrings[9] + mode);
    }
    
    @EventTarget
    public void onPacket(EventPacket event) {
        final String mode = Exodus.instance.settingsManager.getSettingByClass(decodedStrings[10], this).getValString();

        if (event.getPacket() instanceof S02PacketChat) {
            S02PacketChat packet = (S02PacketChat) event.getPacket();
            if (packet.getChatComponent().getUnformattedText().contains(decodedStrings[11])) {
            	System.out.println(decodedStrings[12]);
                if (mode.equalsIgnoreCase(decodedStrings[13])) {
                	mc.thePlayer.sendChatMessage(decodedStrings[14]);
                }
                if (mode.equalsIgnoreCase(decodedStrings[15])) {
                	mc.thePlayer.sendChatMessage(decodedStrings[16]);
                }
                if (mode.equalsIgnoreCase(decodedStrings[17])) {
                	mc.thePlayer.sendChatMessage(decodedStrings[18]);
                }
                if (mode.equalsIgnoreCase(decodedStrings[19])) {
                	mc.thePlayer.sendChatMessage(decodedStrings[20]);
                }
            }
        }
    }
}
