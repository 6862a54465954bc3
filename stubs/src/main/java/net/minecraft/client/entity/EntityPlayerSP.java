/** Stand-in for the game's EntityPlayerSP: the client's own player. */
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {

    public EntityPlayerSP(World world, GameProfile profile) {
        super(world, profile);
    }

    @Override
    public boolean func_175149_v() {
        return false;
    }
}
