package me.Lanviro.Terror;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import me.Lanviro.Terror.event.EventManager;
import me.Lanviro.Terror.module.Module;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Packet;

/**
 * Starts the stand-in game with a new world, player and client for each test. The game itself is
 * made once, as there is one in a real run; the modules of the client started before stop listening.
 */
public class TestGame {

    private static Minecraft mc;

    public static Minecraft start() throws IOException {
        if (mc == null) {
            mc = new Minecraft(Files.createTempDirectory("terror").toFile());
        } else {
            for (Module module : Exodus.instance.moduleManager.getModules()) {
                EventManager.unregister(module);
            }
        }
        mc.displayGuiScreen(null);
        mc.startGame();
        return mc;
    }

    public static <T extends Module> T module(Class<T> clazz) {
        return clazz.cast(Exodus.instance.moduleManager.getModuleByClass(clazz));
    }

    public static List<Packet> sent() {
        return Minecraft.thePlayer.sendQueue.sentPackets;
    }
}
