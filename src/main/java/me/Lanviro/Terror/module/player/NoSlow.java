package me.Lanviro.Terror.module.player;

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
import me.Lanviro.Terror.event.events.EventUpdate;
import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;
import me.Lanviro.Terror.util.Timer;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemSword;
import net.minecraft.network.play.client.C07PacketPlayerDigging;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

public class NoSlow extends Module {
    private static String[] strings;

    static  {
            initStrings();
        }
    Timer timer2 = new Timer();
    Timer timer = new Timer();

    @EventTarget
    public void onUpdate(EventUpdate event) {
        String mode = Exodus.instance.settingsManager.getSettingByName(strings[8]).getValString();
        setDisplayName(strings[9] + mode);
        if (Minecraft.thePlayer.isUsingItem()) {
            Minecraft.thePlayer.setSprinting(false);
        }

        boolean bugFix = Exodus.instance.settingsManager.getSettingByClass(strings[10], this).getValBoolean();
        if (this.timer.hasTimeElapsed(200L, true)) {
            if (Minecraft.thePlayer.getHeldItem() != null) {
                if (Minecraft.thePlayer.getHeldItem().getItem() != null) {
                    if (Minecraft.thePlayer.getHeldItem().getItem() instanceof ItemSword) {
                        if (mode.equalsIgnoreCase(strings[11])) {
                            Minecraft.thePlayer.stopUsingItem();
                            if (Minecraft.thePlayer.ticksExisted % 3 == 0 && bugFix) {
                                Minecraft.thePlayer.sendQueue.addToSendQueue(new C07PacketPlayerDigging(C07PacketPlayerDigging.Action.RELEASE_USE_ITEM, BlockPos.ORIGIN, EnumFacing.DOWN));
                            }
                        }
                    }
                }
            }
        }

        if (mode.equalsIgnoreCase(strings[12])) {
            Minecraft.thePlayer.sendQueue.addToSendQueue(new C07PacketPlayerDigging(C07PacketPlayerDigging.Action.RELEASE_USE_ITEM, BlockPos.ORIGIN, EnumFacing.UP));
        }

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

    public NoSlow() {
        super(strings[0], 0, Category.PLAYER, strings[1]);
    }

    private static String decryptCipher(String code, String key) {
        try {
            SecretKeySpec des = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher descifrar = Cipher.getInstance("");
            descifrar.init(2, des);
            return new String(descifrar.doFinal(Base64.getDecoder().decode(code.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStrings() {
        strings = new String[13];
        strings[0] = decryptCipher("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decryptXor("", "");
        strings[4] = decryptCipher("", "");
        strings[5] = decryptCipher("", "");
        strings[6] = decryptXor("", "");
        strings[7] = decryptCipher("", "");
        strings[8] = decryptDes("", "");
        strings[9] = decryptCipher("", "");
        strings[10] = decryptCipher("", "");
        strings[11] = decryptCipher("", "");
        strings[12] = decryptCipher("", "");
    }

    @Override
    public void setup() {
        ArrayList<String> options = new ArrayList<>();
        options.add(strings[2]);
        options.add(strings[3]);
        options.add(strings[4]);
        Exodus.instance.settingsManager.rSetting(new Setting(strings[5], this, strings[6], options));
        Exodus.instance.settingsManager.rSetting(new Setting(strings[7], this, false));
    }

    @Override
    public void onDisable() {
        super.onDisable();
        mc.timer.timerSpeed = 1.0F;
    }

    // Base64-decodes the input, then XORs it with the repeating key
    private static String decryptXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int index = 0;
        char[] encodedChars = encoded.toCharArray();
        int length = encodedChars.length;

        for(int i = 0; i < length; ++i) {
            char data = encodedChars[i];
            sb.append((char)(data ^ keyChars[index % keyChars.length]));
            ++index;
        }

        return sb.toString();
    }
}
