package me.Lanviro.Terror.module.combat;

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
import me.Lanviro.Terror.event.events.EventReceivePacket;
import me.Lanviro.Terror.event.events.EventUpdate;
import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;

import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.network.play.server.S27PacketExplosion;

public class Velocity extends Module {
   private static String[] strings;

   static {
      initStrings();
   }

   public Velocity() {
      super(strings[0], 0, Category.COMBAT, strings[1]);
   }

   @Override
   public void onDisable() {
      super.onDisable();
   }

   @EventTarget
   public void onUpdate(EventUpdate event) {
      String mode = Exodus.instance.settingsManager.getSettingByName(strings[15]).getValString();
      double xz = Exodus.instance.settingsManager.getSettingByName(strings[16]).getValDouble();
      double y = Exodus.instance.settingsManager.getSettingByName(strings[17]).getValDouble();
      if (mode.equalsIgnoreCase(strings[18])) {
         this.setDisplayName(strings[19] + mode);
      }

      if (mode.equalsIgnoreCase(strings[20])) {
         this.setDisplayName(
            strings[21] + (int)xz + strings[22] + strings[23] + (int)y + strings[24]
         );
      }
   }

   private static String decryptAes(String strToDecrypt, String secret) {
      try {
         MessageDigest sha = MessageDigest.getInstance("");
         SecretKeySpec secretKey = new SecretKeySpec(sha.digest(secret.getBytes(StandardCharsets.UTF_8)), "");
         Cipher cipher = Cipher.getInstance("");
         cipher.init(2, secretKey);
         byte[] decoded = Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8));
         return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
      } catch (Exception ex) {
         ex.printStackTrace();
         return null;
      }
   }

   @EventTarget
   public void onPacket(EventReceivePacket e) {
      String mode = Exodus.instance.settingsManager.getSettingByName(strings[8]).getValString();
      if (mode.equalsIgnoreCase(strings[9])) {
         if (e.getPacket() instanceof S12PacketEntityVelocity && ((S12PacketEntityVelocity)e.getPacket()).entityID == mc.thePlayer.getEntityId()) {
            e.setCancelled(true);
         }

         if (e.getPacket() instanceof S27PacketExplosion) {
            e.setCancelled(true);
         }
      }

      if (mode.equalsIgnoreCase(strings[10]) && e.getPacket() instanceof S12PacketEntityVelocity) {
         S12PacketEntityVelocity s12packet = (S12PacketEntityVelocity)e.getPacket();
         if (s12packet.entityID != mc.thePlayer.getEntityId()) {
            return;
         }

         e.setCancelled(true);
         double motionX = s12packet.getMotionX() / 8000.0;
         double motionY = s12packet.getMotionY() / 8000.0;
         double motionZ = s12packet.getMotionZ() / 8000.0;
         double xzRed = Exodus.instance.settingsManager.getSettingByName(strings[11]).getValDouble() / 100.0;
         double yRed = Exodus.instance.settingsManager.getSettingByName(strings[12]).getValDouble() / 100.0;
         motionX *= xzRed;
         motionY *= yRed;
         motionZ *= xzRed;
         if (Exodus.instance.settingsManager.getSettingByName(strings[13]).getValDouble() == 0.0
            && Exodus.instance.settingsManager.getSettingByName(strings[14]).getValDouble() == 0.0) {
            return;
         }

         mc.thePlayer.motionX = motionX;
         mc.thePlayer.motionY = motionY;
         mc.thePlayer.motionZ = motionZ;
      }
   }

   private static String decryptDes2(String strToDecrypt, String secret) {
      try {
         MessageDigest sha = MessageDigest.getInstance("");
         SecretKeySpec secretKey = new SecretKeySpec(
            Arrays.copyOf(sha.digest(secret.getBytes(StandardCharsets.UTF_8)), 8), "DES"
         );
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(2, secretKey);
         byte[] decoded = Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8));
         return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
      } catch (Exception ex) {
         ex.printStackTrace();
         return null;
      }
   }

   private static String decryptXor(String string, String key) {
      string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder sb = new StringBuilder();
      char[] keychars = key.toCharArray();
      int i = 0;

      for (char c : string.toCharArray()) {
         sb.append((char)(c ^ keychars[i % keychars.length]));
         i++;
      }

      return sb.toString();
   }

   @Override
   public void setup() {
      ArrayList<String> options = new ArrayList<>();
      options.add(strings[2]);
      options.add(strings[3]);
      Exodus.instance.settingsManager.rSetting(new Setting(strings[4], this, strings[5], options));
      Exodus.instance.settingsManager.rSetting(new Setting(strings[6], this, 0.0, 0.0, 100.0, true));
      Exodus.instance.settingsManager.rSetting(new Setting(strings[7], this, 0.0, 0.0, 100.0, true));
   }

   private static void initStrings() {
      strings = new String[25];
      strings[0] = decryptDes2("", "");
      strings[1] = decryptXor("", "");
      strings[2] = decryptAes("", "");
      strings[3] = decryptAes("", "");
      strings[4] = decryptAes("", "");
      strings[5] = decryptAes("", "");
      strings[6] = decryptDes2("", "");
      strings[7] = decryptXor("", "");
      strings[8] = decryptAes("", "");
      strings[9] = decryptXor("", "");
      strings[10] = decryptAes("", "");
      strings[11] = decryptXor("", "");
      strings[12] = decryptXor("", "");
      strings[13] = decryptXor("", "");
      strings[14] = decryptDes2("", "");
      strings[15] = decryptDes2("", "");
      strings[16] = decryptXor("", "");
      strings[17] = decryptAes("", "");
      strings[18] = decryptAes("", "");
      strings[19] = decryptXor("", "");
      strings[20] = decryptAes("", "");
      strings[21] = decryptAes("", "");
      strings[22] = decryptAes("", "");
      strings[23] = decryptAes("", "");
      strings[24] = decryptDes2("", "");
   }
}
