// Shrunk name of appcompat's PopupMenu: only its menu-item listener (a_2) is named.
package androidx.appcompat.widget;

public final class r0_2 {
    private r0_2() {
    }

    public interface a_2 extends PopupMenu.OnMenuItemClickListener {
    }
}
