package net.minecraft;

/** Stand-in for Minecraft 1.19.2's TutorialManager (class_1156): no tutorial runs. */
public class class_1156 {
    public void method_4907(class_638 world, class_2338 pos, class_2680 state, float progress) {
    }
}
