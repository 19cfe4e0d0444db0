package me.Lanviro.Terror.module.render;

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
import me.Lanviro.Terror.event.events.EventPreMotionUpdate;
import me.Lanviro.Terror.event.events.EventUpdate;
import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;

import net.minecraft.network.play.server.S08PacketPlayerPosLook;

public class NoRotate extends Module {

    private static String[] decodedStrings;
   public NoRotate() {
        super(decodedStrings[0], 0, Category.MISC, decodedStrings[1]);
    }
    
    static {
        NoRotate.initStringTable();
    }


        
        @EventTarget
        public void onPre(EventPreMotionUpdate event) {
            String mode = Exodus.instance.settingsManager.getSettingByName(NoRotate.decodedStrings[8]).getValString();
            if (mode.equalsIgnoreCase(NoRotate.decodedStrings[9])) {
                mc.thePlayer.rotationYawHead = event.getYaw();
                mc.thePlayer.renderYawOffset = event.getYaw();
                event.setPitch(0.0f);
                if (Exodus.instance.moduleManager.getModuleByName(NoRotate.decodedStrings[10]).isToggled()) {
                    mc.thePlayer.rotationPitchHead = event.getPitch();
                }
            }
        }
        
        @Override
        public void setup() {
            final ArrayList<String> options = new ArrayList<String>();
            options.add(NoRotate.decodedStrings[2]);
            options.add(NoRotate.decodedStrings[3]);
            Exodus.instance.settingsManager.rSetting(new Setting(NoRotate.decodedStrings[4], this, NoRotate.decodedStrings[5], options));
        }
        
        @EventTarget
        public void onPacket(EventPacket event) {
            String mode = Exodus.instance.settingsManager.getSettingByName(NoRotate.decodedStrings[11]).getValString();
            if (mode.equalsIgnoreCase(NoRotate.decodedStrings[12]) && event.isRecieving() && event.getPacket() instanceof S08PacketPlayerPosLook) {
                mc.thePlayer.rotationPitch = 0.0f;
            }
            if (mode.equalsIgnoreCase(NoRotate.decodedStrings[13]) && event.isRecieving() && event.getPacket() instanceof S08PacketPlayerPosLook) {
                final S08PacketPlayerPosLook packetPlayerPosLook = (S08PacketPlayerPosLook)event.getPacket();
                packetPlayerPosLook.yaw = mc.thePlayer.rotationYaw;
                packetPlayerPosLook.pitch = mc.thePlayer.rotationPitch;
                if (Exodus.instance.moduleManager.getModuleByName(NoRotate.decodedStrings[14]).isToggled()) {
                    mc.thePlayer.rotationYawHead = packetPlayerPosLook.yaw;
                    mc.thePlayer.renderYawOffset = packetPlayerPosLook.yaw;
                    mc.thePlayer.rotationPitchHead = packetPlayerPosLook.pitch;
                }
            }
        }
        
        @Override
        public void onEnable() {
            super.onEnable();
        }
        
        @Override
        public void onDisable() {
            super.onDisable();
        }
        
        @EventTarget
        public void onUpdate(EventUpdate event) {
            final String amount = Exodus.instance.settingsManager.getSettingByName(NoRotate.decodedStrings[6]).getValString();
            this.setDisplayName(new StringBuilder(NoRotate.decodedStrings[7]).append(amount).toString());
        }

        // Decodes the obfuscated string constants used by this module.
        private static void initStringTable() {
            NoRotate.decodedStrings = new String[15];
            NoRotate.decodedStrings[0] = NoRotate.decryptWithDigestKey("", "");
            NoRotate.decodedStrings[1] = decryptDesKey("", "");
            NoRotate.decodedStrings[2] = NoRotate.decryptWithDigestKey("", "");
            NoRotate.decodedStrings[3] = decryptDesKey("", "");
            NoRotate.decodedStrings[4] = xorDecode("", "");
            NoRotate.decodedStrings[5] = NoRotate.decryptDesKey("", "");
            NoRotate.decodedStrings[6] = NoRotate.decryptWithDigestKey("", "");
            NoRotate.decodedStrings[7] = NoRotate.decryptWithDigestKey("", "");
            NoRotate.decodedStrings[8] = NoRotate.decryptWithDigestKey("", "");
            NoRotate.decodedStrings[9] = xorDecode("", "");
            NoRotate.decodedStrings[10] = xorDecode("", "");
            NoRotate.decodedStrings[11] = NoRotate.decryptDesKey("", "");
            NoRotate.decodedStrings[12] = NoRotate.decryptWithDigestKey("", "");
            NoRotate.decodedStrings[13] = xorDecode("", "");
            NoRotate.decodedStrings[14] = NoRotate.decryptWithDigestKey("", "");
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
