// Stand-in of the game (net.minecraft.client.Minecraft): a flat world with the player and one other living entity, the keyboard, ticks and frames, and the modded game's calls into the client at start, key press and shutdown.
package net.minecraft.client;

import java.io.File;

import me.Lanviro.Terror.Exodus;
import me.Lanviro.Terror.event.events.EventKey;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.Timer;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class Minecraft {
    private static Minecraft theMinecraft;
    public static EntityPlayerSP thePlayer;
    public static FontRenderer fontRendererObj;
    public static GameSettings gameSettings;
    public static int displayWidth = 854;
    public static int displayHeight = 480;
    public final File mcDataDir;
    public final Timer timer = new Timer();
    public final EntityRenderer entityRenderer = new EntityRenderer(this);
    public World theWorld;
    public GuiScreen currentScreen;
    public ServerData currentServerData;

    public Minecraft(File mcDataDir) {
        this.mcDataDir = mcDataDir;
        theMinecraft = this;
        fontRendererObj = new FontRenderer();
        gameSettings = new GameSettings();
        ScaledResolution resolution = new ScaledResolution(this);
        GuiScreen.width = resolution.getScaledWidth();
        GuiScreen.height = resolution.getScaledHeight();
    }

    public static Minecraft getMinecraft() {
        return theMinecraft;
    }

    /** Builds the world (a grass floor at y 3 from -16 to 15 on x and z), the player standing on it and one other living entity 2 blocks away, then starts the client. */
    public void startGame() {
        theWorld = new World();
        for (int x = -16; x < 16; x++) {
            for (int z = -16; z < 16; z++) {
                theWorld.setBlockState(new BlockPos(x, 3, z), Blocks.grass.getDefaultState());
            }
        }
        thePlayer = new EntityPlayerSP(new NetHandlerPlayClient(this));
        thePlayer.setPosition(0.5, 4.0, 0.5);
        thePlayer.onGround = true;
        theWorld.spawnEntityInWorld(thePlayer);
        EntityLivingBase other = new EntityLivingBase();
        other.setPosition(2.5, 4.0, 0.5);
        theWorld.spawnEntityInWorld(other);
        Exodus.instance.startClient();
    }

    public ServerData getCurrentServerData() {
        return currentServerData;
    }

    public void displayGuiScreen(GuiScreen screen) {
        currentScreen = screen;
    }

    /** Holds a key down; with no screen open it presses its binding and the client handles it. */
    public void pressKey(int key) {
        Keyboard.setKeyDown(key, true);
        if (currentScreen == null) {
            KeyBinding.setKeyBindState(key, true);
            Exodus.instance.onEvent(new EventKey(key));
        }
    }

    public void releaseKey(int key) {
        Keyboard.setKeyDown(key, false);
        if (currentScreen == null) {
            KeyBinding.setKeyBindState(key, false);
        }
    }

    public void runTick() {
        thePlayer.onUpdate();
    }

    /** One tick, then one frame. */
    public void runGameLoop() {
        runTick();
        entityRenderer.updateCameraAndRender(0.0F);
    }

    public void shutdown() {
        Exodus.instance.shutdown();
    }
}
