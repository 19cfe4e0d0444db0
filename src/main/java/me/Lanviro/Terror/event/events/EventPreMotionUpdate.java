package me.Lanviro.Terror.event.events;

import me.Lanviro.Terror.event.Event;

/**
 * Position, yaw and pitch are static, so every instance shares them and each new event overwrites
 * them. The last and prev rotations and onGround belong to each instance.
 */
public class EventPreMotionUpdate extends Event<EventPreMotionUpdate> {

    private static float pitch;
    private static float yaw;

    private static double x;
    private static double y;
    private static double z;

    private float lastPitch;
    private float lastYaw;

    private float prevPitch;
    private float prevYaw;

    /**
     * The constructor never sets these, so they keep whatever the static setters last wrote, or
     * 0.0 if nothing was written.
     */
    private static double lastX;
    private static double lastY;
    private static double lastZ;

    private boolean onGround;

    public static double getLastY() {
        return lastY;
    }

    public float getLastYaw() {
        return this.lastYaw;
    }

    public boolean isOnGround() {
        return this.onGround;
    }

    /**
     * Writes the shared static field, not a per-event copy.
     */
    public void setX(double newX) {
        this.x = newX;
    }

    public void setYaw(float newYaw) {
        this.yaw = newYaw;
    }

    public float getPrevPitch() {
        return this.prevPitch;
    }

    public static double getX() {
        return x;
    }

    /**
     * Adds to the shared yaw without wrapping it, e.g. 350 plus 20 gives 370.
     */
    public void addYaw(float amount) {
        yaw += amount;
    }

    public void setLastYaw(float newLastYaw) {
        lastYaw = newLastYaw;
    }

    /**
     * Yaw comes before pitch here, for the current, last and prev pairs alike.
     */
    public EventPreMotionUpdate(double newX, double newY, double newZ, boolean newOnGround, float newYaw, float newPitch, float newLastYaw, float newLastPitch, float newPrevYaw, float newPrevPitch) {
        this.x = newX;
        this.y = newY;
        this.z = newZ;

        this.onGround = newOnGround;

        this.pitch = newPitch;
        this.yaw = newYaw;

        this.lastPitch = newLastPitch;
        this.lastYaw = newLastYaw;

        this.prevYaw = newPrevYaw;
        this.prevPitch = newPrevPitch;
    }

    public static double getY() {
        return y;
    }

    public float getPrevYaw() {
        return this.prevYaw;
    }

    public void setPitch(float newPitch) {
        this.pitch = newPitch;
    }

    public static void setLastZ(double newLastZ) {
        lastZ = newLastZ;
    }

    public void setPrevPitch(float newPrevPitch) {
        this.prevPitch = newPrevPitch;
    }

    public void setY(double newY) {
        this.y = newY;
    }

    public static double getZ() {
        return z;
    }

    public void setOnGround(boolean newOnGround) {
        this.onGround = newOnGround;
    }

    public static void setLastY(double newLastY) {
        lastY = newLastY;
    }

    public float getLastPitch() {
        return this.lastPitch;
    }

    public static double getLastX() {
        return lastX;
    }

    /**
     * Static, so this returns the value from the most recent constructor call or setter, even
     * after that event has been handled.
     */
    public static float getYaw() {
        return yaw;
    }

    public void setZ(double newZ) {
        this.z = newZ;
    }

    public void setPrevYaw(float newPrevYaw) {
        this.prevYaw = newPrevYaw;
    }

    public static float getPitch() {
        return pitch;
    }

    public void addPitch(float amount) {
        pitch += amount;
    }

    public static double getLastZ() {
        return lastZ;
    }

    public void setLastPitch(float newLastPitch) {
        lastPitch = newLastPitch;
    }

    public static void setLastX(double newLastX) {
        lastX = newLastX;
    }
}
