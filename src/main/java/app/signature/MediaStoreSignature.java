/*
 * Keys cached media on its MIME type, modification time and orientation, so a change to any of the
 * three yields a different disk-cache digest and unequal keys.
 */
package app.signature;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class MediaStoreSignature implements Key {
  @NonNull public final String mimeType;
  public final long dateModified;
  public final int orientation;

  public MediaStoreSignature(@Nullable String mimeType, long dateModified, int orientation) {
    // A null type becomes the empty string, which keeps equals, hashCode and the digest free of
    // null checks.
    this.mimeType = (mimeType != null) ? mimeType : "";
    this.dateModified = dateModified;
    this.orientation = orientation;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Twelve bytes hold the 8-byte time followed by the 4-byte orientation; the MIME text is added
    // next, encoded in Key.CHARSET.
    messageDigest.update(ByteBuffer.allocate(12).putLong(dateModified).putInt(orientation).array());
    messageDigest.update(this.mimeType.getBytes(Key.CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Comparing exact classes means a subclass instance never equals a plain MediaStoreSignature,
    // even with equal fields.
    if (o != null && getClass() == o.getClass()) {
      final var that = (MediaStoreSignature) o;
      if (dateModified != that.dateModified) {
        return false;
      } else if (orientation != that.orientation) {
        return false;
      } else {
        return mimeType.equals(that.mimeType);
      }
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    int result = mimeType.hashCode();
    // Folds the 64-bit time into 32 bits by XOR of its halves, as Long.hashCode does; for example,
    // 2^32+5 gives 1 xor 5, which is 4.
    result = 31 * result + (int) (dateModified ^ (dateModified >>> 32));
    result = 31 * result + orientation;
    return result;
  }
}
