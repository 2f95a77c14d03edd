// Plain stand-in for Google Cast's CastMediaOptions as Cast UI code reads it (not served): the image picker.
package app.castoptions;

public interface MediaOptions {
    ImageSelector getImageSelector();
}
