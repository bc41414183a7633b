/*
 * Supplies the literal values used by the icon button variants and their combined preview: an
 * enabled flag, padding, corner radii, border width, icon sizes, colour alphas and per-preview
 * enabled flags. Each getter checks on every call whether live literals are enabled. If not, it
 * returns a plain static field. If so, it creates on first use a Compose State under a fixed key,
 * initialised from that field, caches it statically, and afterwards returns the State's current
 * value, converting boxed numbers to int or float. The getters share no state with one another;
 * each State field is written only by its own getter.
 */
package com.cysanex.android.ds.marcelcomponent;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralFileInfo;
import androidx.compose.runtime.internal.LiveLiteralInfo;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * Live literal holders for IconButtonComponent: each getter returns the constant,
 * or its live-editable state when live literals are enabled.
 */
@LiveLiteralFileInfo(file = "/Users/developer/Documents/android-workspace/marcel-android/marcel-ds/src/main/java/com/cysanex/android/ds/marcelcomponent/IconButtonComponent.kt")
public final class IconButtonComponentLiterals {
  /**
   * Single shared receiver; because the getters read only static fields, all callers see the same
   * values whichever instance they use.
   */
  @NotNull
  public static final IconButtonComponentLiterals INSTANCE = new IconButtonComponentLiterals();

  /**
   * Lazily filled State caches, null until the matching getter first runs with live literals on;
   * nothing here resets them once set.
   */
  @Nullable
  public static State<Boolean> isEnabledState;

  @Nullable
  public static State<Integer> paddingValuesDpState;

  @Nullable
  public static State<Integer> primaryShapeCornerDpState;

  @Nullable
  public static State<Float> primaryColorAlphaState;

  @Nullable
  public static State<Integer> secondaryCornerDpState;

  @Nullable
  public static State<Integer> secondaryBorderWidthDpState;

  @Nullable
  public static State<Float> secondaryBorderAlphaState;

  @Nullable
  public static State<Integer> mainPreviewPaddingDpState;

  @Nullable
  public static State<Integer> mainPreviewSpacingDpState;

  @Nullable
  public static State<Boolean> firstPreviewEnabledState;

  @Nullable
  public static State<Boolean> secondPreviewEnabledState;

  @Nullable
  public static State<Boolean> thirdPreviewEnabledState;

  @Nullable
  public static State<Integer> primaryIconSizeDpState;

  @Nullable
  public static State<Integer> primaryIconPaddingDpState;

  @Nullable
  public static State<Integer> secondaryIconSizeDpState;

  @Nullable
  public static State<Integer> secondaryIconPaddingDpState;

  @Nullable
  public static State<Integer> tertiaryIconSizeDpState;

  @Nullable
  public static State<Integer> tertiaryIconPaddingDpState;

  @Nullable
  public static State<Float> outlinedTmp1AlphaState;

  @Nullable
  public static State<Float> outlinedTmp3AlphaState;

  /**
   * Plain values serve two roles: the direct result when live literals are off, and the initial
   * value of the State on its first creation; after that, changing a field has no effect on an
   * enabled getter.
   */
  public static boolean isEnabled = true;

  /**
   * Left uninitialised, so this is 0 and the padding built from it starts at zero.
   */
  public static int paddingValuesDp;

  public static int primaryIconSizeDp = 24;

  public static int primaryIconPaddingDp = 8;

  public static int secondaryIconSizeDp = 24;

  public static int secondaryIconPaddingDp = 8;

  public static int tertiaryIconSizeDp = 24;

  public static int tertiaryIconPaddingDp = 8;

  public static int primaryShapeCornerDp = 4;

  public static int secondaryCornerDp = 4;

  public static int secondaryBorderWidthDp = 1;

  /**
   * Four separate alpha fields all start at 0.4, but each has its own key and State, so editing
   * one alpha leaves the other three at 0.4.
   */
  public static float outlinedTmp1Alpha = 0.4F;

  public static float primaryColorAlpha = 0.4F;

  public static float outlinedTmp3Alpha = 0.4F;

  public static float secondaryBorderAlpha = 0.4F;

  /**
   * Starts at 0 because it has no initializer, as do the three preview enabled flags below, which
   * start as false.
   */
  public static int mainPreviewPaddingDp;

