// Replacement of the settings library's registry (de.Hero.settings.SettingsManager), written from its callers: the settings that the modules register, found by name.
package de.Hero.settings;

import java.util.ArrayList;

import me.Lanviro.Terror.module.Module;

public class SettingsManager {
    private final ArrayList<Setting> settings = new ArrayList<Setting>();

    public void rSetting(Setting setting) {
        settings.add(setting);
    }

    public ArrayList<Setting> getSettings() {
        return settings;
    }

    public Setting getSettingByName(String name) {
        for (Setting setting : settings) {
            if (setting.getName().equalsIgnoreCase(name)) {
                return setting;
            }
        }
        return null;
    }

    public Setting getSettingByClass(String name, Module module) {
        for (Setting setting : settings) {
            if (setting.getName().equalsIgnoreCase(name) && setting.getParentMod() == module) {
                return setting;
            }
        }
        return null;
    }
}
