/*
 * Supplies the literal values read by the high, medium and low functional notice code: sizes,
 * paddings, line limits, labels, separators, flags and multipliers. It does this through instance
 * getters on a singleton whose state is entirely static. A getter asks
 * LiveLiteralKt.isLiveLiteralsEnabled() on every call. When that is false, the getter returns its
 * plain static default. When it is true, the first call creates a State through
 * LiveLiteralKt.liveLiteral, using the key from the getter's LiveLiteralInfo annotation and
 * seeding it with the default; it parks that State in the matching cache field, and later calls
 * return the State's current value. Getters can be called in any order, and none depends on
 * another.
 */
package com.cysanex.android.ds.marcelcomponent;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralFileInfo;
import androidx.compose.runtime.internal.LiveLiteralInfo;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

// Live literal values of the functional notice composables; each getter falls back to its default when live literals are off.
@LiveLiteralFileInfo(file = "/Users/developer/Documents/android-workspace/app-android/app-ds/src/main/java/com/example/android/ds/component/FunctionalNoticeComponent.kt")
public final class FunctionalNoticeComponent {
   /**
    * Stays null until getHighHashMultiplierOne runs with live literals enabled; from then on it
    * holds the State that getter reads, so the State is built once and reused.
    */
   @Nullable
   public static State<Integer> highHashMultiplierOneCache;

   /**
    * Filled lazily by isMediumEqualsCheck. Like the other cache fields it is public and static, so
    * a value stored here is seen by every caller in the process.
    */
   @Nullable
   public static State<Boolean> mediumEqualsCheckCache;

   /**
    * Lazily filled by isHighClickableVisible. Its State starts as false because
    * highClickableVisibleDefault has no initializer.
    */
   @Nullable
   public static State<Boolean> highClickableVisibleCache;

   /**
    * Has no initializer, so it holds 0. getMediumPriorityLevel returns 0 while live literals are
    * off, and seeds its State with 0 when they are on.
    */
   public static int mediumPriorityLevelDefault;

   @Nullable
   public static State<Integer> highHashMultiplierTwoCache;

   /**
    * Holds the State built by getMediumPriorityLevel. Once set, that State's value, not
    * mediumPriorityLevelDefault, decides the result whenever live literals are enabled.
    */
   @Nullable
   public static State<Integer> mediumPriorityLevelCache;

   @Nullable
   public static State<Boolean> mediumVisibleStateCache;

   @Nullable
   public static State<Integer> highHashMultiplierThreeCache;

   @Nullable
   public static State<String> lowPrefixCache;

   @Nullable
   public static State<Integer> mediumCornerRadiusCache;

   @Nullable
   public static State<Boolean> highBranchCache;

   @Nullable
   public static State<String> lowDescriptionLabelCache;

   @Nullable
   public static State<Integer> mediumPaddingCache;

   /**
    * Has no initializer, so it is false. In contrast, highBranchDefault below is initialized to
    * true.
    */
   public static boolean highBranchOneDefault;

   @Nullable
   public static State<Boolean> highBranchOneCache;

   @Nullable
   public static State<String> lowClosingParenCache;

   @Nullable
   public static State<Integer> mediumRowSpacingCache;

   /**
    * Has no initializer, so it is false. isHighBranchTwo therefore returns false while live
    * literals are off.
    */
   public static boolean highBranchTwoDefault;

   @Nullable
   public static State<Boolean> highBranchTwoCache;

   @Nullable
   public static State<Boolean> lowBranchCache;

   @Nullable
   public static State<Integer> mediumRowSizeCache;

   /**
    * Has no initializer, so it is false. isHighBranchThree returns this directly when live
    * literals are disabled.
    */
   public static boolean highBranchThreeDefault;

   /**
    * Has no initializer, so it is false. lowBranchDefault, by contrast, starts as true.
    */
   public static boolean lowBranchOneDefault;

   @Nullable
   public static State<Boolean> highBranchThreeCache;

   @Nullable
   public static State<Boolean> lowBranchOneCache;

   @Nullable
   public static State<Float> mediumWeightCache;

   /**
    * Has no initializer, so it is false. It seeds highBranchFourCache on the first enabled call.
    */
   public static boolean highBranchFourDefault;

   /**
    * Has no initializer, so it is false. isLowBranchTwo reads it unchanged while the flag is off.
    */
   public static boolean lowBranchTwoDefault;

   @Nullable
   public static State<Boolean> highBranchFourCache;

   @Nullable
   public static State<Boolean> lowBranchTwoCache;

   @Nullable
   public static State<Integer> mediumColumnPaddingCache;

   /**
    * Has no initializer, so it is false. isHighBranchFive falls back to it.
    */
   public static boolean highBranchFiveDefault;

   @Nullable
   public static State<Boolean> highBranchFiveCache;

   @Nullable
   public static State<Boolean> lowEqualsCheckCache;

   @Nullable
   public static State<Integer> mediumTextMaxLinesCache;

   /**
    * Has no initializer, so it is false. It seeds the State for isHighBranchSix.
    */
   public static boolean highBranchSixDefault;

   /**
    * Has no initializer, so it holds 0. getLowPriorityLevel returns 0 until a live edit changes
    * its State.
    */
   public static int lowPriorityLevelDefault;

   @Nullable
   public static State<Boolean> highBranchSixCache;

   @Nullable
   public static State<Integer> lowPriorityLevelCache;

   @Nullable
   public static State<Integer> mediumColumnPaddingSmallCache;

   /**
    * Has no initializer, so it holds 0. It backs getPriorityLevel, which is keyed separately from
    * the high, medium and low priority levels.
    */
   public static int priorityLevelDefault;

   @Nullable
   public static State<Boolean> highEqualsCheckCache;

   @Nullable
   public static State<Integer> priorityLevelCache;

   @Nullable
   public static State<Integer> mediumFontSizeCache;

   /**
    * Has no initializer, so it holds 0. getHighPriorityLevel reads it.
    */
   public static int highPriorityLevelDefault;

   @Nullable
   public static State<Integer> highPriorityLevelCache;

   @Nullable
   public static State<Boolean> highVisibleStateCache;

   @Nullable
   public static State<Integer> mediumDescriptionMaxLinesCache;

   @Nullable
   public static State<String> mediumPrefixCache;

   @Nullable
   public static State<Integer> highCornerRadiusCache;

   @Nullable
   public static State<Integer> mediumRowWidthCache;

   @Nullable
   public static State<String> mediumTitleLabelCache;

   @Nullable
   public static State<Integer> highPaddingCache;

   @Nullable
   public static State<Integer> mediumRowHeightCache;

   /**
    * Has no initializer, so it is false. isMediumClickableVisible yields false by default.
    */
   public static boolean mediumClickableVisibleDefault;

   @Nullable
   public static State<String> highPrefixCache;

   @Nullable
   public static State<String> mediumSeparatorOneCache;

   @Nullable
   public static State<Integer> highImageSizeCache;