  public static int mainPreviewSpacingDp = 4;

  public static boolean firstPreviewEnabled;

  public static boolean secondPreviewEnabled;

  public static boolean thirdPreviewEnabled;

  /**
   * Named getEnabled although it reads the isEnabled field and State; callers must use this name.
   */
  @LiveLiteralInfo(key = "Boolean$param-isEnabled$fun-IconButtonComponent", offset = 1981)
  public final boolean getEnabled() {
    // When this is false, no State is created or touched at all, so the cache field stays null.
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return isEnabled;
    }
    // The local copy is checked for null and, on the first enabled call, replaced by a newly
    // created State under the annotation's key, which is then stored so later calls skip creation.
    State state = isEnabledState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Boolean$param-isEnabled$fun-IconButtonComponent", isEnabled);
      isEnabledState = state;
    }
    return (Boolean)state.getValue();
  }

  @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-PaddingValues$param-paddingValues$fun-IconButtonComponent",
      offset = 2036
  )
  public final int getPaddingValuesDp() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return paddingValuesDp;
    }
    State state = paddingValuesDpState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-PaddingValues$param-paddingValues$fun-IconButtonComponent", paddingValuesDp);
      paddingValuesDpState = state;
    }
    // The State stores a boxed number, read through Number and narrowed to int, so with no edits
    // this yields 0.
    return ((Number)state.getValue()).intValue();
  }

  @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$val-tmp1_shape$fun-IconButtonPrimary",
      offset = 3777
  )
  public final int getPrimaryShapeCornerDp() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return primaryShapeCornerDp;
    }
    State state = primaryShapeCornerDpState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$val-tmp1_shape$fun-IconButtonPrimary", primaryShapeCornerDp);
      primaryShapeCornerDpState = state;
    }
    return ((Number)state.getValue()).intValue();
  }

  /**
   * Float literals go through floatValue; unedited, this returns 0.4 from the State created with
   * that value.
   */
  @LiveLiteralInfo(key = "Float$arg-0$call-copy$arg-2$call-filledIconButtonColors$val-tmp2_colors$fun-IconButtonPrimary", offset = 4101)
  public final float getPrimaryColorAlpha() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return primaryColorAlpha;
    }
    State state = primaryColorAlphaState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Float$arg-0$call-copy$arg-2$call-filledIconButtonColors$val-tmp2_colors$fun-IconButtonPrimary", primaryColorAlpha);
      primaryColorAlphaState = state;
    }
    return ((Number)state.getValue()).floatValue();
  }

  /**
   * Icon size and the following padding getter read two literals from the same Icon modifier chain
   * in IconButtonPrimary; both start at 24 and 8 but are edited independently.
   */
  @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-size$arg-2$call-Icon$fun-$anonymous$$arg-6$call-FilledIconButton$fun-IconButtonPrimary",
      offset = 4452
  )
  public final int getPrimaryIconSizeDp() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return primaryIconSizeDp;
    }
    State state = primaryIconSizeDpState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-size$arg-2$call-Icon$fun-$anonymous$$arg-6$call-FilledIconButton$fun-IconButtonPrimary", primaryIconSizeDp);
      primaryIconSizeDpState = state;
    }
    return ((Number)state.getValue()).intValue();
  }

  @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-padding$$$this$call-size$arg-2$call-Icon$fun-$anonymous$$arg-6$call-FilledIconButton$fun-IconButtonPrimary",
      offset = 4424
  )
  public final int getPrimaryIconPaddingDp() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return primaryIconPaddingDp;
    }
    State state = primaryIconPaddingDpState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-padding$$$this$call-size$arg-2$call-Icon$fun-$anonymous$$arg-6$call-FilledIconButton$fun-IconButtonPrimary", primaryIconPaddingDp);
      primaryIconPaddingDpState = state;
    }
    return ((Number)state.getValue()).intValue();
  }

  /**
   * Secondary corner radius and border width come from the shape and border values in
   * IconButtonSecondary, starting at 4 and 1.
   */
  @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$val-tmp1_shape$fun-IconButtonSecondary", offset = 5080)
  public final int getSecondaryCornerDp() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return secondaryCornerDp;
    }
    State state = secondaryCornerDpState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$val-tmp1_shape$fun-IconButtonSecondary", secondaryCornerDp);
      secondaryCornerDpState = state;
    }
    return ((Number)state.getValue()).intValue();
  }

  @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-BorderStroke$val-tmp2_border$fun-IconButtonSecondary", offset = 5117)
  public final int getSecondaryBorderWidthDp() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return secondaryBorderWidthDp;
    }
    State state = secondaryBorderWidthDpState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-BorderStroke$val-tmp2_border$fun-IconButtonSecondary", secondaryBorderWidthDp);
      secondaryBorderWidthDpState = state;
    }
    return ((Number)state.getValue()).intValue();
  }

  /**
   * Its key lies inside a when branch that builds a border colour, so this alpha applies only
   * where that branch is taken in the composable.
   */
  @LiveLiteralInfo(key = "Float$arg-0$call-copy$branch$when$val-borderColor$fun-IconButtonSecondary", offset = 4820)
  public final float getSecondaryBorderAlpha() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return secondaryBorderAlpha;
    }
    State state = secondaryBorderAlphaState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Float$arg-0$call-copy$branch$when$val-borderColor$fun-IconButtonSecondary", secondaryBorderAlpha);
      secondaryBorderAlphaState = state;
    }
    return ((Number)state.getValue()).floatValue();
  }

  /**
   * Despite its name, this key belongs to IconButtonSecondary, reading argument 0 of a copy call
   * on the outlined colours.
   */
  @LiveLiteralInfo(
      key = "Float$arg-0$call-copy$arg-3$call-outlinedIconButtonColors$val-tmp3_colors$fun-IconButtonSecondary",
      offset = 5462
  )
  public final float getOutlinedTmp3Alpha() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return outlinedTmp3Alpha;
    }
    State state = outlinedTmp3AlphaState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Float$arg-0$call-copy$arg-3$call-outlinedIconButtonColors$val-tmp3_colors$fun-IconButtonSecondary", outlinedTmp3Alpha);
      outlinedTmp3AlphaState = state;
    }
    return ((Number)state.getValue()).floatValue();
  }

  @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-size$arg-2$call-Icon$fun-$anonymous$$arg-7$call-OutlinedIconButton$fun-IconButtonSecondary",
      offset = 5725
  )
  public final int getSecondaryIconSizeDp() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return secondaryIconSizeDp;
    }
    State state = secondaryIconSizeDpState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-size$arg-2$call-Icon$fun-$anonymous$$arg-7$call-OutlinedIconButton$fun-IconButtonSecondary", secondaryIconSizeDp);
      secondaryIconSizeDpState = state;
    }
    return ((Number)state.getValue()).intValue();
  }

  @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-padding$$$this$call-size$arg-2$call-Icon$fun-$anonymous$$arg-7$call-OutlinedIconButton$fun-IconButtonSecondary",
      offset = 5697
  )
  public final int getSecondaryIconPaddingDp() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return secondaryIconPaddingDp;
    }
    State state = secondaryIconPaddingDpState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-padding$$$this$call-size$arg-2$call-Icon$fun-$anonymous$$arg-7$call-OutlinedIconButton$fun-IconButtonSecondary", secondaryIconPaddingDp);
      secondaryIconPaddingDpState = state;
    }
    return ((Number)state.getValue()).intValue();
  }

  /**
   * Tertiary icon size and padding mirror the primary and secondary pairs, starting at 24 and 8,
   * but are keyed to IconButtonTertiary.
   */
  @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-size$arg-2$call-Icon$fun-$anonymous$$arg-5$call-IconButton$fun-IconButtonTertiary",
      offset = 6645
  )
  public final int getTertiaryIconSizeDp() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return tertiaryIconSizeDp;
    }
    State state = tertiaryIconSizeDpState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-size$arg-2$call-Icon$fun-$anonymous$$arg-5$call-IconButton$fun-IconButtonTertiary", tertiaryIconSizeDp);
      tertiaryIconSizeDpState = state;
    }
    return ((Number)state.getValue()).intValue();
  }

  @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-padding$$$this$call-size$arg-2$call-Icon$fun-$anonymous$$arg-5$call-IconButton$fun-IconButtonTertiary",
      offset = 6617
  )
  public final int getTertiaryIconPaddingDp() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return tertiaryIconPaddingDp;
    }
    State state = tertiaryIconPaddingDpState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-padding$$$this$call-size$arg-2$call-Icon$fun-$anonymous$$arg-5$call-IconButton$fun-IconButtonTertiary", tertiaryIconPaddingDp);
      tertiaryIconPaddingDpState = state;
    }
    return ((Number)state.getValue()).intValue();
  }

  /**
   * Keyed to IconButtonTertiary, not to the secondary variant that getOutlinedTmp3Alpha serves,
   * although both read a copy call on outlined colours.
   */
  @LiveLiteralInfo(
      key = "Float$arg-0$call-copy$arg-3$call-outlinedIconButtonColors$val-tmp1_colors$fun-IconButtonTertiary",
      offset = 6382
  )
  public final float getOutlinedTmp1Alpha() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return outlinedTmp1Alpha;
    }
    State state = outlinedTmp1AlphaState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Float$arg-0$call-copy$arg-3$call-outlinedIconButtonColors$val-tmp1_colors$fun-IconButtonTertiary", outlinedTmp1Alpha);
      outlinedTmp1AlphaState = state;
    }
    return ((Number)state.getValue()).floatValue();
  }

  /**
   * Unedited, the preview's outer padding is 0, coming from the uninitialised field.
   */
  @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-padding$val-tmp1_modifier$fun-IconButtonMainPreview", offset = 6811)
  public final int getMainPreviewPaddingDp() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return mainPreviewPaddingDp;
    }
    State state = mainPreviewPaddingDpState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-padding$val-tmp1_modifier$fun-IconButtonMainPreview", mainPreviewPaddingDp);
      mainPreviewPaddingDpState = state;
    }
    return ((Number)state.getValue()).intValue();
  }

  /**
   * Spacing passed to spacedBy for the preview's vertical arrangement; unedited it returns 4.
   */
  @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-spacedBy$val-tmp0_verticalArrangement$fun-IconButtonMainPreview",
      offset = 6776
  )
  public final int getMainPreviewSpacingDp() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return mainPreviewSpacingDp;
    }
    State state = mainPreviewSpacingDpState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-spacedBy$val-tmp0_verticalArrangement$fun-IconButtonMainPreview", mainPreviewSpacingDp);
      mainPreviewSpacingDpState = state;
    }
    return ((Number)state.getValue()).intValue();
  }

  /**
   * The three preview flags have keys differing only in the named IconButtonComponent call, so
   * each preview button keeps its own State; all start as false.
   */
  @LiveLiteralInfo(
      key = "Boolean$arg-3$call-IconButtonComponent-1$fun-$anonymous$$arg-3$call-Column$fun-IconButtonMainPreview",
      offset = 7166
  )
  public final boolean getFirstPreviewEnabled() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return firstPreviewEnabled;
    }
    State state = firstPreviewEnabledState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Boolean$arg-3$call-IconButtonComponent-1$fun-$anonymous$$arg-3$call-Column$fun-IconButtonMainPreview", firstPreviewEnabled);
      firstPreviewEnabledState = state;
    }
    return (Boolean)state.getValue();
  }

  @LiveLiteralInfo(
      key = "Boolean$arg-3$call-IconButtonComponent-3$fun-$anonymous$$arg-3$call-Column$fun-IconButtonMainPreview",
      offset = 7573
  )
  public final boolean getSecondPreviewEnabled() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return secondPreviewEnabled;
    }
    State state = secondPreviewEnabledState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Boolean$arg-3$call-IconButtonComponent-3$fun-$anonymous$$arg-3$call-Column$fun-IconButtonMainPreview", secondPreviewEnabled);
      secondPreviewEnabledState = state;
    }
    return (Boolean)state.getValue();
  }

  @LiveLiteralInfo(
      key = "Boolean$arg-3$call-IconButtonComponent-5$fun-$anonymous$$arg-3$call-Column$fun-IconButtonMainPreview",
      offset = 7981
  )
  public final boolean getThirdPreviewEnabled() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return thirdPreviewEnabled;
    }
    State state = thirdPreviewEnabledState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Boolean$arg-3$call-IconButtonComponent-5$fun-$anonymous$$arg-3$call-Column$fun-IconButtonMainPreview", thirdPreviewEnabled);
      thirdPreviewEnabledState = state;
    }
    return (Boolean)state.getValue();
  }
}
