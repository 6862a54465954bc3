/** Stand-in for the game's EntityCreeper: it hunts the nearest player (it does not explode here). */
package net.minecraft.entity.monster;

import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityCreeper extends EntityMob {

    public EntityCreeper(World world) {
        super(world);
    }

    @Override
    protected void func_184651_r() {
        // Only target tasks here; the game also adds swell and movement tasks.
        field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
        field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));
    }
}
