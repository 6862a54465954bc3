/*
 * Extends Forge's FakePlayer so item use can be simulated in a server world, giving the bot its
 * own network handler and a position vector taken from its coordinates.
 */
package briberix.common.helper;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.EnumPacketDirection;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.FakePlayer;

/**
 * An bot used to emulate the use of an Item in the world.
 * 
 */
public class SEMPlayer extends FakePlayer
{

	public SEMPlayer(WorldServer world, GameProfile name)
	{
		super(world, name);
		NetworkManager manager = new NetworkManager(EnumPacketDirection.SERVERBOUND);
		// Replaces field_71135_a with a handler built over a new serverbound NetworkManager that
		// belongs to this bot alone.
		this.field_71135_a = new NetHandlerPlayServer(this.field_71133_b, manager, this);
	}

	/**
	 * Builds a fresh Vec3d from the three position fields on each call, so callers never share one
	 * instance.
	 */
	public Vec3d func_174791_d()
	{
		return new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}
}
