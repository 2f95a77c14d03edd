/*
 * Gives each thread its own AES/GCM/NoPadding Cipher, obtained on that thread's first get, and
 * rethrows setup failures as IllegalStateException.
 */
package app.service.core;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {
   @Override
   public final Object initialValue() {
      try {
         return (Cipher) com.google.android.gms.internal.ads.ou.e.a("AES/GCM/NoPadding");
      } catch (GeneralSecurityException e) {
         throw new IllegalStateException(e);
      }
   }
}
