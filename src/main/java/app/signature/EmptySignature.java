/*
 * Provides one shared key instance whose digest contribution is empty; getInstance always returns
 * that same object.
 */
package app.signature;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
  public static final EmptySignature EMPTY = new EmptySignature();

  @NonNull
  public static EmptySignature getInstance() {
    return EMPTY;
  }

  /**
   * Leaves the digest untouched, so hashing with this key gives the same result as hashing without
   * it.
   */
  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
