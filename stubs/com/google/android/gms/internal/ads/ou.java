// Plain stand-in for Tink's EngineFactory as play-services-ads bundles it (not served): e is the Cipher factory.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

public final class ou {
    public static final ou e = new ou();

    public Object a(String transformation) throws GeneralSecurityException {
        return Cipher.getInstance(transformation);
    }
}
