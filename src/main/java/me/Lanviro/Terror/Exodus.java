package me.Lanviro.Terror;

import de.Hero.clickgui.ClickGUI;
import de.Hero.settings.SettingsManager;

import me.Lanviro.Terror.command.CommandManager;
import me.Lanviro.Terror.config.SaveLoad;
import me.Lanviro.Terror.event.Event;
import me.Lanviro.Terror.event.events.EventChat;
import me.Lanviro.Terror.event.events.EventKey;
import me.Lanviro.Terror.event.events.EventRenderGUI;
import me.Lanviro.Terror.module.Module;
import me.Lanviro.Terror.module.ModuleManager;
import me.Lanviro.Terror.ui.CustomIngameGui;
import me.Lanviro.Terror.ui.Notification.NotificationManager;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentText;

/**
 * The client: the game starts it, hands it chat, key presses and the HUD's render event, and shuts
 * it down.
 */
public class Exodus {

    public static Exodus instance = new Exodus();

    public static CommandManager commandManager;
    public SettingsManager settingsManager;
    public ModuleManager moduleManager;
    public ClickGUI clickGui;
    public ClickGUI clickguisecond;
    public ClickGUI skeet;
    public ClickGUI LemonGUI;
    public ClickGUI clickGuiIntellij;
    public CustomIngameGui customIngameGui;
    public SaveLoad saveLoad;

    public void startClient() {
        settingsManager = new SettingsManager();
        moduleManager = new ModuleManager();
        commandManager = new CommandManager();
        clickGui = new ClickGUI();
        clickguisecond = new ClickGUI();
        skeet = new ClickGUI();
        LemonGUI = new ClickGUI();
        clickGuiIntellij = new ClickGUI();
        customIngameGui = new CustomIngameGui();
        try {
            saveLoad = new SaveLoad();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void shutdown() {
        if (saveLoad != null) {
            saveLoad.save();
        }
    }

    public void onEvent(Event event) {
        if (event instanceof EventChat) {
            commandManager.handleChat((EventChat) event);
        }
        if (event instanceof EventKey) {
            for (Module module : moduleManager.getModules()) {
                if (module.getKey() == ((EventKey) event).getKey()) {
                    module.toggle();
                }
            }
        }
        if (event instanceof EventRenderGUI) {
            NotificationManager.render();
        }
    }

    public static void addChatMessage(String message) {
        Minecraft.thePlayer.addChatMessage(new ChatComponentText("[Client] " + message));
    }
}
