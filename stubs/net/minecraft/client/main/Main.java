// Stand-in of the game's start (net.minecraft.client.main.Main): builds the game, then plays standard input, a line a tick and a frame: "key NAME" presses and releases that key, any other line is typed into chat.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class Main {
    public static void main(String[] args) throws Exception {
        Minecraft mc = new Minecraft(new File(args.length > 0 ? args[0] : "."));
        mc.startGame();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                if (line.startsWith("key ")) {
                    int key = Keyboard.getKeyIndex(line.substring(4).trim().toUpperCase());
                    if (key == 0) {
                        throw new IllegalArgumentException("no key named " + line.substring(4).trim());
                    }
                    mc.pressKey(key);
                    mc.releaseKey(key);
                } else {
                    Minecraft.thePlayer.sendChatMessage(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mc.runGameLoop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mc.shutdown();
    }
}
