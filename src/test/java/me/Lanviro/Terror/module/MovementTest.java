package me.Lanviro.Terror.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.Lanviro.Terror.TestGame;
import me.Lanviro.Terror.event.EventManager;
import me.Lanviro.Terror.event.EventTarget;
import me.Lanviro.Terror.event.events.EventPacket;
import me.Lanviro.Terror.module.combat.KillAura;
import me.Lanviro.Terror.module.movement.SafeWalk;
import me.Lanviro.Terror.module.movement.TargetStrafe;
import me.Lanviro.Terror.module.player.AntiVoid;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.C03PacketPlayer;
import net.minecraft.util.BlockPos;

import org.junit.Test;

public class MovementTest {

    public static class PacketEvents {
        final List<Packet> packets = new ArrayList<Packet>();

        @EventTarget
        public void onPacket(EventPacket event) {
            packets.add(event.getPacket());
        }
    }

    private static List<C03PacketPlayer.C04PacketPlayerPosition> positionsOnly() {
        List<C03PacketPlayer.C04PacketPlayerPosition> positions = new ArrayList<C03PacketPlayer.C04PacketPlayerPosition>();
        for (Packet packet : TestGame.sent()) {
            if (packet.getClass() == C03PacketPlayer.C04PacketPlayerPosition.class) {
                positions.add((C03PacketPlayer.C04PacketPlayerPosition) packet);
            }
        }
        return positions;
    }

    @Test
    public void antiVoidSendsAHigherPositionWithNoEventOnceFallenMoreThanFiveBlocks() throws Exception {
        Minecraft mc = TestGame.start();
        TestGame.module(AntiVoid.class).toggle();
        PacketEvents events = new PacketEvents();
        EventManager.register(events);
        EntityPlayerSP player = Minecraft.thePlayer;
        player.setPosition(40.5, 30.0, 0.5);
        player.motionY = -1.0;
        try {
            for (int tick = 0; tick < 5; tick++) {
                mc.runTick();
            }
            assertTrue(positionsOnly().isEmpty());
            mc.runTick();
            assertEquals(1, positionsOnly().size());
            double above = positionsOnly().get(0).y - player.posY;
            assertTrue(above >= 10.0 && above <= 12.0);
            assertFalse(events.packets.contains(positionsOnly().get(0)));
        } finally {
            EventManager.unregister(events);
        }
    }

    @Test
    public void safeWalkStopsAtTheEdgeAndWithoutItThePlayerWalksOff() throws Exception {
        Minecraft mc = TestGame.start();
        EntityPlayerSP player = Minecraft.thePlayer;
        TestGame.module(SafeWalk.class).toggle();
        player.setPosition(15.5, 4.0, 0.5);
        player.motionX = 0.3;
        for (int tick = 0; tick < 3; tick++) {
            mc.runTick();
        }
        assertEquals(15.8, player.posX, 1e-9);

        TestGame.module(SafeWalk.class).toggle();
        mc.runTick();
        assertTrue(player.posX > 16.0);
    }

    @Test
    public void killAuraTargetsTheNearestLivingEntityWithinFourBlocks() throws Exception {
        Minecraft mc = TestGame.start();
        KillAura killAura = TestGame.module(KillAura.class);
        EntityLivingBase near = new EntityLivingBase();
        near.setPosition(0.5, 4.0, 2.0);
        mc.theWorld.spawnEntityInWorld(near);
        killAura.toggle();
        mc.runTick();
        assertSame(near, KillAura.target);

        for (Object entity : mc.theWorld.loadedEntityList) {
            if (entity != Minecraft.thePlayer) {
                ((EntityLivingBase) entity).setPosition(5.0, 4.0, 0.5);
            }
        }
        mc.runTick();
        assertNull(KillAura.target);
        killAura.toggle();
    }

    @Test
    public void targetStrafeStrafesOnlyWithATargetWhileMovingAndJumping() throws Exception {
        Minecraft mc = TestGame.start();
        TargetStrafe targetStrafe = TestGame.module(TargetStrafe.class);
        targetStrafe.toggle();
        TestGame.module(KillAura.class).toggle();
        mc.pressKey(17);
        try {
            mc.runTick();
            assertFalse(targetStrafe.canStrafe());
            mc.pressKey(57);
            mc.runTick();
            assertTrue(targetStrafe.canStrafe());
            TestGame.module(KillAura.class).toggle();
            assertFalse(targetStrafe.canStrafe());
        } finally {
            mc.releaseKey(17);
            mc.releaseKey(57);
        }
    }

    @Test
    public void targetStrafeReversesWhenThePlayerRunsIntoABlock() throws Exception {
        Minecraft mc = TestGame.start();
        TestGame.module(TargetStrafe.class).toggle();
        Field direction = TargetStrafe.class.getDeclaredField("direction");
        direction.setAccessible(true);
        mc.theWorld.setBlockState(new BlockPos(1, 4, 0), Blocks.stone.getDefaultState());
        mc.runTick();
        assertEquals(1, direction.getInt(TestGame.module(TargetStrafe.class)));
        Minecraft.thePlayer.motionX = 0.5;
        mc.runTick();
        assertEquals(-1, direction.getInt(TestGame.module(TargetStrafe.class)));
    }

    @Test
    public void strafeSetsTheHorizontalMotionToTheGivenSpeed() throws Exception {
        TestGame.start();
        EntityLivingBase target = new EntityLivingBase();
        target.setPosition(2.5, 4.0, 0.5);
        TargetStrafe.strafe(null, 0.4, target, true);
        EntityPlayerSP player = Minecraft.thePlayer;
        assertEquals(0.4, Math.hypot(player.motionX, player.motionZ), 1e-9);
    }
}
