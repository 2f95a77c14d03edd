// Plain stand-in for androidx.activity's ActivityResultCallback (dead library branch of a merged app class; no job).
package activityresult;

public interface OutcomeCallback {
    void onMainResult(Object result);
}
