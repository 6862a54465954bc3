/*
 * Tests fill chunks of the shared world with stone, netherrack, or floors of alternating layers,
 * run GameRegistry.generateWorld on one chunk, and count the blocks around it. The counts check
 * which ores, marble variants and flowers the mod generates per fill block and per biome, and that
 * each SEMConfig switch removes only its own feature. The switches are public static boolean
 * fields flipped by reflection and restored in finally blocks. Every test clears its area
 * afterwards with leere, so later tests see air there again.
 */
package briberix.common.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDesert;
import net.minecraft.world.biome.BiomeSwamp;
import net.minecraft.world.biome.BiomeTaiga;
import net.minecraftforge.fml.common.registry.GameRegistry;

import briberix.Spiel;
import briberix.common.SEMConfig;
import briberix.common.blocks.BlockNormaleBloecke;
import briberix.common.blocks.Blockerze;
import briberix.common.blocks.SEMBlocks;

/**
 * W2: Chunks in x 2040 bis 2159, z 24 bis 175 werden gefuellt und erzeugt wie beim Bevoelkern.
 */
public class WeltgenerierungTest {

	static {
		// Static initialisers run in textual order, so this call happens before the block-state
		// constants below read SEMBlocks.
		Spiel.tick(0);
	}

	private static final IBlockState STEIN = Blocks.field_150348_b.func_176223_P();
	private static final IBlockState NETHERRACK = Blocks.field_150424_aL.func_176223_P();
	/**
	 * Marble is a variant of normaleBloecke, so it is compared as a full state. zaehle keys this
	 * block by state for exactly that reason.
	 */
	private static final IBlockState MARMOR = SEMBlocks.normaleBloecke.func_176223_P().func_177226_a(BlockNormaleBloecke.VARIANT,
			BlockNormaleBloecke.EnumType.MARMOR);

	private static IBlockState erz(Blockerze.EnumType typ) {
		return SEMBlocks.erze.func_176223_P().func_177226_a(Blockerze.VARIANT, typ);
	}

	/**
	 * Fills all 16x16 columns of the chunk from y 0 up to bisY exclusive. For example, chunk 128
	 * covers x 2048 to 2063.
	 */
	private static void fuelle(int chunkX, int chunkZ, int bisY, IBlockState state) {
		for (int x = chunkX * 16; x < chunkX * 16 + 16; x++) {
			for (int z = chunkZ * 16; z < chunkZ * 16 + 16; z++) {
				for (int y = 0; y < bisY; y++) {
					Spiel.world.func_180501_a(new BlockPos(x, y, z), state, 2);
				}
			}
		}
	}

	/** Zaehlt die Zustaende (und unter dem Block Luft die Bloecke) in einem Quader ab y 0. */
	private static Map<Object, Integer> zaehle(int x0, int z0, int breite) {
		Map<Object, Integer> anzahl = new HashMap<Object, Integer>();
		for (int x = x0; x < x0 + breite; x++) {
			for (int z = z0; z < z0 + breite; z++) {
				for (int y = 0; y < 135; y++) {
					IBlockState s = Spiel.world.func_180495_p(new BlockPos(x, y, z));
					if (!Spiel.world.func_175623_d(new BlockPos(x, y, z))) {
						Object schluessel = s.func_177230_c() == SEMBlocks.erze || s.func_177230_c() == SEMBlocks.normaleBloecke ? s : s.func_177230_c();
						Integer n = anzahl.get(schluessel);
						anzahl.put(schluessel, n == null ? 1 : n + 1);
						if (s.func_177230_c() == SEMBlocks.feuerblume
								&& Spiel.world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c() == Blocks.field_150354_m) {
							n = anzahl.get("feuerblumeAufSand");
							anzahl.put("feuerblumeAufSand", n == null ? 1 : n + 1);
						}
					}
				}
			}
		}
		return anzahl;
	}

	/**
	 * A missing key means the block never appeared, so it counts as 0 instead of null.
	 */
	private static int anzahl(Map<Object, Integer> anzahl, Object was) {
		Integer n = anzahl.get(was);
		return n == null ? 0 : n;
	}

	/** Leert einen Quader, ohne die Nachbarn zu wecken (die Blumen fielen sonst als Items ab). */
	private static void leere(int x0, int z0, int breite, boolean nurBlumen) {
		for (int x = x0; x < x0 + breite; x++) {
			for (int z = z0; z < z0 + breite; z++) {
				for (int y = 0; y < 135; y++) {
					BlockPos pos = new BlockPos(x, y, z);
					Block b = Spiel.world.func_180495_p(pos).func_177230_c();
					if (!nurBlumen || (b != Blocks.field_150349_c && b != Blocks.field_150354_m)) {
						Spiel.world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
					}
				}
			}
		}
	}

	private static void leere(int x0, int z0, int breite) {
		leere(x0, z0, breite, false);
	}

	/**
	 * The nulls are passed straight through as generateWorld's generator arguments. The 48-wide
	 * square starts 8 blocks before the chunk and ends 24 after it, so features that spill into
	 * the neighbours are counted too. For chunk 128 that is x 2040 to 2087.
	 */
	private static Map<Object, Integer> erzeuge(int chunkX, int chunkZ) {
		GameRegistry.generateWorld(chunkX, chunkZ, Spiel.world, null, null);
		return zaehle(chunkX * 16 - 8, chunkZ * 16 - 8, 48);
	}

