/*
 * Converts a Drawable resource to bytes by picking a delegate from the drawable's runtime type. A
 * BitmapDrawable's bitmap goes to the bitmap transcoder, and a GifDrawable goes to the GIF
 * transcoder.
 */
package transcode;

import load.LoaderOptions;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.h_2;

import androidx.annotation.Nullable;

/**
 * An {@link ResourceTranscoder} that converts {@link
 * android.graphics.drawable.Drawable}s into bytes by obtaining the drawables underlying {@link
 * android.graphics.Bitmap}s and attempting to compress them to a {@link
 * android.graphics.Bitmap.CompressFormat}.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  public final BitmapPool bitmapPool;
  public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

  public DrawableBytesTranscoder(
      @NonNull BitmapPool bitmapPool,
      @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
      @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static Resource<GifDrawable> castToGifResource(
      @NonNull Resource<Drawable> toCast) {
    // Because of erasure, the double cast through the raw Resource type never fails at this point.
    // Call it only after the wrapped drawable is known to be a GifDrawable, or a
    // ClassCastException appears later when get() is read.
    return (Resource<GifDrawable>) (Resource) toCast;
  }

  @Nullable
  @Override
  public Resource<byte[]> transcode(
      @NonNull Resource<Drawable> toTranscode, @NonNull LoaderOptions options) {
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      return bitmapTranscoder.transcode(
          h_2.e(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
    }

    if (drawable instanceof GifDrawable) {
      return gifTranscoder.transcode(castToGifResource(toTranscode), options);
    }
    // Any other drawable, such as a ColorDrawable, yields null, which the transcoder contract
    // allows to mean the conversion is not possible.
    return null;
  }
}
