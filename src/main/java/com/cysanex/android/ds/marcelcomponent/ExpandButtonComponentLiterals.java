/*
 * Supplies the literal values used by the expandable text component and its previews: the
 * show-button and initial-expanded flags, four spacing sizes, and the label, flag and content
 * strings. Each getter first checks whether live literals are enabled. If they are not, it returns
 * a plain static field. If they are, it lazily creates a Compose State under a fixed key, seeded
 * with that same field, caches it in a static field, and from then on returns the State's current
 * value. Every getter touches only static fields, and each State field is written only by its own
 * getter.
 */
package com.cysanex.android.ds.marcelcomponent;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralFileInfo;
import androidx.compose.runtime.internal.LiveLiteralInfo;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * Live literal holders for ExpandButtonComponent: each getter returns the constant,
 * or its live-editable state when live literals are enabled.
 */
@LiveLiteralFileInfo(file = "/Users/developer/Documents/android-workspace/marcel-android/marcel-ds/src/main/java/com/cysanex/android/ds/marcelcomponent/ExpandButtonComponent.kt")
public final class ExpandButtonComponentLiterals {
  /**
   * Shared receiver for the getters; they read and write only static fields, so calling through
   * any instance gives the same result.
   */
  @NotNull
  public static final ExpandButtonComponentLiterals INSTANCE = new ExpandButtonComponentLiterals();

  /**
   * Cache slots for live-literal states: null until the matching getter first runs with live
   * literals enabled, then kept for the life of the class, since nothing here clears them.
   */
  @Nullable
  public static State<Boolean> defaultExpandValueState;

  @Nullable
  public static State<Boolean> shouldShowExpandButtonState;

  @Nullable
  public static State<String> contentTextState;

  @Nullable
  public static State<Boolean> expandedPreviewFlagState;

  @Nullable
  public static State<String> expandLabelPreviewState;

  @Nullable
  public static State<String> collapseLabelPreviewState;

  @Nullable
  public static State<Integer> paddingTmp1DpState;

  @Nullable
  public static State<Integer> paddingTmp2DpState;

  @Nullable
  public static State<Integer> boxSizeDpState;

  @Nullable
  public static State<Integer> horizontalPaddingDpState;

  @Nullable
  public static State<String> collapseLabelState;

  @Nullable
  public static State<Boolean> previewFlagState;

  @Nullable
  public static State<String> expandLabelState;

  /**
   * Plain values: returned directly when live literals are off, and used as the initial value when
   * a State is first created; writing one of these after its State exists no longer changes what
   * the getter returns while live literals stay on.
   */
  public static boolean shouldShowExpandButton = true;

  /**
   * No initializer, so this starts as false; the component's expanded flag therefore defaults to
   * collapsed unless edited.
   */
  public static boolean defaultExpandValue;

  public static int paddingTmp1Dp = 8;

  public static int paddingTmp2Dp = 8;

  public static int boxSizeDp = 24;

  public static int horizontalPaddingDp = 8;

  @NotNull
  public static String collapseLabel = "Voir moins";

  /**
   * Starts as false, while the expanded-preview flag below starts as true; each is keyed to a
   * different preview call.
   */
  public static boolean previewFlag;

  public static boolean expandedPreviewFlag = true;

  @NotNull
  public static String expandLabel = "Lire la suite";

  @NotNull
  public static String expandLabelPreview = "Lire la suite";

  @NotNull
  public static String collapseLabelPreview = "Voir moins";

  @NotNull
  public static String contentText = "Content";