	@Test
	public void erzeugterChunkBekommtMarmorUndErze() {
		try {
			fuelle(128, 2, 64, STEIN);
			// Stone reaches only y 64 here, and the expected marble and four overworld ores must
			// appear within that depth. The Nether-only SCHWEFELERZ must not appear.
			Map<Object, Integer> stein = erzeuge(128, 2);
			assertTrue(anzahl(stein, MARMOR) > 0, "" + stein);
			for (Blockerze.EnumType typ : new Blockerze.EnumType[] { Blockerze.EnumType.KUPFERERZ, Blockerze.EnumType.ZINNERZ,
					Blockerze.EnumType.ZINKERZ, Blockerze.EnumType.SALZERZ }) {
				assertTrue(anzahl(stein, erz(typ)) > 0, typ + " " + stein);
			}
			assertEquals(0, anzahl(stein, erz(Blockerze.EnumType.SCHWEFELERZ)));

			// Chunk 131 has its counting window at x 2088 to 2135, right after chunk 128's window
			// ends at 2087, so the stone results and the netherrack results cannot mix.
			fuelle(131, 2, 85, NETHERRACK);
			Map<Object, Integer> nether = erzeuge(131, 2);
			for (Blockerze.EnumType typ : new Blockerze.EnumType[] { Blockerze.EnumType.KOHLEERZ, Blockerze.EnumType.SCHWEFELERZ,
					Blockerze.EnumType.TEUFELSEISENERZ }) {
				assertTrue(anzahl(nether, erz(typ)) > 0, typ + " " + nether);
			}
			assertEquals(0, anzahl(nether, MARMOR));
			assertEquals(0, anzahl(nether, erz(Blockerze.EnumType.KUPFERERZ)));
		} finally {
			// Clearing covers 32 blocks from 8 before the chunk, which is the chunk plus 8 blocks
			// on each side. For chunk 128 that is x 2040 to 2071.
			leere(128 * 16 - 8, 2 * 16 - 8, 32);
			leere(131 * 16 - 8, 2 * 16 - 8, 32);
		}
	}

	/** Jeder Schalter der Konfiguration nimmt nur seinen Teil aus der Erzeugung. */
	@Test
	public void jederErzschalterSchaltetSeinenTeilAb() throws Exception {
		// Each row holds the switch name, the fill block, the feature that must vanish, and a
		// control feature from the same fill that must still appear, which proves generation ran
		// at all.
		Object[][] faelle = {
				{ "generateMarmor", STEIN, MARMOR, erz(Blockerze.EnumType.KUPFERERZ) },
				{ "generateKupfer", STEIN, erz(Blockerze.EnumType.KUPFERERZ), MARMOR },
				{ "generateZinn", STEIN, erz(Blockerze.EnumType.ZINNERZ), erz(Blockerze.EnumType.ZINKERZ) },
				{ "generateZink", STEIN, erz(Blockerze.EnumType.ZINKERZ), erz(Blockerze.EnumType.ZINNERZ) },
				{ "generateSalz", STEIN, erz(Blockerze.EnumType.SALZERZ), erz(Blockerze.EnumType.KUPFERERZ) },
				{ "generateNetherkohle", NETHERRACK, erz(Blockerze.EnumType.KOHLEERZ), erz(Blockerze.EnumType.SCHWEFELERZ) },
				{ "generateSchwefel", NETHERRACK, erz(Blockerze.EnumType.SCHWEFELERZ), erz(Blockerze.EnumType.KOHLEERZ) },
				{ "generateTeufelseisen", NETHERRACK, erz(Blockerze.EnumType.TEUFELSEISENERZ), erz(Blockerze.EnumType.KOHLEERZ) } };
		for (Object[] fall : faelle) {
			Field schalter = SEMConfig.class.getField((String) fall[0]);
			// The old value is saved first so that the finally block restores it even when an
			// assertion fails, keeping the switch state for the following rows and tests.
			boolean vorher = schalter.getBoolean(null);
			schalter.setBoolean(null, false);
			try {
				// Every row reuses chunk 128, 6 with depth 85. The finally block clears it before
				// the next row fills it again.
				fuelle(128, 6, 85, (IBlockState) fall[1]);
				Map<Object, Integer> n = erzeuge(128, 6);
				assertEquals(0, anzahl(n, fall[2]), fall[0] + " " + n);
				assertTrue(anzahl(n, fall[3]) > 0, fall[0] + " " + n);
			} finally {
				schalter.setBoolean(null, vorher);
				leere(128 * 16 - 8, 6 * 16 - 8, 32);
			}
		}
	}

