package me.Lanviro.Terror.event.events;

import me.Lanviro.Terror.event.Event;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/**
 * The field is typed Entity, but both setters only accept an EntityLivingBase.
 */
public class EventRenderEntity extends Event<EventRenderEntity> {

    Entity entity;

    public void setEntity(EntityLivingBase newEntity) {
        this.entity = newEntity;
    }

    /**
     * Precondition: newEntity must be an EntityLivingBase or null; any other Entity makes the cast
     * throw ClassCastException.
     */
    public EventRenderEntity(Entity newEntity) {
        entity = newEntity;
        setEntity((EntityLivingBase) newEntity);
    }

    public Entity getEntity() {
        return entity;
    }
}
