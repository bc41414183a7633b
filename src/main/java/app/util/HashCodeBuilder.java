package app.util;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import com.google.android.gms.common.annotation.KeepForSdk;

import androidx.annotation.VisibleForTesting;

@KeepForSdk
public class HashCodeBuilder {

  @VisibleForTesting
  public static int PRIME = 31;

  public int hash = 1;

  /**
   * Append a hashCode for an Object.
   * 
   * @param object the Object to append
   * @return HashCodeBuilder
   */
  @KeepForSdk
  @CanIgnoreReturnValue
  @NonNull
  public HashCodeBuilder append(@Nullable Object object) {
    // null counts as 0, so the number of appended nulls still matters. Starting from 1,
    // append(null) gives 31.
    hash = hash * PRIME + ((object == null) ? 0 : object.hashCode());
    return this;
  }

  /**
   * Return the computed hashCode.
   * 
   * @return int
   */
  @KeepForSdk
  public int toHashCode() {
    return hash;
  }

  /**
   * Append a hashCode for a boolean.
   * 
   * @param value the boolean to append
   * @return HashCodeBuilder
   */
  @CanIgnoreReturnValue
  @NonNull
  public final HashCodeBuilder appendBoolean(boolean value) {
    // true adds 1 and false adds 0, so starting from 1, appendBoolean(true) gives 32.
    hash = hash * PRIME + (value ? 1 : 0);
    return this;
  }
}
