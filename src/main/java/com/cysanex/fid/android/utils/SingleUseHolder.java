package com.cysanex.fid.android.utils;

import androidx.annotation.Nullable;

/**
 * Only take() sets consumed, and nothing resets it.
 */
public final class SingleUseHolder<T> {
   public final T value;
   public boolean consumed;

   public SingleUseHolder(T value) {
      this.value = value;
   }

   // Hands out the value on the first call only; later calls return null.
   @Nullable
   public final T take() {
      T result;
      if (this.consumed) {
         // If the stored value is itself null, the first take() also returns null; isConsumed()
         // tells the two cases apart.
         result = (T)null;
      } else {
         this.consumed = true;
         result = this.value;
      }

      return result;
   }

   public final boolean isConsumed() {
      return this.consumed;
   }

   public final T getValue() {
      return this.value;
   }
}
