// Plain stand-in for a play-services-ads internal (not served): a type only.
package i0;

public interface f_2 {
}
