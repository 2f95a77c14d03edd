// Plain stand-in for a Firebase measurement internal (not served): only what app/tasks/DispatchTask calls.
package jobs;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.p_2;

import measurement.AppMetadata;

public final class SessionStartTask implements Runnable {
    public SessionStartTask(p_2 client, AppMetadata metadata, Bundle params) {
    }

    // There is no measurement service to start a session on.
    @Override
    public void run() {
    }
}
