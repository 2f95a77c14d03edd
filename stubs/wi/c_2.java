// Shrunk name of the Kotlin stdlib's Random: its default generator is kotlin.random.Random.Default.
package wi;

public final class c_2 {
    public static final kotlin.random.Random t = kotlin.random.Random.Default;

    private c_2() {
    }
}
