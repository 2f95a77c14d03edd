// Plain stand-in for androidx.activity's ActivityResult (dead library branch of a merged app class; no job).
package activityresult;

public final class ActivityOutcome {
    public int resultCode;
}
