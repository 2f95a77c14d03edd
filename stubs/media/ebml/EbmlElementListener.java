// Plain stand-in for the mkv EbmlReader contract (package-private in ExoPlayer): EbmlReader implements none of its methods.
package media.ebml;

public interface EbmlElementListener {
}
