// Stand-in of the game's world renderer (net.minecraft.client.renderer.EntityRenderer): one frame fires the modded game's render events and draws the client's HUD overlay.
package net.minecraft.client.renderer;

import me.Lanviro.Terror.Exodus;
import me.Lanviro.Terror.event.events.Event2D;
import me.Lanviro.Terror.event.events.Event3D;
import me.Lanviro.Terror.event.events.EventHurtCam;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.ScaledResolution;

public class EntityRenderer {
    /** The roll of the camera that the last frame's hurt effect gave, in degrees; 0 for none. */
    public float cameraRoll;
    private final Minecraft mc;

    public EntityRenderer(Minecraft mc) {
        this.mc = mc;
    }

    public void updateCameraAndRender(float partialTicks) {
        hurtCameraEffect(partialTicks);
        new Event3D(partialTicks).call();
        ScaledResolution resolution = new ScaledResolution(mc);
        new Event2D(resolution.getScaledWidth(), resolution.getScaledHeight()).call();
        Exodus.instance.customIngameGui.draw();
    }

    public void hurtCameraEffect(float partialTicks) {
        EventHurtCam event = new EventHurtCam();
        event.call();
        EntityPlayerSP player = Minecraft.thePlayer;
        cameraRoll = event.isCancelled() || player.hurtTime <= 0 ? 0 : -14.0F * (player.hurtTime - partialTicks) / player.maxHurtTime;
    }
}
