package app.view;

/**
 * The channel row under the name its holder implements.
 */
public interface MediaItem extends media.MediaItem {
}
