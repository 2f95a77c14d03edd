// Plain stand-in for Google Cast's ImageHints (not served): a type only.
package app.castoptions;

public final class ImageRequestHints {
}
