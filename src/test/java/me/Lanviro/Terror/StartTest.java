package me.Lanviro.Terror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import me.Lanviro.Terror.module.player.Phase;
import me.Lanviro.Terror.module.render.HUD;

import net.minecraft.client.Minecraft;
import net.minecraft.network.play.client.C03PacketPlayer;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class StartTest {

    @Test
    public void clientStartsAndKeyKTogglesPhaseWhichMovesThePlayerThreeBlocksDown() throws Exception {
        Minecraft mc = TestGame.start();
        assertEquals(23, Exodus.instance.moduleManager.getModules().size());
        assertTrue(TestGame.module(HUD.class).isToggled());
        assertFalse(TestGame.module(Phase.class).isToggled());

        int k = Keyboard.getKeyIndex("K");
        mc.pressKey(k);
        mc.releaseKey(k);
        mc.runTick();

        assertTrue(TestGame.module(Phase.class).isToggled());
        C03PacketPlayer position = (C03PacketPlayer) TestGame.sent().get(TestGame.sent().size() - 1);
        assertEquals(1.0, position.y, 0);
    }
}
