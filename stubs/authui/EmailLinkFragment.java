// Plain stand-in for FirebaseUI's EmailLinkFragment (dead library branch of a merged app class; no job).
package authui;

public abstract class EmailLinkFragment {
    public static int SCREEN_ID;

    public abstract void submit();
}
