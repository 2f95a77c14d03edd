// Shrunk name of the Kotlin stdlib's Unit: only named as a type argument; its value is kotlin.Unit.INSTANCE.
package oi;

public final class i_2 {
    private i_2() {
    }
}
