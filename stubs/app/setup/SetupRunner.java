// Plain stand-in for a library setup step (dead library branch of a merged app class; no job).
package app.setup;

public final class SetupRunner {
    public interface Step {
        void run();
    }
}