   @Nullable
   public static State<Boolean> mediumClickableVisibleCache;

   @Nullable
   public static State<String> highTitleLabelCache;

   @Nullable
   public static State<String> mediumDescriptionLabelCache;

   @Nullable
   public static State<Float> highWeightCache;

   @Nullable
   public static State<Integer> lowCornerRadiusCache;

   @Nullable
   public static State<String> highSeparatorOneCache;

   @Nullable
   public static State<String> mediumSeparatorTwoCache;

   @Nullable
   public static State<Integer> highColumnPaddingCache;

   @Nullable
   public static State<Integer> lowPaddingCache;

   @Nullable
   public static State<String> highDescriptionLabelCache;

   @Nullable
   public static State<String> mediumOnCloseLabelCache;

   @Nullable
   public static State<Integer> highTextMaxLinesCache;

   @Nullable
   public static State<Integer> lowRowSizeCache;

   @Nullable
   public static State<String> highSeparatorTwoCache;

   @Nullable
   public static State<String> mediumClosingParenCache;

   @Nullable
   public static State<Integer> highTextSpacingCache;

   @Nullable
   public static State<Integer> lowTextPaddingCache;

   @Nullable
   public static State<String> highLabelActionLabelCache;

   @Nullable
   public static State<Integer> mediumHashMultiplierCache;

   @Nullable
   public static State<Integer> highFontSizeCache;

   @Nullable
   public static State<Integer> lowTextMaxLinesCache;

   @Nullable
   public static State<String> highSeparatorThreeCache;

   @Nullable
   public static State<Integer> mediumHashMultiplierOneCache;

   @Nullable
   public static State<Integer> highDescriptionMaxLinesCache;

   @Nullable
   public static State<String> highOnLabelActionClickedLabelCache;

   @Nullable
   public static State<Boolean> mediumBranchCache;

   @Nullable
   public static State<Integer> highClickablePaddingCache;

   /**
    * Has no initializer, so it is false. mediumBranchDefault, by contrast, is true.
    */
   public static boolean mediumBranchOneDefault;

   @Nullable
   public static State<String> highSeparatorFourCache;

   @Nullable
   public static State<Boolean> mediumBranchOneCache;

   @Nullable
   public static State<String> highTextActionCache;

   /**
    * Has no initializer, so it is false. It backs isMediumBranchTwo.
    */
   public static boolean mediumBranchTwoDefault;

   @Nullable
   public static State<String> highOnCloseClickedLabelCache;

   @Nullable
   public static State<Boolean> mediumBranchTwoCache;

   @Nullable
   public static State<Integer> highRowMaxLinesCache;

   /**
    * Has no initializer, so it is false. It backs isMediumBranchThree.
    */
   public static boolean mediumBranchThreeDefault;

   @Nullable
   public static State<String> highClosingParenCache;

   @Nullable
   public static State<Boolean> mediumBranchThreeCache;

   @Nullable
   public static State<Integer> highRowWidthCache;

   /**
    * Has no initializer, so it is false. It backs isMediumBranchFour.
    */
   public static boolean mediumBranchFourDefault;

   @Nullable
   public static State<Integer> highHashMultiplierCache;

   @Nullable
   public static State<Boolean> mediumBranchFourCache;

   @Nullable
   public static State<Integer> highRowHeightCache;

   /**
    * Has no initializer, so it is false. It seeds highClickableVisibleCache.
    */
   public static boolean highClickableVisibleDefault;

   /**
    * Static fields initialize in text order, so INSTANCE is built while the String and numeric
    * defaults below are still null or 0. This is harmless only because the implicit constructor
    * reads none of them.
    */
   @NotNull
   public static final FunctionalNoticeComponent INSTANCE = new FunctionalNoticeComponent();

   /**
    * The defaults are public and non-final. Reassigning one changes what its getter returns while
    * live literals are off, and it changes the seed of a State not yet created. A State that
    * already exists keeps its own value.
    */
   @NotNull
   public static String highPrefixDefault = "High(";

   @NotNull
   public static String highTitleLabelDefault = "title=";

   /**
    * The four high separators and the two medium separators all hold ", ". They are distinct
    * fields with distinct cache keys, so a change to one leaves the others as they are.
    */
   @NotNull
   public static String highSeparatorOneDefault = ", ";

   @NotNull
   public static String highDescriptionLabelDefault = "description=";

   @NotNull
   public static String highSeparatorTwoDefault = ", ";

   @NotNull
   public static String highLabelActionLabelDefault = "labelAction=";

   @NotNull
   public static String highSeparatorThreeDefault = ", ";

   @NotNull
   public static String highOnLabelActionClickedLabelDefault = "onLabelActionClicked=";

   @NotNull
   public static String highSeparatorFourDefault = ", ";

   @NotNull
   public static String highOnCloseClickedLabelDefault = "onCloseClicked=";

   @NotNull
   public static String highClosingParenDefault = ")";

   /**
    * 31, like the three high multipliers that follow and the two medium ones. They are separate
    * literals, so editing one does not change the rest.
    */
   public static int highHashMultiplierDefault = 31;

   public static int highHashMultiplierOneDefault = 31;

   public static int highHashMultiplierTwoDefault = 31;

   public static int highHashMultiplierThreeDefault = 31;

   /**
    * true. The numbered high branch defaults above have no initializer, so they are false, which
    * means the six numbered high branches and the unnumbered one start from opposite values.
    */
   public static boolean highBranchDefault = true;

   public static boolean highEqualsCheckDefault = true;

   /**
    * The medium label set has no labelAction= or onLabelActionClicked= entries, unlike the high
    * set. The low set below holds only a prefix, a description label and a closing parenthesis.
    */
   @NotNull
   public static String mediumPrefixDefault = "Medium(";

   @NotNull
   public static String mediumTitleLabelDefault = "title=";

   @NotNull
   public static String mediumSeparatorOneDefault = ", ";

   @NotNull
   public static String mediumDescriptionLabelDefault = "description=";

   @NotNull
   public static String mediumSeparatorTwoDefault = ", ";

   @NotNull
   public static String mediumOnCloseLabelDefault = "onCloseClicked=";

   @NotNull
   public static String mediumClosingParenDefault = ")";

   public static int mediumHashMultiplierDefault = 31;

   public static int mediumHashMultiplierOneDefault = 31;

   public static boolean mediumBranchDefault = true;

   public static boolean mediumEqualsCheckDefault = true;

   @NotNull
   public static String lowPrefixDefault = "Low(";

   @NotNull
   public static String lowDescriptionLabelDefault = "description=";

   @NotNull
   public static String lowClosingParenDefault = ")";

   public static boolean lowBranchDefault = true;

   public static boolean lowEqualsCheckDefault = true;

   /**
    * true, the seed of isHighVisibleState. mediumVisibleStateDefault is also true.
    */
   public static boolean highVisibleStateDefault = true;

   public static int highCornerRadiusDefault = 8;

