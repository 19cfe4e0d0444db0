package me.Lanviro.Terror.module.skyblock;

import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;

/**
 * The farming bot that the StartBot command turns on and off.
 */
public class AutoFarm extends Module {

    public AutoFarm() {
        super("AutoFarm", 0, Category.MISC, "Farms for you");
    }
}
