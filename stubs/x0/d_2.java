/*
 * androidx.databinding.DataBindingUtil under its shrunk name, for the one member read: a, the
 * default binding component, which this app never sets.
 */
package x0;

public final class d_2 {
    public static final b_2 a = null;

    private d_2() {
    }
}
