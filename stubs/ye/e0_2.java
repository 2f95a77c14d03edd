// Plain stand-in for a Firebase task result under its shrunk name (dead library branch of a merged app class; no job).
package ye;

public final class e0_2 {
}
