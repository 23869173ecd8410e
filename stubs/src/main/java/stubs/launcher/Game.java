/*
 * Stand-in for the game and Forge's mod loader (plain): finds the @Mod classes of the loaded mods,
 * constructs them in the dependency order of their mods.toml files on one mod bus, then posts block
 * and item registration, the data-pack registry event and the creative-tab event once per tab.
 * Data packs are loaded from a folder.
 */
package stubs.launcher;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DataPackRegistryEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public final class Game {
    /** The launcher's setting: the comma-separated ids of the loaded mods. */
    public static final String MODS_PROPERTY = "launcher.mods";
    private static final String MOD_ANNOTATION = "Lnet/minecraftforge/fml/common/Mod;";
    /**
     * Only key = "quoted value" lines are read, where Forge parses mods.toml as full TOML, so
     * unquoted values are not seen.
     */
    private static final Pattern KEY_VALUE = Pattern.compile("(\\w+)\\s*=\\s*\"([^\"]*)\"");

    /** What each creative tab received, in the order the tabs were built. */
    public static final Map<ResourceKey<CreativeModeTab>, List<ItemLike>> TAB_CONTENTS = new LinkedHashMap<>();
    private static Map<ResourceKey<?>, Codec<?>> dataPackCodecs;

    private Game() {}

    public static synchronized void load() throws Exception {
        if (dataPackCodecs != null) {
            return;
        }
        if (!Agent.ERRORS.isEmpty()) {
            throw new IllegalStateException("A class failed to transform", Agent.ERRORS.get(0));
        }
        Map<String, String> modClasses = new HashMap<>();
        Map<String, List<String>> loadAfter = new HashMap<>();
        for (URL modsToml : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
            URI root = URI.create(modsToml.toString().replace("META-INF/mods.toml", ""));
            Path rootPath = root.getScheme().equals("jar") ? FileSystems.newFileSystem(root, Map.of()).getPath("/") : Path.of(root);
            readDependencies(Files.readAllLines(rootPath.resolve("META-INF/mods.toml")), loadAfter);
            findModClasses(rootPath, modClasses);
        }
        // One bus serves every mod here; Forge gives each mod container its own bus and posts
        // these events to each.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        for (String modId : dependencyOrder(loadAfter)) {
            Class.forName(modClasses.get(modId)).getConstructor().newInstance();
        }
        // Only blocks and items get a RegisterEvent here; Forge posts one for every registry.
        bus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        bus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        dataPackCodecs = bus.post(new DataPackRegistryEvent.NewRegistry()).getRegistries();
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.tabs()) {
            TAB_CONTENTS.put(tab, bus.post(new BuildCreativeModeTabContentsEvent(tab)).getEntries());
        }
    }

    /** Reads each [[dependencies.owner]] block: AFTER loads the dependency first, BEFORE loads it later. */
    private static void readDependencies(List<String> lines, Map<String, List<String>> loadAfter) {
        Map<String, String> dependency = null;
        List<Map<String, String>> dependencies = new ArrayList<>();
        for (String line : lines) {
            line = line.strip();
            if (line.startsWith("[")) {
                dependency = line.startsWith("[[dependencies.") ? new HashMap<>(Map.of("owner", line.substring(15, line.length() - 2))) : null;
                if (dependency != null) {
                    dependencies.add(dependency);
                }
            }
            Matcher matcher = KEY_VALUE.matcher(line);
            if (dependency != null && matcher.matches()) {
                dependency.put(matcher.group(1), matcher.group(2));
            }
        }
        for (Map<String, String> entry : dependencies) {
            String ordering = entry.getOrDefault("ordering", "NONE");
            if (ordering.equals("AFTER")) {
                loadAfter.computeIfAbsent(entry.get("owner"), k -> new ArrayList<>()).add(entry.get("modId"));
            } else if (ordering.equals("BEFORE")) {
                loadAfter.computeIfAbsent(entry.get("modId"), k -> new ArrayList<>()).add(entry.get("owner"));
            }
        }
    }

    /** Reads the classes' annotations with ASM, so that no class loads before its mod is constructed. */
    private static void findModClasses(Path root, Map<String, String> modClasses) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    if (annotation.desc.equals(MOD_ANNOTATION)) {
                        modClasses.put((String) annotation.values.get(1), node.name.replace('/', '.'));
                    }
                }
            }
        }
    }

    private static List<String> dependencyOrder(Map<String, List<String>> loadAfter) {
        List<String> loaded = new ArrayList<>(List.of(System.getProperty(MODS_PROPERTY, "").split(",")));
        List<String> order = new ArrayList<>();
        while (!loaded.isEmpty()) {
            // A dependency outside the launcher's setting is ignored here, where Forge stops
            // loading when a mandatory one is absent.
            String next = loaded.stream()
                    .filter(id -> loadAfter.getOrDefault(id, List.of()).stream().noneMatch(loaded::contains))
                    .findFirst().orElseThrow(() -> new IllegalStateException("Dependency cycle among " + loaded));
            loaded.remove(next);
            order.add(next);
        }
        return order;
    }

    /** Decodes every data/<namespace>/<registry namespace>/<registry path>/*.json with its registered codec. */
    public static RegistryAccess loadDataPacks(Path folder) throws IOException {
        Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();
        for (Map.Entry<ResourceKey<?>, Codec<?>> entry : dataPackCodecs.entrySet()) {
            Registry<Object> registry = new Registry<>();
            ResourceLocation location = entry.getKey().location();
            try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(folder.resolve("data"))) {
                for (Path namespace : namespaces) {
                    Path dir = namespace.resolve(location.namespace()).resolve(location.path());
                    if (!Files.isDirectory(dir)) {
                        continue;
                    }
                    try (Stream<Path> files = Files.list(dir)) {
                        for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json")).sorted()::iterator) {
                            String name = file.getFileName().toString().replaceFirst("\\.json$", "");
                            registry.register(new ResourceLocation(namespace.getFileName().toString(), name),
                                    entry.getValue().decode(JsonParser.parseString(Files.readString(file))));
                        }
                    }
                }
            }
            registries.put(entry.getKey(), registry);
        }
        return new RegistryAccess(registries);
    }
}
