/*
 * Builds and caches a Glide cache key that changes with the installed app version. obtainSignature
 * looks up the shared map by package name. On a miss it calls createSignature, which reads the
 * PackageInfo and wraps its versionCode string in an ObjectKey. clearCache empties the map, so the
 * next call rebuilds the key.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import annotations.ScrollerApi;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class AppVersionSignatures {
  public static final String ID = "AppVersionSignature";

  /**
   * Shared by all threads and keyed by package name, so each package maps to one key until the map
   * is cleared.
   */
  public static final ConcurrentMap<String, Key> cache =
      new ConcurrentHashMap<>();

  @Nullable
  public static PackageInfo getPackageInfo(@NonNull Context context) {
    var packageInfo = (PackageInfo) null;
    try {
      // Flags 0 requests basic package info only; on NameNotFoundException the method falls
      // through and returns null.
      packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      new StringBuilder()
          .append("Cannot resolve info for")
          .append(context.getPackageName())
          .toString();
    }
    return packageInfo;
  }

  @NonNull
  public static String getVersionString(@Nullable PackageInfo packageInfo) {
    // Without package info a random UUID is used, so that key matches no earlier one; once cached
    // it stays fixed until clearCache runs. For example, versionCode 42 gives the string 42.
    return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID()
        .toString();
  }

  @NonNull
  public static Key obtainSignature(@NonNull Context context) {
    final var packageName = context.getPackageName();
    var result = cache.get(packageName);

    if (result == null) {
      result = createSignature(context);
      // Two threads can both miss and build keys. putIfAbsent keeps the first one stored, and the
      // other thread adopts it, so all callers share one key.
      final var alreadyInCache = cache.putIfAbsent(packageName, result);
      if (alreadyInCache != null) {
        result = alreadyInCache;
      }
    }
    return result;
  }

  @NonNull
  public static Key createSignature(@NonNull Context context) {
    final var packageInfo = getPackageInfo(context);
    return new ObjectKey(getVersionString(packageInfo));
  }

  @ScrollerApi
  public static void clearCache() {
    cache.clear();
  }
}
