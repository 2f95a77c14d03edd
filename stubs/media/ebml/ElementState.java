// Plain stand-in for the mkv EbmlProcessor state EbmlReader keeps a field of: a type only.
package media.ebml;

public interface ElementState {
}
