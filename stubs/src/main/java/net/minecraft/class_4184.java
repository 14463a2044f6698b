package net.minecraft;

/** Stand-in for Minecraft 1.19.2's Camera (class_4184): in third person a wall one block behind pulls it in. */
public class class_4184 {
    public double distance;

    public void update(boolean thirdPerson) {
        distance = thirdPerson ? method_19318(4.0) : 0.0;
    }

    private double method_19318(double desiredCameraDistance) {
        return Math.min(desiredCameraDistance, 1.0);
    }
}
