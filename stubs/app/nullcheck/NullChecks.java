// Readable name of the Kotlin stdlib's Intrinsics: hands on to o6.c_2 (kotlin.jvm.internal.Intrinsics).
package app.nullcheck;

public class NullChecks {
    protected NullChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return o6.c_2.b(first, second);
    }

    public static void checkExpression(Object value, String expression) {
        o6.c_2.e(value, expression);
    }

    public static void checkParameter(Object value, String paramName) {
        o6.c_2.f(value, paramName);
    }
}
