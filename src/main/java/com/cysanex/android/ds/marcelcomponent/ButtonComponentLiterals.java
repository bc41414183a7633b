/*
 * Supplies the button component's literal values: enabled and loading flags, dp sizes, a divisor,
 * preview button text and preview call arguments. Each value can be read either as a fixed default
 * or as a live State. Each literal has three parts: a public static seed field, a nullable static
 * State cache and a getter. The getter checks LiveLiteralKt.isLiveLiteralsEnabled() and, when that
 * is off, returns the seed as is. When it is on, the first call builds a State through
 * LiveLiteralKt.liveLiteral from the literal's key and the current seed and stores it in the
 * cache, and later calls read that State while the cache stays non-null. After the cache is
 * filled, writing the seed no longer changes what the getter returns.
 */
package com.cysanex.android.ds.marcelcomponent;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralInfo;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.NotNull;

/**
 * Live literal holder for the button component: each getter returns the compiled default,
 * or the live value when live literals are enabled.
 */
@androidx.compose.runtime.internal.LiveLiteralFileInfo(
        file = "/Users/jane.doe/Documents/android-workspace/marcel-android/marcel-ds/src/main/java/com/cysanex/android/ds/marcelcomponent/ButtonComponent.kt"
)
public final class ButtonComponentLiterals {
   /**
    * Shared receiver for the getters. The getters are instance methods, but they read and write
    * only static fields, so a call through INSTANCE or through any other instance sees the same
    * seeds and caches.
    */
   @NotNull
   public static final ButtonComponentLiterals INSTANCE = new ButtonComponentLiterals();
   /**
    * Seed for getPrimaryEnabled. It is returned as is while live literals are off, and it is
    * copied into the State only when primaryEnabledCache is first built. Writing it after that
    * point has no effect on the getter until the cache is null again.
    */
   public static boolean primaryEnabled = true;
   /**
    * Starts null and is filled by the first getPrimaryEnabled call made with live literals on.
    * Every State cache below follows this same lazy rule, and the shown code never sets any of
    * them back to null.
    */
   @org.jetbrains.annotations.Nullable
   public static State<Boolean> primaryEnabledCache;
   /**
    * Seed for getSecondaryEnabled. It starts true, like the primary, tertiary and DsButton enabled
    * seeds, and each of those four has its own key and cache.
    */
   public static boolean secondaryEnabled = true;
   @org.jetbrains.annotations.Nullable
   public static State<Boolean> secondaryEnabledCache;
   public static boolean tertiaryEnabled = true;
   @org.jetbrains.annotations.Nullable
   public static State<Boolean> tertiaryEnabledCache;
   public static boolean buttonEnabled = true;
   @org.jetbrains.annotations.Nullable
   public static State<Boolean> buttonEnabledCache;
   /**
    * Has no initializer, so it holds Java's default of false. The other three loading seeds and
    * every Arg5 preview flag below start false for the same reason.
    */
   public static boolean primaryLoading;
   @org.jetbrains.annotations.Nullable
   public static State<Boolean> primaryLoadingCache;
   public static boolean secondaryLoading;
   @org.jetbrains.annotations.Nullable
   public static State<Boolean> secondaryLoadingCache;
   public static boolean tertiaryLoading;
   @org.jetbrains.annotations.Nullable
   public static State<Boolean> tertiaryLoadingCache;
   public static boolean buttonLoading;
   @org.jetbrains.annotations.Nullable
   public static State<Boolean> buttonLoadingCache;
   /**
    * Integer seed whose key ties it to the RoundedCornerShape radius in DsButton's first when
    * branch. With live literals off, getShapeRadiusTmp1 returns 4.
    */
   public static int shapeRadiusTmp1 = 4;
   @org.jetbrains.annotations.Nullable
   public static State<Integer> shapeRadiusTmp1Cache;
   /**
    * The Tmp3 width and height seeds are both 40 but have separate keys. A live change to one
    * therefore leaves the other at 40, and the Tmp8 pair below is independent of both.
    */
   public static int minWidthTmp3 = 40;
   @org.jetbrains.annotations.Nullable
   public static State<Integer> minWidthTmp3Cache;
   public static int minHeightTmp3 = 40;
   @org.jetbrains.annotations.Nullable
   public static State<Integer> minHeightTmp3Cache;
   /**
    * Padding seed for the second when branch. paddingTmp9 holds the same 14 for the third branch
    * under another key, so the two can differ once live.
    */
   public static int paddingTmp4 = 14;
   @org.jetbrains.annotations.Nullable
   public static State<Integer> paddingTmp4Cache;
   public static int radiusTmp5 = 4;
   @org.jetbrains.annotations.Nullable
   public static State<Integer> radiusTmp5Cache;
   /**
    * Border width seed, 1 by default. Its key places it in the BorderStroke call of the second
    * when branch.
    */
   public static int borderWidthTmp6 = 1;
   @org.jetbrains.annotations.Nullable
   public static State<Integer> borderWidthTmp6Cache;
   public static int minWidthTmp8 = 40;
   @org.jetbrains.annotations.Nullable
   public static State<Integer> minWidthTmp8Cache;
   public static int minHeightTmp8 = 40;
   @org.jetbrains.annotations.Nullable
   public static State<Integer> minHeightTmp8Cache;
   public static int paddingTmp9 = 14;
   @org.jetbrains.annotations.Nullable
   public static State<Integer> paddingTmp9Cache;
   /**
    * Seed read by getTextArg13, whose key places it at argument 13 of the Text call inside
    * ButtonContent's Box.
    */
   public static int textArg13 = 1;
   @org.jetbrains.annotations.Nullable
   public static State<Integer> textArg13Cache;
   /**
    * Divisor applied to the progress indicator's size inside ButtonContent. With the default 2, a
    * dividend of 24 would yield 12, and a live value of 3 would yield 8 from the same dividend.
    */
   public static int divisorArg0 = 2;
   @org.jetbrains.annotations.Nullable
   public static State<Integer> divisorArg0Cache;
   /**
    * Stroke width seed for the CircularProgressIndicator. Its key marks it as the value passed to
    * the dp getter at argument 2.
    */
   public static int strokeWidthArg2 = 2;
   @org.jetbrains.annotations.Nullable
   public static State<Integer> strokeWidthArg2Cache;
   /**
    * Preview label seed. The secondary and tertiary text seeds hold the same "Action", but each
    * has its own key and cache, so a live edit to one label leaves the other two unchanged.
    */
   @NotNull
   public static String primaryButtonText = "Action";
   @org.jetbrains.annotations.Nullable
   public static State<String> primaryButtonTextCache;
   /**
    * The four primary preview flags alternate between two groups. The Arg5 flags (1 and 4) default
    * to false and the Arg4 flags (2 and 5) default to true, and the secondary and tertiary sets
    * repeat this split.
    */
   public static boolean primaryButton1Arg5;
   @org.jetbrains.annotations.Nullable
   public static State<Boolean> primaryButton1Arg5Cache;
   public static boolean primaryButton2Arg4 = true;
   @org.jetbrains.annotations.Nullable
   public static State<Boolean> primaryButton2Arg4Cache;
   public static boolean primaryButton4Arg5;
   @org.jetbrains.annotations.Nullable
   public static State<Boolean> primaryButton4Arg5Cache;
   public static boolean primaryButton5Arg4 = true;
   @org.jetbrains.annotations.Nullable
   public static State<Boolean> primaryButton5Arg4Cache;
   @NotNull
   public static String secondaryButtonText = "Action";
   @org.jetbrains.annotations.Nullable
   public static State<String> secondaryButtonTextCache;
   public static boolean secondaryButton1Arg5;
   @org.jetbrains.annotations.Nullable
   public static State<Boolean> secondaryButton1Arg5Cache;
   public static boolean secondaryButton2Arg4 = true;
   @org.jetbrains.annotations.Nullable
   public static State<Boolean> secondaryButton2Arg4Cache;
   public static boolean secondaryButton4Arg5;
   @org.jetbrains.annotations.Nullable
   public static State<Boolean> secondaryButton4Arg5Cache;
   public static boolean secondaryButton5Arg4 = true;
   @org.jetbrains.annotations.Nullable
   public static State<Boolean> secondaryButton5Arg4Cache;
   @NotNull
   public static String tertiaryButtonText = "Action";
   @org.jetbrains.annotations.Nullable
   public static State<String> tertiaryButtonTextCache;
   public static boolean tertiaryButton1Arg5;
   @org.jetbrains.annotations.Nullable
   public static State<Boolean> tertiaryButton1Arg5Cache;
   public static boolean tertiaryButton2Arg4 = true;
   @org.jetbrains.annotations.Nullable
   public static State<Boolean> tertiaryButton2Arg4Cache;
   public static boolean tertiaryButton4Arg5;
   @org.jetbrains.annotations.Nullable
   public static State<Boolean> tertiaryButton4Arg5Cache;
   public static boolean tertiaryButton5Arg4 = true;
   @org.jetbrains.annotations.Nullable
   public static State<Boolean> tertiaryButton5Arg4Cache;