   public static int highPaddingDefault = 16;

   public static int highImageSizeDefault = 20;

   /**
    * Float default of 1.0. getHighWeight boxes it into a State<Float> and unboxes it on return.
    */
   public static float highWeightDefault = 1.0F;

   public static int highColumnPaddingDefault = 16;

   public static int highTextMaxLinesDefault = 1;

   public static int highTextSpacingDefault = 6;

   public static int highFontSizeDefault = 14;

   /**
    * 4 lines. The medium description limit is 3, while the high and medium title limits are 1
    * each.
    */
   public static int highDescriptionMaxLinesDefault = 4;

   public static int highClickablePaddingDefault = 16;

   @NotNull
   public static String highTextActionDefault = "action";

   public static int highRowMaxLinesDefault = 1;

   /**
    * The high row is 40 wide by 24 tall by default, the same as the medium row.
    */
   public static int highRowWidthDefault = 40;

   public static int highRowHeightDefault = 24;

   public static boolean mediumVisibleStateDefault = true;

   public static int mediumCornerRadiusDefault = 8;

   public static int mediumPaddingDefault = 16;

   public static int mediumRowSpacingDefault = 4;

   public static int mediumRowSizeDefault = 20;

   public static float mediumWeightDefault = 1.0F;

   public static int mediumColumnPaddingDefault = 16;

   public static int mediumTextMaxLinesDefault = 1;

   public static int mediumColumnPaddingSmallDefault = 6;

   public static int mediumFontSizeDefault = 14;

   public static int mediumDescriptionMaxLinesDefault = 3;

   public static int mediumRowWidthDefault = 40;

   public static int mediumRowHeightDefault = 24;

   public static int lowCornerRadiusDefault = 8;

   /**
    * The low notice pads by 10, both here and in lowTextPaddingDefault, where the high and medium
    * notices use 16.
    */
   public static int lowPaddingDefault = 10;

   public static int lowRowSizeDefault = 20;

   public static int lowTextPaddingDefault = 10;

   /**
    * 2 lines. This is the only max-lines default for the low notice.
    */
   public static int lowTextMaxLinesDefault = 2;

