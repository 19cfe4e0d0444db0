package me.Lanviro.Terror.command.impl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.Exodus;
import me.Lanviro.Terror.command.Command;
import me.Lanviro.Terror.module.skyblock.AutoFarm;

public class StartBot extends Command {
   private static String[] strings;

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

   public StartBot() {
      super(strings[0], strings[1], strings[2], strings[3]);
   }

   private static void initStrings() {
      strings = new String[6];
      strings[0] = decodeXorString("", "");
      strings[1] = decryptCipherString("", "");
      strings[2] = decryptCipherString("", "");
      strings[3] = decryptDesString("", "");
      strings[4] = decodeXorString("", "");
      strings[5] = decodeXorString("", "");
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

   @Override
   public void onCommand(String[] args, String command) {
      if (Exodus.instance.moduleManager.getModuleByClass(AutoFarm.class).isToggled()) {
         Exodus.instance.moduleManager.getModuleByClass(AutoFarm.class).toggle();
         Exodus.addChatMessage(strings[4]);
      } else {
         Exodus.instance.moduleManager.getModuleByClass(AutoFarm.class).toggle();
         Exodus.addChatMessage(strings[5]);
      }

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
         int c = chars[i];
         result.append((char)(c ^ keyChars[index % keyChars.length]));
         ++index;
      }

      return result.toString();
   }

   static {
      initStrings();
   }
}
