package me.Lanviro.Terror.ui;

import java.util.ArrayList;

public class AltManager
{
    public static Alt lastAlt;
    public static ArrayList<Alt> registry;

    public void setLastAlt(final Alt alt) {
        AltManager.lastAlt = alt;
    }

    public ArrayList<Alt> getRegistry() {
        return AltManager.registry;
    }

    static {
        AltManager.registry = new ArrayList<Alt>();
    }
}
