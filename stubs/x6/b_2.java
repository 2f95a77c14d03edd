// Plain stand-in for Play services' CredentialsClient under its shrunk name (dead library branch of a merged app class; no job).
package x6;

public final class b_2 {
    public static b_2 a(Object context) {
        return new b_2();
    }

    public void g(Object credential) {
    }
}
