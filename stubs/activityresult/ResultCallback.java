// Another name of androidx.activity's ActivityResultCallback of ActivityResult.
package activityresult;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<ActivityResult> {
}
