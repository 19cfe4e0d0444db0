package me.Lanviro.Terror.module;

import java.util.ArrayList;

import me.Lanviro.Terror.module.combat.KillAura;
import me.Lanviro.Terror.module.combat.Velocity;
import me.Lanviro.Terror.module.misc.AntiFlag;
import me.Lanviro.Terror.module.misc.AutoHypixelJoin;
import me.Lanviro.Terror.module.misc.Spam;
import me.Lanviro.Terror.module.misc.SuperHeroFX;
import me.Lanviro.Terror.module.misc.Timer;
import me.Lanviro.Terror.module.movement.SafeWalk;
import me.Lanviro.Terror.module.movement.TargetStrafe;
import me.Lanviro.Terror.module.player.AntiAim;
import me.Lanviro.Terror.module.player.AntiDesync;
import me.Lanviro.Terror.module.player.AntiVoid;
import me.Lanviro.Terror.module.player.InventoryMove;
import me.Lanviro.Terror.module.player.NoFall;
import me.Lanviro.Terror.module.player.NoSlow;
import me.Lanviro.Terror.module.player.Phase;
import me.Lanviro.Terror.module.render.ClickGUI;
import me.Lanviro.Terror.module.render.HUD;
import me.Lanviro.Terror.module.render.HeadRotations;
import me.Lanviro.Terror.module.render.NoHurtCam;
import me.Lanviro.Terror.module.render.NoRotate;
import me.Lanviro.Terror.module.render.Radar;
import me.Lanviro.Terror.module.skyblock.AutoFarm;

public class ModuleManager {

    private ArrayList<Module> modules = new ArrayList<Module>();

    public ModuleManager() {
        modules.add(new Velocity());
        modules.add(new KillAura());
        modules.add(new SafeWalk());
        modules.add(new TargetStrafe());
        modules.add(new AntiAim());
        modules.add(new AntiDesync());
        modules.add(new AntiVoid());
        modules.add(new InventoryMove());
        modules.add(new NoFall());
        modules.add(new NoSlow());
        modules.add(new Phase());
        modules.add(new ClickGUI());
        modules.add(new HUD());
        modules.add(new HeadRotations());
        modules.add(new NoHurtCam());
        modules.add(new NoRotate());
        modules.add(new Radar());
        modules.add(new AntiFlag());
        modules.add(new AutoHypixelJoin());
        modules.add(new Spam());
        modules.add(new SuperHeroFX());
        modules.add(new Timer());
        modules.add(new AutoFarm());
    }

    public ArrayList<Module> getModules() {
        return modules;
    }

    public Module getModuleByName(String name) {
        return modules.stream().filter(module -> module.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    public Module getModuleByClass(Class clazz) {
        return modules.stream().filter(module -> module.getClass().equals(clazz)).findFirst().orElse(null);
    }
}
