/*
 * Wraps a decoded Bitmap resource as a BitmapDrawable resource tied to a Resources object, which
 * every constructor path captures once.
 */
package transcode;

import app.util2.Preconditions;

import load.LoaderOptions;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.E_2;

import androidx.annotation.Nullable;

/** An {@link ResourceTranscoder} that converts {@link Bitmap}s into {@link BitmapDrawable}s. */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  public final Resources resources;

  public BitmapDrawableTranscoder(@NonNull Context context) {
    this(context.getResources());
  }

  @Deprecated
  public BitmapDrawableTranscoder(
      @NonNull Resources resources, BitmapPool bitmapPool) {
    // The BitmapPool argument is dropped; this constructor behaves exactly like the Resources-only
    // one.
    this(resources);
  }

  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    this.resources = Preconditions.checkNotNull(resources);
  }

  @Nullable
  @Override
  public Resource<BitmapDrawable> transcode(
      @NonNull Resource<Bitmap> toTranscode, @NonNull LoaderOptions options) {
    // The stored resources and the source resource go to E_2.e, and its result is returned
    // unchanged, so any null comes straight from that call.
    return E_2.e(resources, toTranscode);
  }
}
