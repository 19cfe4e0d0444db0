package me.Lanviro.Terror.module.player;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;

public class Phase extends Module {
    private static String[] strings;

    static  {
        initStrings();
    }
    @Override
    public void onEnable() {
        super.onEnable();
            if (mc.thePlayer != null) {
                mc.thePlayer.setPosition(mc.thePlayer.posX, mc.thePlayer.posY - 3.0, mc.thePlayer.posZ);
            }
    }

    public Phase() {
        super(strings[0], 37, Category.PLAYER, strings[1]);
    }

    private static String decryptDes(String code, String key) {
        try {
            SecretKeySpec des = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher descifrar = Cipher.getInstance("DES");
            descifrar.init(2, des);
            return new String(descifrar.doFinal(Base64.getDecoder().decode(code.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onDisable() {
        super.onDisable();
    }

    private static void initStrings() {
        strings = new String[2];
        strings[0] = decryptDes("", "mxtap");
        strings[1] = decryptDes("", "");
    }
}
