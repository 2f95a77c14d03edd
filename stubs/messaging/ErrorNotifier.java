// Plain stand-in for the Realtime Database's connection error notifier (dead library branch of a merged app class; no job).
package messaging;

public final class ErrorNotifier implements Runnable {
    public ErrorNotifier(session.Session.Callback callback, String message) {
    }

    @Override
    public void run() {
    }
}
