/*
 * Supplies the strings, numbers and flags whose keys refer to a LinkData class (its toString,
 * hashCode and equals) and to a LinkComponent function and its preview, with one getter per value
 * on the INSTANCE singleton. Each value has a mutable static default and a nullable static State
 * slot. A getter checks the global live-literal switch on every call. When the switch is off it
 * returns the default. When it is on, it fills the slot once from the default and reads that State
 * from then on. No call order is needed, and any getter may run first.
 */
package com.cysanex.android.ds.marcelcomponent;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralFileInfo;
import androidx.compose.runtime.internal.LiveLiteralInfo;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Literals of LinkComponent.kt. When live literals are enabled, each value is read through
 * a lazily created live literal state so it can be edited at runtime; otherwise the default is returned.
 */
@LiveLiteralFileInfo(
   file = "/Users/developer/Documents/android-workspace/sample-android/sample-ds/src/main/java/com/example/android/ds/samplecomponent/LinkComponent.kt"
)
public final class LinkComponentLiterals {
   /**
    * The getters are instance methods, but they read and write only static fields, so every
    * instance would see the same values; this one instance is the shared entry point.
    */
   @NotNull
   public static final LinkComponentLiterals INSTANCE = new LinkComponentLiterals();
   /**
    * Default true. The field shares its name with the method isEnabledByDefault(); Java keeps
    * fields and methods in separate namespaces, so both can exist, and the method falls back to
    * this field when live literals are off.
    */
   public static boolean isEnabledByDefault = true;
   /**
    * The eleven text pieces below have keys numbered 0, 1, 3, 4, 6, 7, 9, 10, 12, 13 and 15, so
    * the number in a key is not the piece's position in this list.
    */
   @NotNull
   public static String toStringPrefix = "LinkData(";
   @NotNull
   public static String textLabel = "text=";
   /**
    * The four separators all hold ", " but are separate fields with separate keys, so a live edit
    * to one leaves the other three unchanged.
    */
   @NotNull
   public static String separatorAfterText = ", ";
   @NotNull
   public static String toneLabel = "tone=";
   @NotNull
   public static String separatorAfterTone = ", ";
   @NotNull
   public static String typeLabel = "type=";
   @NotNull
   public static String separatorAfterType = ", ";
   @NotNull
   public static String sizeLabel = "size=";
   @NotNull
   public static String separatorAfterSize = ", ";
   @NotNull
   public static String enabledLabel = "isEnabled=";
   @NotNull
   public static String closingParen = ")";
   /**
    * Both paddings default to 0 and are handed out as plain ints, with no unit conversion in this
    * class.
    */
   public static int containerPadding = 0;
   public static int contentPadding = 0;
   /**
    * Returned as a float; when live literals are on, the boxed value is read through
    * Number.floatValue.
    */
   public static float disabledAlpha = 0.4F;
   /**
    * Holds "Regular". The getter returns this value as it stands, whatever the field name
    * suggests.
    */
   @NotNull
   public static String regularFontStateObjSemiBold = "Regular";
   /**
    * The three preview flags are numbered 1, 3 and 5, matching the LinkComponent-1, -3 and -5
    * parts of their keys, and all default to false.
    */
   public static boolean linkFlag1Default = false;
   @NotNull
   public static String regularFontStateObjRegular = "Regular";
   public static boolean linkFlag3Default = false;
   @NotNull
   public static String underlineStyleStateObjUnderline = "Underline";
   public static boolean linkFlag5Default = false;
   @NotNull
   public static String underlineStyleStateObjUnderlineOff = "Underline";
   @NotNull
   public static String boldFontStateObjBold = "Bold";
   @NotNull
   public static String boldFontStateObjRegular = "Bold";
   /**
    * Four separate seeds, all 31, keyed set-result, set-result-1, -2 and -3. Editing one seed live
    * does not change the other three.
    */
   public static int hashSeed = 31;
   public static int hashSeed1 = 31;
   public static int hashSeed2 = 31;
   public static int hashSeed3 = 31;
   /**
    * Default 0. Its key, unlike the others, names only the class and no function.
    */
   public static int classHash = 0;
   /**
    * The first when-branch default is true and the six numbered ones are false; equalsDefault
    * below is true.
    */
   public static boolean whenBranchDefault = true;
   public static boolean whenBranch1Default = false;
   public static boolean whenBranch2Default = false;
   public static boolean whenBranch3Default = false;
   public static boolean whenBranch4Default = false;
   public static boolean whenBranch5Default = false;
   public static boolean whenBranch6Default = false;
   public static boolean equalsDefault = true;
   /**
    * Each State slot stays null until its getter first runs with live literals on. This class
    * never sets a slot back to null, and each slot is read and written by exactly one getter.
    */
   @Nullable
   public static State<Boolean> enabledState;
   @Nullable
   public static State<String> toStringPrefixState;
   @Nullable
   public static State<String> textLabelState;
   @Nullable
   public static State<String> separatorAfterTextState;
   @Nullable
   public static State<String> toneLabelState;
   @Nullable
   public static State<String> separatorAfterToneState;
   @Nullable
   public static State<String> typeLabelState;
   @Nullable
   public static State<String> separatorAfterTypeState;
   @Nullable
   public static State<String> sizeLabelState;
   @Nullable
   public static State<String> separatorAfterSizeState;
   @Nullable
   public static State<String> enabledLabelState;
   @Nullable
   public static State<String> closingParenState;
   @Nullable
   public static State<Integer> containerPaddingState;
   @Nullable
   public static State<Integer> contentPaddingState;
   @Nullable
   public static State<Float> disabledAlphaState;
   @Nullable
   public static State<String> regularFontState;
   @Nullable
   public static State<String> regularFontState1;
   @Nullable
   public static State<Boolean> linkFlag1State;
   @Nullable
   public static State<String> underlineStyleState;
   @Nullable
   public static State<String> underlineStyleState1;
   @Nullable
   public static State<Boolean> linkFlag3State;
   @Nullable
   public static State<String> boldFontState;
   @Nullable
   public static State<String> boldFontState1;
   @Nullable
   public static State<Boolean> linkFlag5State;
   @Nullable
   public static State<Integer> hashSeedState;
   @Nullable
   public static State<Integer> hashSeedState1;
   @Nullable
   public static State<Integer> hashSeedState2;
   @Nullable
   public static State<Integer> hashSeedState3;
   @Nullable
   public static State<Integer> classHashState;
   @Nullable
   public static State<Boolean> whenBranchState;
   @Nullable
   public static State<Boolean> whenBranch1State;
   @Nullable
   public static State<Boolean> whenBranch2State;
   @Nullable
   public static State<Boolean> whenBranch3State;
   @Nullable
   public static State<Boolean> whenBranch4State;
   @Nullable
   public static State<Boolean> whenBranch5State;
   @Nullable
   public static State<Boolean> whenBranch6State;
   @Nullable
   public static State<Boolean> equalsState;

