/** Stand-in for Forge's FakePlayer: a server player no client stands behind. */
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;

/**
 * Unlike Forge's FakePlayer, this stub does not make the player invulnerable to damage.
 */
public class FakePlayer extends EntityPlayerMP {

    public FakePlayer(WorldServer world, GameProfile profile) {
        super(world.func_73046_m(), world, profile, new PlayerInteractionManager(world));
    }

    @Override
    public void func_145747_a(ITextComponent message) {
    }

    @Override
    public void func_70071_h_() {
    }
}
