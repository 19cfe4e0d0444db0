// Replacement of the settings library's setting (de.Hero.settings.Setting), written from its callers: a combo (one of some options), a check (true or false) or a slider (a number in a range).
package de.Hero.settings;

import java.util.ArrayList;

import me.Lanviro.Terror.module.Module;

public class Setting {
    private final String name;
    private final Module parent;
    private final String mode;
    private String sval;
    private ArrayList<String> options;
    private boolean bval;
    private double dval;
    private double min;
    private double max;
    private boolean onlyint;

    public Setting(String name, Module parent, String sval, ArrayList<String> options) {
        this(name, parent, "Combo");
        this.sval = sval;
        this.options = options;
    }

    public Setting(String name, Module parent, boolean bval) {
        this(name, parent, "Check");
        this.bval = bval;
    }

    public Setting(String name, Module parent, double dval, double min, double max, boolean onlyint) {
        this(name, parent, "Slider");
        this.dval = dval;
        this.min = min;
        this.max = max;
        this.onlyint = onlyint;
    }

    private Setting(String name, Module parent, String mode) {
        this.name = name;
        this.parent = parent;
        this.mode = mode;
    }

    public String getName() {
        return name;
    }

    public Module getParentMod() {
        return parent;
    }

    public String getValString() {
        return sval;
    }

    public void setValString(String sval) {
        this.sval = sval;
    }

    public boolean getValBoolean() {
        return bval;
    }

    public void setValBoolean(boolean bval) {
        this.bval = bval;
    }

    /**
     * This stub returns the stored value unrounded even when onlyint is set, unlike the library,
     * which cuts the value to an int first.
     */
    public double getValDouble() {
        return dval;
    }

    public void setValDouble(double dval) {
        this.dval = dval;
    }

    public boolean isCombo() {
        return mode.equals("Combo");
    }

    public boolean isCheck() {
        return mode.equals("Check");
    }

    public boolean isSlider() {
        return mode.equals("Slider");
    }
}
