package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.19.2's ToastManager (class_374): records and prints each toast. */
public class class_374 {
    public final List<class_370> shown = new ArrayList<>();

    public void method_1999(class_368 toast) {
        class_370 systemToast = (class_370) toast;
        shown.add(systemToast);
        System.out.println("[toast] " + systemToast.title().getString() + " | " + systemToast.description().getString());
    }
}
