// Fresco's CloseableReference to an image's bytes (served) under the name CloseableReferenceCache uses: wraps one.
package imagesource;

import com.facebook.common.references.CloseableReference;

public final class ImageSource {
    public final CloseableReference<?> bytes;

    public ImageSource(CloseableReference<?> bytes) {
        this.bytes = bytes;
    }

    public Object getIdentity() {
        return bytes.get();
    }

    public void close() {
        bytes.close();
    }
}
