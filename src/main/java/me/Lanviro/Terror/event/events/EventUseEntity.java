package me.Lanviro.Terror.event.events;

import me.Lanviro.Terror.event.Event;

import net.minecraft.entity.Entity;

public class EventUseEntity extends Event<EventUseEntity>{
    
    private Entity target;
    /**
     * These are static, so all instances share them and each constructor call overwrites them.
     * Only target and onGround belong to one event.
     */
    private static double x, y, z;
    private static float yaw;
    private static float pitch;
    public boolean onGround;

    public static float getPitch() {
        return pitch;
    }

    public void setOnGround(boolean newOnGround) {
        this.onGround = newOnGround;
    }

    /**
     * The target is assigned here and again through setEntity below, with the same value both
     * times.
     */
    public EventUseEntity(Entity newTarget, double newX, double newY, double newZ, float newYaw, float newPitch, boolean newOnGround) {
        this.target = newTarget;
        this.x = newX;
        this.y = newY;
        this.z = newZ;
        this.yaw = newYaw;
        this.pitch = newPitch;
        this.onGround = newOnGround;

        setEntity(newTarget);
    }

    public Entity getEntity() {
        return target;
    }

    public static double getY() {
        return y;
    }

    public static double getZ() {
        return z;
    }

    public boolean isOnGround() {
        return this.onGround;
    }

    /**
     * Static, so this setter changes the value seen by every instance.
     */
    public static void setX(double newX) {
        x = newX;
    }

    public static void setPitch(float newPitch) {
        pitch = newPitch;
    }

    public static float getYaw() {
        return yaw;
    }

    public static void setZ(double newZ) {
        z = newZ;
    }

    public static void setY(double newY) {
        y = newY;
    }

    public static double getX() {
        return x;
    }

    public void setEntity(Entity newTarget) {
        this.target = newTarget;
    }

    public static void setYaw(float newYaw) {
        yaw = newYaw;
    }
}
