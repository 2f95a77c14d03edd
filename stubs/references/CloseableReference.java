// Fresco's EncodedImage (served), the value kept by StagingArea, under the name CloseableReferenceCache uses: wraps one.
package references;

import com.facebook.imagepipeline.image.EncodedImage;
import imagesource.ImageSource;

public final class CloseableReference {
    public final EncodedImage image;

    public CloseableReference(EncodedImage image) {
        this.image = image;
    }

    public static boolean isValid(CloseableReference ref) {
        return ref != null && EncodedImage.isValid(ref.image);
    }

    public static CloseableReference copy(CloseableReference ref) {
        EncodedImage copy = ref == null ? null : EncodedImage.cloneOrNull(ref.image);
        return copy == null ? null : new CloseableReference(copy);
    }

    public boolean isLastReference() {
        return image.isValid();
    }

    public ImageSource getImage() {
        com.facebook.common.references.CloseableReference<?> bytes = image.getByteBufferRef();
        return bytes == null ? null : new ImageSource(bytes);
    }

    public void close() {
        image.close();
    }
}
