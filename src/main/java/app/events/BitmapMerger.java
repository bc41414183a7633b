package app.events;

import nullability.Nullable2;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;

/**
 * Draws a bitmap onto an optional current one; the result may be null.
 */
public interface BitmapMerger<AppendContext> {

  @Nullable2
  public Bitmap merge(
      @Nullable2 Bitmap currentBitmap,
      @NotNull Bitmap bitmapToAppend,
      MergeContext appendContext);
}
