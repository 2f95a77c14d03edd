// Plain stand-in for a library setup task list (dead library branch of a merged app class; no job).
package app.setup;

public final class SetupTasks {
    public static void perform() {
    }
}
