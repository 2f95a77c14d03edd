// Plain stand-in for FirebaseUI's ImeHelper (dead library branch of a merged app class; no job).
package keyboard;

public final class ImeActions {
    public interface DoneListener {
        void onDonePressed();
    }
}
