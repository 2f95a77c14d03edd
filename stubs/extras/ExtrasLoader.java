// Plain stand-in for play-services-ads' Dagger wiring (not served): a type only.
package extras;

public interface ExtrasLoader {
}
