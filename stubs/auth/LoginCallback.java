// Plain stand-in for the Facebook SDK's FacebookCallback (SDK not in the build): a type only.
package auth;

public interface LoginCallback {
}
