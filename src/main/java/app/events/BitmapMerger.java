/*
 * Declares a merge step that joins a bitmap onto an optional current bitmap, using a merge
 * context, and may return null.
 */
package app.events;

import androidx.annotation.Nullable;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;

public interface BitmapMerger<AppendContext> {

  @Nullable
  public Bitmap merge(
      @Nullable Bitmap currentBitmap,
      @NotNull Bitmap bitmapToAppend,
      MergeContext appendContext);
}
