// Readable name of the Kotlin stdlib's Intrinsics: hands on to o6.c_2 (kotlin.jvm.internal.Intrinsics).
package app.nullcheck;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return o6.c_2.b(first, second);
    }

    public static void checkNotNull(Object value) {
        o6.c_2.d(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        o6.c_2.e(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        o6.c_2.f(value, paramName);
    }

    public static String stringPlus(String self, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(self, other);
    }
}
