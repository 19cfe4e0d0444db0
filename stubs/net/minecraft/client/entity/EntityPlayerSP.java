// Stand-in of the game's own player (net.minecraft.client.entity.EntityPlayerSP), with the modded game's hook points for chat, the tick and the motion update.
package net.minecraft.client.entity;

import me.Lanviro.Terror.Exodus;
import me.Lanviro.Terror.event.events.EventChat;
import me.Lanviro.Terror.event.events.EventPreMotionUpdate;
import me.Lanviro.Terror.event.events.EventUpdate;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.C01PacketChatMessage;
import net.minecraft.network.play.client.C03PacketPlayer;
import net.minecraft.util.IChatComponent;

public class EntityPlayerSP extends EntityLivingBase {
    public final NetHandlerPlayClient sendQueue;
    public InventoryPlayer inventory = new InventoryPlayer();
    private boolean usingItem;
    private boolean sprinting;
    private float lastReportedYaw;
    private float lastReportedPitch;

    public EntityPlayerSP(NetHandlerPlayClient sendQueue) {
        this.sendQueue = sendQueue;
    }

    public void sendChatMessage(String message) {
        EventChat event = new EventChat(message);
        Exodus.instance.onEvent(event);
        if (!event.isCancelled()) {
            sendQueue.addToSendQueue(new C01PacketChatMessage(event.getMessage()));
        }
    }

    public void addChatMessage(IChatComponent component) {
        // The game shows the message in the chat window; this stub prints it to standard output.
        System.out.println("[chat] " + component.getUnformattedText());
    }

    public ItemStack getHeldItem() {
        return inventory.getCurrentItem();
    }

    public boolean isUsingItem() {
        return usingItem;
    }

    public void stopUsingItem() {
        usingItem = false;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /** One tick: the update event, the movement input from the key bindings, the move by the motion, then the motion update. */
    public void onUpdate() {
        lastTickPosX = posX;
        lastTickPosY = posY;
        lastTickPosZ = posZ;
        prevRotationYaw = rotationYaw;
        prevRotationPitch = rotationPitch;
        ticksExisted++;
        new EventUpdate().call();
        GameSettings settings = Minecraft.gameSettings;
        moveForward = (settings.keyBindForward.isKeyDown() ? 1 : 0) - (settings.keyBindBack.isKeyDown() ? 1 : 0);
        moveStrafing = (settings.keyBindLeft.isKeyDown() ? 1 : 0) - (settings.keyBindRight.isKeyDown() ? 1 : 0);
        moveEntity(motionX, motionY, motionZ);
        onUpdateWalkingPlayer();
    }

    public void onUpdateWalkingPlayer() {
        EventPreMotionUpdate event = new EventPreMotionUpdate(posX, posY, posZ, onGround, rotationYaw, rotationPitch,
                lastReportedYaw, lastReportedPitch, prevRotationYaw, prevRotationPitch);
        event.call();
        // The game chooses among four movement packets by whether position or rotation changed,
        // sending position-and-look only when both did; this stub sends it every tick.
        sendQueue.addToSendQueue(new C03PacketPlayer.C06PacketPlayerPosLook(EventPreMotionUpdate.getX(), EventPreMotionUpdate.getY(),
                EventPreMotionUpdate.getZ(), EventPreMotionUpdate.getYaw(), EventPreMotionUpdate.getPitch(), event.isOnGround()));
        lastReportedYaw = EventPreMotionUpdate.getYaw();
        lastReportedPitch = EventPreMotionUpdate.getPitch();
    }
}
