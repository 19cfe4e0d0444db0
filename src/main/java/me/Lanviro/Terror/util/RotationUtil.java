package me.Lanviro.Terror.util;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

public class RotationUtil {

    /**
     * The yaw and pitch that look from the player's eyes to the entity's eyes.
     */
    public static float[] getRotationsEntity(Entity entity) {
        double dx = entity.posX - Minecraft.thePlayer.posX;
        double dy = entity.posY + entity.getEyeHeight() - (Minecraft.thePlayer.posY + Minecraft.thePlayer.getEyeHeight());
        double dz = entity.posZ - Minecraft.thePlayer.posZ;
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        return new float[] {yaw, pitch};
    }
}
