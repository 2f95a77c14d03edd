// Replacement of the flexible divider's fixed size provider (library not served).
package th;

public final class b_2 {
    public final int a;

    public b_2(c_2.a_2 builder, int size) {
        a = size;
    }
}