  @LiveLiteralInfo(key = "Boolean$param-shouldShowExpandButton$fun-ExpandButtonComponent", offset = 1220)
  public final boolean getShouldShowExpandButton() {
    // Checked on every call rather than once, so the same getter can switch between the plain
    // field and the State if the enabled setting changes.
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return shouldShowExpandButton;
    }
    // Reading into a local lets the null check and the later value read use one reference; the
    // first enabled call creates the State under the same key the annotation carries and stores
    // it, and later calls reuse it.
    State state = shouldShowExpandButtonState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Boolean$param-shouldShowExpandButton$fun-ExpandButtonComponent", shouldShowExpandButton);
      shouldShowExpandButtonState = state;
    }
    // The State holds a boxed Boolean, which is unboxed here to match the primitive return type.
    return (Boolean)state.getValue();
  }

  @LiveLiteralInfo(key = "Boolean$param-defaultExpandValue$fun-ExpandButtonComponent", offset = 1260)
  public final boolean getDefaultExpandValue() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return defaultExpandValue;
    }
    State state = defaultExpandValueState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Boolean$param-defaultExpandValue$fun-ExpandButtonComponent", defaultExpandValue);
      defaultExpandValueState = state;
    }
    return (Boolean)state.getValue();
  }

  @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-1$call-padding$val-tmp1_modifier$branch$if$branch$if$fun-$anonymous$$arg-3$call-Column$fun-ExpandButtonComponent",
      offset = 2145
  )
  public final int getPaddingTmp1Dp() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return paddingTmp1Dp;
    }
    State state = paddingTmp1DpState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-1$call-padding$val-tmp1_modifier$branch$if$branch$if$fun-$anonymous$$arg-3$call-Column$fun-ExpandButtonComponent", paddingTmp1Dp);
      paddingTmp1DpState = state;
    }
    // The State is read as a Number and narrowed with intValue, so with no edits this returns 8,
    // the value the State was created with.
    return ((Number)state.getValue()).intValue();
  }

  @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-1$call-padding$val-tmp2_modifier$else$if$fun-$anonymous$$arg-3$call-Column$fun-ExpandButtonComponent",
      offset = 2632
  )
  public final int getPaddingTmp2Dp() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return paddingTmp2Dp;
    }
    State state = paddingTmp2DpState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-1$call-padding$val-tmp2_modifier$else$if$fun-$anonymous$$arg-3$call-Column$fun-ExpandButtonComponent", paddingTmp2Dp);
      paddingTmp2DpState = state;
    }
    return ((Number)state.getValue()).intValue();
  }

  @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-size$$$this$call-padding$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-MoreLessComponent",
      offset = 3964
  )
  public final int getBoxSizeDp() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return boxSizeDp;
    }
    State state = boxSizeDpState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-size$$$this$call-padding$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-MoreLessComponent", boxSizeDp);
      boxSizeDpState = state;
    }
    // Example: live literals off returns 24 directly; on, the first call creates a State holding
    // 24, and if that literal is later edited to 32 the next call returns 32 while the field still
    // holds 24.
    return ((Number)state.getValue()).intValue();
  }

  @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-padding$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-MoreLessComponent",
      offset = 4004
  )
  public final int getHorizontalPaddingDp() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return horizontalPaddingDp;
    }
    State state = horizontalPaddingDpState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-padding$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-MoreLessComponent", horizontalPaddingDp);
      horizontalPaddingDpState = state;
    }
    return ((Number)state.getValue()).intValue();
  }

  /**
   * Its key names argument 0 of the call in MoreLessComponentExpandedPreview, the same call whose
   * argument 1 is read by getExpandedPreviewFlag, so the two values travel together.
   */
  @LiveLiteralInfo(key = "String$arg-0$call-MoreLessComponent$fun-MoreLessComponentExpandedPreview", offset = 4403)
  @NotNull
  public final String getCollapseLabel() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return collapseLabel;
    }
    State state = collapseLabelState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("String$arg-0$call-MoreLessComponent$fun-MoreLessComponentExpandedPreview", collapseLabel);
      collapseLabelState = state;
    }
    return (String)state.getValue();
  }

  @LiveLiteralInfo(key = "Boolean$arg-1$call-MoreLessComponent$fun-MoreLessComponentPreview", offset = 4614)
  public final boolean getPreviewFlag() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return previewFlag;
    }
    State state = previewFlagState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Boolean$arg-1$call-MoreLessComponent$fun-MoreLessComponentPreview", previewFlag);
      previewFlagState = state;
    }
    return (Boolean)state.getValue();
  }

  @LiveLiteralInfo(key = "Boolean$arg-1$call-MoreLessComponent$fun-MoreLessComponentExpandedPreview", offset = 4437)
  public final boolean getExpandedPreviewFlag() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return expandedPreviewFlag;
    }
    State state = expandedPreviewFlagState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("Boolean$arg-1$call-MoreLessComponent$fun-MoreLessComponentExpandedPreview", expandedPreviewFlag);
      expandedPreviewFlagState = state;
    }
    return (Boolean)state.getValue();
  }

  /**
   * Its key names argument 0 of the call in MoreLessComponentPreview, pairing it with
   * getPreviewFlag, which reads argument 1 of that call.
   */
  @LiveLiteralInfo(key = "String$arg-0$call-MoreLessComponent$fun-MoreLessComponentPreview", offset = 4577)
  @NotNull
  public final String getExpandLabel() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return expandLabel;
    }
    State state = expandLabelState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("String$arg-0$call-MoreLessComponent$fun-MoreLessComponentPreview", expandLabel);
      expandLabelState = state;
    }
    return (String)state.getValue();
  }

  /**
   * This and getCollapseLabelPreview read arguments 0 and 1 of one ExpandButtonComponent call in
   * the preview; both keep their own State, so editing one label leaves the other unchanged.
   */
  @LiveLiteralInfo(key = "String$arg-0$call-ExpandButtonComponent$fun-ExpandableComponentPreview", offset = 4742)
  @NotNull
  public final String getExpandLabelPreview() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return expandLabelPreview;
    }
    State state = expandLabelPreviewState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("String$arg-0$call-ExpandButtonComponent$fun-ExpandableComponentPreview", expandLabelPreview);
      expandLabelPreviewState = state;
    }
    return (String)state.getValue();
  }

  @LiveLiteralInfo(key = "String$arg-1$call-ExpandButtonComponent$fun-ExpandableComponentPreview", offset = 4779)
  @NotNull
  public final String getCollapseLabelPreview() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return collapseLabelPreview;
    }
    State state = collapseLabelPreviewState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("String$arg-1$call-ExpandButtonComponent$fun-ExpandableComponentPreview", collapseLabelPreview);
      collapseLabelPreviewState = state;
    }
    return (String)state.getValue();
  }

  /**
   * Its key points inside a lambda passed as argument 8 of that preview call, to the string given
   * to Text, starting from "Content".
   */
  @LiveLiteralInfo(key = "String$arg-0$call-Text$fun-$anonymous$$arg-8$call-ExpandButtonComponent$fun-ExpandableComponentPreview", offset = 4821)
  @NotNull
  public final String getContentText() {
    if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
      return contentText;
    }
    State state = contentTextState;
    if (state == null) {
      state = LiveLiteralKt.liveLiteral("String$arg-0$call-Text$fun-$anonymous$$arg-8$call-ExpandButtonComponent$fun-ExpandableComponentPreview", contentText);
      contentTextState = state;
    }
    return (String)state.getValue();
  }
}
