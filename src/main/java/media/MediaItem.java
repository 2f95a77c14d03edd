package media;

/**
 * The channel row under the name PlaybackControl uses.
 */
public interface MediaItem extends q7.ItemHolder {
}
