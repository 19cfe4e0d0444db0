package me.Lanviro.Terror.util.font;

import java.awt.Font;

public class FontUtil {

    public static final CFontRenderer normal = new CFontRenderer(new Font("SansSerif", Font.PLAIN, 18));
}
