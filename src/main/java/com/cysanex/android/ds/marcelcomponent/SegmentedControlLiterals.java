/*
 * Holds the tunable constants of the segmented control component and its item type, so they can be
 * edited while the app runs. These include dp sizes, animation durations, selection flags, preview
 * labels, and the string pieces and multipliers used by the item's toString, equals and hashCode.
 * Each value has a static default field and a nullable static State field. Every getter checks
 * LiveLiteralKt.isLiveLiteralsEnabled() on each call. When it is off, the getter returns the
 * default; when it is on, the getter creates the State on first use through
 * LiveLiteralKt.liveLiteral with its key and the default, caches it, and returns the State's
 * current value.
 */
package com.cysanex.android.ds.marcelcomponent;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralFileInfo;
import androidx.compose.runtime.internal.LiveLiteralInfo;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * Live literal holders for the segmented control component: each getter returns the
 * compiled default, or the live value when live literals are enabled.
 */
@LiveLiteralFileInfo(file = "/Users/dev.user/Documents/android-workspace/marcel-android/marcel-ds/src/main/java/com/cysanex/android/ds/marcelcomponent/SegmentedControlComponent.kt")
public final class SegmentedControlLiterals {
   /**
    * Single instance, created first in the static block; callers reach the getters through it
    * because the getters are instance methods.
    */
   @NotNull
   public static final SegmentedControlLiterals INSTANCE;
   /**
    * Read by getPaddingValueDp. The static block never assigns it, so it stays at the Java default
    * of 0.
    */
   public static int paddingValueDefault;
   /**
    * Stays null until getPaddingValueDp runs with live literals enabled. Every other State field
    * here follows the same pattern with its own getter.
    */
   @Nullable
   public static State<Integer> paddingValueState;
   public static int elevationDefault;
   @Nullable
   public static State<Integer> elevationState;
   public static int cornerRadiusDefault;
   @Nullable
   public static State<Integer> cornerRadiusState;
   public static int cornerRadiusDpDefault;
   @Nullable
   public static State<Integer> cornerRadiusDpState;
   public static int paddingDefault;
   @Nullable
   public static State<Integer> paddingState;
   public static int spacingDefault;
   @Nullable
   public static State<Integer> spacingState;
   /**
    * Set to true in the static block and read by isFirstItemSelected.
    */
   public static boolean firstItemSelectedDefault;
   @Nullable
   public static State<Boolean> firstItemSelectedState;
   /**
    * Never assigned in the static block, so it stays false. Its Alt counterpart,
    * secondItemSelectedAltDefault, is set to true.
    */
   public static boolean secondItemSelectedDefault;
   @Nullable
   public static State<Boolean> secondItemSelectedState;
   /**
    * Never assigned in the static block, so it stays false. The non-Alt firstItemSelectedDefault
    * is true, so the two item sites start with opposite first/second flags.
    */
   public static boolean firstItemSelectedAltDefault;
   @Nullable
   public static State<Boolean> firstItemSelectedAltState;
   public static boolean secondItemSelectedAltDefault;
   @Nullable
   public static State<Boolean> secondItemSelectedAltState;
   public static int animationDurationDefault;
   @Nullable
   public static State<Integer> animationDurationState;
   /**
    * Read by getBackgroundColorLabel, whose key names the third argument of animateColorAsState
    * for itemBackgroundColor.
    */
   @NotNull
   public static String backgroundColorDefault;
   @Nullable
   public static State<String> backgroundColorState;
   public static int contentColorDurationDefault;
   @Nullable
   public static State<Integer> contentColorDurationState;
   @NotNull
   public static String contentColorDefault;
   @Nullable
   public static State<String> contentColorState;
   public static float weightDefault;
   @Nullable
   public static State<Float> weightState;
   public static int itemCornerRadiusDefault;
   @Nullable
   public static State<Integer> itemCornerRadiusState;
   public static int paddingEndDefault;
   @Nullable
   public static State<Integer> paddingEndState;
   public static int spacingSmallDefault;
   @Nullable
   public static State<Integer> spacingSmallState;
   public static int widthDefault;
   @Nullable
   public static State<Integer> widthState;
   public static int heightDefault;
   @Nullable
   public static State<Integer> heightState;
   @NotNull
   public static String toStringPrefixDefault;
   @Nullable
   public static State<String> toStringPrefixState;
   @NotNull
   public static String toStringTextLabelDefault;
   @Nullable
   public static State<String> toStringTextLabelState;
   @NotNull
   public static String toStringSeparatorDefault;
   @Nullable
   public static State<String> toStringSeparatorState;
   @NotNull
   public static String toStringIconLabelDefault;
   @Nullable
   public static State<String> toStringIconLabelState;
   @NotNull
   public static String toStringSeparator2Default;
   @Nullable
   public static State<String> toStringSeparator2State;
   @NotNull
   public static String toStringClickLabelDefault;
   @Nullable
   public static State<String> toStringClickLabelState;
   @NotNull
   public static String toStringSuffixDefault;
   @Nullable
   public static State<String> toStringSuffixState;
   /**
    * Set to 31 in the static block. Its key names the argument of the times call that feeds result
    * in the item's hashCode.
    */
   public static int hashCodeTimesDefault;
   @Nullable
   public static State<Integer> hashCodeTimesState;
   /**
    * Never assigned in the static block, so getHashCodeWhenInt returns 0 unless a live value
    * replaces it.
    */
   public static int hashCodeWhenIntDefault;
   @Nullable
   public static State<Integer> hashCodeWhenIntState;
   public static int hashCodeTimes1Default;
   @Nullable
   public static State<Integer> hashCodeTimes1State;
   /**
    * Set to true in the static block. The four equalsWhenN defaults below are left at false.
    */
   public static boolean equalsDefault;
   @Nullable
   public static State<Boolean> equalsState;
   /**
    * The static block assigns none of equalsWhen1 to equalsWhen4, so all four read as false by
    * default.
    */
   public static boolean equalsWhen1Default;
   @Nullable
   public static State<Boolean> equalsWhen1State;
   public static boolean equalsWhen2Default;
   @Nullable
   public static State<Boolean> equalsWhen2State;
   public static boolean equalsWhen3Default;
   @Nullable
   public static State<Boolean> equalsWhen3State;
   public static boolean equalsWhen4Default;
   @Nullable
   public static State<Boolean> equalsWhen4State;
   public static boolean equalsAltDefault;
   @Nullable
   public static State<Boolean> equalsAltState;
   /**
    * Never assigned in the static block, so getItemInt starts at 0.
    */
   public static int itemIntDefault;
   @Nullable
   public static State<Integer> itemIntState;
   @NotNull
   public static String hommeLabelDefault;
   @Nullable
   public static State<String> hommeLabelState;
   @NotNull
   public static String femmeLabelDefault;
   @Nullable
   public static State<String> femmeLabelState;

