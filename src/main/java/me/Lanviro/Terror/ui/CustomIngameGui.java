/*
 * Draws the in-game heads-up overlay each time draw() runs: it fires a render-GUI event, reads
 * several settings by name, draws a watermark block picked by the watermark mode, then lists the
 * toggled modules sorted widest first and colored by the selected color mode. Every setting name
 * and label is taken from a static string table that the class initializer fills before any
 * instance exists, so the constructor and draw() can index into it directly. getGradientOffset and
 * fade work out colors from the current time. The constructor captures the vanilla font renderer,
 * and draw() uses it for width math and row height.
 */
package me.Lanviro.Terror.ui;

import java.awt.Color;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;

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
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;

public class CustomIngameGui {

    static {
        initStrings();
    }
    ScaledResolution sr;
    /**
     * Vanilla font renderer captured at construction; draw() uses its FONT_HEIGHT as the row
     * spacing for every alignment and font choice, including rows drawn with the custom font.
     */
    FontRenderer fr;
    public String name;
    public Minecraft mc = Minecraft.getMinecraft();

    /**
     * Base64-decodes the input, digests the key, keeps the first 8 digest bytes as a DES key and
     * decrypts with the provider's default DES mode and padding. Any failure (unknown digest, bad
     * Base64, bad padding) prints the stack trace and returns null, so a table slot can end up
     * null instead of stopping class initialization.
     */
    private static String decryptDes(String encrypted, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = md.digest(key.getBytes(StandardCharsets.UTF_8));
            // copyOf drops digest bytes past the eighth, or zero-fills if the digest is shorter.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(keyBytes, 8), "DES"); // Ensure key is 8 bytes
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            byte[] encryptedBytes = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));

            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
        /**
         * Index-addressed table shared by all instances; draw() compares setting values against
         * fixed positions, so reordering entries changes which branch each setting value selects.
         */
        private static String[] strings;

        // Decodes the string table used for setting names and labels
        private static void initStrings() {
            // The size of 49 covers the highest index draw() reads (48); a new entry needs a
            // larger array. Each slot comes from one of three decoders.
            strings = new String[49];
            strings[0] = decryptDesRaw("", "");
            strings[1] = decodeXor("", "");
            strings[2] = decodeXor("", "");
            strings[3] = decryptDes("", "");
            strings[4] = decryptDes("", "");
            strings[5] = decodeXor("", "");
            strings[6] = decodeXor("", "");
            strings[7] = decodeXor("", "");
            strings[8] = decodeXor("", "");
            strings[9] = decryptDes("", "");
            strings[10] = decryptDesRaw("", "");
            strings[11] = decryptDes("", "");
            strings[12] = decryptDes("", "");
            strings[13] = decryptDes("", "");
            strings[14] = decryptDesRaw("", "");
            strings[15] = decryptDesRaw("", "");
            strings[16] = decryptDes("", "");
            strings[17] = decryptDes("", "");
            strings[18] = decryptDes("", "");
            strings[19] = decryptDesRaw("", "");
            strings[20] = decryptDes("", "");
            strings[21] = decodeXor("", "");
            strings[22] = decryptDesRaw("", "");
            strings[23] = decodeXor("", "");
            strings[24] = decryptDes("", "");
            strings[25] = decryptDes("", "");
            strings[26] = decryptDes("", "");
            strings[27] = decryptDesRaw("", "");
            strings[28] = decryptDesRaw("", "");
            strings[29] = decryptDesRaw("", "");
            strings[30] = decryptDes("", "");
            strings[31] = decodeXor("", "");
            strings[32] = decryptDes("", "");
            strings[33] = decryptDes("", "");
            strings[34] = decodeXor("", "");
            strings[35] = decodeXor("", "");
            strings[36] = decodeXor("", "");
            strings[37] = decryptDesRaw("", "");
            strings[38] = decodeXor("", "");
            strings[39] = decryptDes("", "");
            strings[40] = decodeXor("", "");
            strings[41] = decryptDesRaw("", "");
            strings[42] = decryptDes("", "");
            strings[43] = decryptDesRaw("", "");
            strings[44] = decryptDes("", "");
            strings[45] = decodeXor("", "");
            strings[46] = decryptDes("", "");
            strings[47] = decryptDes("", "");
            strings[48] = decodeXor("", "");
        }
    /**
     * firstLetter and name are filled from table entries 0 and 1 in the constructor.
     */
    public String firstLetter;

    /**
     * Blends two colors linearly, folding offsets above 1 into a back-and-forth wave: an even
     * integer part keeps the fraction and an odd one mirrors it, so 2.3 gives 0.3 and 3.3 gives
     * 0.7. Offsets must be non-negative, since a negative blend yields components below 0, which
     * the Color constructor rejects with IllegalArgumentException.
     */
    public Color getGradientOffset(final Color color1, final Color color2, double offset) {
        if (offset > 1) {
            final double left = offset % 1;
            final int off = (int) offset;
            offset = off % 2 == 0 ? left : 1 - left;
        }
        // With BLACK to RED and offset 0.3, red is 0*0.7 + 255*0.3 = 76.5, truncated to 76 by the
        // int cast.
        final double inverse_percent = 1 - offset;
        final int redPart = (int) (color1.getRed() * inverse_percent + color2.getRed() * offset);
        final int greenPart = (int) (color1.getGreen() * inverse_percent + color2.getGreen() * offset);
        final int bluePart = (int) (color1.getBlue() * inverse_percent + color2.getBlue() * offset);
        return new Color(redPart, greenPart, bluePart);
    }
    /**
     * Base64-decodes the input to UTF-8 text, then XORs each char with the key char at the same
     * position modulo the key length, so the key repeats (with a 3-char key, char 4 uses key[1]).
     * The key must be non-empty when the text is. Unlike the DES decoders nothing is caught here,
     * so bad input throws out of the static initializer and the class fails to load.
     */
    private static String decodeXor(String encodedText, String key) {
        // Decode the Base64 encoded text
        encodedText = new String(Base64.getDecoder().decode(encodedText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        char[] keyArray = key.toCharArray();
        int keyIndex = 0;

        for (char c : encodedText.toCharArray()) {
            decrypted.append((char) (c ^ keyArray[keyIndex % keyArray.length]));
            keyIndex++;
        }

        return decrypted.toString();
    }

    /**
     * Keeps the color's hue and saturation and makes brightness follow a two-second triangle wave:
     * (time % 2000)/1000 runs 0..2, the index ratio shifts its phase, and abs(x - 1) maps it to
     * 0..1. For example, 500 ms plus 50/100 gives 1.0, so abs(0) = 0 and brightness becomes 0.3.
     * The division is in float, so a zero indexTotal does not throw but gives a non-finite value.
     */
    public static final Color fade(final Color color, final int indexFactor, final int indexTotal) {
        final float[] hsb = new float[3];
        Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), hsb);
        float brightness = Math.abs(((System.currentTimeMillis() % 2000L) / 1000.0f + indexFactor / (float) indexTotal * 1.0f) % 2.0f - 1.0f);
        // Rescales the 0..1 wave into roughly 0.3..0.65, so rows never go fully dark or fully
        // bright.
        brightness = brightness * 0.35f + 0.29999998f;
        // Brightness is already below 1 here, so the modulo leaves it unchanged.
        hsb[2] = brightness % 2.0f;
        return new Color(Color.HSBtoRGB(hsb[0], hsb[1], hsb[2]));
    }
    /**
     * Called once per frame after construction. The event goes out through both call() and the
     * client's onEvent before any settings are read.
     */
    public void draw() {
        final EventRenderGUI event = new EventRenderGUI();
        event.call();
        Exodus.instance.onEvent(event);

        // mode picks the font: where it matches the given table entries the vanilla fr is used,
        // otherwise the custom FontUtil.normal font.
        String mode = Exodus.instance.settingsManager.getSettingByName(strings[2]).getValString();
        String watermarkMode = Exodus.instance.settingsManager.getSettingByName(strings[3]).getValString();
        String colorMode = Exodus.instance.settingsManager.getSettingByName(strings[4]).getValString();

        Exodus.instance.settingsManager.getSettingByName(strings[5]).getValBoolean();

        // Both font variants share one layout: a rainbow title, a white label and the user name
        // and role at the bottom left, 12 px above GuiScreen.height. An IOException from ExodusAPI
        // skips only that line.
        if (watermarkMode.equalsIgnoreCase(strings[6])) {
            if (mode.equalsIgnoreCase(strings[7])) {
                // popMatrix restores the matrix saved here, so nothing set between push and pop,
                // including the half scale, carries into later drawing.
                GlStateManager.pushMatrix();
                GlStateManager.translate(4, 4, 0);
                GlStateManager.scale(1.0f, 1.0f, 1.0f);
                GlStateManager.translate(-4, -4, 0);

                fr.drawStringWithShadow(strings[8], 4, 4, ColorUtils.getRainbow(4, 0.4f, 1f));
                fr.drawStringWithShadow(strings[9], 10, 4, -1);
                try {

                    fr.drawStringWithShadow(ExodusAPI.getUserName() + strings[10] + ExodusAPI.getRole(), 1, GuiScreen.height - 12, -1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                GlStateManager.translate(4, 4, 0);
                GlStateManager.scale(0.5, 0.5, 1.0);
                GlStateManager.translate(-4, -4, 0);
                GlStateManager.popMatrix();
            }

            else{
                GlStateManager.pushMatrix();
                GlStateManager.translate(4, 4, 0);
                GlStateManager.scale(1.0f, 1.0f, 1.0f);
                GlStateManager.translate(-4, -4, 0);

                FontUtil.normal.drawStringWithShadow(strings[11], 2, 4, ColorUtils.getRainbow(4, 0.4f, 1f));
                FontUtil.normal.drawStringWithShadow(strings[12], 8, 4, -1);
                try {

                    FontUtil.normal.drawStringWithShadow(ExodusAPI.getUserName() + strings[13] + ExodusAPI.getRole(), 1, GuiScreen.height - 12, -1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                GlStateManager.translate(4, 4, 0);
                GlStateManager.scale(0.5, 0.5, 1.0);
                GlStateManager.translate(-4, -4, 0);
                GlStateManager.popMatrix();
            }

        }
        // Second watermark style, always in the vanilla font. The title is drawn under a 1.5
        // scale, so its x offsets are also multiplied by 1.5 on screen.
        if (watermarkMode.equalsIgnoreCase(strings[14])) {
            GL11.glPushMatrix();
            Minecraft.getMinecraft().fontRendererObj.drawStringWithShadow(strings[15], 60, 1, -1);

            GL11.glPushMatrix();
            GL11.glScalef(1.5F, 1.5F, 1.5F);
            Minecraft.getMinecraft().fontRendererObj.drawStringWithShadow(
                    strings[16],
                    2, 2, new Color(235, 0, 255).getRGB());

            Minecraft.getMinecraft().fontRendererObj.drawStringWithShadow(
                    strings[17],
                    2 + Minecraft.getMinecraft().fontRendererObj.getStringWidth(strings[18]), 2, new Color(0, 87, 255).getRGB());
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glScalef(1.0F, 1.0F, 1.0F);
            // Coordinates are right-aligned to end 1 px left of half of mc.displayWidth, in window
            // pixels. With a 1920 wide window and a 40 px label, x is 960 - 41 = 919. The three
            // rows sit 10 px apart, at displayHeight/2 minus 29, 19 and 9.
            Minecraft.getMinecraft().fontRendererObj.drawStringWithShadow(
                    strings[19] + (int) Minecraft.thePlayer.posX,
                    mc.displayWidth / 2 - (Minecraft.getMinecraft().fontRendererObj.getStringWidth(strings[20] + (int) Minecraft.thePlayer.posX) + 1),
                    Minecraft.displayHeight / 2 - 29, -1);

            Minecraft.getMinecraft().fontRendererObj.drawStringWithShadow(
                    strings[21] + (int) Minecraft.thePlayer.posY,
                    mc.displayWidth / 2 - (Minecraft.getMinecraft().fontRendererObj.getStringWidth(strings[22] + (int) Minecraft.thePlayer.posY) + 1),
                    Minecraft.displayHeight / 2 - 19, -1);

            Minecraft.getMinecraft().fontRendererObj.drawStringWithShadow(
                    strings[23] + (int) Minecraft.thePlayer.posZ,
                    mc.displayWidth / 2 - (Minecraft.getMinecraft().fontRendererObj.getStringWidth(strings[24] + (int) Minecraft.thePlayer.posZ) + 1),
                    Minecraft.displayHeight / 2 - 9, -1);

            Minecraft.getMinecraft().fontRendererObj.drawStringWithShadow(
                    strings[25] + Minecraft.thePlayer.getName(),
                    3, 16, 10066329);

            // Server data is null outside a server connection, such as in singleplayer, so the IP
            // row is drawn only while connected.
            if (mc.getCurrentServerData() != null) {
                Minecraft.getMinecraft().fontRendererObj.drawStringWithShadow(
                        strings[26] + mc.getCurrentServerData().serverIP,
                        3, 25, 10066329);

            }
            GL11.glPopMatrix();
            GL11.glPopMatrix();
        }

        // Row index of the module being drawn; it sets each row's y position and the phase offset
        // of the animated colors.
        int modArrayCount = 0;
        ArrayList<Module> mods = new ArrayList<Module>();
        // Keeps toggled modules only, skipping one whose display name matches entry 27.
        for (Module mod : Exodus.instance.moduleManager.getModules()) {
            if (mod.isToggled() && !mod.getDisplayName().equalsIgnoreCase(strings[27])) {
                mods.add(mod);
            }
        }
        // extraTag chooses display names over plain names for both sorting and drawing, so the
        // order follows the widths of the text actually shown. ArrayList.sort is stable, so equal
        // widths keep the module manager's order. Custom-font widths are truncated to int before
        // subtracting, so widths under 1 px apart tie.
        boolean extraTag = Exodus.instance.settingsManager.getSettingByName(strings[28]).getValBoolean();
        if (extraTag) {
            if (mode.equalsIgnoreCase(strings[29])) {
                mods.sort((o1, o2) -> fr.getStringWidth(o2.getDisplayName()) - fr.getStringWidth(o1.getDisplayName()));
            } else
                mods.sort((o1, o2) -> (int) FontUtil.normal.getStringWidth(o2.getDisplayName()) - (int) FontUtil.normal.getStringWidth(o1.getDisplayName()));
        } else {
            if (mode.equalsIgnoreCase(strings[30])) {
                mods.sort((o1, o2) -> fr.getStringWidth(o2.getName()) - fr.getStringWidth(o1.getName()));
            } else
                mods.sort((o1, o2) -> (int) FontUtil.normal.getStringWidth(o2.getName()) - (int) FontUtil.normal.getStringWidth(o1.getName()));
        }

        for (Module m : mods) {
            // Starts at 0 and stays 0 if no color mode entry matches. The mode checks are separate
            // ifs, so a later match overwrites an earlier one.
            int color = 0;
            String fadeColor = Exodus.instance.settingsManager.getSettingByName(strings[31]).getValString();
            double colorSpeed = Exodus.instance.settingsManager.getSettingByName(strings[32]).getValDouble();
            int gradientColor = getGradientOffset(Color.BLACK, Color.RED, Math.abs(System.currentTimeMillis() - 100) / colorSpeed).getRGB();
            String alignment = Exodus.instance.settingsManager.getSettingByName(strings[33]).getValString();
            // Rainbow waves shift by 100 per row and astolfo by 50 per row, so neighboring rows
            // show different points of the same cycle.
            if (colorMode.equalsIgnoreCase(strings[34]))
                color = ColorUtils.getRainbowWave((float) colorSpeed, 0.4f, 1.0f, modArrayCount * 100);
            if (colorMode.equalsIgnoreCase(strings[35]))
                color = ColorUtils.astolfo((float) colorSpeed, 0.5f, 1.0f, modArrayCount * 50).getRGB();
            if (colorMode.equalsIgnoreCase(strings[36]))
                color = -1;
            if (colorMode.equalsIgnoreCase(strings[37])) {
                // The phase shift is row*50 divided by (int)colorSpeed. With speed 1000, row 2
                // gives 100/1000 = 0.1 of the 0..2 cycle, which is 100 ms behind row 0.
                if (fadeColor.equalsIgnoreCase(strings[38])) color = fade(new Color(255, 0, 0), modArrayCount * 50, (int) colorSpeed).getRGB();
                if (fadeColor.equalsIgnoreCase(strings[39])) color = fade(new Color(0, 0, 255), modArrayCount * 50, (int) colorSpeed).getRGB();
                if (fadeColor.equalsIgnoreCase(strings[40])) color = fade(new Color(40, 184, 176), modArrayCount * 50, (int) colorSpeed).getRGB();
                if (fadeColor.equalsIgnoreCase(strings[41])) color = fade(new Color(128, 0, 128), modArrayCount * 50, (int) colorSpeed).getRGB();
            }
            if (colorMode.equalsIgnoreCase(strings[42]))
                color = ColorUtils.getRainbowWave((float) colorSpeed, 1.0f, 1.0f, modArrayCount * 100);
            // Left alignment: rows start at y 35 and step by FONT_HEIGHT, so with a height of 9,
            // row 2 lands at 53. The custom font draws here without a shadow.
            if (alignment.equalsIgnoreCase(strings[43])) {
                if (mode.equalsIgnoreCase(strings[44])) {
                    if (extraTag) {
                        fr.drawStringWithShadow(m.getDisplayName(), 2, 35 + modArrayCount * fr.FONT_HEIGHT, color);
                    } else{
                        fr.drawStringWithShadow(m.getName(), 2, 35 + modArrayCount * fr.FONT_HEIGHT, color);
                    }
                } else {
                    if (extraTag) {
                        FontUtil.normal.drawString(m.getDisplayName(), 2, 35 + modArrayCount * fr.FONT_HEIGHT, color);
                    } else{
                        FontUtil.normal.drawString(m.getName(), 2, 35 + modArrayCount * fr.FONT_HEIGHT, color);

                    }
                }
            }
            // Right alignment: each row gets a 2.25 px bar at the right screen edge, spanning that
            // row's height. It is white when colorMode matches entry 46, otherwise the row color.
            if (alignment.equalsIgnoreCase(strings[45])) {
                    if (colorMode.equalsIgnoreCase(strings[46])) {
                        Gui.drawRect(GuiScreen.width - 2.25f, modArrayCount * fr.FONT_HEIGHT, GuiScreen.width, fr.FONT_HEIGHT + (modArrayCount * fr.FONT_HEIGHT), -1);
                    } else  {
                        GL11.glPushMatrix();
                        GL11.glColor3ub((byte) 0, (byte) 0, (byte) 0);
                        Gui.drawRect(0.0D, 0.0D, 0.0D, 0.0D, new Color(0, 0, 0).getRGB());
                        Gui.drawRect(GuiScreen.width - 2.25f, modArrayCount * fr.FONT_HEIGHT, GuiScreen.width, fr.FONT_HEIGHT + (modArrayCount * fr.FONT_HEIGHT), color);
                        GL11.glPopMatrix();
                    }
                // The custom font ends 4 px from the right edge at y 1 + row*height. The vanilla
                // branch below ends 2 px from the edge, and its (4 + row*height) - 4 reduces to
                // row*height.
                if (mode.equalsIgnoreCase(strings[47])) {
                    if (extraTag) {
                        FontUtil.normal.drawStringWithShadow(m.getDisplayName(), GuiScreen.width - FontUtil.normal.getStringWidth(m.getDisplayName()) - 4.0, 1 + (modArrayCount * fr.FONT_HEIGHT), color);
                    } else {
                        FontUtil.normal.drawStringWithShadow(m.getName(), GuiScreen.width - FontUtil.normal.getStringWidth(m.getName()) - 4.0, 1 + (modArrayCount * fr.FONT_HEIGHT), color);
                    }
                }
                if (mode.equalsIgnoreCase(strings[48])) {
                    if (extraTag) {
                        Minecraft.getMinecraft().fontRendererObj.drawStringWithShadow(m.getDisplayName(), (GuiScreen.width - fr.getStringWidth(m.getDisplayName())) - 2, (4 + (modArrayCount * fr.FONT_HEIGHT)) - 4, color);
                    } else {
                        Minecraft.getMinecraft().fontRendererObj.drawStringWithShadow(m.getName(), (GuiScreen.width - fr.getStringWidth(m.getName())) - 2, (4 + (modArrayCount * fr.FONT_HEIGHT)) - 4, color);
                    }
                }

            }
            modArrayCount++;
        }
    }

    /**
     * Works like decryptDes, but the whole digest becomes the key without truncation, so the
     * digest length must fit the cipher's key size. It also returns null after printing the stack
     * trace on any failure.
     */
    private static String decryptDesRaw(String encrypted, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = md.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            byte[] encryptedBytes = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));

            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads mc and its font renderer, so it must be created after the Minecraft client exists.
     * firstLetter and name hold null if their table entries failed to decode.
     */
    public CustomIngameGui() {
        sr = new ScaledResolution(mc);
        fr = Minecraft.getMinecraft().fontRendererObj;
        firstLetter = strings[0];
        name = strings[1];
    }

    /**
     * Orders modules widest first by the vanilla width of getName(), returning -1, 1 or 0 instead
     * of subtracting widths. Equal widths compare as 0.
     */
    public static class ModuleComparator implements Comparator<Module> {
        @Override
        public int compare(Module a, Module b) {
            if(Minecraft.getMinecraft().fontRendererObj.getStringWidth(a.getName()) > Minecraft.getMinecraft().fontRendererObj.getStringWidth(b.getName())) {
                return -1;
            }
            if(Minecraft.getMinecraft().fontRendererObj.getStringWidth(a.getName()) < Minecraft.getMinecraft().fontRendererObj.getStringWidth(b.getName())) {
                return 1;
            }
            return 0;
        }
    }

}
