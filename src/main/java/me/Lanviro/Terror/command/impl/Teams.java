package me.Lanviro.Terror.command.impl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.Exodus;
import me.Lanviro.Terror.command.Command;

public class Teams extends Command {
   private static String[] strings;
   public static ArrayList<String> teamplayers;

   static {
      initStrings();
      teamplayers = new ArrayList<>();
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

   private static void initStrings() {
      strings = new String[13];
      strings[0] = decryptCipherString("", "");
      strings[1] = decryptDesString("", "");
      strings[2] = decryptCipherString("", "");
      strings[3] = decodeXorString("", "");
      strings[4] = decodeXorString("", "");
      strings[5] = decryptCipherString("", "");
      strings[6] = decryptCipherString("", "");
      strings[7] = decodeXorString("", "");
      strings[8] = decryptDesString("", "");
      strings[9] = decryptDesString("", "");
      strings[10] = decryptDesString("", "");
      strings[11] = decryptDesString("", "");
      strings[12] = decryptCipherString("", "");
   }

   public Teams() {
      super(strings[0], strings[1], strings[2], strings[3]);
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

   // Base64-decodes the input, then XORs each char with the repeating key
   private static String decodeXorString(String encoded, String key) {
      encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder result = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int index = 0;
      char[] chars;
      int length = (chars = encoded.toCharArray()).length;

      for(int i = 0; i < length; ++i) {
         char c = chars[i];
         result.append((char)(c ^ keyChars[index % keyChars.length]));
         ++index;
      }

      return result.toString();
   }

   @Override
   public void onCommand(String[] args, String command) {
      if (args.length < 1) {
         Exodus.addChatMessage(strings[4]);
      } else {
         if (args[0].equals(strings[5]) && args.length > 1 && args[1] != null) {
            teamplayers.add(args[1]);
            Exodus.addChatMessage((new StringBuilder(strings[6])).append(args[1]).append(strings[7]).toString());
         }

         if (args[0].equals(strings[8]) && args.length > 1 && args[1] != null) {
            teamplayers.remove(args[1]);
            Exodus.addChatMessage((new StringBuilder(strings[9])).append(args[1]).append(strings[10]).toString());
         }

         if (args[0].equals(strings[11])) {
            Exodus.addChatMessage((new StringBuilder(strings[12])).append(teamplayers.toString()).toString());
         }

      }
   }
}
