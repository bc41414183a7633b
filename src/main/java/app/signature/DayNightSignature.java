/*
 * Combines an app-version key with the current night-mode bits so cached data differs between
 * light and dark themes. create fetches the shared version key and masks uiMode. updateDigest,
 * equals and hashCode all use both parts.
 */
package app.signature;

import app.util2.MainThreadPoster;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import androidx.compose.ui.input.key.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class DayNightSignature implements Key {
  public final int nightMode;
  public final Key signature;

  public DayNightSignature(int nightMode, Key signature) {
    this.nightMode = nightMode;
    this.signature = signature;
  }

  @NonNull
  public static Key create(@NonNull Context context) {
    final var key = AppVersionSignatures.obtainSignature(context);
    final var uiMode = context.getResources().getConfiguration().uiMode;
    // Masking keeps only the night bits of uiMode and drops the device-type bits; for example, a
    // dark theme gives UI_MODE_NIGHT_YES, 0x20.
    return new DayNightSignature(uiMode & Configuration.UI_MODE_NIGHT_MASK, key);
  }

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    signature.updateDigest(messageDigest);
    // Writes the mode as four big-endian bytes after the wrapped key's bytes, so 0x20 adds 00 00
    // 00 20 and the same version yields different digests by day and night.
    messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DayNightSignature) {
      final var other = (DayNightSignature) o;
      return this.nightMode == other.nightMode && this.signature.equals(other.signature);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return MainThreadPoster.hash(this.signature, this.nightMode);
  }
}
