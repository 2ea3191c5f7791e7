/*
 * Holds the package's C2D_MESSAGE permission name as a compile-time string constant.
 */
package sybevel.crafting.minecraftguide;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="sybevel.crafting.minecraftguide.permission.C2D_MESSAGE";
    }
}
