package me.Lanviro.Terror.module.player;

import de.Hero.settings.Setting;

import io.netty.util.internal.ThreadLocalRandom;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.Exodus;
import me.Lanviro.Terror.event.EventTarget;
import me.Lanviro.Terror.event.events.EventPreMotionUpdate;
import me.Lanviro.Terror.event.events.EventUpdate;
import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;

import net.minecraft.network.play.client.C03PacketPlayer;
import net.minecraft.util.BlockPos;

public class NoFall extends Module {
	
	

	public NoFall() {
		super(strings[0], 36, Category.PLAYER,strings[1]);
	}
   int fallCounter = 0;

	@EventTarget
	public void onPre(EventPreMotionUpdate event) {

		String mode = Exodus.instance.settingsManager.getSettingByName(strings[9]).getValString();

		if (mode.equalsIgnoreCase(strings[10])) {
			if (mc.thePlayer.fallDistance > 3) {
				// Count the air blocks below the player down to the bottom of the world
				int airBlocks = 0;
				for (int i = (int) mc.thePlayer.posY; i > 0; i--) {
					if (mc.theWorld.isAirBlock(new BlockPos(mc.thePlayer.posX, i, mc.thePlayer.posZ))) {
						airBlocks++;
					}
				}
				if (airBlocks < (int) mc.thePlayer.posY - 1) {
					event.setOnGround(true);
					mc.thePlayer.fallDistance = 0;
				}
			}
		}

		if (mode.equalsIgnoreCase(strings[11])) {

			if (mc.thePlayer.fallDistance > 2) {

				event.setOnGround(true);

				mc.thePlayer.sendQueue.addToSendQueue(new C03PacketPlayer(ThreadLocalRandom.current().nextBoolean()));

				event.setOnGround(ThreadLocalRandom.current().nextBoolean());

			}
		}

		if(mode.equalsIgnoreCase(strings[12])) {
			
			if(mc.thePlayer.fallDistance>2) {
				
				fallCounter+=5;
				if(fallCounter>=10) {
				event.setOnGround(true);
				mc.thePlayer.sendQueue.addToSendQueue(new C03PacketPlayer(true));
				     }
				if(mc.thePlayer.hurtTime>0) {
					mc.thePlayer.fallDistance = 0F;
					
				}
			        } else {
					fallCounter = 0;
			        }
		                  }

	
						}

	@Override
	public void setup() {

		ArrayList<String> options = new ArrayList<String>();

		options.add(strings[2]);
		options.add(strings[3]);
		options.add(strings[4]);

		Exodus.instance.settingsManager.rSetting(new Setting(strings[5], this, strings[6], options));

	}

	@EventTarget
	public void onUpdate(EventUpdate event) {

		String fallMode = Exodus.instance.settingsManager.getSettingByName(strings[7]).getValString();

		setDisplayName(strings[8] + fallMode);

	}
	
	@Override
	public void onDisable() {
		super.onDisable();
		fallCounter = 0;
		mc.timer.timerSpeed = 1;
	}
	
	private static String[] strings;
    
    static {
        NoFall.initStrings();
    }
    
    private static void initStrings() {
        NoFall.strings = new String[]{NoFall.decryptXor("", ""), NoFall.decryptDes("", ""), NoFall.decryptCipher("", ""), NoFall.decryptXor("", ""), NoFall.decryptXor("", ""), NoFall.decryptDes("", ""), NoFall.decryptXor("", ""), NoFall.decryptDes("", ""), NoFall.decryptDes("", ""), NoFall.decryptCipher("", ""), NoFall.decryptXor("", ""), NoFall.decryptCipher("", ""), NoFall.decryptCipher("", "")};
    }
    
    private static String decryptXor(final String data, final String password) {
        final byte[] dec = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
        final String decStr = new String(dec, StandardCharsets.UTF_8);
        final StringBuilder decrypted = new StringBuilder();
        final char[] keyArr = password.toCharArray();
        int k = 0;
        for (final char ch : decStr.toCharArray()) {
            final char dc = (char)(ch ^ keyArr[k % keyArr.length]);
            decrypted.append(dc);
            ++k;
        }
        return decrypted.toString();
    }
    
    private static String decryptCipher(final String data, final String password) {
        try {
            final SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(2, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    private static String decryptDes(final String data, final String password) {
        try {
            final SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
