/**
 * Stand-in for the game's start together with FML: loads the @Mod classes found on the classpath,
 * runs their lifecycle, gives JEI's registry to the @JEIPlugin class, starts the integrated server
 * with an overworld and a player, and runs the commands typed on standard input as that player.
 */
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import com.google.common.io.ByteStreams;
import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.network.EnumPacketDirection;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.BiomePlains;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import mezz.jei.ModRegistry;
import mezz.jei.api.IModPlugin;

public class Main {

    /** The loaded mods in load order, and JEI's registry once the plugins ran. */
    public static final List<Object> MODS = new ArrayList<Object>();
    public static ModRegistry jeiRegistry;
    private static boolean started;

    public static void main(String[] args) throws Exception {
        start();
        commands(System.in, System.out);
    }

    /** Starts the game once: mods, JEI, the server and its player. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        new File("logs").mkdirs();
        FMLCommonHandler.instance().setSide(Side.CLIENT);
        Blocks.field_150350_a.func_176223_P();
        Items.field_190931_a.func_77658_a();
        List<Class<?>> modClasses = new ArrayList<Class<?>>();
        List<Class<?>> plugins = new ArrayList<Class<?>>();
        for (String name : scanClasses()) {
            Class<?> c = Class.forName(name, false, Main.class.getClassLoader());
            if (c.isAnnotationPresent(Mod.class)) {
                modClasses.add(c);
            } else if (c.isAnnotationPresent(mezz.jei.api.JEIPlugin.class)) {
                plugins.add(c);
            }
        }
        sortByDependencies(modClasses);
        Loader.addLoadedMod("jei");
        for (Class<?> c : modClasses) {
            String modid = c.getAnnotation(Mod.class).modid();
            Loader.addLoadedMod(modid);
            Loader.setActiveMod(modid);
            Object mod = c.newInstance();
            MODS.add(mod);
            for (Field f : c.getDeclaredFields()) {
                // The value of @Mod.Instance is ignored: FML would set the instance of the mod it
                // names, but here every such field gets this mod.
                if (Modifier.isStatic(f.getModifiers()) && f.isAnnotationPresent(Mod.Instance.class)) {
                    f.set(null, mod);
                } else if (Modifier.isStatic(f.getModifiers()) && f.isAnnotationPresent(SidedProxy.class)) {
                    f.set(null, Class.forName(f.getAnnotation(SidedProxy.class).clientSide()).newInstance());
                }
            }
        }
        File configDir = new File("config");
        configDir.mkdirs();
        for (Object mod : MODS) {
            fire(mod, new FMLPreInitializationEvent(configDir, mod.getClass().getAnnotation(Mod.class).modid()));
        }
        for (Object mod : MODS) {
            fire(mod, new FMLInitializationEvent());
        }
        for (Object mod : MODS) {
            fire(mod, new FMLPostInitializationEvent());
        }
        Loader.setActiveMod("minecraft");
        jeiRegistry = new ModRegistry();
        for (Class<?> c : plugins) {
            IModPlugin plugin = (IModPlugin) c.newInstance();
            // JEI hands real subtype, ingredient and runtime objects to these calls; here each
            // gets null, so a plugin that calls into one throws NullPointerException.
            plugin.registerItemSubtypes(null);
            plugin.registerIngredients(null);
            plugin.register(jeiRegistry);
            plugin.onRuntimeAvailable(null);
        }
        startServer();
    }

    private static void startServer() throws Exception {
        MinecraftServer server = new MinecraftServer();
        // The game's server also holds the nether and the end, but here the worlds array has only
        // the overworld.
        WorldServer overworld = new WorldServer(server, new WorldProvider(0), new BiomePlains("Plains"));
        server.field_71305_c = new WorldServer[] { overworld };
        FMLCommonHandler.instance().setMinecraftServerInstance(server);
        for (Object mod : MODS) {
            fire(mod, new FMLServerStartingEvent(server));
        }
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes(StandardCharsets.UTF_8)), "Player");
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e = new World(new WorldProvider(0), true, new BiomePlains("Plains"));
        mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e, profile);
        mc.field_71439_g.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        mc.field_71441_e.func_72838_d(mc.field_71439_g);
        EntityPlayerMP player = new EntityPlayerMP(server, overworld, profile, new PlayerInteractionManager(overworld));
        NetworkManager network = new NetworkManager(EnumPacketDirection.CLIENTBOUND);
        network.client = mc;
        new NetHandlerPlayServer(server, network, player);
        player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        server.func_184103_al().func_181057_v().add(player);
        overworld.func_72838_d(player);
    }

    /** Calls the mod's @Mod.EventHandler methods that take this event; client-only ones run too, this is the client. */
    private static void fire(Object mod, Object event) throws Exception {
        Loader.setActiveMod(mod.getClass().getAnnotation(Mod.class).modid());
        for (Method m : mod.getClass().getMethods()) {
            SideOnly side = m.getAnnotation(SideOnly.class);
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0] == event.getClass()
                    && (side == null || side.value() == FMLCommonHandler.instance().getSide())) {
                m.invoke(mod, event);
            }
        }
    }

    /** A mod that is required after another loads after it. */
    private static void sortByDependencies(List<Class<?>> mods) {
        List<Class<?>> sorted = new ArrayList<Class<?>>();
        while (!mods.isEmpty()) {
            for (int i = 0; i < mods.size(); i++) {
                boolean ready = true;
                // Only required-after entries hold a mod back, unlike FML, which also orders by
                // after and before entries. With required-after:jei@[4.0,) the id is jei@[4.0,),
                // which equals no plain modid, so an entry with a version range holds nothing
                // back.
                for (String dep : mods.get(i).getAnnotation(Mod.class).dependencies().split(";")) {
                    String id = dep.contains(":") ? dep.substring(dep.indexOf(':') + 1) : "";
                    for (Class<?> other : mods) {
                        ready &= !(dep.startsWith("required-after") && other.getAnnotation(Mod.class).modid().equals(id));
                    }
                }
                // When no remaining mod is ready, as in a dependency cycle, the last one is taken,
                // where FML would fail. A required mod that is absent never blocks either, where
                // FML would report it missing.
                if (ready || i == mods.size() - 1) {
                    sorted.add(mods.remove(i));
                    break;
                }
            }
        }
        mods.addAll(sorted);
    }

    /** The classes of the mod folders and jars on the classpath that name @Mod or @JEIPlugin, as FML's scan finds them. */
    private static List<String> scanClasses() throws IOException, URISyntaxException {
        List<String> found = new ArrayList<String>();
        List<File> entries = new ArrayList<File>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            entries.add(new File(entry));
        }
        for (ClassLoader loader = Main.class.getClassLoader(); loader != null; loader = loader.getParent()) {
            if (loader instanceof URLClassLoader) {
                for (URL url : ((URLClassLoader) loader).getURLs()) {
                    entries.add(new File(url.toURI()));
                }
            }
        }
        for (File f : entries) {
            if (f.isDirectory()) {
                Path root = f.toPath();
                for (Path p : (Iterable<Path>) Files.walk(root)::iterator) {
                    if (p.toString().endsWith(".class") && marked(Files.readAllBytes(p))) {
                        found.add(className(root.relativize(p).toString()));
                    }
                }
            } else if (f.isFile() && f.getName().startsWith("sem-") && !f.getName().startsWith("sem-stubs")) {
                try (JarFile jar = new JarFile(f)) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
                        JarEntry je = e.nextElement();
                        if (je.getName().endsWith(".class")) {
                            try (InputStream in = jar.getInputStream(je)) {
                                if (marked(ByteStreams.toByteArray(in))) {
                                    found.add(className(je.getName()));
                                }
                            }
                        }
                    }
                }
            }
        }
        return found;
    }

    private static boolean marked(byte[] bytes) {
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        return text.contains("Lnet/minecraftforge/fml/common/Mod;") || text.contains("Lmezz/jei/api/JEIPlugin;");
    }

    private static String className(String path) {
        return path.replace('\\', '/').replace(".class", "").replace('/', '.');
    }

    /** Each line is a command the player types; what the commands send the player is printed. */
    public static void commands(InputStream in, PrintStream out) throws IOException {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        EntityPlayerMP player = server.func_184103_al().func_181057_v().get(0);
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null;) {
            if (line.trim().isEmpty()) {
                continue;
            }
            int seen = player.chat.size();
            server.func_71187_D().func_71556_a(player, line);
            for (ITextComponent message : player.chat.subList(seen, player.chat.size())) {
                out.println(message.func_150260_c().replaceAll("\u00a7.", ""));
            }
        }
    }
}
