// The app's name for the Cast framework's CastStateListener: hands on to the stand-in.
package app.caststate;

public interface CastStateCallback extends com.google.android.gms.cast.framework.CastStateListener {
}