   /**
    * Returns the enabled flag for PrimaryButton. It shows the branch every getter below repeats:
    * the seed when live literals are off, otherwise the value of a lazily built and cached State.
    */
   @LiveLiteralInfo(
           key = "Boolean$param-isEnabled$fun-PrimaryButton",
           offset = 2432
   )
   public final boolean getPrimaryEnabled() {
      boolean result;
      // This check runs on every call rather than once. If live literals are switched off after
      // the cache exists, the getter falls back to the seed and ignores the cached State.
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = primaryEnabled;
      } else {
         // The static cache is read into a local so that the null test and the final read use the
         // same reference within this call.
         State<Boolean> cached = primaryEnabledCache;
         State<Boolean> created;
         // A null cache means no State exists yet for this key. This happens on the first enabled
         // call, or after any code sets the public cache field to null.
         if (cached == null) {
            // The State starts from whatever primaryEnabled holds at this moment. Setting the seed
            // to false before the first enabled call makes the live value start at false.
            created = LiveLiteralKt.liveLiteral("Boolean$param-isEnabled$fun-PrimaryButton", primaryEnabled);
            // Storing the State here is what lets later calls skip creation. Without it, every
            // call would build a new State and any live change would be lost on the next read.
            primaryEnabledCache = created;
            cached = created;
         }

         // The Boolean from the State is unboxed. Once the cache exists, this State's value
         // decides the result, not the seed.
         result = cached.getValue().booleanValue();
      }

