package me.Lanviro.Terror.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import me.Lanviro.Terror.TestGame;
import me.Lanviro.Terror.module.render.HeadRotations;
import me.Lanviro.Terror.module.render.NoHurtCam;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;

import org.junit.Test;

public class RenderTest {

    @Test
    public void headRotationsFollowTheLastMotionUpdate() throws Exception {
        Minecraft mc = TestGame.start();
        TestGame.module(HeadRotations.class).toggle();
        EntityPlayerSP player = Minecraft.thePlayer;
        player.rotationYaw = 30.0F;
        player.rotationPitch = 15.0F;
        // The tick runs the player's onUpdate, whose motion update fires the pre-motion event with
        // yaw 30 and pitch 15, so the head fields are only checked after it.
        mc.runTick();
        assertEquals(30.0F, player.rotationYawHead, 0);
        assertEquals(30.0F, player.renderYawOffset, 0);
        assertEquals(15.0F, player.rotationPitchHead, 0);
    }

    @Test
    public void noHurtCamCancelsTheHurtCameraEffectOnlyWhileOn() throws Exception {
        Minecraft mc = TestGame.start();
        // A nonzero hurt time makes the effect roll the camera, so the first check shows the
        // effect is active before the module is toggled.
        Minecraft.thePlayer.hurtTime = 5;
        mc.entityRenderer.hurtCameraEffect(0.0F);
        assertTrue(mc.entityRenderer.cameraRoll != 0);
        TestGame.module(NoHurtCam.class).toggle();
        mc.entityRenderer.hurtCameraEffect(0.0F);
        assertEquals(0, mc.entityRenderer.cameraRoll, 0);
    }
}
