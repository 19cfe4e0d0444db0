// Stand-in of the game's entity (net.minecraft.entity.Entity): position, motion, rotation (with the modded head pitch) and a plain move that stops at solid blocks.
package net.minecraft.entity;

import me.Lanviro.Terror.event.events.EventSafeWalk;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * Unlike the game's Entity, moveEntity here tests single block positions rather than sweeping the
 * bounding box against block collision boxes, cancels a whole axis on a hit and never steps up a
 * ledge; getName gives the class name plus the id, not the entity's display name.
 */
public class Entity {
    private static int nextEntityID;

    private final int entityId = nextEntityID++;
    public World worldObj;
    public double posX;
    public double posY;
    public double posZ;
    public double lastTickPosX;
    public double lastTickPosY;
    public double lastTickPosZ;
    public double motionX;
    public double motionY;
    public double motionZ;
    public float rotationYaw;
    public float rotationPitch;
    public float rotationPitchHead;
    public float prevRotationYaw;
    public float prevRotationPitch;
    public float height = 1.8F;
    public float fallDistance;
    public boolean onGround;
    public boolean isCollidedHorizontally;
    public int ticksExisted;

    public int getEntityId() {
        return entityId;
    }

    public String getName() {
        return getClass().getSimpleName() + entityId;
    }

    public float getEyeHeight() {
        return height * 0.85F;
    }

    public void setPosition(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
        this.rotationYaw = yaw;
        this.rotationPitch = pitch;
    }

    public void setVelocity(double x, double y, double z) {
        this.motionX = x;
        this.motionY = y;
        this.motionZ = z;
    }

    public float getDistanceToEntity(Entity entity) {
        double dx = posX - entity.posX;
        double dy = posY - entity.posY;
        double dz = posZ - entity.posZ;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    private boolean isSolid(double x, double y, double z) {
        return worldObj.getBlockState(new BlockPos(x, y, z)).getBlock().getMaterial().isSolid();
    }

    /**
     * Moves by the given amounts: a step into a solid block is not taken, a fall ends on top of the
     * first solid block, and with safe walk on no step leads off an edge with no block below.
     */
    public void moveEntity(double x, double y, double z) {
        EventSafeWalk event = new EventSafeWalk();
        event.call();
        if (event.getSafeWalk() && !isSolid(posX + x, posY - 1, posZ)) {
            x = 0;
        }
        if (event.getSafeWalk() && !isSolid(posX + x, posY - 1, posZ + z)) {
            z = 0;
        }
        isCollidedHorizontally = false;
        if (isSolid(posX + x, posY, posZ)) {
            x = 0;
            isCollidedHorizontally = true;
        }
        if (isSolid(posX + x, posY, posZ + z)) {
            z = 0;
            isCollidedHorizontally = true;
        }
        for (int blockY = (int) Math.ceil(posY) - 1; y < 0 && blockY >= Math.floor(posY + y); blockY--) {
            if (isSolid(posX + x, blockY, posZ + z)) {
                y = blockY + 1 - posY;
                motionY = 0;
            }
        }
        setPosition(posX + x, posY + y, posZ + z);
        onGround = posY == Math.floor(posY) && isSolid(posX, posY - 1, posZ);
        fallDistance = onGround ? 0 : y < 0 ? fallDistance - (float) y : fallDistance;
    }
}
