// Plain stand-in for a firebase-components interop component (dead library branch of a merged app class; no job).
package interop;

public interface HeldComponent {
}
