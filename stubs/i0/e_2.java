// Plain stand-in for a play-services-ads internal (not served): a type only.
package i0;

public interface e_2 {
}
