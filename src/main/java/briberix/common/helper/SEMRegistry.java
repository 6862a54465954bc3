package briberix.common.helper;

import java.lang.reflect.Constructor;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.GameRegistry;

import briberix.common.items.ItemBlockMeta;

/**
 * Registriert Bloecke mit ihrem Item und Items unter ihrem Namen; ein Name ohne Mod-ID gehoert der
 * Mod, die gerade geladen wird.
 */
public class SEMRegistry {

	public static final Random RANDOM = new Random();

	public static void registerBlock(Block block) {
		GameRegistry.register(block);
		// The ItemBlock takes the block's registry name, so the block must already be named.
		GameRegistry.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	/**
	 * Das Item jeder Variante traegt ihre Metadaten.
	 */
	public static void registerMetaBlock(Block block) {
		GameRegistry.register(block);
		GameRegistry.register(new ItemBlockMeta(block).setRegistryName(block.getRegistryName()));
	}

	/**
	 * Das Item wird aus der Klasse gebaut, mit dem Block und den weiteren Argumenten.
	 */
	public static void registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name, Object... itemArgs) {
		GameRegistry.register(block.setRegistryName(name));
		// The block comes first, then itemArgs in order: itemArgs {a, b} become {block, a, b}.
		Object[] args = new Object[itemArgs.length + 1];
		args[0] = block;
		System.arraycopy(itemArgs, 0, args, 1, itemArgs.length);
		for (Constructor<?> c : itemClass.getConstructors()) {
			// The first public constructor with the right count whose types accept the arguments
			// is used; the order among several is not defined.
			if (c.getParameterTypes().length == args.length && matches(c.getParameterTypes(), args)) {
				try {
					GameRegistry.register(((Item) c.newInstance(args)).setRegistryName(block.getRegistryName()));
					return;
				} catch (ReflectiveOperationException e) {
					// The block is already registered when this is thrown.
					throw new RuntimeException("Item " + itemClass.getName() + " for " + name + " cannot be built", e);
				}
			}
		}
		throw new RuntimeException("Item " + itemClass.getName() + " has no constructor for " + name);
	}

	private static boolean matches(Class<?>[] types, Object[] args) {
		for (int i = 0; i < types.length; i++) {
			// A null argument matches any parameter type.
			if (args[i] != null && !types[i].isInstance(args[i])) {
				return false;
			}
		}
		return true;
	}

	public static void registerItem(Item item, String name) {
		GameRegistry.register(item.setRegistryName(name));
	}
}
