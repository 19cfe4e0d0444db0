package me.Lanviro.Terror.command.impl;

import me.Lanviro.Terror.Exodus;
import me.Lanviro.Terror.command.Command;

import net.minecraft.client.Minecraft;

public class VClip extends Command
{

   static {
      initStrings();
   }

   private static String[] decodedStrings;

   @Override
   public void onCommand(String[] args, String command)
   {
      if (args.length > 0)
      {
         double height = Double.parseDouble(args[0]);
         Minecraft.thePlayer.setPosition(Minecraft.thePlayer.posX, Minecraft.thePlayer.posY + height, Minecraft.thePlayer.posZ);
      } else {
         Exodus.instance.addChatMessage(decodedStrings[4]);
      }
   }

   public VClip()
   {
      super(decodedStrings[0], decodedStrings[1], decodedStrings[2], decodedStrings[3]);
   }

   private static String decodeXorString(String input, String key) {

      String decoded = new String(java.util.Base64.getDecoder().decode(input.getBytes(java.nio.charset.StandardCharsets.UTF_8)), java.nio.charset.StandardCharsets.UTF_8);
      StringBuilder result = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int keyIndex = 0;
      for (char c : decoded.toCharArray()) {
         result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
         keyIndex++;
      }
      return result.toString();
   }

   private static void initStrings() {

      decodedStrings = new String[5];

      decodedStrings[0] = decryptDes("", "");
      decodedStrings[1] = decodeXorString("", "");
      decodedStrings[2] = decodeXorString("", "");
      decodedStrings[3] = decodeXorString("", "");
      decodedStrings[4] = decryptWithHashedKey("", "");
   }
   private static String decryptWithHashedKey(String data, String password) {
      try {
         javax.crypto.SecretKey aesKey = new javax.crypto.spec.SecretKeySpec(java.security.MessageDigest.getInstance("").digest(password.getBytes(java.nio.charset.StandardCharsets.UTF_8)), "");
         javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("");
         cipher.init(javax.crypto.Cipher.DECRYPT_MODE, aesKey);
         return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(data.getBytes(java.nio.charset.StandardCharsets.UTF_8))), java.nio.charset.StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }
   private static String decryptDes(String data, String key) {
      try {
         javax.crypto.SecretKey desKey = new javax.crypto.spec.SecretKeySpec(java.util.Arrays.copyOf(java.security.MessageDigest.getInstance("").digest(key.getBytes(java.nio.charset.StandardCharsets.UTF_8)), 8), "DES");
         javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES");
         cipher.init(javax.crypto.Cipher.DECRYPT_MODE, desKey);
         return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(data.getBytes(java.nio.charset.StandardCharsets.UTF_8))), java.nio.charset.StandardCharsets.UTF_8);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }
}
