// Plain stand-in for Google datatransport's CctTransportBackend (dead library branch of a merged app class; no job).
package transport;

import java.net.URL;

public final class HttpUploadBackend {
    public int readTimeout;
    public encoding.DataEncoder encoder;

    public static final class UploadRequest {
        public URL url;
        public String apiKey;
        public uploadmodel.LogBatch batch;
    }

    public static final class UploadResponse {
        public UploadResponse(int code, URL redirect, long nextRequestWaitMillis) {
        }
    }
}
