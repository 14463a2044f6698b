package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.19.2's World (class_1937): block states by position, keeping the last flags and depth. */
public class class_1937 {
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    public int lastFlags;
    public int lastMaxUpdateDepth;

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2680.AIR);
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        return method_30092(pos, state, flags, 512);
    }

    public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) {
        lastFlags = flags;
        lastMaxUpdateDepth = maxUpdateDepth;
        return !state.equals(blocks.put(pos, state));
    }
}
