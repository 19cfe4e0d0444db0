package me.Lanviro.Terror.module.player;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.event.EventTarget;
import me.Lanviro.Terror.event.events.EventPreMotionUpdate;
import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;
import me.Lanviro.Terror.util.MathUtils;

import net.minecraft.network.play.client.C03PacketPlayer;

public class AntiVoid extends Module {
    private static String[] decodedStrings;

    static {
        initStrings();
    }

    private static String decryptBlowfish(String encryptedText, String keyString) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest
                    .getInstance("")
                    .digest(keyString.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptXor(String text, String key) {
        text = new String(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyLength = keyChars.length;

        int keyIndex = 0;
        for (char c : text.toCharArray()) {
            char decryptedChar = (char) (c ^ keyChars[keyIndex % keyLength]);
            result.append(decryptedChar);
            keyIndex++;
        }

        return result.toString();
    }

    private static void initStrings() {
        decodedStrings = new String[2];

        decodedStrings[0] = decryptXor("", "");
        decodedStrings[1] = decryptBlowfish("", "lNout");
    }

    public AntiVoid() {
        super(decodedStrings[0], 0, Category.PLAYER, decodedStrings[1]);
    }

    @EventTarget
    public void onPre(EventPreMotionUpdate event) {
        boolean falling = mc.thePlayer.fallDistance > 5 && event.isPre();
        // Report a position 10-12 blocks higher so the server sets the player back
        if (falling)
            mc.thePlayer.sendQueue.addToSendQueueNoEvent(new C03PacketPlayer.C04PacketPlayerPosition(mc.thePlayer.posX,
                    mc.thePlayer.posY + MathUtils.getRandomInRange(10.0, 12.0), mc.thePlayer.posZ, false));

    }
}
