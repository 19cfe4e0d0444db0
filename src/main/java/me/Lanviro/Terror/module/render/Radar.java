package me.Lanviro.Terror.module.render;

import de.Hero.settings.Setting;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.Exodus;
import me.Lanviro.Terror.event.EventTarget;
import me.Lanviro.Terror.event.events.Event2D;
import me.Lanviro.Terror.event.events.EventUpdate;
import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;
import me.Lanviro.Terror.util.Timer;
import me.Lanviro.Terror.util.font.FontUtil;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;

public class Radar extends Module {
   public Radar() {
      super(Radar.decodedStrings[0], 0, Category.RENDER, Radar.decodedStrings[1]);
      this.timer3 = new Timer();
      this.fr = mc.fontRendererObj;
   }

   Timer timer = new Timer();
   Timer timer2 = new Timer();
   float seconds;
   float minutes;
   float hours;
   FontRenderer fr;
   private static String[] decodedStrings;
   Timer timer3;


   @Override
    public void setup() {
      Exodus.instance.settingsManager.rSetting(new Setting(Radar.decodedStrings[2], this, 1.0, 1.0, 1200.0, true));
      Exodus.instance.settingsManager.rSetting(new Setting(Radar.decodedStrings[3], this, 1.0, 1.0, 1200.0, true));
    }
    
    @Override
    public void onEnable() {
      super.onEnable();
    }
    
    @Override
    public void onDisable() {
      super.onDisable();
      this.seconds = 0.0f;
      this.minutes = 0.0f;
      this.hours = 0.0f;
    }

   
    @EventTarget
    public void onUpdate(EventUpdate event) {
       if (mc.getCurrentServerData() != null && mc.getCurrentServerData().serverIP.contains(Radar.decodedStrings[4]) && this.timer.hasTimeElapsed(1000L, true)) {
          this.seconds += 1.0f;
          if (this.seconds > 59.0f) {
             this.seconds = 0.0f;
             ++this.minutes;
             if (this.minutes > 59.0f) {
                this.minutes = 0.0f;
                this.seconds = 0.0f;
                ++this.hours;
             }
          }
       }
    }
    @EventTarget
    public void onEvent(Event2D event) {
       final String mode = Exodus.instance.settingsManager.getSettingByName(Radar.decodedStrings[5]).getValString();
       if (mc.getCurrentServerData() != null && mc.getCurrentServerData().serverIP.contains(Radar.decodedStrings[6])) {
          GlStateManager.pushMatrix();
          int x = (int)(GuiScreen.width - Exodus.instance.settingsManager.getSettingByClass(Radar.decodedStrings[7], this).getValDouble());
          int y = (int)(GuiScreen.height - Exodus.instance.settingsManager.getSettingByClass(Radar.decodedStrings[8], this).getValDouble());
          int index = 40;
          if (mode.equalsIgnoreCase(Radar.decodedStrings[9])) {
             this.fr.drawStringWithShadow(((int)this.hours + Radar.decodedStrings[10] + Radar.decodedStrings[11] + (int)this.minutes + Radar.decodedStrings[12] + Radar.decodedStrings[13] + (int)this.seconds + Radar.decodedStrings[14]),
                GuiScreen.width - (float)Exodus.instance.settingsManager.getSettingByClass(Radar.decodedStrings[15], this).getValDouble(), GuiScreen.height - (float)Exodus.instance.settingsManager.getSettingByClass(Radar.decodedStrings[16], this).getValDouble(),  0xffffffff);
          } else {
             FontUtil.normal.drawStringWithShadow(((int)this.hours + Radar.decodedStrings[17] + Radar.decodedStrings[18] + (int)this.minutes + Radar.decodedStrings[19] + Radar.decodedStrings[20] + (int)this.seconds + Radar.decodedStrings[21]), GuiScreen.width - Exodus.instance.settingsManager.getSettingByClass(Radar.decodedStrings[22], this).getValDouble(), (float)(GuiScreen.height - Exodus.instance.settingsManager.getSettingByClass(Radar.decodedStrings[23], this).getValDouble()), 0xffffffff);
          }
          GlStateManager.popMatrix();
       }
    }
    
    static {
        Radar.initStringTable();
    }
    private static String decryptDesKey(String encrypted, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        } 
    }


    // Decodes the obfuscated string constants used by this module.
    private static void initStringTable() {
        Radar.decodedStrings = new String[24];
        Radar.decodedStrings[0] = xorDecode("", "");
        Radar.decodedStrings[1] = decryptWithDigestKey("", "");
        Radar.decodedStrings[2] = decryptWithDigestKey("", "");
        Radar.decodedStrings[3] = decryptDesKey("", "");
        Radar.decodedStrings[4] = decryptDesKey("", "");
        Radar.decodedStrings[5] = xorDecode("", "");
        Radar.decodedStrings[6] = decryptWithDigestKey("", "");
        Radar.decodedStrings[7] = xorDecode("", "");
        Radar.decodedStrings[8] = decryptWithDigestKey("", "");
        Radar.decodedStrings[9] = decryptWithDigestKey("", "");
        Radar.decodedStrings[10] = decryptWithDigestKey("", "");
        Radar.decodedStrings[11] = decryptWithDigestKey("", "");
        Radar.decodedStrings[12] = xorDecode("", "");
        Radar.decodedStrings[13] = decryptWithDigestKey("", "");
        Radar.decodedStrings[14] = decryptWithDigestKey("", "");
        Radar.decodedStrings[15] = decryptDesKey("", "");
        Radar.decodedStrings[16] = decryptDesKey("", "");
        Radar.decodedStrings[17] = xorDecode("", "");
        Radar.decodedStrings[18] = xorDecode("", "");
        Radar.decodedStrings[19] = decryptWithDigestKey("", "");
        Radar.decodedStrings[20] = xorDecode("", "");
        Radar.decodedStrings[21] = decryptWithDigestKey("", "");
        Radar.decodedStrings[22] = decryptDesKey("", "");
        Radar.decodedStrings[23] = xorDecode("", "");
    }
    
    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int index = 0;
        for (char c : encoded.toCharArray())
        stringBuilder.append((char)(c ^ keyChars[index++ % keyChars.length])); 
        return stringBuilder.toString();
    }

    private static String decryptWithDigestKey(String encrypted, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        } 
    }
}
