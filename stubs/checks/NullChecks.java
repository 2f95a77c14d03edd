// Readable name of the Kotlin stdlib's Intrinsics: hands on to app.nullcheck.NullChecks.
package checks;

public final class NullChecks extends app.nullcheck.NullChecks {
    private NullChecks() {
    }
}
