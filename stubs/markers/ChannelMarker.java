// Plain stand-in for a play-services-ads internal (not served): a type only.
package markers;

public final class ChannelMarker {
}
