/*
 * Produces the bytes for a GIF resource from the data buffer the GifDrawable holds instead of
 * re-encoding frames, so no compression format or quality setting applies.
 */
package transcode;

import load.LoaderOptions;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.util2.ByteBufferUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/** BytesTranscoder for GifDrawables. */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

  @Nullable
  @Override
  public Resource<byte[]> transcode(
      @NonNull Resource<GifDrawable> toTranscode, @NonNull LoaderOptions options) {
    GifDrawable gifData = toTranscode.get();
    ByteBuffer byteBuffer = gifData.getBuffer();
    return new BytesResource(ByteBufferUtils.toByteArray(byteBuffer));
  }
}
