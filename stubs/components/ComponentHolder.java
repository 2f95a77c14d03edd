// Plain stand-in for firebase-components' OptionalProvider (dead library branch of a merged app class; no job).
package components;

import java.util.concurrent.atomic.AtomicReference;

public final class ComponentHolder {
    public final AtomicReference<interop.HeldComponent> current = new AtomicReference<>();
}
