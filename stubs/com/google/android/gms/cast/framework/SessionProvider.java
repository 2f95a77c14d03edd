// Plain stand-in for Google Cast's SessionProvider: a kind of session besides cast (the app adds none).
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
