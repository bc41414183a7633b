/*
 * Supplies a badge's default constants through one accessor per value: an enabled flag, its text,
 * a count limit with the string shown past it, and the corner radius, size and padding numbers.
 * Each accessor returns the plain static field unless LiveLiteralKt reports live literals enabled.
 * In that case it lazily wraps the field's value in a State obtained under a fixed key, caches the
 * State in the paired nullable field, and returns the State's current value. The static
 * initializer seeds every default, so maxCount() yields 999 either way until that State's value is
 * changed.
 */
package com.cysanex.android.ds.marcelcomponent;

import androidx.compose.runtime.internal.LiveLiteralKt;
import androidx.compose.runtime.State;

import org.jetbrains.annotations.NotNull;

@androidx.compose.runtime.internal.LiveLiteralFileInfo(file = "/Users/dev.user/Documents/android-workspace/marcel-android/marcel-ds/src/main/java/com/cysanex/android/ds/marcelcomponent/BadgeComponent.kt")
public final class BadgeComponent {
  /**
   * Each primitive or String field here holds a default, and the State field beside it starts null
   * until the first accessor call made while live literals are enabled; only that accessor reads
   * or writes the pair.
   */
  public static int paddingValues;

  @org.jetbrains.annotations.Nullable
  public static State<Integer> paddingValuesCache;

  /**
   * Singleton through which the instance accessors are reached; all data lives in static fields,
   * so every caller shares the same values and caches.
   */
  @org.jetbrains.annotations.NotNull
  public static final BadgeComponent INSTANCE = new BadgeComponent();

  public static boolean isEnabled;

  @org.jetbrains.annotations.Nullable
  public static State<Boolean> isEnabledCache;

  @org.jetbrains.annotations.NotNull
  public static String text;

  @org.jetbrains.annotations.Nullable
  public static State<String> textCache;

  public static int maxCount;

  @org.jetbrains.annotations.Nullable
  public static State<Integer> maxCountCache;

  @org.jetbrains.annotations.NotNull
  public static String overflowText;

  @org.jetbrains.annotations.Nullable
  public static State<String> overflowTextCache;

  public static int cornerRadius;

  @org.jetbrains.annotations.Nullable
  public static State<Integer> cornerRadiusCache;

  public static int width;

  @org.jetbrains.annotations.Nullable
  public static State<Integer> widthCache;

  public static int height;

  @org.jetbrains.annotations.Nullable
  public static State<Integer> heightCache;

  public static int padding;

  @org.jetbrains.annotations.Nullable
  public static State<Integer> paddingCache;

  public static int paddingEnd;

  @org.jetbrains.annotations.Nullable
  public static State<Integer> paddingEndCache;

