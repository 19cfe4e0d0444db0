package me.Lanviro.Terror.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import me.Lanviro.Terror.TestGame;
import me.Lanviro.Terror.module.player.AntiDesync;
import me.Lanviro.Terror.module.player.InventoryMove;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.C09PacketHeldItemChange;

import org.junit.Test;

public class PlayerTest {

    @Test
    public void inventoryMovePressesTheForwardBindingInAContainerButNotInChat() throws Exception {
        Minecraft mc = TestGame.start();
        TestGame.module(InventoryMove.class).toggle();
        mc.displayGuiScreen(new GuiChat());
        mc.pressKey(17);
        try {
            mc.runTick();
            assertFalse(Minecraft.gameSettings.keyBindForward.pressed);
            mc.displayGuiScreen(new GuiContainer());
            mc.runTick();
            assertTrue(Minecraft.gameSettings.keyBindForward.pressed);
        } finally {
            mc.releaseKey(17);
            mc.displayGuiScreen(null);
            mc.runTick();
        }
    }

    private static int heldItemChanges(int slot) {
        int count = 0;
        for (Packet packet : TestGame.sent()) {
            if (packet instanceof C09PacketHeldItemChange && ((C09PacketHeldItemChange) packet).getSlotId() == slot) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void antiDesyncResendsTheHeldSlotOnceWhenTheServerWasToldAnother() throws Exception {
        Minecraft mc = TestGame.start();
        TestGame.module(AntiDesync.class).toggle();
        Minecraft.thePlayer.inventory.currentItem = 2;
        Minecraft.thePlayer.sendQueue.addToSendQueue(new C09PacketHeldItemChange(2));
        mc.runTick();
        assertEquals(1, heldItemChanges(2));

        Minecraft.thePlayer.inventory.currentItem = 5;
        mc.runTick();
        mc.runTick();
        assertEquals(1, heldItemChanges(5));
    }
}