      return result;
   }

   /**
    * Returns SecondaryButton's enabled flag. For example, with live literals off and
    * secondaryEnabled set to false, it returns false; with them on and the cache already built
    * from true, it returns the State's value instead.
    */
   @LiveLiteralInfo(
           key = "Boolean$param-isEnabled$fun-SecondaryButton",
           offset = 2939
   )
   public final boolean getSecondaryEnabled() {
      boolean result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = secondaryEnabled;
      } else {
         State<Boolean> cached = secondaryEnabledCache;
         State<Boolean> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$param-isEnabled$fun-SecondaryButton", secondaryEnabled);
            secondaryEnabledCache = created;
            cached = created;
         }

         result = cached.getValue().booleanValue();
      }

      return result;
   }

   /**
    * Returns TertiaryButton's enabled flag. It uses its own key and tertiaryEnabledCache, so its
    * live value changes independently of the primary and secondary flags.
    */
   @LiveLiteralInfo(
           key = "Boolean$param-isEnabled$fun-TertiaryButton",
           offset = 3447
   )
   public final boolean getTertiaryEnabled() {
      boolean result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = tertiaryEnabled;
      } else {
         State<Boolean> cached = tertiaryEnabledCache;
         State<Boolean> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$param-isEnabled$fun-TertiaryButton", tertiaryEnabled);
            tertiaryEnabledCache = created;
            cached = created;
         }

         result = cached.getValue().booleanValue();
      }

      return result;
   }

   /**
    * Returns the enabled flag keyed to DsButton itself rather than to one of the three named
    * variants. Its seed and cache are separate from theirs.
    */
   @LiveLiteralInfo(
           key = "Boolean$param-isEnabled$fun-DsButton",
           offset = 3956
   )
   public final boolean getButtonEnabled() {
      boolean result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = buttonEnabled;
      } else {
         State<Boolean> cached = buttonEnabledCache;
         State<Boolean> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$param-isEnabled$fun-DsButton", buttonEnabled);
            buttonEnabledCache = created;
            cached = created;
         }

         result = cached.getValue().booleanValue();
      }

      return result;
   }

   /**
    * Returns PrimaryButton's loading flag, false by default. Even though this getter appears after
    * getPrimaryEnabled, its annotation offset is smaller, so the offsets do not follow the order
    * of the methods.
    */
   @LiveLiteralInfo(
           key = "Boolean$param-isLoading$fun-PrimaryButton",
           offset = 2400
   )
   public final boolean getPrimaryLoading() {
      boolean result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = primaryLoading;
      } else {
         State<Boolean> cached = primaryLoadingCache;
         State<Boolean> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$param-isLoading$fun-PrimaryButton", primaryLoading);
            primaryLoadingCache = created;
            cached = created;
         }

         result = cached.getValue().booleanValue();
      }

      return result;
   }

   /**
    * Returns SecondaryButton's loading flag. It starts false from the default-initialized seed and
    * reads secondaryLoadingCache once live literals are enabled.
    */
   @LiveLiteralInfo(
           key = "Boolean$param-isLoading$fun-SecondaryButton",
           offset = 2907
   )
   public final boolean getSecondaryLoading() {
      boolean result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = secondaryLoading;
      } else {
         State<Boolean> cached = secondaryLoadingCache;
         State<Boolean> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$param-isLoading$fun-SecondaryButton", secondaryLoading);
            secondaryLoadingCache = created;
            cached = created;
         }

         result = cached.getValue().booleanValue();
      }

      return result;
   }

   /**
    * Returns TertiaryButton's loading flag. It follows the same seed-then-cache path under the
    * tertiary loading key.
    */
   @LiveLiteralInfo(
           key = "Boolean$param-isLoading$fun-TertiaryButton",
           offset = 3415
   )
   public final boolean getTertiaryLoading() {
      boolean result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = tertiaryLoading;
      } else {
         State<Boolean> cached = tertiaryLoadingCache;
         State<Boolean> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$param-isLoading$fun-TertiaryButton", tertiaryLoading);
            tertiaryLoadingCache = created;
            cached = created;
         }

         result = cached.getValue().booleanValue();
      }

      return result;
   }

   /**
    * Returns DsButton's loading flag. Its annotation offset is larger than that of
    * getButtonEnabled, the reverse of the primary pair.
    */
   @LiveLiteralInfo(
           key = "Boolean$param-isLoading$fun-DsButton",
           offset = 3987
   )
   public final boolean getButtonLoading() {
      boolean result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = buttonLoading;
      } else {
         State<Boolean> cached = buttonLoadingCache;
         State<Boolean> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$param-isLoading$fun-DsButton", buttonLoading);
            buttonLoadingCache = created;
            cached = created;
         }

         result = cached.getValue().booleanValue();
      }

      return result;
   }

   /**
    * Returns the corner radius of the first when branch, 4 by default. The returned int is the
    * number that the key shows being passed to the dp getter.
    */
   @LiveLiteralInfo(
           key = "Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$val-tmp1_shape$branch$when$fun-DsButton",
           offset = 4880
   )
   public final int getShapeRadiusTmp1() {
      int result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = shapeRadiusTmp1;
      } else {
         State<Integer> cached = shapeRadiusTmp1Cache;
         State<Integer> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$val-tmp1_shape$branch$when$fun-DsButton", shapeRadiusTmp1);
            shapeRadiusTmp1Cache = created;
            cached = created;
         }

         // The cached State is read through Number.intValue, so the result is a plain int whatever
         // boxed type the State yields. Every Int getter below reads its value this way.
         result = ((Number)cached.getValue()).intValue();
      }

      return result;
   }

   /**
    * Returns the minimum width for the second when branch. For example, it returns 40 with live
    * literals off, and 48 if the cached State has since been set to 48.
    */
   @LiveLiteralInfo(
           key = "Int$$$this$call-$get-dp$$arg-0$call-defaultMinSize$val-tmp3_modifier$branch-1$when$fun-DsButton",
           offset = 5575
   )
   public final int getMinWidthTmp3() {
      int result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = minWidthTmp3;
      } else {
         State<Integer> cached = minWidthTmp3Cache;
         State<Integer> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-defaultMinSize$val-tmp3_modifier$branch-1$when$fun-DsButton", minWidthTmp3);
            minWidthTmp3Cache = created;
            cached = created;
         }

         result = ((Number)cached.getValue()).intValue();
      }

      return result;
   }

   /**
    * Returns the minimum height that pairs with getMinWidthTmp3. Its key differs only in naming
    * argument 1 instead of argument 0, which keeps the two values apart.
    */
   @LiveLiteralInfo(
           key = "Int$$$this$call-$get-dp$$arg-1$call-defaultMinSize$val-tmp3_modifier$branch-1$when$fun-DsButton",
           offset = 5594
   )
   public final int getMinHeightTmp3() {
      int result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = minHeightTmp3;
      } else {
         State<Integer> cached = minHeightTmp3Cache;
         State<Integer> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-1$call-defaultMinSize$val-tmp3_modifier$branch-1$when$fun-DsButton", minHeightTmp3);
            minHeightTmp3Cache = created;
            cached = created;
         }

         result = ((Number)cached.getValue()).intValue();
      }

      return result;
   }

   /**
    * Returns the content padding of the second when branch, 14 by default. It reads
    * paddingTmp4Cache once live literals are on.
    */
   @LiveLiteralInfo(
           key = "Int$$$this$call-$get-dp$$arg-0$call-PaddingValues$val-tmp4_contentPadding$branch-1$when$fun-DsButton",
           offset = 5658
   )
   public final int getPaddingTmp4() {
      int result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = paddingTmp4;
      } else {
         State<Integer> cached = paddingTmp4Cache;
         State<Integer> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-PaddingValues$val-tmp4_contentPadding$branch-1$when$fun-DsButton", paddingTmp4);
            paddingTmp4Cache = created;
            cached = created;
         }

         result = ((Number)cached.getValue()).intValue();
      }

      return result;
   }

   /**
    * Returns the corner radius of the second when branch. It defaults to 4, like shapeRadiusTmp1,
    * but is tracked under a separate key.
    */
   @LiveLiteralInfo(
           key = "Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$val-tmp5_shape$branch-1$when$fun-DsButton",
           offset = 5712
   )
   public final int getRadiusTmp5() {
      int result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = radiusTmp5;
      } else {
         State<Integer> cached = radiusTmp5Cache;
         State<Integer> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$val-tmp5_shape$branch-1$when$fun-DsButton", radiusTmp5);
            radiusTmp5Cache = created;
            cached = created;
         }

         result = ((Number)cached.getValue()).intValue();
      }

      return result;
   }

   /**
    * Returns the border stroke width, 1 by default. A live value of 0 passes through unchanged,
    * because this getter applies no range check.
    */
   @LiveLiteralInfo(
           key = "Int$$$this$call-$get-dp$$arg-0$call-BorderStroke$val-tmp6_border$branch-1$when$fun-DsButton",
           offset = 5860
   )
   public final int getBorderWidthTmp6() {
      int result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = borderWidthTmp6;
      } else {
         State<Integer> cached = borderWidthTmp6Cache;
         State<Integer> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-BorderStroke$val-tmp6_border$branch-1$when$fun-DsButton", borderWidthTmp6);
            borderWidthTmp6Cache = created;
            cached = created;
         }

         result = ((Number)cached.getValue()).intValue();
      }

      return result;
   }

   /**
    * Returns the minimum width of the third when branch, 40 by default. Its cache is separate from
    * the Tmp3 pair's.
    */
   @LiveLiteralInfo(
           key = "Int$$$this$call-$get-dp$$arg-0$call-defaultMinSize$val-tmp8_modifier$branch-2$when$fun-DsButton",
           offset = 6476
   )
   public final int getMinWidthTmp8() {
      int result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = minWidthTmp8;
      } else {
         State<Integer> cached = minWidthTmp8Cache;
         State<Integer> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-defaultMinSize$val-tmp8_modifier$branch-2$when$fun-DsButton", minWidthTmp8);
            minWidthTmp8Cache = created;
            cached = created;
         }

         result = ((Number)cached.getValue()).intValue();
      }

      return result;
   }

   /**
    * Returns the minimum height of the third when branch. Its key names argument 1 of the same
    * defaultMinSize call whose argument 0 belongs to getMinWidthTmp8.
    */
   @LiveLiteralInfo(
           key = "Int$$$this$call-$get-dp$$arg-1$call-defaultMinSize$val-tmp8_modifier$branch-2$when$fun-DsButton",
           offset = 6495
   )
   public final int getMinHeightTmp8() {
      int result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = minHeightTmp8;
      } else {
         State<Integer> cached = minHeightTmp8Cache;
         State<Integer> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-1$call-defaultMinSize$val-tmp8_modifier$branch-2$when$fun-DsButton", minHeightTmp8);
            minHeightTmp8Cache = created;
            cached = created;
         }

         result = ((Number)cached.getValue()).intValue();
      }

      return result;
   }

   /**
    * Returns the content padding of the third when branch, 14 by default. It is kept apart from
    * getPaddingTmp4 by key and cache.
    */
   @LiveLiteralInfo(
           key = "Int$$$this$call-$get-dp$$arg-0$call-PaddingValues$val-tmp9_contentPadding$branch-2$when$fun-DsButton",
           offset = 6559
   )
   public final int getPaddingTmp9() {
      int result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = paddingTmp9;
      } else {
         State<Integer> cached = paddingTmp9Cache;
         State<Integer> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-PaddingValues$val-tmp9_contentPadding$branch-2$when$fun-DsButton", paddingTmp9);
            paddingTmp9Cache = created;
            cached = created;
         }

         result = ((Number)cached.getValue()).intValue();
      }

      return result;
   }

   /**
    * Returns the int passed as argument 13 of the Text call in ButtonContent, 1 by default.
    */
   @LiveLiteralInfo(
           key = "Int$arg-13$call-Text$fun-$anonymous$$arg-3$call-Box$fun-ButtonContent",
           offset = 7333
   )
   public final int getTextArg13() {
      int result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = textArg13;
      } else {
         State<Integer> cached = textArg13Cache;
         State<Integer> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$arg-13$call-Text$fun-$anonymous$$arg-3$call-Box$fun-ButtonContent", textArg13);
            textArg13Cache = created;
            cached = created;
         }

         result = ((Number)cached.getValue()).intValue();
      }

      return result;
   }

   /**
    * Returns the divisor used for the progress indicator size. The getter returns the int as is
    * and does not check whether it is zero.
    */
   @LiveLiteralInfo(
           key = "Int$arg-0$call-div$arg-0$call-size$arg-0$call-CircularProgressIndicator$branch$if$fun-$anonymous$$arg-3$call-Box$fun-ButtonContent",
           offset = 7547
   )
   public final int getDivisorArg0() {
      int result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = divisorArg0;
      } else {
         State<Integer> cached = divisorArg0Cache;
         State<Integer> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$arg-0$call-div$arg-0$call-size$arg-0$call-CircularProgressIndicator$branch$if$fun-$anonymous$$arg-3$call-Box$fun-ButtonContent", divisorArg0);
            divisorArg0Cache = created;
            cached = created;
         }

         result = ((Number)cached.getValue()).intValue();
      }

      return result;
   }

   /**
    * Returns the progress indicator's stroke width, 2 by default. It shares the value 2 with
    * getDivisorArg0 but has its own key and cache.
    */
   @LiveLiteralInfo(
           key = "Int$$$this$call-$get-dp$$arg-2$call-CircularProgressIndicator$branch$if$fun-$anonymous$$arg-3$call-Box$fun-ButtonContent",
           offset = 7629
   )
   public final int getStrokeWidthArg2() {
      int result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = strokeWidthArg2;
      } else {
         State<Integer> cached = strokeWidthArg2Cache;
         State<Integer> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-2$call-CircularProgressIndicator$branch$if$fun-$anonymous$$arg-3$call-Box$fun-ButtonContent", strokeWidthArg2);
            strokeWidthArg2Cache = created;
            cached = created;
         }

         result = ((Number)cached.getValue()).intValue();
      }

      return result;
   }

   /**
    * Returns the label of the primary preview, "Action" by default. It is the first of the three
    * String getters.
    */
   @LiveLiteralInfo(
           key = "String$val-buttonText$fun-DsButtonPrimaryMainPreview",
           offset = 7754
   )
   @NotNull
   public final String getPrimaryButtonText() {
      String result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = primaryButtonText;
      } else {
         State<String> cached = primaryButtonTextCache;
         State<String> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("String$val-buttonText$fun-DsButtonPrimaryMainPreview", primaryButtonText);
            primaryButtonTextCache = created;
            cached = created;
         }

         // The String comes straight from the State, with no unboxing or conversion.
         String text = cached.getValue();
         result = text;
      }

      return result;
   }

   /**
    * Returns argument 4 of the second PrimaryButton call in the preview Column. It appears before
    * the getter for call 1, although its offset is larger.
    */
   @LiveLiteralInfo(
           key = "Boolean$arg-4$call-PrimaryButton-2$fun-$anonymous$$arg-3$call-Column$fun-DsButtonPrimaryMainPreview",
           offset = 8114
   )
   public final boolean getPrimaryButton2Arg4() {
      boolean result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = primaryButton2Arg4;
      } else {
         State<Boolean> cached = primaryButton2Arg4Cache;
         State<Boolean> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-4$call-PrimaryButton-2$fun-$anonymous$$arg-3$call-Column$fun-DsButtonPrimaryMainPreview", primaryButton2Arg4);
            primaryButton2Arg4Cache = created;
            cached = created;
         }

         result = cached.getValue().booleanValue();
      }

      return result;
   }

   /**
    * Returns argument 5 of the first PrimaryButton preview call, false by default.
    */
   @LiveLiteralInfo(
           key = "Boolean$arg-5$call-PrimaryButton-1$fun-$anonymous$$arg-3$call-Column$fun-DsButtonPrimaryMainPreview",
           offset = 7985
   )
   public final boolean getPrimaryButton1Arg5() {
      boolean result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = primaryButton1Arg5;
      } else {
         State<Boolean> cached = primaryButton1Arg5Cache;
         State<Boolean> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-5$call-PrimaryButton-1$fun-$anonymous$$arg-3$call-Column$fun-DsButtonPrimaryMainPreview", primaryButton1Arg5);
            primaryButton1Arg5Cache = created;
            cached = created;
         }

         result = cached.getValue().booleanValue();
      }

      return result;
   }

   /**
    * Returns argument 5 of the fourth PrimaryButton preview call. It is false by default and
    * cached apart from call 1's flag, even though it sits at the same argument position.
    */
   @LiveLiteralInfo(
           key = "Boolean$arg-5$call-PrimaryButton-4$fun-$anonymous$$arg-3$call-Column$fun-DsButtonPrimaryMainPreview",
           offset = 8414
   )
   public final boolean getPrimaryButton4Arg5() {
      boolean result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = primaryButton4Arg5;
      } else {
         State<Boolean> cached = primaryButton4Arg5Cache;
         State<Boolean> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-5$call-PrimaryButton-4$fun-$anonymous$$arg-3$call-Column$fun-DsButtonPrimaryMainPreview", primaryButton4Arg5);
            primaryButton4Arg5Cache = created;
            cached = created;
         }

         result = cached.getValue().booleanValue();
      }

      return result;
   }

   /**
    * Returns argument 4 of the fifth PrimaryButton preview call, true by default. Its key differs
    * from call 2's only in the call number.
    */
   @LiveLiteralInfo(
           key = "Boolean$arg-4$call-PrimaryButton-5$fun-$anonymous$$arg-3$call-Column$fun-DsButtonPrimaryMainPreview",
           offset = 8580
   )
   public final boolean getPrimaryButton5Arg4() {
      boolean result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = primaryButton5Arg4;
      } else {
         State<Boolean> cached = primaryButton5Arg4Cache;
         State<Boolean> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-4$call-PrimaryButton-5$fun-$anonymous$$arg-3$call-Column$fun-DsButtonPrimaryMainPreview", primaryButton5Arg4);
            primaryButton5Arg4Cache = created;
            cached = created;
         }

         result = cached.getValue().booleanValue();
      }

      return result;
   }

   /**
    * Returns the label of the secondary preview. It reads secondaryButtonTextCache, so a live edit
    * there leaves the primary and tertiary labels unchanged.
    */
   @LiveLiteralInfo(
           key = "String$val-buttonText$fun-DsButtonSecondaryMainPreview",
           offset = 8694
   )
   @NotNull
   public final String getSecondaryButtonText() {
      String result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = secondaryButtonText;
      } else {
         State<String> cached = secondaryButtonTextCache;
         State<String> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("String$val-buttonText$fun-DsButtonSecondaryMainPreview", secondaryButtonText);
            secondaryButtonTextCache = created;
            cached = created;
         }

         String text = cached.getValue();
         result = text;
      }

      return result;
   }

   /**
    * Returns argument 5 of the first SecondaryButton preview call, false by default.
    */
   @LiveLiteralInfo(
           key = "Boolean$arg-5$call-SecondaryButton-1$fun-$anonymous$$arg-3$call-Column$fun-DsButtonSecondaryMainPreview",
           offset = 8929
   )
   public final boolean getSecondaryButton1Arg5() {
      boolean result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = secondaryButton1Arg5;
      } else {
         State<Boolean> cached = secondaryButton1Arg5Cache;
         State<Boolean> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-5$call-SecondaryButton-1$fun-$anonymous$$arg-3$call-Column$fun-DsButtonSecondaryMainPreview", secondaryButton1Arg5);
            secondaryButton1Arg5Cache = created;
            cached = created;
         }

         result = cached.getValue().booleanValue();
      }

      return result;
   }

   /**
    * Returns argument 4 of the second SecondaryButton preview call, true by default.
    */
   @LiveLiteralInfo(
           key = "Boolean$arg-4$call-SecondaryButton-2$fun-$anonymous$$arg-3$call-Column$fun-DsButtonSecondaryMainPreview",
           offset = 9060
   )
   public final boolean getSecondaryButton2Arg4() {
      boolean result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = secondaryButton2Arg4;
      } else {
         State<Boolean> cached = secondaryButton2Arg4Cache;
         State<Boolean> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-4$call-SecondaryButton-2$fun-$anonymous$$arg-3$call-Column$fun-DsButtonSecondaryMainPreview", secondaryButton2Arg4);
            secondaryButton2Arg4Cache = created;
            cached = created;
         }

         result = cached.getValue().booleanValue();
      }

      return result;
   }

   /**
    * Returns argument 5 of the fourth SecondaryButton preview call. It starts false and is cached
    * independently.
    */
   @LiveLiteralInfo(
           key = "Boolean$arg-5$call-SecondaryButton-4$fun-$anonymous$$arg-3$call-Column$fun-DsButtonSecondaryMainPreview",
           offset = 9364
   )
   public final boolean getSecondaryButton4Arg5() {
      boolean result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = secondaryButton4Arg5;
      } else {
         State<Boolean> cached = secondaryButton4Arg5Cache;
         State<Boolean> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-5$call-SecondaryButton-4$fun-$anonymous$$arg-3$call-Column$fun-DsButtonSecondaryMainPreview", secondaryButton4Arg5);
            secondaryButton4Arg5Cache = created;
            cached = created;
         }

         result = cached.getValue().booleanValue();
      }

      return result;
   }

   /**
    * Returns argument 4 of the fifth SecondaryButton preview call, true by default.
    */
   @LiveLiteralInfo(
           key = "Boolean$arg-4$call-SecondaryButton-5$fun-$anonymous$$arg-3$call-Column$fun-DsButtonSecondaryMainPreview",
           offset = 9532
   )
   public final boolean getSecondaryButton5Arg4() {
      boolean result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = secondaryButton5Arg4;
      } else {
         State<Boolean> cached = secondaryButton5Arg4Cache;
         State<Boolean> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-4$call-SecondaryButton-5$fun-$anonymous$$arg-3$call-Column$fun-DsButtonSecondaryMainPreview", secondaryButton5Arg4);
            secondaryButton5Arg4Cache = created;
            cached = created;
         }

         result = cached.getValue().booleanValue();
      }

      return result;
   }

   /**
    * Returns the label of the tertiary preview, "Action" by default. Once live literals are
    * enabled, it reads tertiaryButtonTextCache.
    */
   @LiveLiteralInfo(
           key = "String$val-buttonText$fun-DsButtonTertiaryMainPreview",
           offset = 9645
   )
   @NotNull
   public final String getTertiaryButtonText() {
      String result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = tertiaryButtonText;
      } else {
         State<String> cached = tertiaryButtonTextCache;
         State<String> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("String$val-buttonText$fun-DsButtonTertiaryMainPreview", tertiaryButtonText);
            tertiaryButtonTextCache = created;
            cached = created;
         }

         String text = cached.getValue();
         result = text;
      }

      return result;
   }

   /**
    * Returns argument 5 of the first TertiaryButton preview call, false by default.
    */
   @LiveLiteralInfo(
           key = "Boolean$arg-5$call-TertiaryButton-1$fun-$anonymous$$arg-3$call-Column$fun-DsButtonTertiaryMainPreview",
           offset = 9878
   )
   public final boolean getTertiaryButton1Arg5() {
      boolean result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = tertiaryButton1Arg5;
      } else {
         State<Boolean> cached = tertiaryButton1Arg5Cache;
         State<Boolean> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-5$call-TertiaryButton-1$fun-$anonymous$$arg-3$call-Column$fun-DsButtonTertiaryMainPreview", tertiaryButton1Arg5);
            tertiaryButton1Arg5Cache = created;
            cached = created;
         }

         result = cached.getValue().booleanValue();
      }

      return result;
   }

   /**
    * Returns argument 4 of the second TertiaryButton preview call. It starts true and has its own
    * cache.
    */
   @LiveLiteralInfo(
           key = "Boolean$arg-4$call-TertiaryButton-2$fun-$anonymous$$arg-3$call-Column$fun-DsButtonTertiaryMainPreview",
           offset = 10008
   )
   public final boolean getTertiaryButton2Arg4() {
      boolean result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = tertiaryButton2Arg4;
      } else {
         State<Boolean> cached = tertiaryButton2Arg4Cache;
         State<Boolean> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-4$call-TertiaryButton-2$fun-$anonymous$$arg-3$call-Column$fun-DsButtonTertiaryMainPreview", tertiaryButton2Arg4);
            tertiaryButton2Arg4Cache = created;
            cached = created;
         }

         result = cached.getValue().booleanValue();
      }

      return result;
   }

   /**
    * Returns argument 5 of the fourth TertiaryButton preview call, false by default.
    */
   @LiveLiteralInfo(
           key = "Boolean$arg-5$call-TertiaryButton-4$fun-$anonymous$$arg-3$call-Column$fun-DsButtonTertiaryMainPreview",
           offset = 10310
   )
   public final boolean getTertiaryButton4Arg5() {
      boolean result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = tertiaryButton4Arg5;
      } else {
         State<Boolean> cached = tertiaryButton4Arg5Cache;
         State<Boolean> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-5$call-TertiaryButton-4$fun-$anonymous$$arg-3$call-Column$fun-DsButtonTertiaryMainPreview", tertiaryButton4Arg5);
            tertiaryButton4Arg5Cache = created;
            cached = created;
         }

         result = cached.getValue().booleanValue();
      }

      return result;
   }

   /**
    * Returns argument 4 of the fifth TertiaryButton preview call, true by default. It has the
    * largest annotation offset in the class.
    */
   @LiveLiteralInfo(
           key = "Boolean$arg-4$call-TertiaryButton-5$fun-$anonymous$$arg-3$call-Column$fun-DsButtonTertiaryMainPreview",
           offset = 10477
   )
   public final boolean getTertiaryButton5Arg4() {
      boolean result;
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         result = tertiaryButton5Arg4;
      } else {
         State<Boolean> cached = tertiaryButton5Arg4Cache;
         State<Boolean> created;
         if (cached == null) {
            created = LiveLiteralKt.liveLiteral("Boolean$arg-4$call-TertiaryButton-5$fun-$anonymous$$arg-3$call-Column$fun-DsButtonTertiaryMainPreview", tertiaryButton5Arg4);
            tertiaryButton5Arg4Cache = created;
            cached = created;
         }

         result = cached.getValue().booleanValue();
      }

      return result;
   }
}