	/**
	 * Only the first chunk's 16x16 columns get the biome, while the count covers 32x32 from that
	 * chunk's corner. Afterwards everything except the floor blocks is removed, so repeated calls
	 * start from the same floors.
	 */
	private static Map<Object, Integer> blumenIm(Biome biome, int chunkX, int chunkZ) {
		for (int x = chunkX * 16; x < chunkX * 16 + 16; x++) {
			for (int z = chunkZ * 16; z < chunkZ * 16 + 16; z++) {
				Spiel.world.func_72959_q().setBiome(x, z, biome);
			}
		}
		GameRegistry.generateWorld(chunkX, chunkZ, Spiel.world, null, null);
		Map<Object, Integer> n = zaehle(chunkX * 16, chunkZ * 16, 32);
		leere(chunkX * 16, chunkZ * 16, 32, true);
		return n;
	}

	/**
	 * Die Blumen nach Biom, auf einem Boden in jeder Hoehe: Gras und Sand im Wechsel, dazwischen
	 * Luft. Dann nimmt jeder Blumenschalter seine Blume heraus.
	 */
	@Test
	public void blumenWachsenNachBiomUndIhrenSchaltern() throws Exception {
		// The floors fill 32x32 columns at every even y from 0 to 130, which makes 66 layers.
		// Layers with y divisible by 4 use field_150349_c and the others use field_150354_m, with
		// air at the odd y in between.
		int cx = 133, cz = 9;
		// The original biome serves both as the biome with no expected flowers and as the value
		// restored in the finally block.
		Biome vorher = Spiel.world.func_180494_b(new BlockPos(cx * 16, 0, cz * 16));
		try {
			for (int x = cx * 16; x < cx * 16 + 32; x++) {
				for (int z = cz * 16; z < cz * 16 + 32; z++) {
					for (int y = 0; y <= 130; y += 2) {
						Spiel.world.func_180501_a(new BlockPos(x, y, z), (y % 4 == 0 ? Blocks.field_150349_c : Blocks.field_150354_m).func_176223_P(), 2);
					}
				}
			}
			Map<Object, Integer> taiga = blumenIm(new BiomeTaiga("Taiga"), cx, cz);
			assertTrue(anzahl(taiga, SEMBlocks.eisblume) > 0, "" + taiga);
			assertTrue(anzahl(taiga, SEMBlocks.irrlicht) > 0, "" + taiga);
			assertEquals(0, anzahl(taiga, SEMBlocks.feuerblume) + anzahl(taiga, SEMBlocks.staubblume) + anzahl(taiga, SEMBlocks.farn));

			Map<Object, Integer> sumpf = blumenIm(new BiomeSwamp("Swampland"), cx, cz);
			assertTrue(anzahl(sumpf, SEMBlocks.staubblume) > 0, "" + sumpf);
			assertTrue(anzahl(sumpf, SEMBlocks.farn) > 0, "" + sumpf);
			assertEquals(0, anzahl(sumpf, SEMBlocks.eisblume) + anzahl(sumpf, SEMBlocks.feuerblume));

			Map<Object, Integer> wueste = blumenIm(new BiomeDesert("Desert"), cx, cz);
			assertTrue(anzahl(wueste, "feuerblumeAufSand") > 0, "" + wueste);
			assertEquals(0, anzahl(wueste, SEMBlocks.eisblume) + anzahl(wueste, SEMBlocks.staubblume));

			// in der Ebene waechst keine der Blumen, auch kein Irrlicht
			Map<Object, Integer> ebene = blumenIm(vorher, cx, cz);
			// A size of 2 means that only the two floor blocks were counted: no flower, and no
			// feuerblumeAufSand key.
			assertEquals(2, ebene.size(), "" + ebene);

			Object[][] schalter = { { "generateeisblume", new BiomeTaiga("Taiga"), SEMBlocks.eisblume },
					{ "generateirrlicht", new BiomeTaiga("Taiga"), SEMBlocks.irrlicht },
					{ "generatestaubblume", new BiomeSwamp("Swampland"), SEMBlocks.staubblume },
					{ "generatefarn", new BiomeSwamp("Swampland"), SEMBlocks.farn },
					{ "generatefeuerblume", new BiomeDesert("Desert"), SEMBlocks.feuerblume } };
			for (Object[] fall : schalter) {
				Field f = SEMConfig.class.getField((String) fall[0]);
				boolean an = f.getBoolean(null);
				f.setBoolean(null, false);
				try {
					Map<Object, Integer> n = blumenIm((Biome) fall[1], cx, cz);
					assertEquals(0, anzahl(n, fall[2]), fall[0] + " " + n);
					// The control sum shows that flower generation still ran with the switch off,
					// so a zero above is due to the switch and not to generation failing.
					assertTrue(anzahl(n, SEMBlocks.irrlicht) + anzahl(n, SEMBlocks.eisblume) > 0, fall[0] + " " + n);
				} finally {
					f.setBoolean(null, an);
				}
			}
		} finally {
			// Only the first chunk's biome was changed by blumenIm, so only those 16x16 columns
			// are reset. The whole 32-wide area is then cleared.
			for (int x = cx * 16; x < cx * 16 + 16; x++) {
				for (int z = cz * 16; z < cz * 16 + 16; z++) {
					Spiel.world.func_72959_q().setBiome(x, z, vorher);
				}
			}
			leere(cx * 16, cz * 16, 32);
		}
	}
}
