// Plain stand-in for Play services' Credential (play-services-auth is not served) (dead library branch of a merged app class; no job).
package com.google.android.gms.auth.api.credentials;

public final class Credential {
}
