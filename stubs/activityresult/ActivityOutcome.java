// The app's name for androidx.activity's ActivityResult: the result code, read as a field.
package activityresult;

import androidx.activity.result.ActivityResult;

public final class ActivityOutcome {
    public int resultCode;

    public ActivityOutcome(ActivityResult result) {
        resultCode = result.getResultCode();
    }
}
