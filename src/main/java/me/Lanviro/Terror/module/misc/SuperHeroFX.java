package me.Lanviro.Terror.module.misc;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;
import me.Lanviro.Terror.util.ColorUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;

public class SuperHeroFX extends Module {

	me.Lanviro.Terror.util.Timer timer;

	private int color = ColorUtils.getRainbow(4, 0.4f, 1);

	private static String[] strings;
	static {
		initStrings();
	}

	// Base64-decodes the input, then XORs it with the repeating key
	private static String decodeXor(String input, String key) {
		input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder output = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int kIndex = 0;
		char[] chars = input.toCharArray();
		int length = chars.length;

		for (int i = 0; i < length; ++i) {
			char c = chars[i];
			output.append(((char) (c ^ keyChars[kIndex % keyChars.length])));
			++kIndex;
		}

		return output.toString();
	}

	private static void initStrings() {
		strings = new String[2];
		strings[0] = decodeXor("", "");
		strings[1] = decodeXor("",
				"");
	}
	  
	FontRenderer fr = Minecraft.fontRendererObj;
	ScaledResolution scaledresolution = new ScaledResolution(mc);
	
	public SuperHeroFX() {
		super(strings[0], 0, Category.MISC, strings[1]);
		timer = new me.Lanviro.Terror.util.Timer();
	}
	
}
