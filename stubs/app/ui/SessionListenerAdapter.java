// The app's name for the Cast framework's SessionManagerListener of cast sessions: hands on to the stand-in.
package app.ui;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;

public interface SessionListenerAdapter extends SessionManagerListener<CastSession> {
}