   /**
    * Int literal from a when branch in the item's hashCode, keyed by its plus call on result. The
    * default is 0.
    */
   @LiveLiteralInfo(
      key = "Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-SegmentedControlItem",
      offset = -2
   )
   public final int getHashCodeWhenInt() {
      // Checked on every call rather than once, so the getter follows whether live literals are on
      // at the moment it is asked. When they are off, it does not create or touch the State.
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return hashCodeWhenIntDefault;
      } else {
         // Lazy cache: the first enabled call builds the State and stores it in the static field,
         // and later calls reuse it. After creation, the default field is not read again on this
         // path, so later writes to hashCodeWhenIntDefault do not reach the cached State.
         State state = hashCodeWhenIntState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$branch$when$arg-0$call-plus$set-result$fun-hashCode$class-SegmentedControlItem", hashCodeWhenIntDefault);
            hashCodeWhenIntState = state;
         }

         // The raw State is read through Number so the boxed Integer unboxes to int. The other int
         // getters do the same, and getItemWeight uses floatValue.
         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Class-level Int literal of the item type. It defaults to 0 because itemIntDefault is never
    * assigned.
    */
   @LiveLiteralInfo(
      key = "Int$class-SegmentedControlItem",
      offset = -1
   )
   public final int getItemInt() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return itemIntDefault;
      } else {
         State state = itemIntState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-SegmentedControlItem", itemIntDefault);
            itemIntState = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * First toString piece, "SegmentedControlItem(". The key indexes of the pieces held here are 0,
    * 1, 3, 4, 6, 7 and 9. Joined in that order, the defaults read "SegmentedControlItem(" "text="
    * ", " "icon=" ", " "onClick=" ")".
    */
   @LiveLiteralInfo(
      key = "String$0$str$fun-toString$class-SegmentedControlItem",
      offset = -2
   )
   @NotNull
   public final String getToStringPrefix() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return toStringPrefixDefault;
      } else {
         State state = toStringPrefixState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-SegmentedControlItem", toStringPrefixDefault);
            toStringPrefixState = state;
         }

         return (String)state.getValue();
      }
   }

   /**
    * toString piece at index 1, "text=", which comes right after the prefix.
    */
   @LiveLiteralInfo(
      key = "String$1$str$fun-toString$class-SegmentedControlItem",
      offset = -2
   )
   @NotNull
   public final String getToStringTextLabel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return toStringTextLabelDefault;
      } else {
         State state = toStringTextLabelState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-SegmentedControlItem", toStringTextLabelDefault);
            toStringTextLabelState = state;
         }

         return (String)state.getValue();
      }
   }

   /**
    * toString piece at index 3, ", ". It has its own key and State, separate from the identical
    * piece at index 6, so editing one does not change the other.
    */
   @LiveLiteralInfo(
      key = "String$3$str$fun-toString$class-SegmentedControlItem",
      offset = -2
   )
   @NotNull
   public final String getToStringSeparator() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return toStringSeparatorDefault;
      } else {
         State state = toStringSeparatorState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-SegmentedControlItem", toStringSeparatorDefault);
            toStringSeparatorState = state;
         }

         return (String)state.getValue();
      }
   }

   /**
    * toString piece at index 4, "icon=", which follows the first separator.
    */
   @LiveLiteralInfo(
      key = "String$4$str$fun-toString$class-SegmentedControlItem",
      offset = -2
   )
   @NotNull
   public final String getToStringIconLabel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return toStringIconLabelDefault;
      } else {
         State state = toStringIconLabelState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$4$str$fun-toString$class-SegmentedControlItem", toStringIconLabelDefault);
            toStringIconLabelState = state;
         }

         return (String)state.getValue();
      }
   }

   /**
    * toString piece at index 6, ", ". It is read from toStringSeparator2Default/State, not the
    * index-3 fields.
    */
   @LiveLiteralInfo(
      key = "String$6$str$fun-toString$class-SegmentedControlItem",
      offset = -2
   )
   @NotNull
   public final String getToStringSeparator2() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return toStringSeparator2Default;
      } else {
         State state = toStringSeparator2State;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$6$str$fun-toString$class-SegmentedControlItem", toStringSeparator2Default);
            toStringSeparator2State = state;
         }

         return (String)state.getValue();
      }
   }

   /**
    * toString piece at index 7, "onClick=".
    */
   @LiveLiteralInfo(
      key = "String$7$str$fun-toString$class-SegmentedControlItem",
      offset = -2
   )
   @NotNull
   public final String getToStringClickLabel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return toStringClickLabelDefault;
      } else {
         State state = toStringClickLabelState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$7$str$fun-toString$class-SegmentedControlItem", toStringClickLabelDefault);
            toStringClickLabelState = state;
         }

         return (String)state.getValue();
      }
   }

   /**
    * toString piece at index 9, the closing ")". It is the highest index held here.
    */
   @LiveLiteralInfo(
      key = "String$9$str$fun-toString$class-SegmentedControlItem",
      offset = -2
   )
   @NotNull
   public final String getToStringSuffix() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return toStringSuffixDefault;
      } else {
         State state = toStringSuffixState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$9$str$fun-toString$class-SegmentedControlItem", toStringSuffixDefault);
            toStringSuffixState = state;
         }

         return (String)state.getValue();
      }
   }

   /**
    * First label passed to the item constructor in the two-options preview, keyed as arg-0 of that
    * component call. It defaults to "Homme".
    */
   @LiveLiteralInfo(
      key = "String$arg-0$call-$init$$arg-0$call-SegmentedControlTwoOptionsComponent$fun-SegmentedControlTwoOptionsPreview",
      offset = 6076
   )
   @NotNull
   public final String getHommeLabel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return hommeLabelDefault;
      } else {
         State state = hommeLabelState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-SegmentedControlTwoOptionsComponent$fun-SegmentedControlTwoOptionsPreview", hommeLabelDefault);
            hommeLabelState = state;
         }

         return (String)state.getValue();
      }
   }

   /**
    * Label for the second constructor call in the same preview, keyed as arg-1 of the component.
    * It defaults to "Femme". Its key differs from getHommeLabel's only in that argument index, so
    * the two must not be swapped.
    */
   @LiveLiteralInfo(
      key = "String$arg-0$call-$init$$arg-1$call-SegmentedControlTwoOptionsComponent$fun-SegmentedControlTwoOptionsPreview",
      offset = 6132
   )
   @NotNull
   public final String getFemmeLabel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return femmeLabelDefault;
      } else {
         State state = femmeLabelState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-1$call-SegmentedControlTwoOptionsComponent$fun-SegmentedControlTwoOptionsPreview", femmeLabelDefault);
            femmeLabelState = state;
         }

         return (String)state.getValue();
      }
   }

   /**
    * Returns backgroundColorDefault/State. The getter and field names differ, so keep them paired
    * when renaming. The key points at animateColorAsState for itemBackgroundColor in the item
    * function.
    */
   @LiveLiteralInfo(
      key = "String$arg-2$call-animateColorAsState$val-itemBackgroundColor$delegate$fun-SegmentedControlItem",
      offset = 4392
   )
   @NotNull
   public final String getBackgroundColorLabel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return backgroundColorDefault;
      } else {
         State state = backgroundColorState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-2$call-animateColorAsState$val-itemBackgroundColor$delegate$fun-SegmentedControlItem", backgroundColorDefault);
            backgroundColorState = state;
         }

         return (String)state.getValue();
      }
   }

   /**
    * Returns contentColorDefault/State, keyed to the animateColorAsState call for
    * itemContentColor. It pairs with getContentColorDuration the way getBackgroundColorLabel pairs
    * with getAnimationDuration.
    */
   @LiveLiteralInfo(
      key = "String$arg-2$call-animateColorAsState$val-itemContentColor$delegate$fun-SegmentedControlItem",
      offset = 4618
   )
   @NotNull
   public final String getContentColorLabel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return contentColorDefault;
      } else {
         State state = contentColorState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-2$call-animateColorAsState$val-itemContentColor$delegate$fun-SegmentedControlItem", contentColorDefault);
            contentColorState = state;
         }

         return (String)state.getValue();
      }
   }

   /**
    * Value assigned to firstItemIsSelected in an if branch of the first item's click lambda inside
    * the component's Row. It defaults to true.
    */
   @LiveLiteralInfo(
      key = "Boolean$arg-0$call-$set-firstItemIsSelected$$branch$if$fun-$anonymous$$arg-5$call-SegmentedControlItem$fun-$anonymous$$arg-3$call-Row$fun-SegmentedControlTwoOptionsComponent",
      offset = 3299
   )
   public final boolean isFirstItemSelected() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return firstItemSelectedDefault;
      } else {
         State state = firstItemSelectedState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$set-firstItemIsSelected$$branch$if$fun-$anonymous$$arg-5$call-SegmentedControlItem$fun-$anonymous$$arg-3$call-Row$fun-SegmentedControlTwoOptionsComponent", firstItemSelectedDefault);
            firstItemSelectedState = state;
         }

         // Cast to Boolean and unboxed on return. A State holding a non-Boolean value would fail
         // here with ClassCastException.
         return (Boolean)state.getValue();
      }
   }

   /**
    * Same assignment as isFirstItemSelected, but the key marks the second item call site with
    * "-1". It defaults to false because its default field is never set.
    */
   @LiveLiteralInfo(
      key = "Boolean$arg-0$call-$set-firstItemIsSelected$$branch$if$fun-$anonymous$$arg-5$call-SegmentedControlItem-1$fun-$anonymous$$arg-3$call-Row$fun-SegmentedControlTwoOptionsComponent",
      offset = 3892
   )
   public final boolean isFirstItemSelectedAlt() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return firstItemSelectedAltDefault;
      } else {
         State state = firstItemSelectedAltState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$set-firstItemIsSelected$$branch$if$fun-$anonymous$$arg-5$call-SegmentedControlItem-1$fun-$anonymous$$arg-3$call-Row$fun-SegmentedControlTwoOptionsComponent", firstItemSelectedAltDefault);
            firstItemSelectedAltState = state;
         }

         return (Boolean)state.getValue();
      }
   }

   /**
    * Value assigned to secondItemIsSelected at the first item site. It defaults to false. Together
    * with isFirstItemSelected, clicking that item yields first=true and second=false.
    */
   @LiveLiteralInfo(
      key = "Boolean$arg-0$call-$set-secondItemIsSelected$$branch$if$fun-$anonymous$$arg-5$call-SegmentedControlItem$fun-$anonymous$$arg-3$call-Row$fun-SegmentedControlTwoOptionsComponent",
      offset = 3347
   )
   public final boolean isSecondItemSelected() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return secondItemSelectedDefault;
      } else {
         State state = secondItemSelectedState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$set-secondItemIsSelected$$branch$if$fun-$anonymous$$arg-5$call-SegmentedControlItem$fun-$anonymous$$arg-3$call-Row$fun-SegmentedControlTwoOptionsComponent", secondItemSelectedDefault);
            secondItemSelectedState = state;
         }

         return (Boolean)state.getValue();
      }
   }

   /**
    * Value assigned to secondItemIsSelected at the second item site (the "-1" key). It defaults to
    * true, so clicking the second item yields first=false and second=true.
    */
   @LiveLiteralInfo(
      key = "Boolean$arg-0$call-$set-secondItemIsSelected$$branch$if$fun-$anonymous$$arg-5$call-SegmentedControlItem-1$fun-$anonymous$$arg-3$call-Row$fun-SegmentedControlTwoOptionsComponent",
      offset = 3941
   )
   public final boolean isSecondItemSelectedAlt() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return secondItemSelectedAltDefault;
      } else {
         State state = secondItemSelectedAltState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$set-secondItemIsSelected$$branch$if$fun-$anonymous$$arg-5$call-SegmentedControlItem-1$fun-$anonymous$$arg-3$call-Row$fun-SegmentedControlTwoOptionsComponent", secondItemSelectedAltDefault);
            secondItemSelectedAltState = state;
         }

         return (Boolean)state.getValue();
      }
   }

   /**
    * Boolean from the first when branch of the item's equals. It defaults to true, from
    * equalsDefault.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when$fun-equals$class-SegmentedControlItem",
      offset = -2
   )
   public final boolean isEqualsDefault() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return equalsDefault;
      } else {
         State state = equalsState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-SegmentedControlItem", equalsDefault);
            equalsState = state;
         }

         return (Boolean)state.getValue();
      }
   }

   /**
    * Boolean from when branch 1 of the item's equals. It defaults to false.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-1$fun-equals$class-SegmentedControlItem",
      offset = -2
   )
   public final boolean isEqualsWhen1() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return equalsWhen1Default;
      } else {
         State state = equalsWhen1State;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-SegmentedControlItem", equalsWhen1Default);
            equalsWhen1State = state;
         }

         return (Boolean)state.getValue();
      }
   }

   /**
    * Boolean from when branch 2 of the item's equals. It defaults to false.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-2$fun-equals$class-SegmentedControlItem",
      offset = -2
   )
   public final boolean isEqualsWhen2() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return equalsWhen2Default;
      } else {
         State state = equalsWhen2State;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-SegmentedControlItem", equalsWhen2Default);
            equalsWhen2State = state;
         }

         return (Boolean)state.getValue();
      }
   }

   /**
    * Boolean from when branch 3 of the item's equals. It defaults to false.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-3$fun-equals$class-SegmentedControlItem",
      offset = -2
   )
   public final boolean isEqualsWhen3() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return equalsWhen3Default;
      } else {
         State state = equalsWhen3State;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-3$fun-equals$class-SegmentedControlItem", equalsWhen3Default);
            equalsWhen3State = state;
         }

         return (Boolean)state.getValue();
      }
   }

   /**
    * Boolean from when branch 4 of the item's equals. It defaults to false.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-4$fun-equals$class-SegmentedControlItem",
      offset = -2
   )
   public final boolean isEqualsWhen4() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return equalsWhen4Default;
      } else {
         State state = equalsWhen4State;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-4$fun-equals$class-SegmentedControlItem", equalsWhen4Default);
            equalsWhen4State = state;
         }

         return (Boolean)state.getValue();
      }
   }

   /**
    * Boolean keyed to equals without a when branch. It defaults to true, from equalsAltDefault.
    */
   @LiveLiteralInfo(
      key = "Boolean$fun-equals$class-SegmentedControlItem",
      offset = -2
   )
   public final boolean isEqualsAlt() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return equalsAltDefault;
      } else {
         State state = equalsAltState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-SegmentedControlItem", equalsAltDefault);
            equalsAltState = state;
         }

         return (Boolean)state.getValue();
      }
   }

   /**
    * Float passed to weight in the item Row's modifier chain. It defaults to 1.0F, so items given
    * this same weight take equal shares of the Row width.
    */
   @LiveLiteralInfo(
      key = "Float$arg-0$call-weight$$$this$call-background$$$this$call-padding$$$this$call-clickable$arg-0$call-Row$fun-SegmentedControlItem",
      offset = 4811
   )
   public final float getItemWeight() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return weightDefault;
      } else {
         State state = weightState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Float$arg-0$call-weight$$$this$call-background$$$this$call-padding$$$this$call-clickable$arg-0$call-Row$fun-SegmentedControlItem", weightDefault);
            weightState = state;
         }

         return ((Number)state.getValue()).floatValue();
      }
   }

   /**
    * Dp amount inside PaddingValues for the component's paddingValues parameter. It defaults to 0
    * because paddingValueDefault is never assigned.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-PaddingValues$param-paddingValues$fun-SegmentedControlTwoOptionsComponent",
      offset = 1865
   )
   public final int getPaddingValueDp() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return paddingValueDefault;
      } else {
         State state = paddingValueState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-PaddingValues$param-paddingValues$fun-SegmentedControlTwoOptionsComponent", paddingValueDefault);
            paddingValueState = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Dp amount for RoundedCornerShape used as the second argument of background on the component
    * Row. It reads cornerRadiusDpDefault (12), not cornerRadiusDefault.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-1$call-background$$$this$call-fillMaxWidth$$$this$call-padding$arg-0$call-Row$fun-SegmentedControlTwoOptionsComponent",
      offset = 2617
   )
   public final int getCornerRadiusDp() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return cornerRadiusDpDefault;
      } else {
         State state = cornerRadiusDpState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-1$call-background$$$this$call-fillMaxWidth$$$this$call-padding$arg-0$call-Row$fun-SegmentedControlTwoOptionsComponent", cornerRadiusDpDefault);
            cornerRadiusDpState = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Going by its key, this value is the argument to RoundedCornerShape for the item's background.
    * It defaults to 4.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-1$call-background$$$this$call-padding$$$this$call-clickable$arg-0$call-Row$fun-SegmentedControlItem",
      offset = 4935
   )
   public final int getItemCornerRadiusDp() {
      // Reads itemCornerRadiusDefault/State even though the getter's name ends in Dp. The shared
      // default-then-State flow applies.
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return itemCornerRadiusDefault;
      } else {
         State state = itemCornerRadiusState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-1$call-background$$$this$call-padding$$$this$call-clickable$arg-0$call-Row$fun-SegmentedControlItem", itemCornerRadiusDefault);
            itemCornerRadiusState = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Reads cornerRadiusDefault/State (12), not the cornerRadiusDp fields. Its key names the
    * RoundedCornerShape bound to the shape temporary rather than the background argument.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$val-tmp4_shape$$$this$call-background$$$this$call-fillMaxWidth$$$this$call-padding$arg-0$call-Row$fun-SegmentedControlTwoOptionsComponent",
      offset = 2451
   )
   public final int getCornerRadiusDefaultDp() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return cornerRadiusDefault;
      } else {
         State state = cornerRadiusState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$val-tmp4_shape$$$this$call-background$$$this$call-fillMaxWidth$$$this$call-padding$arg-0$call-Row$fun-SegmentedControlTwoOptionsComponent", cornerRadiusDefault);
            cornerRadiusState = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Dp height in the item Row's conditional modifier. It defaults to 16 and pairs with
    * getWidthDp, which also defaults to 16.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-height$val-tmp0_modifier$branch$if$fun-$anonymous$$arg-3$call-Row$fun-SegmentedControlItem",
      offset = 5475
   )
   public final int getHeightDp() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return heightDefault;
      } else {
         State state = heightState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-height$val-tmp0_modifier$branch$if$fun-$anonymous$$arg-3$call-Row$fun-SegmentedControlItem", heightDefault);
            heightState = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Dp padding applied to the component Row. It defaults to 8.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Row$fun-SegmentedControlTwoOptionsComponent",
      offset = 2687
   )
   public final int getPaddingDp() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return paddingDefault;
      } else {
         State state = paddingState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Row$fun-SegmentedControlTwoOptionsComponent", paddingDefault);
            paddingState = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Dp spacing for spacedBy inside the item Row. It defaults to 4, a quarter of the component Row
    * spacing from getSpacingDp.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-spacedBy$arg-1$call-Row$fun-SegmentedControlItem",
      offset = 5229
   )
   public final int getSpacingSmallDp() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return spacingSmallDefault;
      } else {
         State state = spacingSmallState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-spacedBy$arg-1$call-Row$fun-SegmentedControlItem", spacingSmallDefault);
            spacingSmallState = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Dp spacing for spacedBy in the component Row. It defaults to 16.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-spacedBy$arg-1$call-Row$fun-SegmentedControlTwoOptionsComponent",
      offset = 2747
   )
   public final int getSpacingDp() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return spacingDefault;
      } else {
         State state = spacingState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-spacedBy$arg-1$call-Row$fun-SegmentedControlTwoOptionsComponent", spacingDefault);
            spacingState = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Dp width in the same conditional modifier as getHeightDp. It defaults to 16, giving a 16 by
    * 16 area by default.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-width$$$this$call-height$val-tmp0_modifier$branch$if$fun-$anonymous$$arg-3$call-Row$fun-SegmentedControlItem",
      offset = 5440
   )
   public final int getWidthDp() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return widthDefault;
      } else {
         State state = widthState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-width$$$this$call-height$val-tmp0_modifier$branch$if$fun-$anonymous$$arg-3$call-Row$fun-SegmentedControlItem", widthDefault);
            widthState = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Dp value passed as the second padding argument in the item's clickable chain. It defaults to
    * 8.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-1$call-padding$$$this$call-clickable$arg-0$call-Row$fun-SegmentedControlItem",
      offset = 4987
   )
   public final int getPaddingEndDp() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return paddingEndDefault;
      } else {
         State state = paddingEndState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-1$call-padding$$$this$call-clickable$arg-0$call-Row$fun-SegmentedControlItem", paddingEndDefault);
            paddingEndState = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Dp elevation bound to the elevation temporary on the component Row's background. It defaults
    * to 12.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$val-tmp1_elevation$$$this$call-background$$$this$call-fillMaxWidth$$$this$call-padding$arg-0$call-Row$fun-SegmentedControlTwoOptionsComponent",
      offset = 2249
   )
   public final int getElevationDp() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return elevationDefault;
      } else {
         State state = elevationState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$val-tmp1_elevation$$$this$call-background$$$this$call-fillMaxWidth$$$this$call-padding$arg-0$call-Row$fun-SegmentedControlTwoOptionsComponent", elevationDefault);
            elevationState = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Int argument of the animation spec for itemBackgroundColor, read from
    * animationDurationDefault (500). It is independent of getContentColorDuration, so changing one
    * does not change the other.
    */
   @LiveLiteralInfo(
      key = "Int$arg-0$call-$init$$val-tmp1_animationSpec$val-itemBackgroundColor$delegate$fun-SegmentedControlItem",
      offset = 4447
   )
   public final int getAnimationDuration() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return animationDurationDefault;
      } else {
         State state = animationDurationState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-$init$$val-tmp1_animationSpec$val-itemBackgroundColor$delegate$fun-SegmentedControlItem", animationDurationDefault);
            animationDurationState = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Int argument of the animation spec for itemContentColor. It defaults to 500, from
    * contentColorDurationDefault.
    */
   @LiveLiteralInfo(
      key = "Int$arg-0$call-$init$$val-tmp1_animationSpec$val-itemContentColor$delegate$fun-SegmentedControlItem",
      offset = 4673
   )
   public final int getContentColorDuration() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return contentColorDurationDefault;
      } else {
         State state = contentColorDurationState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-$init$$val-tmp1_animationSpec$val-itemContentColor$delegate$fun-SegmentedControlItem", contentColorDurationDefault);
            contentColorDurationState = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Multiplier for the first times call on result in the item's hashCode. It defaults to 31.
    */
   @LiveLiteralInfo(
      key = "Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-SegmentedControlItem",
      offset = -2
   )
   public final int getHashCodeTimes() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return hashCodeTimesDefault;
      } else {
         State state = hashCodeTimesState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-SegmentedControlItem", hashCodeTimesDefault);
            hashCodeTimesState = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Multiplier for the second times step (set-result-1) in hashCode. It also defaults to 31 but
    * has its own key and State.
    */
   @LiveLiteralInfo(
      key = "Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-SegmentedControlItem",
      offset = -2
   )
   public final int getHashCodeTimes1() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return hashCodeTimes1Default;
      } else {
         State state = hashCodeTimes1State;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-SegmentedControlItem", hashCodeTimes1Default);
            hashCodeTimes1State = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   static {
      // Created before any default is set. The default fields are plain statics, so the getters
      // depend only on class initialization having finished, not on this instance.
      INSTANCE = new SegmentedControlLiterals();
      // Fields not set below keep Java defaults: 0 for paddingValue, hashCodeWhenInt and itemInt;
      // false for secondItemSelected, firstItemSelectedAlt and equalsWhen1 to equalsWhen4.
      elevationDefault = 12;
      cornerRadiusDefault = 12;
      cornerRadiusDpDefault = 12;
      paddingDefault = 8;
      spacingDefault = 16;
      // Only the first-site first flag and the second-site second flag are true, so the two item
      // sites select opposite items by default.
      firstItemSelectedDefault = true;
      secondItemSelectedAltDefault = true;
      animationDurationDefault = 500;
      // The two color defaults are the only String defaults assigned a blank value here.
      backgroundColorDefault = "";
      contentColorDurationDefault = 500;
      contentColorDefault = "";
      weightDefault = 1.0F;
      itemCornerRadiusDefault = 4;
      paddingEndDefault = 8;
      spacingSmallDefault = 4;
      widthDefault = 16;
      heightDefault = 16;
      // These seven values are the toString pieces in key order 0, 1, 3, 4, 6, 7 and 9.
      toStringPrefixDefault = "SegmentedControlItem(";
      toStringTextLabelDefault = "text=";
      toStringSeparatorDefault = ", ";
      toStringIconLabelDefault = "icon=";
      toStringSeparator2Default = ", ";
      toStringClickLabelDefault = "onClick=";
      toStringSuffixDefault = ")";
      // Both hashCode multipliers are 31. hashCodeWhenInt is left at 0, so the when branch that
      // feeds plus contributes 0 by default.
      hashCodeTimesDefault = 31;
      hashCodeTimes1Default = 31;
      // Only equals and equalsAlt are true. Every numbered when branch of equals keeps false.
      equalsDefault = true;
      equalsAltDefault = true;
      // Preview labels for the two-options component, read by getHommeLabel and getFemmeLabel.
      hommeLabelDefault = "Homme";
      femmeLabelDefault = "Femme";
   }
}
