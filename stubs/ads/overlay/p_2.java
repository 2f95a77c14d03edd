// Plain stand-in for a play-services-ads internal (not served): the overlay's callback type, a type only.
package ads.overlay;

public interface p_2 {
}
