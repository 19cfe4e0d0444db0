// Stand-in of the game's world (net.minecraft.world.World): the block state set at each position (air where nothing was set) and the loaded entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;

/**
 * Unlike the game, blocks sit in a map keyed by copied positions, any height is valid, and
 * setBlockState always returns true and notifies nothing.
 */
public class World {
    public final List<Entity> loadedEntityList = new ArrayList<Entity>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();

    public IBlockState getBlockState(BlockPos pos) {
        IBlockState state = blocks.get(new BlockPos(pos.getX(), pos.getY(), pos.getZ()));
        return state == null ? Blocks.air.getDefaultState() : state;
    }

    public boolean setBlockState(BlockPos pos, IBlockState state) {
        blocks.put(new BlockPos(pos.getX(), pos.getY(), pos.getZ()), state);
        return true;
    }

    public boolean isAirBlock(BlockPos pos) {
        return getBlockState(pos).getBlock() == Blocks.air;
    }

    public void spawnEntityInWorld(Entity entity) {
        entity.worldObj = this;
        loadedEntityList.add(entity);
    }

    public Entity getEntityByID(int id) {
        for (Entity entity : loadedEntityList) {
            if (entity.getEntityId() == id) {
                return entity;
            }
        }
        return null;
    }
}
