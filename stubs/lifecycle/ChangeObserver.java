// Plain stand-in for androidx.lifecycle's Observer (dead library branch of a merged app class; no job).
package lifecycle;

public interface ChangeObserver {
    void onChanged(Object value);
}
