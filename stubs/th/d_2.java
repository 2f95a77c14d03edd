// Replacement of the flexible divider's fixed margin provider (library not served): a left and a
// right margin.
package th;

public final class d_2 {
    public final int a;
    public final int b;

    public d_2(c_2.a_2 builder, int left, int right) {
        a = left;
        b = right;
    }
}
