// Stand-in of the game's living entity (net.minecraft.entity.EntityLivingBase): head and body rotation, hurt time and movement input.
package net.minecraft.entity;

public class EntityLivingBase extends Entity {
    public float rotationYawHead;
    public float renderYawOffset;
    public int hurtTime;
    public int maxHurtTime = 10;
    public float moveForward;
    public float moveStrafing;
}
