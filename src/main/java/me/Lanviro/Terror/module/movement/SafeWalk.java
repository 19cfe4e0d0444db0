/*
 * Provides a movement-category module that turns safe walking on for each EventSafeWalk it
 * receives. Its two constructor strings are not literals: a static initializer fills a two-element
 * array before any instance is built, decoding one entry with a hashed-key cipher and the other
 * with a repeating-key XOR.
 */
package me.Lanviro.Terror.module.movement;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.event.EventTarget;
import me.Lanviro.Terror.event.events.EventSafeWalk;
import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;

public class SafeWalk extends Module {
   @EventTarget
   public void onUpdate(EventSafeWalk e) {
      // Sets the flag on every event received; the module keeps no state of its own.
      e.setSafeWalk(true);
   }

   private static String[] decodedStrings;

   static {
      // The static initializer runs before the constructor reads the array.
      initStrings();
   }

   private static String decryptAes(String ciphertext, String key) {
      try{
         MessageDigest sha = MessageDigest.getInstance("");
         // The key bytes are the digest of the UTF-8 key text, so the key length does not depend
         // on the text's length.
         SecretKeySpec secretKey = new SecretKeySpec(sha.digest(key.getBytes(StandardCharsets.UTF_8)), "");
         Cipher cipher = Cipher.getInstance("");
         cipher.init(Cipher.DECRYPT_MODE, secretKey);
         return new String(cipher.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      }catch (Exception e){
         e.printStackTrace();
      }
      // Any failure, including malformed Base64, is printed and yields null rather than throwing.
      return null;
   }

   @Override
   public void onDisable() {
      super.onDisable();
   }

   private static String xorDecode7(String ciphertext, String key) {
      ciphertext = new String(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder decrypted = new StringBuilder();
      char[] keyArr = key.toCharArray();
      int index = 0;
      for (char c : ciphertext.toCharArray()) {
         // Key characters repeat cyclically. With a three-character key, text index 3 reuses key
         // index 0, since 3 % 3 = 0.
         decrypted.append((char) (c ^ keyArr[index % keyArr.length]));
         index++;
      }
      return decrypted.toString();
   }

   private static void initStrings() {
      decodedStrings = new String[2];

      decodedStrings[ 0] = decryptAes("",
            "");

      decodedStrings[ 1] = xorDecode7("",
            "");
   }

   public SafeWalk() {
      super(decodedStrings[ 0], 0, Category.MOVEMENT, decodedStrings[ 1]);
   }
}