   /**
    * Shows the pattern every getter follows. Trace: with live literals off, it returns the field,
    * true. With them on, the first call finds enabledState null, creates a State from key and
    * default, stores it, and returns its value. Later calls skip creation and read the stored
    * State.
    */
   @LiveLiteralInfo(
      key = "Boolean$param-isEnabled$class-LinkData",
      offset = 1084
   )
   public final boolean isEnabledByDefault() {
      // The switch is read on every call, so turning it off at runtime sends later calls back to
      // the plain field, while any State already created stays cached in its slot.
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return isEnabledByDefault;
      } else {
         // Copying the slot into a local makes the null check and the final read use the same
         // reference, even if the field is reassigned between them.
         State<Boolean> state = enabledState;
         if (state == null) {
            // The default passed in is the field's value at this moment. Changing the static field
            // later does not reach an existing State, so the new value only shows while live
            // literals are off.
            state = LiveLiteralKt.liveLiteral("Boolean$param-isEnabled$class-LinkData", isEnabledByDefault);
            enabledState = state;
         }

         // The State holds a boxed Boolean, and returning it as boolean unboxes it.
         return state.getValue();
      }
   }

   /**
    * Returns "LinkData(" by default, the first text piece, keyed 0.
    */
   @LiveLiteralInfo(
      key = "String$0$str$fun-toString$class-LinkData",
      offset = -2
   )
   @NotNull
   public final String getToStringPrefix() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return toStringPrefix;
      } else {
         State<String> state = toStringPrefixState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-LinkData", toStringPrefix);
            toStringPrefixState = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "text=" by default, keyed 1; same off/on split as isEnabledByDefault.
    */
   @LiveLiteralInfo(
      key = "String$1$str$fun-toString$class-LinkData",
      offset = -2
   )
   @NotNull
   public final String getTextLabel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return textLabel;
      } else {
         State<String> state = textLabelState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-LinkData", textLabel);
            textLabelState = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns ", " by default, keyed 3, and is cached in its own slot separate from the other
    * separators.
    */
   @LiveLiteralInfo(
      key = "String$3$str$fun-toString$class-LinkData",
      offset = -2
   )
   @NotNull
   public final String getSeparatorAfterText() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return separatorAfterText;
      } else {
         State<String> state = separatorAfterTextState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-LinkData", separatorAfterText);
            separatorAfterTextState = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "tone=" by default, keyed 4.
    */
   @LiveLiteralInfo(
      key = "String$4$str$fun-toString$class-LinkData",
      offset = -2
   )
   @NotNull
   public final String getToneLabel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return toneLabel;
      } else {
         State<String> state = toneLabelState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$4$str$fun-toString$class-LinkData", toneLabel);
            toneLabelState = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns ", " by default, keyed 6. The value is equal to the other separators but lives in its
    * own slot.
    */
   @LiveLiteralInfo(
      key = "String$6$str$fun-toString$class-LinkData",
      offset = -2
   )
   @NotNull
   public final String getSeparatorAfterTone() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return separatorAfterTone;
      } else {
         State<String> state = separatorAfterToneState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$6$str$fun-toString$class-LinkData", separatorAfterTone);
            separatorAfterToneState = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "type=" by default, keyed 7.
    */
   @LiveLiteralInfo(
      key = "String$7$str$fun-toString$class-LinkData",
      offset = -2
   )
   @NotNull
   public final String getTypeLabel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return typeLabel;
      } else {
         State<String> state = typeLabelState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$7$str$fun-toString$class-LinkData", typeLabel);
            typeLabelState = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns ", " by default, keyed 9.
    */
   @LiveLiteralInfo(
      key = "String$9$str$fun-toString$class-LinkData",
      offset = -2
   )
   @NotNull
   public final String getSeparatorAfterType() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return separatorAfterType;
      } else {
         State<String> state = separatorAfterTypeState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$9$str$fun-toString$class-LinkData", separatorAfterType);
            separatorAfterTypeState = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "size=" by default, keyed 10.
    */
   @LiveLiteralInfo(
      key = "String$10$str$fun-toString$class-LinkData",
      offset = -2
   )
   @NotNull
   public final String getSizeLabel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return sizeLabel;
      } else {
         State<String> state = sizeLabelState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$10$str$fun-toString$class-LinkData", sizeLabel);
            sizeLabelState = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns ", " by default, keyed 12, the last of the four separators.
    */
   @LiveLiteralInfo(
      key = "String$12$str$fun-toString$class-LinkData",
      offset = -2
   )
   @NotNull
   public final String getSeparatorAfterSize() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return separatorAfterSize;
      } else {
         State<String> state = separatorAfterSizeState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$12$str$fun-toString$class-LinkData", separatorAfterSize);
            separatorAfterSizeState = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "isEnabled=" by default, keyed 13.
    */
   @LiveLiteralInfo(
      key = "String$13$str$fun-toString$class-LinkData",
      offset = -2
   )
   @NotNull
   public final String getEnabledLabel() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return enabledLabel;
      } else {
         State<String> state = enabledLabelState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$13$str$fun-toString$class-LinkData", enabledLabel);
            enabledLabelState = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns ")" by default, keyed 15, the highest number among the text keys.
    */
   @LiveLiteralInfo(
      key = "String$15$str$fun-toString$class-LinkData",
      offset = -2
   )
   @NotNull
   public final String getClosingParen() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return closingParen;
      } else {
         State<String> state = closingParenState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$15$str$fun-toString$class-LinkData", closingParen);
            closingParenState = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns 31 by default from the key ending set-result. The three getters after it are
    * identical except for key suffix, field and slot.
    */
   @LiveLiteralInfo(
      key = "Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-LinkData",
      offset = -2
   )
   public final int getHashSeed() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return hashSeed;
      } else {
         State<Integer> state = hashSeedState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-LinkData", hashSeed);
            hashSeedState = state;
         }

         // The State holds a boxed Integer, and the cast to Number with intValue turns it back
         // into an int for the caller.
         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Returns 31 by default; it uses slot hashSeedState1 and the key suffix set-result-1.
    */
   @LiveLiteralInfo(
      key = "Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-LinkData",
      offset = -2
   )
   public final int getHashSeed1() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return hashSeed1;
      } else {
         State<Integer> state = hashSeedState1;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-LinkData", hashSeed1);
            hashSeedState1 = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Returns 31 by default; it uses slot hashSeedState2 and the key suffix set-result-2.
    */
   @LiveLiteralInfo(
      key = "Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-LinkData",
      offset = -2
   )
   public final int getHashSeed2() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return hashSeed2;
      } else {
         State<Integer> state = hashSeedState2;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-LinkData", hashSeed2);
            hashSeedState2 = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Returns 31 by default; it uses slot hashSeedState3 and the key suffix set-result-3.
    */
   @LiveLiteralInfo(
      key = "Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-LinkData",
      offset = -2
   )
   public final int getHashSeed3() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return hashSeed3;
      } else {
         State<Integer> state = hashSeedState3;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-LinkData", hashSeed3);
            hashSeedState3 = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Returns 0 by default. The key and annotation differ from the hash seeds, but the lookup and
    * caching steps are the same.
    */
   @LiveLiteralInfo(
      key = "Int$class-LinkData",
      offset = -1
   )
   public final int getClassHash() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return classHash;
      } else {
         State<Integer> state = classHashState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-LinkData", classHash);
            classHashState = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Returns true by default, the only when-branch value that starts true.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when$fun-equals$class-LinkData",
      offset = -2
   )
   public final boolean isWhenBranchDefault() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return whenBranchDefault;
      } else {
         State<Boolean> state = whenBranchState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-LinkData", whenBranchDefault);
            whenBranchState = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default; the numbers 1 to 6 in these getter names follow the when-1 to
    * when-6 parts of their keys.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-1$fun-equals$class-LinkData",
      offset = -2
   )
   public final boolean isWhenBranch1() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return whenBranch1Default;
      } else {
         State<Boolean> state = whenBranch1State;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-LinkData", whenBranch1Default);
            whenBranch1State = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default for key when-2.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-2$fun-equals$class-LinkData",
      offset = -2
   )
   public final boolean isWhenBranch2() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return whenBranch2Default;
      } else {
         State<Boolean> state = whenBranch2State;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-LinkData", whenBranch2Default);
            whenBranch2State = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default for key when-3.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-3$fun-equals$class-LinkData",
      offset = -2
   )
   public final boolean isWhenBranch3() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return whenBranch3Default;
      } else {
         State<Boolean> state = whenBranch3State;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-3$fun-equals$class-LinkData", whenBranch3Default);
            whenBranch3State = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default for key when-4.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-4$fun-equals$class-LinkData",
      offset = -2
   )
   public final boolean isWhenBranch4() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return whenBranch4Default;
      } else {
         State<Boolean> state = whenBranch4State;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-4$fun-equals$class-LinkData", whenBranch4Default);
            whenBranch4State = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default for key when-5.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-5$fun-equals$class-LinkData",
      offset = -2
   )
   public final boolean isWhenBranch5() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return whenBranch5Default;
      } else {
         State<Boolean> state = whenBranch5State;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-5$fun-equals$class-LinkData", whenBranch5Default);
            whenBranch5State = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default for key when-6, the last of the numbered branches.
    */
   @LiveLiteralInfo(
      key = "Boolean$branch$when-6$fun-equals$class-LinkData",
      offset = -2
   )
   public final boolean isWhenBranch6() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return whenBranch6Default;
      } else {
         State<Boolean> state = whenBranch6State;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-6$fun-equals$class-LinkData", whenBranch6Default);
            whenBranch6State = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns true by default. The method name isEqualsResult differs from its field equalsDefault
    * and its slot equalsState, so use all three names when tracing it.
    */
   @LiveLiteralInfo(
      key = "Boolean$fun-equals$class-LinkData",
      offset = -2
   )
   public final boolean isEqualsResult() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return equalsDefault;
      } else {
         State<Boolean> state = equalsState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-LinkData", equalsDefault);
            equalsState = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns 0 by default as an int, unboxed through Number.intValue when live.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-PaddingValues$param-containerPadding$fun-LinkComponent",
      offset = 2068
   )
   public final int getContainerPadding() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return containerPadding;
      } else {
         State<Integer> state = containerPaddingState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-PaddingValues$param-containerPadding$fun-LinkComponent", containerPadding);
            containerPaddingState = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Same steps as the container padding but with its own field, slot and key, so the two paddings
    * can be edited separately.
    */
   @LiveLiteralInfo(
      key = "Int$$$this$call-$get-dp$$arg-0$call-PaddingValues$param-contentPadding$fun-LinkComponent",
      offset = 2125
   )
   public final int getContentPadding() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return contentPadding;
      } else {
         State<Integer> state = contentPaddingState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-PaddingValues$param-contentPadding$fun-LinkComponent", contentPadding);
            contentPaddingState = state;
         }

         return ((Number)state.getValue()).intValue();
      }
   }

   /**
    * Returns 0.4F by default. A live edit replaces the boxed Float, and floatValue reads it back.
    */
   @LiveLiteralInfo(
      key = "Float$arg-0$call-copy$arg-3$call-textButtonColors$val-tmp5_colors$fun-LinkComponent",
      offset = 3552
   )
   public final float getDisabledAlpha() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return disabledAlpha;
      } else {
         State<Float> state = disabledAlphaState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Float$arg-0$call-copy$arg-3$call-textButtonColors$val-tmp5_colors$fun-LinkComponent", disabledAlpha);
            disabledAlphaState = state;
         }

         return ((Number)state.getValue()).floatValue();
      }
   }

   /**
    * The getter, field and slot names do not follow one rule: this method reads
    * regularFontStateObjSemiBold and caches in regularFontState, while the next pairs
    * regularFontStateObjRegular with regularFontState1. Check all three names together when
    * editing.
    */
   @LiveLiteralInfo(
      key = "String$arg-0$call-$init$$arg-0$call-LinkComponent$fun-$anonymous$$arg-3$call-Column$fun-LinkComponentMainPreview",
      offset = 3901
   )
   @NotNull
   public final String getRegularFontStateObjSemiBold() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return regularFontStateObjSemiBold;
      } else {
         State<String> state = regularFontState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-LinkComponent$fun-$anonymous$$arg-3$call-Column$fun-LinkComponentMainPreview", regularFontStateObjSemiBold);
            regularFontState = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "Regular" by default, keyed LinkComponent-1, and caches in regularFontState1.
    */
   @LiveLiteralInfo(
      key = "String$arg-0$call-$init$$arg-0$call-LinkComponent-1$fun-$anonymous$$arg-3$call-Column$fun-LinkComponentMainPreview",
      offset = 4012
   )
   @NotNull
   public final String getRegularFontStateObjRegular() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return regularFontStateObjRegular;
      } else {
         State<String> state = regularFontState1;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-LinkComponent-1$fun-$anonymous$$arg-3$call-Column$fun-LinkComponentMainPreview", regularFontStateObjRegular);
            regularFontState1 = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default. Its key ends in the same LinkComponent-1 preview part as the string
    * getter above, with arg-4 in place of arg-0.
    */
   @LiveLiteralInfo(
      key = "Boolean$arg-4$call-$init$$arg-0$call-LinkComponent-1$fun-$anonymous$$arg-3$call-Column$fun-LinkComponentMainPreview",
      offset = 4034
   )
   public final boolean isLinkFlag1() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return linkFlag1Default;
      } else {
         State<Boolean> state = linkFlag1State;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-4$call-$init$$arg-0$call-LinkComponent-1$fun-$anonymous$$arg-3$call-Column$fun-LinkComponentMainPreview", linkFlag1Default);
            linkFlag1State = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "Underline" by default, keyed LinkComponent-2, with no matching flag getter for that
    * number.
    */
   @LiveLiteralInfo(
      key = "String$arg-0$call-$init$$arg-0$call-LinkComponent-2$fun-$anonymous$$arg-3$call-Column$fun-LinkComponentMainPreview",
      offset = 4142
   )
   @NotNull
   public final String getUnderlineStyleStateObjUnderline() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return underlineStyleStateObjUnderline;
      } else {
         State<String> state = underlineStyleState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-LinkComponent-2$fun-$anonymous$$arg-3$call-Column$fun-LinkComponentMainPreview", underlineStyleStateObjUnderline);
            underlineStyleState = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "Underline" by default, the same text as the previous getter, but keyed
    * LinkComponent-3 and cached in underlineStyleState1.
    */
   @LiveLiteralInfo(
      key = "String$arg-0$call-$init$$arg-0$call-LinkComponent-3$fun-$anonymous$$arg-3$call-Column$fun-LinkComponentMainPreview",
      offset = 4282
   )
   @NotNull
   public final String getUnderlineStyleStateObjUnderlineOff() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return underlineStyleStateObjUnderlineOff;
      } else {
         State<String> state = underlineStyleState1;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-LinkComponent-3$fun-$anonymous$$arg-3$call-Column$fun-LinkComponentMainPreview", underlineStyleStateObjUnderlineOff);
            underlineStyleState1 = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default; its key shares the LinkComponent-3 part with the string getter just
    * above.
    */
   @LiveLiteralInfo(
      key = "Boolean$arg-4$call-$init$$arg-0$call-LinkComponent-3$fun-$anonymous$$arg-3$call-Column$fun-LinkComponentMainPreview",
      offset = 4333
   )
   public final boolean isLinkFlag3() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return linkFlag3Default;
      } else {
         State<Boolean> state = linkFlag3State;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-4$call-$init$$arg-0$call-LinkComponent-3$fun-$anonymous$$arg-3$call-Column$fun-LinkComponentMainPreview", linkFlag3Default);
            linkFlag3State = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "Bold" by default, keyed LinkComponent-4, cached in boldFontState.
    */
   @LiveLiteralInfo(
      key = "String$arg-0$call-$init$$arg-0$call-LinkComponent-4$fun-$anonymous$$arg-3$call-Column$fun-LinkComponentMainPreview",
      offset = 4441
   )
   @NotNull
   public final String getBoldFontStateObjBold() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return boldFontStateObjBold;
      } else {
         State<String> state = boldFontState;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-LinkComponent-4$fun-$anonymous$$arg-3$call-Column$fun-LinkComponentMainPreview", boldFontStateObjBold);
            boldFontState = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns "Bold" by default, keyed LinkComponent-5 and cached in boldFontState1, although the
    * field name ends in Regular.
    */
   @LiveLiteralInfo(
      key = "String$arg-0$call-$init$$arg-0$call-LinkComponent-5$fun-$anonymous$$arg-3$call-Column$fun-LinkComponentMainPreview",
      offset = 4571
   )
   @NotNull
   public final String getBoldFontStateObjRegular() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return boldFontStateObjRegular;
      } else {
         State<String> state = boldFontState1;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-LinkComponent-5$fun-$anonymous$$arg-3$call-Column$fun-LinkComponentMainPreview", boldFontStateObjRegular);
            boldFontState1 = state;
         }

         return state.getValue();
      }
   }

   /**
    * Returns false by default; the key shares the LinkComponent-5 part with the getter above and
    * ends the list of preview values.
    */
   @LiveLiteralInfo(
      key = "Boolean$arg-4$call-$init$$arg-0$call-LinkComponent-5$fun-$anonymous$$arg-3$call-Column$fun-LinkComponentMainPreview",
      offset = 4612
   )
   public final boolean isLinkFlag5() {
      if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
         return linkFlag5Default;
      } else {
         State<Boolean> state = linkFlag5State;
         if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-4$call-$init$$arg-0$call-LinkComponent-5$fun-$anonymous$$arg-3$call-Column$fun-LinkComponentMainPreview", linkFlag5Default);
            linkFlag5State = state;
         }

         return state.getValue();
      }
   }
}
