package me.Lanviro.Terror.command;

import static org.junit.Assert.assertEquals;

import me.Lanviro.Terror.TestGame;
import me.Lanviro.Terror.command.impl.VClip;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;

import org.junit.Test;

public class CommandTest {

    @Test
    public void vClipMovesThePlayerUpOrDownByTheGivenHeight() throws Exception {
        TestGame.start();
        EntityPlayerSP player = Minecraft.thePlayer;
        player.setPosition(0.5, 10.0, 0.5);
        VClip vClip = new VClip();
        vClip.onCommand(new String[] {"3"}, "vclip");
        assertEquals(13.0, player.posY, 0.0);
        vClip.onCommand(new String[] {"-2.5"}, "vclip");
        assertEquals(10.5, player.posY, 0.0);
        assertEquals(0.5, player.posX, 0.0);
    }
}
