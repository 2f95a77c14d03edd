// Plain stand-in for a Firebase measurement internal (not served): only what app/tasks/DispatchTask calls.
package measurement;

import java.util.Objects;

public final class ConsentState {
    public static final ConsentState UNSET = new ConsentState(null, null);
    public final Boolean adStorage;
    public final Boolean analyticsStorage;

    public ConsentState(Boolean adStorage, Boolean analyticsStorage) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    // "G1" and one character per storage: 1 granted, 0 denied, anything else unset.
    public static ConsentState parse(String value) {
        if (value == null || value.length() < 4 || !value.startsWith("G1")) {
            return UNSET;
        }
        return new ConsentState(granted(value.charAt(2)), granted(value.charAt(3)));
    }

    private static Boolean granted(char flag) {
        return flag == '1' ? Boolean.TRUE : flag == '0' ? Boolean.FALSE : null;
    }

    public boolean isStorageAllowed() {
        return adStorage == null || adStorage;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConsentState && Objects.equals(adStorage, ((ConsentState) other).adStorage)
                && Objects.equals(analyticsStorage, ((ConsentState) other).analyticsStorage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adStorage, analyticsStorage);
    }
}
