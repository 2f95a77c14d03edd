// Plain stand-in for FirebaseUI's Resource (dead library branch of a merged app class; no job).
package authmodel;

public final class Outcome {
    public static Outcome failure(Exception e) {
        return new Outcome();
    }
}
