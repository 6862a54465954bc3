package briberix;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * Startet das Spiel einmal fuer alle Tests und handelt wie das Spiel: Ticks, Bloecke setzen,
 * Rechtsklick, Befehle.
 */
public class Spiel {

	public static MinecraftServer server;
	public static WorldServer world;
	public static EntityPlayerMP player;
	public static Minecraft mc;

	static {
		try {
			// Eine Konfiguration der Version 1 mit alten Schluesseln, die der Start uebernimmt.
			new File("config").mkdirs();
			// Must be written before Main.start, which reads the file during startup.
			Files.write(new File("config/sem.cfg").toPath(), ("sem.intern {\n    I:version=1\n}\ngeneral {\n    B:checkUpdate=false\n"
					+ "    B:muckCraftable=false\n    B:klingelCraftable=true\n}\n").getBytes(StandardCharsets.UTF_8));
			Main.start();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		server = FMLCommonHandler.instance().getMinecraftServerInstance();
		// The tests use only the first world and the first listed player, so startup must already
		// have a player online.
		world = server.field_71305_c[0];
		player = server.func_184103_al().func_181057_v().get(0);
		mc = Minecraft.func_71410_x();
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			// Server first, then client, once per tick. With ticks <= 0 nothing runs.
			server.func_71217_p();
			mc.func_71407_l();
		}
	}

	public static IBlockState setze(BlockPos pos, Block block) {
		world.func_175656_a(pos, block.func_176223_P());
		// Returns the state read back from the world, not the default state that was passed in.
		return world.func_180495_p(pos);
	}

	/** Der Spieler haelt den Stapel in der Hand und klickt mit rechts auf die Seite des Blocks. */
	public static void rechtsklick(BlockPos pos, EnumFacing seite, ItemStack inHand) {
		player.func_184611_a(EnumHand.MAIN_HAND, inHand);
		// Both the server player and the client player hold the item, so each side sees the same
		// hand.
		mc.field_71439_g.func_184611_a(EnumHand.MAIN_HAND, inHand.func_77946_l());
		IBlockState client = mc.field_71441_e.func_180495_p(pos);
		if (!player.func_70093_af()) {
			client.func_177230_c().func_180639_a(mc.field_71441_e, pos, client, mc.field_71439_g, EnumHand.MAIN_HAND, seite, 0.5F, 0.5F, 0.5F);
		}
		player.field_71134_c.func_187251_a(player, world, inHand, EnumHand.MAIN_HAND, pos, seite, 0.5F, 0.5F, 0.5F);
	}

	/** Leert das Inventar und legt den Stapel in die Hand; ein Tick laesst ihn einmal ticken. */
	public static ItemStack inDieHand(ItemStack stack) {
		player.field_71071_by.func_174888_l();
		// Slot 0 is made current before the stack goes in, so it lands in the selected slot.
		player.field_71071_by.field_70461_c = 0;
		player.field_71071_by.func_70299_a(0, stack);
		tick(1);
		return stack;
	}

	/** Ein Befehl, wie ihn der Spieler tippt. */
	public static String befehl(String zeile) {
		// Only chat lines added after this point are returned, one per line with a trailing
		// newline. The result is empty if the command added none.
		int vorher = player.chat.size();
		server.func_71187_D().func_71556_a(player, zeile);
		StringBuilder sb = new StringBuilder();
		for (int i = vorher; i < player.chat.size(); i++) {
			sb.append(player.chat.get(i).func_150260_c()).append('\n');
		}
		return sb.toString();
	}
}
