package me.Lanviro.Terror.module.movement;

import de.Hero.settings.Setting;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.Exodus;
import me.Lanviro.Terror.event.EventTarget;
import me.Lanviro.Terror.event.events.Event3D;
import me.Lanviro.Terror.event.events.EventPreMotionUpdate;
import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;
import me.Lanviro.Terror.module.combat.KillAura;
import me.Lanviro.Terror.util.MoveUtils;
import me.Lanviro.Terror.util.RotationUtil;
import me.Lanviro.Terror.util.TimerUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

import org.lwjgl.opengl.GL11;

public class TargetStrafe extends Module {

	private Setting render;
	private boolean inverted;
	private Setting distance;
	private int position;
	private int direction = 1;
	private static String[] encryptedStrings;

	EntityLivingBase target;
	private boolean thirded;
	private Setting renderHeight;
	private Setting onSpace;
	private Setting hue;
	private TimerUtils switchTimer = new TimerUtils();

	static {
		initEncryptedStrings();
	}

	private static void initEncryptedStrings() {
		encryptedStrings = new String[7];
		encryptedStrings[0] = decryptXor("", "");
		encryptedStrings[1] = decryptAes("", "");
		encryptedStrings[2] = decryptXor("", "");
		encryptedStrings[3] = decryptAes("", "");
		encryptedStrings[4] = decryptDes7("", "");
		encryptedStrings[5] = decryptAes("", "");
		encryptedStrings[6] = decryptAes("", "");
	}

	private static String decryptAes(String data, String aesKey) {
		try {
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] key = sha.digest(aesKey.getBytes(StandardCharsets.UTF_8));
			SecretKeySpec secretKey = new SecretKeySpec(key, "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception ignored) {
			ignored.printStackTrace();
			return null;
		}
	}

	public TargetStrafe() {
		super(encryptedStrings[0], 0, Category.MOVEMENT, encryptedStrings[1]);
		target = KillAura.target;
	}

	private static String decryptDes7(String data, String desKey) {
		try {
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] key = sha.digest(desKey.getBytes(StandardCharsets.UTF_8));
			SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(key, 8), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception ignored) {
			ignored.printStackTrace();
			return null;
		}
	}

	@Override
	public void setup() {
		Exodus.instance.settingsManager.rSetting(render = new Setting(encryptedStrings[2], this, true));
		Exodus.instance.settingsManager.rSetting(hue = new Setting(encryptedStrings[3], this, 0.8, 0.0, 1.0, true));
		Exodus.instance.settingsManager.rSetting(renderHeight = new Setting(encryptedStrings[4], this, 0.05, 0.005, 1.0, true));
		Exodus.instance.settingsManager.rSetting(distance = new Setting(encryptedStrings[5], this, 2.0, 1.0, 5.0, false));
		Exodus.instance.settingsManager.rSetting(onSpace = new Setting(encryptedStrings[6], this, true));
	}


	public boolean canStrafe() {
		if (onSpace.getValBoolean()) {
			if (Exodus.instance.moduleManager.getModuleByClass(KillAura.class).isToggled() && KillAura.target != null && MoveUtils.isMoving() && Exodus.instance.moduleManager.getModuleByClass(TargetStrafe.class).isToggled() && mc.gameSettings.keyBindJump.pressed) {
				return true;
			} else {
				return false;
			}
		} else {
			return Exodus.instance.moduleManager.getModuleByClass(KillAura.class).isToggled() && KillAura.target != null && MoveUtils.isMoving() && Exodus.instance.moduleManager.getModuleByClass(TargetStrafe.class).isToggled();
		}
	}

	private void drawRadius(Entity en, float ticks, double rad) {

		Color color = Color.getHSBColor((float) hue.getValDouble(), 1f, 1f);
		float r = (float) color.getRed() / 255;
		float g = (float) color.getGreen() / 255;
		float b = (float) color.getBlue() / 255;
		float segments = 90;
		GlStateManager.enableDepth();

		for (double i = 0; i < (renderHeight.getValDouble() <= 0.005 ? .001 : renderHeight.getValDouble()); i += 0.01) {
			GL11.glPushMatrix();
			GL11.glDisable(3553);
			GL11.glEnable(2848);
			GL11.glEnable(2881);
			GL11.glEnable(2832);
			GL11.glEnable(3042);
			GL11.glBlendFunc(770, 771);
			GL11.glHint(3154, 4354);
			GL11.glHint(3155, 4354);
			GL11.glHint(3153, 4354);
			GL11.glDisable(2929);
			GL11.glLineWidth(1.3f);
			GL11.glBegin(3);
			double x = en.lastTickPosX + (en.posX - en.lastTickPosX) * ticks - RenderManager.viewerPosX;
			double y = en.lastTickPosY + (en.posY - en.lastTickPosY) * ticks - RenderManager.viewerPosY;
			double z = en.lastTickPosZ + (en.posZ - en.lastTickPosZ) * ticks - RenderManager.viewerPosZ;
			double fullCircle = Math.PI * 2;
			for (int point = 0; point <= segments; ++point) {
				GL11.glColor3f(r, g, b);
				GL11.glVertex3d(x + rad * Math.cos(point * fullCircle / segments), y + i,
						z + rad * Math.sin(point * fullCircle / segments));
			}
			GL11.glEnd();
			GL11.glDepthMask(true);
			GL11.glEnable(2929);
			GL11.glDisable(2848);
			GL11.glDisable(2881);
			GL11.glDisable(2832);
			GL11.glDisable(3042);
			GL11.glEnable(3553);
			GL11.glPopMatrix();
			GlStateManager.color(255, 255, 255);
		}

	}

	private static String decryptXor(String e, String key) {
		e = new String(Base64.getDecoder().decode(e.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder decrypted = new StringBuilder();
		int index = 0;
		char[] keyChars = key.toCharArray();
		for (char c : e.toCharArray()) {
			decrypted.append((char) (c ^ keyChars[index % keyChars.length]));
			index++;
		}
		return decrypted.toString();
	}

	@Override
	public void onEnable() {
		super.onEnable();
	}

	@EventTarget
	public void onRender(Event3D event) {
		if (canStrafe() && render.getValBoolean())
			drawRadius(KillAura.target, event.getPartialTicks(), distance.getValDouble());
	}

	public static void strafe(EventPreMotionUpdate event, double speed, EntityLivingBase target, boolean direction) {
		double n = direction ? 1 : -1;
		float[] rotations = RotationUtil.getRotationsEntity(target);
		if (mc.thePlayer.getDistanceToEntity(target) <= 3.0) {
			MoveUtils.setMotionWithValues(event, speed, rotations[0], n, 0.0D);
		} else {
			MoveUtils.setMotionWithValues(event, speed, rotations[0], n, 1.0D);
		}
	}

	@EventTarget
	public void onMotionUpdate(EventPreMotionUpdate event) {
		if (event.isPre()) {
			if (mc.thePlayer.isCollidedHorizontally) {
				direction = -this.direction;
				return;
			}
			if (Minecraft.gameSettings.keyBindLeft.isKeyDown()) {
				this.direction = 1;
				return;
			}
			if (Minecraft.gameSettings.keyBindRight.isKeyDown()) {
				this.direction = -1;
			}
		}
	}

	@Override
	public void onDisable() {
		super.onDisable();
	}
}
