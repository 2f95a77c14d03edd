// fbcore's Preconditions (served, final) under the name CloseableReferenceCache uses: hands on to it.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean expression) {
        com.facebook.common.internal.Preconditions.checkArgument(expression);
    }
}
