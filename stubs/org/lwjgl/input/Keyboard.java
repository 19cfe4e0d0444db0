// Stand-in of LWJGL 2's keyboard (org.lwjgl.input.Keyboard): its key codes and names, and which keys the stand-in game holds down.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
    public static final int KEY_RSHIFT = 54;

    private static final String[] keyName = new String[256];
    private static final Set<Integer> keysDown = new HashSet<Integer>();

    static {
        String[] names = ("NONE ESCAPE 1 2 3 4 5 6 7 8 9 0 MINUS EQUALS BACK TAB Q W E R T Y U I O P LBRACKET RBRACKET RETURN"
                + " LCONTROL A S D F G H J K L SEMICOLON APOSTROPHE GRAVE LSHIFT BACKSLASH Z X C V B N M COMMA PERIOD SLASH"
                + " RSHIFT MULTIPLY LMENU SPACE CAPITAL F1 F2 F3 F4 F5 F6 F7 F8 F9 F10").split(" ");
        System.arraycopy(names, 0, keyName, 0, names.length);
        keyName[87] = "F11";
        keyName[88] = "F12";
        keyName[157] = "RCONTROL";
        keyName[184] = "RMENU";
        keyName[200] = "UP";
        keyName[203] = "LEFT";
        keyName[205] = "RIGHT";
        keyName[208] = "DOWN";
    }

    /** The code of the key with that name, or 0 (NONE) when there is none. */
    public static int getKeyIndex(String name) {
        for (int key = 0; key < keyName.length; key++) {
            if (name.equals(keyName[key])) {
                return key;
            }
        }
        return 0;
    }

    public static String getKeyName(int key) {
        return keyName[key];
    }

    public static boolean isKeyDown(int key) {
        return keysDown.contains(key);
    }

    /** Called by the stand-in game when it presses or releases a key. */
    public static void setKeyDown(int key, boolean down) {
        if (down) {
            keysDown.add(key);
        } else {
            keysDown.remove(key);
        }
    }
}
