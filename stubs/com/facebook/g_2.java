// Plain stand-in for the Facebook SDK's GraphRequest (SDK not in the build): its Callback as ErrorLogUploadCallback implements it.
package com.facebook;

public final class g_2 {
    public interface c_2 {
        void a(j_2 response);
    }
}
