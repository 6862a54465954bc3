package briberix.common.helper;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class FakePlayerFactory
{

	// Die Gameprofile vom Bot
	private static GameProfile SEM = new GameProfile(UUID.fromString("1ad8f387-be1e-3d05-a69b-2c65cc7824f9"), "[BribeRixMod]");

	/**
	 * Created when the class loads; the constructor subscribes it to world unload events.
	 */
	public static final FakePlayerFactory INSTANCE = new FakePlayerFactory();

	/**
	 * One bot per server world, built on demand and reused.
	 */
	private Map<WorldServer, SEMPlayer> players = new WeakHashMap<WorldServer, SEMPlayer>();

	private FakePlayerFactory()
	{
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Gives you the player of BribeRixMod in the given World
	 * 
	 * @param server The World
	 * @return BribeRixMods Player (based on FakePlayer)
	 */
	public SEMPlayer getPlayer(WorldServer server)
	{
		// Created lazily on the first request for a world and then cached.
		SEMPlayer pl = players.get(server);
		if (pl == null)
		{
			pl = new SEMPlayer(server, SEM);
			players.put(server, pl);
		}
		return pl;
	}

	@SubscribeEvent
	public void onWorldUnload(WorldEvent.Unload event)
	{
		// Drops the bot of an unloading world, so a later getPlayer call for that world builds a
		// fresh one.
		players.remove(event.getWorld());
	}

	/**
	 * Simulates using the Item once
	 * 
	 * @param w The World where the Block which should be used is in
	 * @param pos The Position of the Block
	 * @param face The Side which should be used by the bot
	 * @param it The Item
	 * @param pl The bot
	 * @return A {@link EnumActionResult}
	 */
	public static EnumActionResult itemUseBase(World w, BlockPos pos, EnumFacing face, ItemStack it, EntityPlayerMP pl)
	{
		Item item = it.func_77973_b();
		// Block items are refused unless func_175623_d holds for pos.
		if (item instanceof ItemBlock && !w.func_175623_d(pos))
			return EnumActionResult.FAIL;
		// The hit point is passed as (1, 1, 1); any result other than SUCCESS is reported as FAIL.
		if (item.func_180614_a(pl, w, pos, EnumHand.MAIN_HAND, face, 1f, 1f, 1f) == EnumActionResult.SUCCESS)
		{
			return EnumActionResult.SUCCESS;
		}
		return EnumActionResult.FAIL;
	}

	/**
	 * Simulates the right click
	 * 
	 * @param w World
	 * @param it The Item used
	 * @param pl The living entity doing the action
	 * @return A {@link ActionResult} with a ItemStack
	 */
	public static ActionResult<ItemStack> itemRightClickBase(World w, ItemStack it, EntityPlayerMP pl)
	{
		Item item = it.func_77973_b();
		return item.func_77659_a(w, pl, EnumHand.MAIN_HAND);
	}

	/**
	 * Is there a entity on the given block? When yes, use the item
	 * 
	 * @param w The World
	 * @param pos The location of the block
	 * @param it The Item used
	 * @param pl The living entity doing the action
	 * @return true if a entity is on the block, otherwise false
	 */
	public static boolean itemEntityClick(World w, BlockPos pos, ItemStack it, EntityPlayerMP pl)
	{
		// Only the first living entity in the block's 1x1x1 box is tried.
		List<EntityLivingBase> list = w.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(pos, pos.func_177982_a(1, 1, 1)));
		if (!list.isEmpty() && it.func_77973_b().func_111207_a(it, pl, list.get(0), EnumHand.MAIN_HAND)) { return true; }
		return false;
	}

	/**
	 * Simulates doing the right click with the item
	 * 
	 * @param w The World
	 * @param pos The location of the block which should be used
	 * @param face The side where the bot should be
	 * @param it The Item used
	 * @param pl The living entity doing the action
	 * @return The Item used to click
	 */
	public static ItemStack itemClick(World w, BlockPos pos, EnumFacing face, ItemStack it, EntityPlayerMP pl)
	{
		// Order matters: entity interaction first, then use on the block, then a plain right
		// click. Each step runs only if the earlier one did not succeed, and only the right click
		// can replace the returned stack.
		if (!itemEntityClick(w, pos, it, pl))
		{
			if ((itemUseBase(w, pos, face, it, pl) != EnumActionResult.SUCCESS))
			{
				it = itemRightClickBase(w, it, pl).func_188398_b();
			}
		}
		return it;
	}

	/**
	 * Positions the player where he should be
	 * 
	 * @param pl The Player
	 * @param pos The Position of the Block where the player should face to
	 * @param face The side where the player should be in front of
	 */
	public static void setupPlayer(EntityPlayerMP pl, BlockPos pos, EnumFacing face)
	{
		// Block centre moved half a block toward face. For example, pos (10, 64, 10) with EAST
		// gives (11.0, 64.5, 10.5), on the boundary with the neighbour.
		double x = pos.func_177958_n() + 0.5 + 0.5 * face.func_82601_c();
		double y = pos.func_177956_o() + 0.5 + 0.5 * face.func_96559_d();
		double z = pos.func_177952_p() + 0.5 + 0.5 * face.func_82599_e();
		pl.func_70107_b(x, y, z);

		// Positions the Player to be look in the Correct direction
		switch (face)
		{
		case DOWN:
			pl.field_70125_A = -90 + 180;
			pl.field_70177_z = 0;
			break;
		case UP:
			pl.field_70125_A = -90;
			pl.field_70177_z = 0;
			break;
		case SOUTH:
			pl.field_70125_A = 0;
			pl.field_70177_z = 0;
			break;
		case NORTH:
			pl.field_70125_A = 0;
			pl.field_70177_z = -180;
			break;
		case WEST:
			pl.field_70125_A = 0;
			pl.field_70177_z = 90;
			break;
		case EAST:
			pl.field_70125_A = 0;
			pl.field_70177_z = -90;
			break;
		default:
			break;
		}
	}

}
