package me.Lanviro.Terror.module.player;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.event.EventTarget;
import me.Lanviro.Terror.event.events.EventPacket;
import me.Lanviro.Terror.event.events.EventUpdate;
import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;

import net.minecraft.network.play.client.C09PacketHeldItemChange;

public class AntiDesync extends Module {
    private int lastSlot = -1;
    private static String[] decodedStrings;

    static {
        initStrings();
    }

    public AntiDesync() {
        super(decodedStrings[0], 0, Category.PLAYER, decodedStrings[1]);
    }

    @EventTarget
    public void onUpdate(EventUpdate event) {
        if (event.isPre()) {
            if (lastSlot != -1) {
                if (lastSlot != mc.thePlayer.inventory.currentItem) {
                    mc.thePlayer.sendQueue.addToSendQueue(new C09PacketHeldItemChange(mc.thePlayer.inventory.currentItem));
                }
            }
        }
    }

    private static void initStrings() {
        decodedStrings = new String[2];

        decodedStrings[0] = decryptDes9("", "");

        decodedStrings[1] = decryptAes("", "");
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

    @EventTarget
    public void onPacket(EventPacket event) {
        if (event.getPacket() instanceof C09PacketHeldItemChange) {
            C09PacketHeldItemChange c09PacketHeldItemChange = (C09PacketHeldItemChange) event.getPacket();
            lastSlot = c09PacketHeldItemChange.getSlotId();
        }
    }

    private static String decryptDes9(String encryptedText, String secretKey) {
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
}
