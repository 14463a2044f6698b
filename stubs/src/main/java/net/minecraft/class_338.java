package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.19.2's ChatHud (class_338): the sent history and the shown messages. */
public class class_338 {
    public final List<String> messageHistory = new ArrayList<>();
    public final List<class_2561> messages = new ArrayList<>();

    public void method_1803(String message) {
        messageHistory.add(message);
    }

    public void method_1812(class_2561 message) {
        messages.add(message);
    }
}