   /**
    * Returns 8 as the corner radius, straight from mediumCornerRadiusDefault, while live literals
    * are off. When they are on, it returns the value of the State held in mediumCornerRadiusCache,
    * creating that State on first use with the annotation's key, so the value starts at 8 until a
    * live edit changes it.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-1$call-background$$$this$call-padding$val-tmp1_modifier$fun-FunctionalNoticeMedium",
      offset = 7381
   )
   public final int getMediumCornerRadius() {
      // The flag is tested on every call, not once. If it turns false after the State exists, the
      // cache is bypassed and the plain default comes back.
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumCornerRadiusDefault;
      } else {
         // Copying the static into a local lets the null test and the final read use one
         // reference, even if another caller replaces the field between them.
         State<Integer> state = FunctionalNoticeComponent.mediumCornerRadiusCache;
         // Null here means no earlier call made with live literals enabled has built this State.
         if (state == null) {
            // The default is read at this moment. A later assignment to mediumCornerRadiusDefault
            // will not reach a State that already exists.
            state = LiveLiteralKt.liveLiteral(
               "Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-1$call-background$$$this$call-padding$val-tmp1_modifier$fun-FunctionalNoticeMedium",
               FunctionalNoticeComponent.mediumCornerRadiusDefault
            );
            // Saving the State lets later enabled calls skip liveLiteral and read the same object.
            FunctionalNoticeComponent.mediumCornerRadiusCache = state;
         }

         // The Integer held by the State is unboxed to int here. A null value would throw
         // NullPointerException.
         return state.getValue();
      }
   }

   /**
    * Returns ", " by default. The text matches the other separators, but this getter has its own
    * key and cache, so a live edit to it leaves getMediumSeparatorOne and the high separators
    * untouched.
    */
   @LiveLiteralInfo(
      key = "String$6$str$fun-toString$class-Medium$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   @NotNull
   public final String getMediumSeparatorTwo() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumSeparatorTwoDefault;
      } else {
         State<String> state = FunctionalNoticeComponent.mediumSeparatorTwoCache;
         if (state == null) {
            // The State is seeded with whatever mediumSeparatorTwoDefault holds at first enabled
            // use, normally ", ".
            state = LiveLiteralKt.liveLiteral("String$6$str$fun-toString$class-Medium$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.mediumSeparatorTwoDefault);
            FunctionalNoticeComponent.mediumSeparatorTwoCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 24 by default. It pairs with getMediumRowWidth's 40, yet each has its own State, so
    * changing one leaves the other as it is.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-height$$$this$call-clickable$val-tmp3_modifier$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium",
      offset = 8479
   )
   public final int getMediumRowHeight() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumRowHeightDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.mediumRowHeightCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Int$$$this$call-$get-dp$$arg-0$call-height$$$this$call-clickable$val-tmp3_modifier$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium",
               FunctionalNoticeComponent.mediumRowHeightDefault
            );
            FunctionalNoticeComponent.mediumRowHeightCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "labelAction=" unless a live State for this key says otherwise. getHighSeparatorThree
    * supplies the ", " literal under a neighbouring key.
    */
   @LiveLiteralInfo(
      key = "String$7$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   @NotNull
   public final String getHighLabelActionLabel() {
      // With live literals off, the static String is returned as is, with no State created and no
      // cache touched.
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highLabelActionLabelDefault;
      } else {
         State<String> state = FunctionalNoticeComponent.highLabelActionLabelCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$7$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highLabelActionLabelDefault);
            FunctionalNoticeComponent.highLabelActionLabelCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 24 by default, the same as getMediumRowHeight but stored in highRowHeightCache and
    * keyed separately.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-height$$$this$call-clickable$val-tmp4_modifier$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
      offset = 6434
   )
   public final int getHighRowHeight() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highRowHeightDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.highRowHeightCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Int$$$this$call-$get-dp$$arg-0$call-height$$$this$call-clickable$val-tmp4_modifier$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
               FunctionalNoticeComponent.highRowHeightDefault
            );
            FunctionalNoticeComponent.highRowHeightCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "onCloseClicked=", the same text as getHighOnCloseClickedLabel. The keys and caches
    * differ, so the medium and high values can drift apart under live edits.
    */
   @LiveLiteralInfo(
      key = "String$7$str$fun-toString$class-Medium$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   @NotNull
   public final String getMediumOnCloseLabel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumOnCloseLabelDefault;
      } else {
         State<String> state = FunctionalNoticeComponent.mediumOnCloseLabelCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$7$str$fun-toString$class-Medium$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.mediumOnCloseLabelDefault);
            FunctionalNoticeComponent.mediumOnCloseLabelCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 16 by default. getHighPadding and getHighClickablePadding also default to 16, but each
    * reads its own field and State.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
      offset = 5198
   )
   public final int getHighColumnPadding() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highColumnPaddingDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.highColumnPaddingCache;
         // highColumnPaddingCache stays null while live literals are disabled, because this branch
         // is the only place in this class that writes it.
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
               FunctionalNoticeComponent.highColumnPaddingDefault
            );
            FunctionalNoticeComponent.highColumnPaddingCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns ", " by default, one of the four high separators that each keep a separate State.
    */
   @LiveLiteralInfo(
      key = "String$9$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   @NotNull
   public final String getHighSeparatorThree() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highSeparatorThreeDefault;
      } else {
         State<String> state = FunctionalNoticeComponent.highSeparatorThreeCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$9$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highSeparatorThreeDefault);
            FunctionalNoticeComponent.highSeparatorThreeCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 16 by default, against 6 from getMediumColumnPaddingSmall. The two are independent
    * literals.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium",
      offset = 7787
   )
   public final int getMediumColumnPadding() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumColumnPaddingDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.mediumColumnPaddingCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium",
               FunctionalNoticeComponent.mediumColumnPaddingDefault
            );
            FunctionalNoticeComponent.mediumColumnPaddingCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns ")" by default. getHighClosingParen and getLowClosingParen return the same text from
    * their own fields.
    */
   @LiveLiteralInfo(
      key = "String$9$str$fun-toString$class-Medium$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   @NotNull
   public final String getMediumClosingParen() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumClosingParenDefault;
      } else {
         State<String> state = FunctionalNoticeComponent.mediumClosingParenCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$9$str$fun-toString$class-Medium$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.mediumClosingParenDefault);
            FunctionalNoticeComponent.mediumClosingParenCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 10 by default, equal to getLowPadding's 10. Editing either live does not change the
    * other.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-padding$arg-1$call-Text$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeLow",
      offset = 9757
   )
   public final int getLowTextPadding() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.lowTextPaddingDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.lowTextPaddingCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-padding$arg-1$call-Text$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeLow", FunctionalNoticeComponent.lowTextPaddingDefault);
            FunctionalNoticeComponent.lowTextPaddingCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "action" by default. The value comes from highTextActionDefault, or from the State
    * cached in highTextActionCache once live literals are on.
    */
   @LiveLiteralInfo(
      key = "String$arg-0$call-Text$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
      offset = 6001
   )
   @NotNull
   public final String getHighTextAction() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highTextActionDefault;
      } else {
         State<String> state = FunctionalNoticeComponent.highTextActionCache;
         // The first enabled call creates the State for this key; subsequent calls see a non-null
         // cache and skip creation.
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-Text$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh", FunctionalNoticeComponent.highTextActionDefault);
            FunctionalNoticeComponent.highTextActionCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 16 by default. getLowPadding, by contrast, yields 10.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-padding$val-tmp1_modifier$fun-FunctionalNoticeHigh",
      offset = 4841
   )
   public final int getHighPadding() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highPaddingDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.highPaddingCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-padding$val-tmp1_modifier$fun-FunctionalNoticeHigh", FunctionalNoticeComponent.highPaddingDefault);
            FunctionalNoticeComponent.highPaddingCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 10 by default, the smallest of the three outer paddings, where high and medium use 16.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-padding$val-tmp1_modifier$fun-FunctionalNoticeLow",
      offset = 9415
   )
   public final int getLowPadding() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.lowPaddingDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.lowPaddingCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-padding$val-tmp1_modifier$fun-FunctionalNoticeLow", FunctionalNoticeComponent.lowPaddingDefault);
            FunctionalNoticeComponent.lowPaddingCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 16 by default, matching getHighPadding through a separate default field and State.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-padding$val-tmp1_modifier$fun-FunctionalNoticeMedium",
      offset = 7409
   )
   public final int getMediumPadding() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumPaddingDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.mediumPaddingCache;
         // The cache starts null, so the first enabled call builds a State from
         // mediumPaddingDefault, 16 unless it has been reassigned.
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-padding$val-tmp1_modifier$fun-FunctionalNoticeMedium", FunctionalNoticeComponent.mediumPaddingDefault);
            FunctionalNoticeComponent.mediumPaddingCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 20 by default. getMediumRowSize and getLowRowSize share that number but not the
    * storage.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-size$arg-2$call-Image$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
      offset = 5003
   )
   public final int getHighImageSize() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highImageSizeDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.highImageSizeCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Int$$$this$call-$get-dp$$arg-0$call-size$arg-2$call-Image$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
               FunctionalNoticeComponent.highImageSizeDefault
            );
            FunctionalNoticeComponent.highImageSizeCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 20 by default. The result is read from lowRowSizeDefault or from lowRowSizeCache,
    * depending on the flag checked at the top.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-size$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeLow",
      offset = 9482
   )
   public final int getLowRowSize() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.lowRowSizeDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.lowRowSizeCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-size$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeLow", FunctionalNoticeComponent.lowRowSizeDefault);
            FunctionalNoticeComponent.lowRowSizeCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 20 by default. It is separate from getMediumRowSpacing's 4, though both are looked up
    * the same way.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-size$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium",
      offset = 7497
   )
   public final int getMediumRowSize() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumRowSizeDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.mediumRowSizeCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-size$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium", FunctionalNoticeComponent.mediumRowSizeDefault);
            FunctionalNoticeComponent.mediumRowSizeCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 40 by default, the counterpart of getMediumRowHeight's 24.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-width$$$this$call-height$$$this$call-clickable$val-tmp3_modifier$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium",
      offset = 8448
   )
   public final int getMediumRowWidth() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumRowWidthDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.mediumRowWidthCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Int$$$this$call-$get-dp$$arg-0$call-width$$$this$call-height$$$this$call-clickable$val-tmp3_modifier$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium",
               FunctionalNoticeComponent.mediumRowWidthDefault
            );
            FunctionalNoticeComponent.mediumRowWidthCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 40 by default. If highRowWidthDefault were set to, say, 48 before the first enabled
    * call, the State would start at 48; set after that call, it would affect only disabled calls.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-width$$$this$call-height$$$this$call-clickable$val-tmp4_modifier$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
      offset = 6403
   )
   public final int getHighRowWidth() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highRowWidthDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.highRowWidthCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Int$$$this$call-$get-dp$$arg-0$call-width$$$this$call-height$$$this$call-clickable$val-tmp4_modifier$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
               FunctionalNoticeComponent.highRowWidthDefault
            );
            FunctionalNoticeComponent.highRowWidthCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 4 by default, the smallest medium spacing value here.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-1$call-padding$$$this$call-size$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium",
      offset = 7486
   )
   public final int getMediumRowSpacing() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumRowSpacingDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.mediumRowSpacingCache;
         // The State lives in a static field, so every caller in the process shares it and sees
         // the same edited value.
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Int$$$this$call-$get-dp$$arg-1$call-padding$$$this$call-size$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium",
               FunctionalNoticeComponent.mediumRowSpacingDefault
            );
            FunctionalNoticeComponent.mediumRowSpacingCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 6 by default, equal to getMediumColumnPaddingSmall but kept in highTextSpacingCache.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-1$call-padding$arg-1$call-Text-1$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
      offset = 5604
   )
   public final int getHighTextSpacing() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highTextSpacingDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.highTextSpacingCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Int$$$this$call-$get-dp$$arg-1$call-padding$arg-1$call-Text-1$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
               FunctionalNoticeComponent.highTextSpacingDefault
            );
            FunctionalNoticeComponent.highTextSpacingCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 6 by default, against 16 for getMediumColumnPadding.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-1$call-padding$val-tmp1_modifier$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium",
      offset = 8181
   )
   public final int getMediumColumnPaddingSmall() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumColumnPaddingSmallDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.mediumColumnPaddingSmallCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Int$$$this$call-$get-dp$$arg-1$call-padding$val-tmp1_modifier$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium",
               FunctionalNoticeComponent.mediumColumnPaddingSmallDefault
            );
            FunctionalNoticeComponent.mediumColumnPaddingSmallCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 16 by default, one of three high values at 16 that are edited independently.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-2$call-padding$$$this$call-clickable$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
      offset = 5878
   )
   public final int getHighClickablePadding() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highClickablePaddingDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.highClickablePaddingCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Int$$$this$call-$get-dp$$arg-2$call-padding$$$this$call-clickable$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
               FunctionalNoticeComponent.highClickablePaddingDefault
            );
            FunctionalNoticeComponent.highClickablePaddingCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 14 by default. getMediumFontSize also starts at 14, through its own field and State.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-sp$$arg-3$call-Text-1$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
      offset = 5680
   )
   public final int getHighFontSize() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highFontSizeDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.highFontSizeCache;
         // Read once into the local, then either reused or replaced by a freshly created State.
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Int$$$this$call-$get-sp$$arg-3$call-Text-1$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
               FunctionalNoticeComponent.highFontSizeDefault
            );
            FunctionalNoticeComponent.highFontSizeCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 14 by default. With live literals on, the returned number tracks the State in
    * mediumFontSizeCache.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-sp$$val-tmp2_fontSize$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium",
      offset = 8287
   )
   public final int getMediumFontSize() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumFontSizeDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.mediumFontSizeCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Int$$$this$call-$get-sp$$val-tmp2_fontSize$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium",
               FunctionalNoticeComponent.mediumFontSizeDefault
            );
            FunctionalNoticeComponent.mediumFontSizeCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 31 by default. getHighHashMultiplierOne, Two and Three also start at 31 but have
    * separate keys, so a live change to this one leaves them at 31.
    */
   @LiveLiteralInfo(
      key = "Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final int getHighHashMultiplier() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highHashMultiplierDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.highHashMultiplierCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highHashMultiplierDefault);
            FunctionalNoticeComponent.highHashMultiplierCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 31 by default, one of two medium multipliers, the other being
    * getMediumHashMultiplierOne.
    */
   @LiveLiteralInfo(
      key = "Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-Medium$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final int getMediumHashMultiplier() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumHashMultiplierDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.mediumHashMultiplierCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-Medium$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.mediumHashMultiplierDefault);
            FunctionalNoticeComponent.mediumHashMultiplierCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 31 by default, read from highHashMultiplierOneDefault or from
    * highHashMultiplierOneCache.
    */
   @LiveLiteralInfo(
      key = "Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final int getHighHashMultiplierOne() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highHashMultiplierOneDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.highHashMultiplierOneCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highHashMultiplierOneDefault);
            FunctionalNoticeComponent.highHashMultiplierOneCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 31 by default. Its State is created on the first enabled call and kept in
    * mediumHashMultiplierOneCache.
    */
   @LiveLiteralInfo(
      key = "Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-Medium$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final int getMediumHashMultiplierOne() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumHashMultiplierOneDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.mediumHashMultiplierOneCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-Medium$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.mediumHashMultiplierOneDefault);
            FunctionalNoticeComponent.mediumHashMultiplierOneCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 31 by default. It reads the same way as the other multipliers, but through its own key.
    */
   @LiveLiteralInfo(
      key = "Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final int getHighHashMultiplierTwo() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highHashMultiplierTwoDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.highHashMultiplierTwoCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highHashMultiplierTwoDefault);
            FunctionalNoticeComponent.highHashMultiplierTwoCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 31 by default, the last of the four high multipliers.
    */
   @LiveLiteralInfo(
      key = "Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final int getHighHashMultiplierThree() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highHashMultiplierThreeDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.highHashMultiplierThreeCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highHashMultiplierThreeDefault);
            // After this assignment, highHashMultiplierThreeCache holds the State for the rest of
            // the process; nothing in this class resets it to null.
            FunctionalNoticeComponent.highHashMultiplierThreeCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default, because mediumClickableVisibleDefault has no initializer and
    * nothing in this class assigns it.
    */
   @LiveLiteralInfo(
      key = "Boolean$arg-0$call-$set-visible$$fun-$anonymous$$arg-3$call-clickable$val-tmp3_modifier$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium",
      offset = 8545
   )
   public final boolean isMediumClickableVisible() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         // The false default reaches callers unchanged here; a live State, once built, starts as
         // false too.
         return FunctionalNoticeComponent.mediumClickableVisibleDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.mediumClickableVisibleCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Boolean$arg-0$call-$set-visible$$fun-$anonymous$$arg-3$call-clickable$val-tmp3_modifier$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium",
               FunctionalNoticeComponent.mediumClickableVisibleDefault
            );
            FunctionalNoticeComponent.mediumClickableVisibleCache = state;
         }

         // The Boolean from the State is unboxed to boolean on return.
         return state.getValue();
      }
   }

   /**
    * Gives 1 by default, the same as the medium title limit and the high row limit, each with its
    * own key.
    */
   @LiveLiteralInfo(
      key = "Int$arg-13$call-Text$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
      offset = 5421
   )
   public final int getHighTextMaxLines() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highTextMaxLinesDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.highTextMaxLinesCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Int$arg-13$call-Text$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
               FunctionalNoticeComponent.highTextMaxLinesDefault
            );
            FunctionalNoticeComponent.highTextMaxLinesCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default, since highClickableVisibleDefault is never initialized. This is the
    * opposite of isHighVisibleState, which starts true.
    */
   @LiveLiteralInfo(
      key = "Boolean$arg-0$call-$set-visible$$fun-$anonymous$$arg-3$call-clickable$val-tmp4_modifier$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
      offset = 6500
   )
   public final boolean isHighClickableVisible() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highClickableVisibleDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.highClickableVisibleCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Boolean$arg-0$call-$set-visible$$fun-$anonymous$$arg-3$call-clickable$val-tmp4_modifier$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
               FunctionalNoticeComponent.highClickableVisibleDefault
            );
            FunctionalNoticeComponent.highClickableVisibleCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 1 by default. getMediumDescriptionMaxLines, by contrast, starts at 3.
    */
   @LiveLiteralInfo(
      key = "Int$arg-13$call-Text$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium",
      offset = 7998
   )
   public final int getMediumTextMaxLines() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumTextMaxLinesDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.mediumTextMaxLinesCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-13$call-Text$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium", FunctionalNoticeComponent.mediumTextMaxLinesDefault);
            FunctionalNoticeComponent.mediumTextMaxLinesCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns true by default, from highVisibleStateDefault, or from the State in
    * highVisibleStateCache while live literals are on.
    */
   @LiveLiteralInfo(
      key = "Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-visible$delegate$fun-FunctionalNoticeHigh",
      offset = 4579
   )
   public final boolean isHighVisibleState() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highVisibleStateDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.highVisibleStateCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-visible$delegate$fun-FunctionalNoticeHigh",
               FunctionalNoticeComponent.highVisibleStateDefault
            );
            FunctionalNoticeComponent.highVisibleStateCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 1 by default, read through highRowMaxLinesDefault or highRowMaxLinesCache.
    */
   @LiveLiteralInfo(
      key = "Int$arg-13$call-Text$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
      offset = 6071
   )
   public final int getHighRowMaxLines() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highRowMaxLinesDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.highRowMaxLinesCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-13$call-Text$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh", FunctionalNoticeComponent.highRowMaxLinesDefault);
            FunctionalNoticeComponent.highRowMaxLinesCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns true by default. Its State, once made, is independent of isHighVisibleState's.
    */
   @LiveLiteralInfo(
      key = "Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-visible$delegate$fun-FunctionalNoticeMedium",
      offset = 6799
   )
   public final boolean isMediumVisibleState() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumVisibleStateDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.mediumVisibleStateCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Boolean$arg-0$call-mutableStateOf$fun-$anonymous$$arg-0$call-remember$val-visible$delegate$fun-FunctionalNoticeMedium",
               FunctionalNoticeComponent.mediumVisibleStateDefault
            );
            FunctionalNoticeComponent.mediumVisibleStateCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 2 by default, the only max-lines literal of the low notice.
    */
   @LiveLiteralInfo(
      key = "Int$arg-13$call-Text$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeLow",
      offset = 9826
   )
   public final int getLowTextMaxLines() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.lowTextMaxLinesDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.lowTextMaxLinesCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-13$call-Text$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeLow", FunctionalNoticeComponent.lowTextMaxLinesDefault);
            FunctionalNoticeComponent.lowTextMaxLinesCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns true by default. The numbered high branch getters start from false, so they give the
    * opposite result until edited.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when$fun-equals$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final boolean isHighBranch() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highBranchDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.highBranchCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highBranchDefault);
            FunctionalNoticeComponent.highBranchCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 4 by default, one more than the medium description limit of 3.
    */
   @LiveLiteralInfo(
      key = "Int$arg-13$call-Text-1$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
      offset = 5714
   )
   public final int getHighDescriptionMaxLines() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highDescriptionMaxLinesDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.highDescriptionMaxLinesCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Int$arg-13$call-Text-1$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
               FunctionalNoticeComponent.highDescriptionMaxLinesDefault
            );
            FunctionalNoticeComponent.highDescriptionMaxLinesCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns true by default, unlike isLowBranchOne and isLowBranchTwo, which return false.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when$fun-equals$class-Low$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final boolean isLowBranch() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.lowBranchDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.lowBranchCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-Low$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.lowBranchDefault);
            FunctionalNoticeComponent.lowBranchCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Gives 3 by default. It is kept in mediumDescriptionMaxLinesCache once live literals are used.
    */
   @LiveLiteralInfo(
      key = "Int$arg-13$call-Text-1$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium",
      offset = 8257
   )
   public final int getMediumDescriptionMaxLines() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumDescriptionMaxLinesDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.mediumDescriptionMaxLinesCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-13$call-Text-1$fun-$anonymous$$arg-3$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium", FunctionalNoticeComponent.mediumDescriptionMaxLinesDefault);
            FunctionalNoticeComponent.mediumDescriptionMaxLinesCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns true by default, while the four numbered medium branches return false.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when$fun-equals$class-Medium$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final boolean isMediumBranch() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumBranchDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.mediumBranchCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-Medium$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.mediumBranchDefault);
            FunctionalNoticeComponent.mediumBranchCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns 0 by default, since priorityLevelDefault has no initializer. Its key differs from
    * those of the high, medium and low priority levels, which also default to 0.
    */
   @LiveLiteralInfo(
      key = "Int$class-FunctionalNoticePriorityLevel",
      offset = -1
   )
   public final int getPriorityLevel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.priorityLevelDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.priorityLevelCache;
         if (state == null) {
            // The State starts at 0 unless priorityLevelDefault was assigned before this first
            // enabled call.
            state = LiveLiteralKt.liveLiteral("Int$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.priorityLevelDefault);
            FunctionalNoticeComponent.priorityLevelCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default, because highBranchOneDefault is uninitialized.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-1$fun-equals$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final boolean isHighBranchOne() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highBranchOneDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.highBranchOneCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highBranchOneDefault);
            FunctionalNoticeComponent.highBranchOneCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns 0 by default, because highPriorityLevelDefault is never initialized.
    */
   @LiveLiteralInfo(
      key = "Int$class-High$class-FunctionalNoticePriorityLevel",
      offset = -1
   )
   public final int getHighPriorityLevel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highPriorityLevelDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.highPriorityLevelCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highPriorityLevelDefault);
            FunctionalNoticeComponent.highPriorityLevelCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default, from the uninitialized lowBranchOneDefault.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-1$fun-equals$class-Low$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final boolean isLowBranchOne() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.lowBranchOneDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.lowBranchOneCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-Low$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.lowBranchOneDefault);
            FunctionalNoticeComponent.lowBranchOneCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns 0 by default; the returned int is unboxed from the State when live literals are on.
    */
   @LiveLiteralInfo(
      key = "Int$class-Low$class-FunctionalNoticePriorityLevel",
      offset = -1
   )
   public final int getLowPriorityLevel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.lowPriorityLevelDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.lowPriorityLevelCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-Low$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.lowPriorityLevelDefault);
            FunctionalNoticeComponent.lowPriorityLevelCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default, since mediumBranchOneDefault has no initializer.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-1$fun-equals$class-Medium$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final boolean isMediumBranchOne() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumBranchOneDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.mediumBranchOneCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-Medium$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.mediumBranchOneDefault);
            FunctionalNoticeComponent.mediumBranchOneCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns 0 by default, from the uninitialized mediumPriorityLevelDefault.
    */
   @LiveLiteralInfo(
      key = "Int$class-Medium$class-FunctionalNoticePriorityLevel",
      offset = -1
   )
   public final int getMediumPriorityLevel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumPriorityLevelDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.mediumPriorityLevelCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-Medium$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.mediumPriorityLevelDefault);
            FunctionalNoticeComponent.mediumPriorityLevelCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default, from the uninitialized highBranchTwoDefault.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-2$fun-equals$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final boolean isHighBranchTwo() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highBranchTwoDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.highBranchTwoCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highBranchTwoDefault);
            FunctionalNoticeComponent.highBranchTwoCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "High(" by default. The matching getters for the other levels return "Medium(" and
    * "Low(".
    */
   @LiveLiteralInfo(
      key = "String$0$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   @NotNull
   public final String getHighPrefix() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highPrefixDefault;
      } else {
         // The cache may already have been filled by an earlier enabled call; in that case the
         // stored State is reused and its value may differ from highPrefixDefault.
         State<String> state = FunctionalNoticeComponent.highPrefixCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highPrefixDefault);
            FunctionalNoticeComponent.highPrefixCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default, since lowBranchTwoDefault has no initializer.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-2$fun-equals$class-Low$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final boolean isLowBranchTwo() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.lowBranchTwoDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.lowBranchTwoCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-Low$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.lowBranchTwoDefault);
            FunctionalNoticeComponent.lowBranchTwoCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "Low(" by default, through lowPrefixDefault or the State in lowPrefixCache.
    */
   @LiveLiteralInfo(
      key = "String$0$str$fun-toString$class-Low$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   @NotNull
   public final String getLowPrefix() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.lowPrefixDefault;
      } else {
         State<String> state = FunctionalNoticeComponent.lowPrefixCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-Low$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.lowPrefixDefault);
            FunctionalNoticeComponent.lowPrefixCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default, from the uninitialized mediumBranchTwoDefault.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-2$fun-equals$class-Medium$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final boolean isMediumBranchTwo() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumBranchTwoDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.mediumBranchTwoCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-Medium$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.mediumBranchTwoDefault);
            FunctionalNoticeComponent.mediumBranchTwoCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "Medium(" by default, read as with every other String getter in this class.
    */
   @LiveLiteralInfo(
      key = "String$0$str$fun-toString$class-Medium$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   @NotNull
   public final String getMediumPrefix() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumPrefixDefault;
      } else {
         State<String> state = FunctionalNoticeComponent.mediumPrefixCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-Medium$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.mediumPrefixDefault);
            FunctionalNoticeComponent.mediumPrefixCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default, from the uninitialized highBranchThreeDefault.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-3$fun-equals$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final boolean isHighBranchThree() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highBranchThreeDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.highBranchThreeCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-3$fun-equals$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highBranchThreeDefault);
            FunctionalNoticeComponent.highBranchThreeCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "title=" by default, the same text as getMediumTitleLabel under a different key.
    */
   @LiveLiteralInfo(
      key = "String$1$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   @NotNull
   public final String getHighTitleLabel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highTitleLabelDefault;
      } else {
         State<String> state = FunctionalNoticeComponent.highTitleLabelCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highTitleLabelDefault);
            FunctionalNoticeComponent.highTitleLabelCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default, from the uninitialized mediumBranchThreeDefault.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-3$fun-equals$class-Medium$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final boolean isMediumBranchThree() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumBranchThreeDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.mediumBranchThreeCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-3$fun-equals$class-Medium$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.mediumBranchThreeDefault);
            FunctionalNoticeComponent.mediumBranchThreeCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "description=" by default. The high and medium description labels hold the same text
    * in their own fields.
    */
   @LiveLiteralInfo(
      key = "String$1$str$fun-toString$class-Low$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   @NotNull
   public final String getLowDescriptionLabel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.lowDescriptionLabelDefault;
      } else {
         State<String> state = FunctionalNoticeComponent.lowDescriptionLabelCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-Low$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.lowDescriptionLabelDefault);
            FunctionalNoticeComponent.lowDescriptionLabelCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default, from the uninitialized highBranchFourDefault.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-4$fun-equals$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final boolean isHighBranchFour() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highBranchFourDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.highBranchFourCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-4$fun-equals$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highBranchFourDefault);
            FunctionalNoticeComponent.highBranchFourCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "title=" by default. It is cached in mediumTitleLabelCache once live literals are on.
    */
   @LiveLiteralInfo(
      key = "String$1$str$fun-toString$class-Medium$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   @NotNull
   public final String getMediumTitleLabel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumTitleLabelDefault;
      } else {
         State<String> state = FunctionalNoticeComponent.mediumTitleLabelCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-Medium$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.mediumTitleLabelDefault);
            FunctionalNoticeComponent.mediumTitleLabelCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default; it is the last of the numbered medium branches, all of which start
    * false.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-4$fun-equals$class-Medium$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final boolean isMediumBranchFour() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumBranchFourDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.mediumBranchFourCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-4$fun-equals$class-Medium$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.mediumBranchFourDefault);
            FunctionalNoticeComponent.mediumBranchFourCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "onLabelActionClicked=" by default. The medium label set has no counterpart.
    */
   @LiveLiteralInfo(
      key = "String$10$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   @NotNull
   public final String getHighOnLabelActionClickedLabel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highOnLabelActionClickedLabelDefault;
      } else {
         State<String> state = FunctionalNoticeComponent.highOnLabelActionClickedLabelCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$10$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highOnLabelActionClickedLabelDefault);
            FunctionalNoticeComponent.highOnLabelActionClickedLabelCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default, from the uninitialized highBranchFiveDefault.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-5$fun-equals$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final boolean isHighBranchFive() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highBranchFiveDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.highBranchFiveCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-5$fun-equals$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highBranchFiveDefault);
            FunctionalNoticeComponent.highBranchFiveCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns ", " by default, the fourth high separator, with its own key and cache.
    */
   @LiveLiteralInfo(
      key = "String$12$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   @NotNull
   public final String getHighSeparatorFour() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highSeparatorFourDefault;
      } else {
         State<String> state = FunctionalNoticeComponent.highSeparatorFourCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$12$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highSeparatorFourDefault);
            FunctionalNoticeComponent.highSeparatorFourCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default, from the uninitialized highBranchSixDefault.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-6$fun-equals$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final boolean isHighBranchSix() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highBranchSixDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.highBranchSixCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-6$fun-equals$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highBranchSixDefault);
            FunctionalNoticeComponent.highBranchSixCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "onCloseClicked=" by default, the same text as getMediumOnCloseLabel but an
    * independent literal.
    */
   @LiveLiteralInfo(
      key = "String$13$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   @NotNull
   public final String getHighOnCloseClickedLabel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highOnCloseClickedLabelDefault;
      } else {
         State<String> state = FunctionalNoticeComponent.highOnCloseClickedLabelCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$13$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highOnCloseClickedLabelDefault);
            FunctionalNoticeComponent.highOnCloseClickedLabelCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns true by default, as do isMediumEqualsCheck and isLowEqualsCheck, each through its own
    * State.
    */
   @LiveLiteralInfo(
      key = "Boolean$fun-equals$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final boolean isHighEqualsCheck() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highEqualsCheckDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.highEqualsCheckCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highEqualsCheckDefault);
            FunctionalNoticeComponent.highEqualsCheckCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns ")" by default, through highClosingParenDefault or highClosingParenCache.
    */
   @LiveLiteralInfo(
      key = "String$15$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   @NotNull
   public final String getHighClosingParen() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highClosingParenDefault;
      } else {
         State<String> state = FunctionalNoticeComponent.highClosingParenCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$15$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highClosingParenDefault);
            FunctionalNoticeComponent.highClosingParenCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns true by default, from lowEqualsCheckDefault.
    */
   @LiveLiteralInfo(
      key = "Boolean$fun-equals$class-Low$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final boolean isLowEqualsCheck() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.lowEqualsCheckDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.lowEqualsCheckCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-Low$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.lowEqualsCheckDefault);
            FunctionalNoticeComponent.lowEqualsCheckCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns ", " by default, the first of the four high separators.
    */
   @LiveLiteralInfo(
      key = "String$3$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   @NotNull
   public final String getHighSeparatorOne() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highSeparatorOneDefault;
      } else {
         State<String> state = FunctionalNoticeComponent.highSeparatorOneCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highSeparatorOneDefault);
            FunctionalNoticeComponent.highSeparatorOneCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns true by default; its cache is mediumEqualsCheckCache.
    */
   @LiveLiteralInfo(
      key = "Boolean$fun-equals$class-Medium$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   public final boolean isMediumEqualsCheck() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumEqualsCheckDefault;
      } else {
         State<Boolean> state = FunctionalNoticeComponent.mediumEqualsCheckCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-Medium$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.mediumEqualsCheckDefault);
            FunctionalNoticeComponent.mediumEqualsCheckCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns ")" by default; it is the closing literal of the low set.
    */
   @LiveLiteralInfo(
      key = "String$3$str$fun-toString$class-Low$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   @NotNull
   public final String getLowClosingParen() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.lowClosingParenDefault;
      } else {
         State<String> state = FunctionalNoticeComponent.lowClosingParenCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-Low$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.lowClosingParenDefault);
            FunctionalNoticeComponent.lowClosingParenCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns 1.0 by default. The float default is boxed into a State<Float> on the first enabled
    * call.
    */
   @LiveLiteralInfo(
      key = "Float$arg-0$call-weight$$$this$call-padding$arg-0$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
      offset = 5156
   )
   public final float getHighWeight() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highWeightDefault;
      } else {
         State<Float> state = FunctionalNoticeComponent.highWeightCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Float$arg-0$call-weight$$$this$call-padding$arg-0$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeHigh",
               FunctionalNoticeComponent.highWeightDefault
            );
            FunctionalNoticeComponent.highWeightCache = state;
         }

         // The Float from the State is unboxed to float here.
         return state.getValue();
      }
   }

   /**
    * Returns ", " by default, separate from getMediumSeparatorTwo even though the text is
    * identical.
    */
   @LiveLiteralInfo(
      key = "String$3$str$fun-toString$class-Medium$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   @NotNull
   public final String getMediumSeparatorOne() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumSeparatorOneDefault;
      } else {
         State<String> state = FunctionalNoticeComponent.mediumSeparatorOneCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-Medium$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.mediumSeparatorOneDefault);
            FunctionalNoticeComponent.mediumSeparatorOneCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns 1.0 by default, the medium counterpart of getHighWeight, with its own State.
    */
   @LiveLiteralInfo(
      key = "Float$arg-0$call-weight$$$this$call-padding$arg-0$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium",
      offset = 7745
   )
   public final float getMediumWeight() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumWeightDefault;
      } else {
         State<Float> state = FunctionalNoticeComponent.mediumWeightCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Float$arg-0$call-weight$$$this$call-padding$arg-0$call-Column$fun-$anonymous$$arg-3$call-Row$fun-FunctionalNoticeMedium",
               FunctionalNoticeComponent.mediumWeightDefault
            );
            FunctionalNoticeComponent.mediumWeightCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "description=" by default, read through highDescriptionLabelDefault or
    * highDescriptionLabelCache.
    */
   @LiveLiteralInfo(
      key = "String$4$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   @NotNull
   public final String getHighDescriptionLabel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highDescriptionLabelDefault;
      } else {
         State<String> state = FunctionalNoticeComponent.highDescriptionLabelCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$4$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highDescriptionLabelDefault);
            FunctionalNoticeComponent.highDescriptionLabelCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns 8 by default. getMediumCornerRadius and getLowCornerRadius also start at 8 and can be
    * edited apart.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-1$call-background$$$this$call-padding$val-tmp1_modifier$fun-FunctionalNoticeHigh",
      offset = 4813
   )
   public final int getHighCornerRadius() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highCornerRadiusDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.highCornerRadiusCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-1$call-background$$$this$call-padding$val-tmp1_modifier$fun-FunctionalNoticeHigh",
               FunctionalNoticeComponent.highCornerRadiusDefault
            );
            FunctionalNoticeComponent.highCornerRadiusCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "description=" by default; once live literals are on, the value comes from
    * mediumDescriptionLabelCache.
    */
   @LiveLiteralInfo(
      key = "String$4$str$fun-toString$class-Medium$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   @NotNull
   public final String getMediumDescriptionLabel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.mediumDescriptionLabelDefault;
      } else {
         State<String> state = FunctionalNoticeComponent.mediumDescriptionLabelCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$4$str$fun-toString$class-Medium$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.mediumDescriptionLabelDefault);
            FunctionalNoticeComponent.mediumDescriptionLabelCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns 8 by default, the only low value shared with both the high and the medium notice.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-1$call-background$$$this$call-padding$val-tmp1_modifier$fun-FunctionalNoticeLow",
      offset = 9387
   )
   public final int getLowCornerRadius() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.lowCornerRadiusDefault;
      } else {
         State<Integer> state = FunctionalNoticeComponent.lowCornerRadiusCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral(
               "Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-1$call-background$$$this$call-padding$val-tmp1_modifier$fun-FunctionalNoticeLow",
               FunctionalNoticeComponent.lowCornerRadiusDefault
            );
            FunctionalNoticeComponent.lowCornerRadiusCache = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns ", " by default, the second high separator, cached in highSeparatorTwoCache after the
    * first enabled call.
    */
   @LiveLiteralInfo(
      key = "String$6$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel",
      offset = -2
   )
   @NotNull
   public final String getHighSeparatorTwo() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return FunctionalNoticeComponent.highSeparatorTwoDefault;
      } else {
         State<String> state = FunctionalNoticeComponent.highSeparatorTwoCache;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$6$str$fun-toString$class-High$class-FunctionalNoticePriorityLevel", FunctionalNoticeComponent.highSeparatorTwoDefault);
            FunctionalNoticeComponent.highSeparatorTwoCache = state;
         }

         return state.getValue();
      }
   }
}