  /**
   * Same pattern as every accessor below: the annotation key equals the key passed to liveLiteral,
   * and the offset is not read by this code.
   */
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Boolean$param-isEnabled$fun-BadgeComponent", offset = 1647)
  public final boolean isEnabled() {
    // With live literals off, the cache field is never touched and stays null, so the method is
    // just a read of the static default.
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return isEnabled;
    }
    // Copying into a local keeps the null check and the later getValue on the same reference, even
    // if the field is reassigned in between.
    State<Boolean> cache = isEnabledCache;
    if (cache == null) {
      // The State is seeded from the static value at this first call, so a later write to
      // isEnabled is not seen while live literals stay on.
      cache = LiveLiteralKt.liveLiteral("Boolean$param-isEnabled$fun-BadgeComponent", isEnabled);
      isEnabledCache = cache;
    }
    // getValue is called on every invocation rather than cached, so a new value written into the
    // State shows up on the next call.
    return cache.getValue();
  }

  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-DpSize$arg-0$call-size$branch$if$fun-$anonymous$$arg-0$call-let$arg-1$call-Text$fun-BadgeComponent", offset = 2127)
  public final int width() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return width;
    }
    State<Integer> cache = widthCache;
    if (cache == null) {
      cache = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-DpSize$arg-0$call-size$branch$if$fun-$anonymous$$arg-0$call-let$arg-1$call-Text$fun-BadgeComponent", width);
      widthCache = cache;
    }
    return cache.getValue();
  }

  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-PaddingValues$param-paddingValues$fun-BadgeComponent", offset = 1614)
  public final int paddingValues() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return paddingValues;
    }
    State<Integer> cache = paddingValuesCache;
    if (cache == null) {
      cache = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-PaddingValues$param-paddingValues$fun-BadgeComponent", paddingValues);
      paddingValuesCache = cache;
    }
    return cache.getValue();
  }

  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-1$call-background$$$this$call-let$arg-1$call-Text$fun-BadgeComponent", offset = 2008)
  public final int cornerRadius() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return cornerRadius;
    }
    State<Integer> cache = cornerRadiusCache;
    if (cache == null) {
      cache = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-1$call-background$$$this$call-let$arg-1$call-Text$fun-BadgeComponent", cornerRadius);
      cornerRadiusCache = cache;
    }
    return cache.getValue();
  }

  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-padding$else$if$fun-$anonymous$$arg-0$call-let$arg-1$call-Text$fun-BadgeComponent", offset = 2213)
  public final int padding() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return padding;
    }
    State<Integer> cache = paddingCache;
    if (cache == null) {
      cache = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-padding$else$if$fun-$anonymous$$arg-0$call-let$arg-1$call-Text$fun-BadgeComponent", padding);
      paddingCache = cache;
    }
    return cache.getValue();
  }

  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-1$call-DpSize$arg-0$call-size$branch$if$fun-$anonymous$$arg-0$call-let$arg-1$call-Text$fun-BadgeComponent", offset = 2142)
  public final int height() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return height;
    }
    State<Integer> cache = heightCache;
    if (cache == null) {
      cache = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-1$call-DpSize$arg-0$call-size$branch$if$fun-$anonymous$$arg-0$call-let$arg-1$call-Text$fun-BadgeComponent", height);
      heightCache = cache;
    }
    return cache.getValue();
  }

  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-2$call-padding$else$if$fun-$anonymous$$arg-0$call-let$arg-1$call-Text$fun-BadgeComponent", offset = 2225)
  public final int paddingEnd() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return paddingEnd;
    }
    State<Integer> cache = paddingEndCache;
    if (cache == null) {
      cache = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-2$call-padding$else$if$fun-$anonymous$$arg-0$call-let$arg-1$call-Text$fun-BadgeComponent", paddingEnd);
      paddingEndCache = cache;
    }
    return cache.getValue();
  }

  /**
   * Returns 999 by default; the value comes from its own field and State, so nothing here keeps it
   * consistent with overflowText.
   */
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "Int$arg-1$call-greater$cond-1$when$val-text$fun-BadgeComponent", offset = 1724)
  public final int maxCount() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return maxCount;
    }
    State<Integer> cache = maxCountCache;
    if (cache == null) {
      cache = LiveLiteralKt.liveLiteral("Int$arg-1$call-greater$cond-1$when$val-text$fun-BadgeComponent", maxCount);
      maxCountCache = cache;
    }
    return cache.getValue();
  }

  /**
   * The field is declared without an initializer and is only set by the static block, which is
   * what makes the NotNull annotation hold once the class is initialized.
   */
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "String$branch$when$val-text$fun-BadgeComponent", offset = 1705)
  @org.jetbrains.annotations.NotNull
  public final String text() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return text;
    }
    State<String> cache = textCache;
    if (cache == null) {
      cache = LiveLiteralKt.liveLiteral("String$branch$when$val-text$fun-BadgeComponent", text);
      textCache = cache;
    }
    return cache.getValue();
  }

  /**
   * Defaults to "999+", the digits of maxCount's default followed by a plus sign; changing one of
   * the two does not update the other.
   */
  @androidx.compose.runtime.internal.LiveLiteralInfo(key = "String$branch-1$when$val-text$fun-BadgeComponent", offset = 1732)
  @org.jetbrains.annotations.NotNull
  public final String overflowText() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return overflowText;
    }
    State<String> cache = overflowTextCache;
    if (cache == null) {
      cache = LiveLiteralKt.liveLiteral("String$branch-1$when$val-text$fun-BadgeComponent", overflowText);
      overflowTextCache = cache;
    }
    return cache.getValue();
  }

  static {
    // Runs once during class initialization, so every accessor's first read sees these values
    // rather than Java's zero, false or null defaults.
    isEnabled = true;
    text = "";
    maxCount = 999;
    overflowText = "999+";
    // These numbers are plain ints: cornerRadius is 10, width and height are both 8, and padding
    // and paddingEnd are both 6.
    cornerRadius = 10;
    width = 8;
    height = 8;
    padding = 6;
    paddingEnd = 6;
  }
}
