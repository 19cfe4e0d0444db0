package me.Lanviro.Terror.module.combat;

import me.Lanviro.Terror.event.EventTarget;
import me.Lanviro.Terror.event.events.EventUpdate;
import me.Lanviro.Terror.module.Category;
import me.Lanviro.Terror.module.Module;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/**
 * Keeps the target that TargetStrafe circles: while on, the nearest living entity other than the
 * player within 4 blocks, or null.
 */
public class KillAura extends Module {

    public static EntityLivingBase target;

    public KillAura() {
        super("KillAura", 0, Category.COMBAT, "Targets the nearest living entity within 4 blocks");
    }

    @EventTarget
    public void onUpdate(EventUpdate event) {
        EntityLivingBase nearest = null;
        float nearestDistance = 4.0F;
        for (Entity entity : mc.theWorld.loadedEntityList) {
            if (entity instanceof EntityLivingBase && entity != mc.thePlayer && mc.thePlayer.getDistanceToEntity(entity) <= nearestDistance) {
                nearest = (EntityLivingBase) entity;
                nearestDistance = mc.thePlayer.getDistanceToEntity(entity);
            }
        }
        target = nearest;
    }

    @Override
    public void onDisable() {
        super.onDisable();
        target = null;
    }
}
