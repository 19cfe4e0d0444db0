package me.Lanviro.Terror.ui;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.Lanviro.Terror.API.ExodusAPI;
import me.Lanviro.Terror.Exodus;
import me.Lanviro.Terror.event.events.EventRenderGUI;
import me.Lanviro.Terror.module.Module;
import me.Lanviro.Terror.util.ColorUtils;
import me.Lanviro.Terror.util.font.FontUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;

public class CustomIngameGui2 {

	public Minecraft mc = Minecraft.getMinecraft();
private static String[] decodedStrings;

ScaledResolution sr = new ScaledResolution(mc);
	FontRenderer fr = Minecraft.fontRendererObj;

    public void draw() {
    	EventRenderGUI event = new EventRenderGUI();
    	event.call();
    	
    	String mode = Exodus.instance.settingsManager.getSettingByName(
    			decodedStrings[0]
    			).getValString();
    	String watermarkMode = Exodus.instance.settingsManager.getSettingByName(
    			decodedStrings[1]
    			).getValString();
    	String colorMode = Exodus.instance.settingsManager.getSettingByName(
    			decodedStrings[2]
    			).getValString();
    	Exodus.instance.settingsManager.getSettingByName(
    			decodedStrings[3]
    			).getValBoolean();
    	
    	
    	if (watermarkMode.equalsIgnoreCase(decodedStrings[4])) {
    	if (mode.equalsIgnoreCase(decodedStrings[5])) {
    	    GlStateManager.pushMatrix();
    	    GlStateManager.translate(4.0f, 4.0f, 0); //scale linearly around this point
    		GlStateManager.scale(1f, 1f, 1f);
    	    GlStateManager.translate(-4.0f, -4.0f, 0);
        	fr.drawStringWithShadow(decodedStrings[6], 4, 4, ColorUtils.getRainbow(4, .4F, 1));
        	fr.drawStringWithShadow(decodedStrings[7], 10, 4, -1);
        	
			try {
				String userName = ExodusAPI.getUserName();
				String role = ExodusAPI.getRole();
				fr.drawStringWithShadow(userName + decodedStrings[8] + role, 1, GuiScreen.height - 12, -1);
    		} catch (IOException e) {
    			e.printStackTrace();
    		}
        	
    	    GlStateManager.translate(4.0f, 4.0f, 0);
    	    GlStateManager.scale(0.5, 0.5, 1);
    	    GlStateManager.translate(-4.0f, -4.0f, 0);
    	    GlStateManager.popMatrix();
    		
    	}else {
    		
    	    GlStateManager.pushMatrix();
    	    GlStateManager.translate(4.0f, 4.0f, 0); //scale linearly around this point
    		GlStateManager.scale(1f, 1f, 1f);
    	    GlStateManager.translate(-4.0f, -4.0f, 0);
        	FontUtil.normal.drawStringWithShadow(decodedStrings[9], 2, 4, ColorUtils.getRainbow(4, .4F, 1));
        	FontUtil.normal.drawStringWithShadow(decodedStrings[10], 8, 4, -1);
        	
			try {
				String userName = ExodusAPI.getUserName();
				String role = ExodusAPI.getRole();
				FontUtil.normal.drawStringWithShadow(userName + decodedStrings[11] + role, 1, GuiScreen.height - 12, -1);
    		} catch (IOException e) {
    			e.printStackTrace();
    		}
        	
    	    GlStateManager.translate(4.0f, 4.0f, 0);
    	    GlStateManager.scale(0.5, 0.5, 1);
    	    GlStateManager.translate(-4.0f, -4.0f, 0);
    	    GlStateManager.popMatrix();
    	    
    	    
    	}
    	}
    	
    	
    
    	int h = 0;
        for (final Module m : Exodus.instance.moduleManager.getModules()) {
        	int col = 0;
        	double colorSpeed = Exodus.instance.settingsManager.getSettingByName(decodedStrings[12]).getValDouble();
        	if (colorMode.equalsIgnoreCase(decodedStrings[13])) {
        		col = ColorUtils.getRainbowWave((float)colorSpeed, .4F, 1, h*100);
            }
        	if (colorMode.equalsIgnoreCase(decodedStrings[14])) {
        		col = ColorUtils.astolfo((float)colorSpeed, 0.5F, 1.0f, h*50).getRGB();
            }
        	if (colorMode.equalsIgnoreCase(decodedStrings[15])) {
        		col = -1;
            }
        	if (colorMode.equalsIgnoreCase(decodedStrings[16])) {
        		col = ColorUtils.getRainbowWave((float)colorSpeed, 1, 1, h*100);
            }

            if (m.isToggled()) {
              	if (mode.equalsIgnoreCase(decodedStrings[17])) {
              		
             		fr.drawStringWithShadow(m.getDisplayName(), sr.getScaledWidth() - fr.getStringWidth(m.getDisplayName()) -4, 4 + h * fr.FONT_HEIGHT, col);
             	}
               ++h;
            }
        }
    }
    private static String decodeXorBase64(String encoded, String xorKey) {
        Base64.Decoder dec = Base64.getDecoder();
        encoded = new String(dec.decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder original = new StringBuilder();
        char[] xorKeyChars = xorKey.toCharArray();
        int j = 0;
        for (char c : encoded.toCharArray()) {
        	original.append((char) (c ^ xorKeyChars[j % xorKeyChars.length]));
            j++;
        }
        return original.toString();
    }

    private static String decryptDesWithDigestKey(String encryptedStr, String key) {
        try {
            byte[] digestKey = Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8);
            SecretKeySpec secretKeySpec = new SecretKeySpec(digestKey, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] encrypted = Base64.getDecoder().decode(encryptedStr.getBytes(StandardCharsets.UTF_8));
            byte[] original = cipher.doFinal(encrypted);
            return new String(original, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptWithDigestKey(String encryptedStr, String key) {
        try {
            byte[] digestKey = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(digestKey, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] encrypted = Base64.getDecoder().decode(encryptedStr.getBytes(StandardCharsets.UTF_8));
            byte[] original = cipher.doFinal(encrypted);
            return new String(original, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void initDecodedStrings() {
        decodedStrings = new String[18];
        decodedStrings[0] = decodeXorBase64("", "");
        decodedStrings[1] = decryptDesWithDigestKey("", "");
        decodedStrings[2] = decryptDesWithDigestKey("", "");
        decodedStrings[3] = decryptWithDigestKey("", "");
        decodedStrings[4] = decodeXorBase64("", "");
        decodedStrings[5] = decodeXorBase64("", "");
        decodedStrings[6] = decryptWithDigestKey("", "");
        decodedStrings[7] = decryptDesWithDigestKey("", "");
        decodedStrings[8] = decryptWithDigestKey("", "");
        decodedStrings[9] = decryptDesWithDigestKey("", "");
        decodedStrings[10] = decryptWithDigestKey("", "");
        decodedStrings[11] = decodeXorBase64("", "");
        decodedStrings[12] = decryptWithDigestKey("", "");
        decodedStrings[13] = decodeXorBase64("", "");
        decodedStrings[14] = decodeXorBase64("", "");
        decodedStrings[15] = decodeXorBase64("", "");
        decodedStrings[16] = decryptDesWithDigestKey("", "");
        decodedStrings[17] = decryptWithDigestKey("", "");
    }

    static {
        initDecodedStrings();
    }
}
