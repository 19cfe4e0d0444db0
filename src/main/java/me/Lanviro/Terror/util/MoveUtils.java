package me.Lanviro.Terror.util;

import me.Lanviro.Terror.event.events.EventPreMotionUpdate;

import net.minecraft.client.Minecraft;

public class MoveUtils {

    public static boolean isMoving() {
        return Minecraft.thePlayer.moveForward != 0 || Minecraft.thePlayer.moveStrafing != 0;
    }

    /**
     * Sets the player's horizontal motion to speed, toward yaw turned by the forward and strafe
     * inputs; with neither, the player stops.
     */
    public static void setMotionWithValues(EventPreMotionUpdate event, double speed, float yaw, double strafe, double forward) {
        if (forward == 0 && strafe == 0) {
            Minecraft.thePlayer.motionX = 0;
            Minecraft.thePlayer.motionZ = 0;
            return;
        }
        double angle = Math.toRadians(yaw + 90.0F - Math.toDegrees(Math.atan2(strafe, forward)));
        Minecraft.thePlayer.motionX = speed * Math.cos(angle);
        Minecraft.thePlayer.motionZ = speed * Math.sin(angle);
    }
}
