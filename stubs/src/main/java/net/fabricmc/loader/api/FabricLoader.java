package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Fabric Loader: reads every fabric.mod.json on the class path for its entrypoints and mixin configs. */
public final class FabricLoader {
    private static FabricLoader instance;
    private final List<JsonObject> mods = new ArrayList<>();
    private final Map<String, Object> entrypoints = new HashMap<>();

    private FabricLoader() {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized FabricLoader getInstance() {
        if (instance == null) {
            instance = new FabricLoader();
        }
        return instance;
    }

    /** config/ under the game directory, which the system property fabric.gameDir sets (else the working directory). */
    public Path getConfigDir() {
        Path dir = Path.of(System.getProperty("fabric.gameDir", ".")).resolve("config");
        try {
            return Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        return getEntrypoints(key, type, null);
    }

    /** The entrypoints under key of one mod, or of every mod when modId is null. */
    public <T> List<T> getEntrypoints(String key, Class<T> type, String modId) {
        List<T> found = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject all = mod.getAsJsonObject("entrypoints");
            // Fabric Loader's public API offers only getEntrypoints(key, type); filtering by modId
            // is this stub's own.
            if ((modId != null && !modId.equals(mod.get("id").getAsString())) || all == null || !all.has(key)) {
                continue;
            }
            for (JsonElement entry : all.getAsJsonArray(key)) {
                found.add(type.cast(entrypoints.computeIfAbsent(entry.toString(), k -> create(entry))));
            }
        }
        return found;
    }

    /** The "kotlin" adapter gives an object's INSTANCE; the default one makes an instance of the class. */
    private static Object create(JsonElement entry) {
        boolean kotlin = entry.isJsonObject() && "kotlin".equals(entry.getAsJsonObject().get("adapter").getAsString());
        // Fabric's default adapter also accepts Class::member values; here a value must be a plain
        // class name, and a "::" form fails in Class.forName.
        String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
        try {
            Class<?> type = Class.forName(name);
            return kotlin ? type.getField("INSTANCE").get(null) : type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + name, e);
        }
    }

    public List<String> getMixinConfigs() {
        List<String> configs = new ArrayList<>();
        // Fabric Loader's public API has no getMixinConfigs, and a mixins entry written as an
        // object with config and environment would fail getAsString here.
        mods.stream().filter(mod -> mod.has("mixins")).forEach(mod -> mod.getAsJsonArray("mixins").forEach(c -> configs.add(c.getAsString())));
        return configs;
    }

    /** The resource namespaces: minecraft and each mod's id. */
    public List<String> getNamespaces() {
        List<String> namespaces = new ArrayList<>(List.of("minecraft"));
        mods.forEach(mod -> namespaces.add(mod.get("id").getAsString()));
        return namespaces;
    }
}
