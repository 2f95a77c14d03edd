// Kotlin string template of three parts, as RuntimeChecks calls it.
package strings;

public final class TripleConcat {
    private TripleConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
