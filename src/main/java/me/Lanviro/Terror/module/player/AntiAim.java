package me.Lanviro.Terror.module.player;

import de.Hero.settings.Setting;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.Exodus;
import me.Lanviro.Terror.event.EventTarget;
import me.Lanviro.Terror.event.events.EventPreMotionUpdate;
import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;

public class AntiAim extends Module {

    private static String[] decodedStrings;

    static {
        initStrings();
    }
    @Override
    public void onDisable() {
        super.onDisable();
        mc.timer.timerSpeed = 1.0f;
    }

    @EventTarget
    public void onUpdate(EventPreMotionUpdate event) {
        double pitch = Exodus.instance.settingsManager.getSettingByName(decodedStrings[5]).getValDouble();
        double yaw = Exodus.instance.settingsManager
                .getSettingByName(decodedStrings[6]).getValDouble();

        boolean randomYaw = Exodus.instance.settingsManager.getSettingByName(decodedStrings[7]).getValBoolean();

        event.setPitch((float) pitch);
        if (randomYaw) {
            event.setYaw((float) ((float) yaw + Math.random() * Math.PI * Math.random() * pitch * 360));
        } else {
            event.setYaw((float) yaw);
        }
        if (Exodus.instance.moduleManager.getModuleByName(decodedStrings[8]).isToggled()) {
            mc.thePlayer.rotationPitchHead= EventPreMotionUpdate.getPitch();
        }
    }

    public AntiAim() {
        super(decodedStrings[0], 0, Category.PLAYER, decodedStrings[1]);
    }

    private static String decryptAes(String encrypted, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(
                    MessageDigest.getInstance("")
                            .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(
                    cipher.doFinal(
                            Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    @Override
    public void setup() {
        Exodus.instance.settingsManager
                .rSetting(new Setting(decodedStrings[2], this, true));
        Exodus.instance.settingsManager.rSetting(new Setting(decodedStrings[3], this, 90.0, 1.0, 90.0, true));

        Exodus.instance.settingsManager.rSetting(new Setting(decodedStrings[4], this, 90.0, 1.0, 360.0, true));
    }

    private static String decryptXor(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();

        char[] keyArray = key.toCharArray();
        int keyLength = keyArray.length;

        int i = 0;
        for (char c : input.toCharArray()) {
            output.append((char) (c ^ keyArray[i % keyLength]));
            i++;
        }
        return output.toString();
    }

    private static String decryptDes8(String encryptedText, String secretKey) {
        try {
            SecretKeySpec key = new SecretKeySpec(
                    Arrays.copyOf(
                            MessageDigest.getInstance("")
                                    .digest(secretKey.getBytes(StandardCharsets.UTF_8)),
                            8),
                    "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(
                    Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static void initStrings() {
        decodedStrings = new String[9];

        decodedStrings[0] = decryptXor("", "");

        decodedStrings[1] = decryptAes("", "");

        decodedStrings[2] = decryptAes("", "");

        decodedStrings[3] = decryptXor("", "");

        decodedStrings[4] = decryptXor("", "");

        decodedStrings[5] = decryptXor("", "");

        decodedStrings[6] = decryptAes("", "");

        decodedStrings[7] = decryptAes("", "");

        decodedStrings[8] = decryptDes8("", "");
    }
}
