/*
 * Encodes a decoded Bitmap resource into a byte array resource with a compression format and
 * quality fixed at construction.
 */
package transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import load.LoaderOptions;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

/** An {@link ResourceTranscoder} that converts {@link Bitmap}s to byte arrays. */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
  public final Bitmap.CompressFormat compressFormat;
  public final int quality;

  public BitmapBytesTranscoder() {
    // Defaults to JPEG at quality 100, the top of the 0 to 100 range that Bitmap.compress accepts.
    this(Bitmap.CompressFormat.JPEG, 100);
  }

  public BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat compressFormat, int quality) {
    this.compressFormat = compressFormat;
    this.quality = quality;
  }

  @Nullable
  @Override
  public Resource<byte[]> transcode(
      @NonNull Resource<Bitmap> toTranscode, @NonNull LoaderOptions options) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    toTranscode.get().compress(compressFormat, quality, os);
    // a() is called on the source resource only after compress has written every byte to the
    // stream, so the bitmap is read first.
    toTranscode.a();
    return new BytesResource(os.toByteArray());
  }
}
