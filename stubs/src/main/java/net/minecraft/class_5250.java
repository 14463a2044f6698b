package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.loader.api.FabricLoader;

/** Stand-in for Minecraft 1.19.2's MutableText (class_5250): a literal, or a key of the loaded en_us language. */
public class class_5250 implements class_2561 {
    private static Map<String, String> language;
    private final String content;
    private final boolean translatable;

    class_5250(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    @Override
    public String getString() {
        // Only en_us is read here, whatever language the game is set to.
        return translatable ? language().getOrDefault(content, content) : content;
    }

    @Override
    public String toString() {
        // Gives the shown text here, while the game's MutableText prints its structure.
        return getString();
    }

    /** en_us.json of Minecraft and of each loaded mod, as the game's language loads them. */
    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            for (String namespace : FabricLoader.getInstance().getNamespaces()) {
                try {
                    for (URL url : Collections.list(class_5250.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json"))) {
                        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                            language.putAll(new Gson().fromJson(reader, new TypeToken<Map<String, String>>() { }.getType()));
                        }
                    }
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
        }
        return language;
    }
}
