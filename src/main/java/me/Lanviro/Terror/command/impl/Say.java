package me.Lanviro.Terror.command.impl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.command.Command;

import net.minecraft.client.Minecraft;
import net.minecraft.network.play.client.C01PacketChatMessage;

public class Say extends Command {
   private static String[] strings;

   static {
      initStrings();
   }

   public Say() {
      super(strings[0], strings[1], strings[2], strings[3]);
   }

   private static void initStrings() {
      strings = new String[5];
      strings[0] = decryptDesString("", "");
      strings[1] = decryptCipherString("", "");
      strings[2] = decodeXorString("", "");
      strings[3] = decryptDesString("", "");
      strings[4] = decryptCipherString("", "");
   }

   // Base64-decodes the input, then XORs each char with the repeating key
   private static String decodeXorString(String encoded, String key) {
      encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder result = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int index = 0;
      char[] chars = encoded.toCharArray();
      int length = chars.length;

      for(int i = 0; i < length; ++i) {
         char c = chars[i];
         result.append((char)(c ^ keyChars[index % keyChars.length]));
         ++index;
      }

      return result.toString();
   }

   @Override
   public void onCommand(String[] args, String command) {
      if (args.length > 0) {
         String message = String.join(strings[4], args);
         Minecraft.thePlayer.sendQueue.addToSendQueue(new C01PacketChatMessage(message));
      }

   }

   // Decrypts Base64 input with DES, keyed by the first 8 bytes of the key's digest
   private static String decryptDesString(String encrypted, String key) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(2, keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   // Decrypts Base64 input, keyed by the full digest of the key
   private static String decryptCipherString(String encrypted, String key) {
      try {
         SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
         Cipher cipher = Cipher.getInstance("");
         cipher.init(2, keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }
}
