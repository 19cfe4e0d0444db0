// Stand-in of the game's connection to the server (net.minecraft.client.network.NetHandlerPlayClient): packets to the server are printed and kept, packets from the server are applied, with the modded game's packet events.
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.List;

import me.Lanviro.Terror.event.events.EventPacket;
import me.Lanviro.Terror.event.events.EventReceivePacket;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S02PacketChat;
import net.minecraft.network.play.server.S08PacketPlayerPosLook;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.network.play.server.S27PacketExplosion;

public class NetHandlerPlayClient {
    /** What reached the server, in order. */
    public final List<Packet> sentPackets = new ArrayList<Packet>();
    private final Minecraft mc;

    public NetHandlerPlayClient(Minecraft mc) {
        this.mc = mc;
    }

    public void addToSendQueue(Packet packet) {
        EventPacket event = new EventPacket(packet, false);
        event.call();
        if (!event.isCancelled()) {
            addToSendQueueNoEvent(event.getPacket());
        }
    }

    public void addToSendQueueNoEvent(Packet packet) {
        sentPackets.add(packet);
        System.out.println("[server] " + packet);
    }

    /** A packet from the server. */
    public void handlePacket(Packet packet) {
        EventPacket event = new EventPacket(packet, true);
        event.call();
        EventReceivePacket receiveEvent = new EventReceivePacket(event.getPacket());
        receiveEvent.call();
        if (event.isCancelled() || receiveEvent.isCancelled()) {
            return;
        }
        packet = receiveEvent.getPacket();
        EntityPlayerSP player = Minecraft.thePlayer;
        if (packet instanceof S12PacketEntityVelocity) {
            S12PacketEntityVelocity velocity = (S12PacketEntityVelocity) packet;
            Entity entity = mc.theWorld.getEntityByID(velocity.entityID);
            if (entity != null) {
                entity.setVelocity(velocity.getMotionX() / 8000.0, velocity.getMotionY() / 8000.0, velocity.getMotionZ() / 8000.0);
            }
        } else if (packet instanceof S27PacketExplosion) {
            S27PacketExplosion explosion = (S27PacketExplosion) packet;
            // The game also carries out the explosion's block and sound effects; only the push is
            // applied here.
            player.setVelocity(player.motionX + explosion.motionX, player.motionY + explosion.motionY, player.motionZ + explosion.motionZ);
        } else if (packet instanceof S08PacketPlayerPosLook) {
            S08PacketPlayerPosLook posLook = (S08PacketPlayerPosLook) packet;
            // The game also honours the packet's relative-coordinate flags and answers with a
            // position-and-look packet; this stub sets the values as given and sends nothing back.
            player.setPositionAndRotation(posLook.x, posLook.y, posLook.z, posLook.yaw, posLook.pitch);
        } else if (packet instanceof S02PacketChat) {
            player.addChatMessage(((S02PacketChat) packet).getChatComponent());
        }
    }
}
