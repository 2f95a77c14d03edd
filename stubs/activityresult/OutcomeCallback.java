// The app's name for androidx.activity's ActivityResultCallback of ActivityResult: hands the result on to onMainResult as an ActivityOutcome.
package activityresult;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface OutcomeCallback extends ActivityResultCallback<ActivityResult> {
    void onMainResult(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        onMainResult(new ActivityOutcome(result));
    }
}
