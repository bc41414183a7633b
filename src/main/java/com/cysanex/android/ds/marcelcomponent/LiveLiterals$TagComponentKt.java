/*
 * Supplies the literal values behind TagComponent.kt: dp paddings and icon sizes, color alphas,
 * preview texts and flags, and the toString pieces, hashCode multipliers and equals results of the
 * Removable, Filter and Informative TagType classes. Each value is stored twice: a plain static
 * field holding the starting value, and a nullable State field that stays empty until first
 * needed. A getter keyed by a string naming the literal's place in the source checks
 * LiveLiteralKt.isLiveLiteralsEnabled() on every call. On the first enabled call it builds a State
 * through LiveLiteralKt.liveLiteral from that key and the field's current value, then stores it,
 * so later calls only read the cached State. Callers reach the getters through the shared
 * INSTANCE.
 */
package com.cysanex.android.ds.marcelcomponent;

import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.LiveLiteralFileInfo;
import androidx.compose.runtime.internal.LiveLiteralInfo;
import androidx.compose.runtime.internal.LiveLiteralKt;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * Live literal holders for TagComponent.kt. Each getter returns the compiled default unless live
 * literals are enabled, in which case the value is read from a lazily created live literal state.
 */
@LiveLiteralFileInfo(file = "/Users/alex.sample/Documents/android-workspace/marcel-android/marcel-ds/src/main/java/com/cysanex/android/ds/marcelcomponent/TagComponent.kt")
public final class LiveLiterals$TagComponentKt {
    /**
     * Every nullable State field here stays null until its getter runs with live literals on; from
     * then on it holds the State made for that getter's key, and the plain field is no longer
     * consulted while live literals stay on.
     */
    @Nullable
    public static State<String> removableToStringPart15State;
    @Nullable
    public static State<String> filterToStringPart15State;
    @Nullable
    public static State<String> informativeToStringPart12State;
    @Nullable
    public static State<Integer> removableIconPaddingDpState;
    @Nullable
    public static State<Integer> informativeEndPaddingDpState;
    @Nullable
    public static State<Boolean> filterPreviewSelected7State;
    @Nullable
    public static State<String> informativePreviewText14State;
    /**
     * Has no initializer, so it starts false; per its getter's key this is the value handed to the
     * isVisible setter when the close Icon of TagComponentRemovable is clicked.
     */
    public static boolean removableClosedVisibility;
    @Nullable
    public static State<Integer> removableHashFactorState;
    @Nullable
    public static State<String> filterToStringPart16State;
    @Nullable
    public static State<Integer> informativeHashFactorState;
    @Nullable
    public static State<Boolean> removableClosedVisibilityState;
    @Nullable
    public static State<Integer> informativeIconPaddingDpState;
    @Nullable
    public static State<String> filterPreviewText8State;
    @Nullable
    public static State<Integer> removableHashFactor1State;
    @Nullable
    public static State<String> filterToStringPart18State;
    @Nullable
    public static State<Integer> informativeHashFactor1State;
    @Nullable
    public static State<Float> filterContentColorAlphaState;
    @Nullable
    public static State<String> removablePreviewTextState;
    @Nullable
    public static State<Boolean> filterPreviewSelected8State;
    @Nullable
    public static State<Integer> removableHashFactor2State;
    @Nullable
    public static State<Integer> filterHashFactorState;
    @Nullable
    public static State<Integer> informativeHashFactor2State;
    @Nullable
    public static State<Float> filterBorderColorAlphaState;
    @Nullable
    public static State<Boolean> removablePreviewEnabledState;
    @Nullable
    public static State<String> filterPreviewText9State;
    @Nullable
    public static State<Integer> removableHashFactor3State;
    @Nullable
    public static State<Integer> filterHashFactor1State;
    @Nullable
    public static State<Boolean> informativeEqualsWhenState;
    @Nullable
    public static State<Float> filterContentColorAlphaElseState;
    @Nullable
    public static State<String> removablePreviewText1State;
    @Nullable
    public static State<Boolean> filterPreviewSelected9State;
    /**
     * Starts false for lack of an initializer, unlike informativeEqualsWhen further down, which is
     * true; the Removable and Filter equality flags split the same way, with only the unnumbered
     * when branch set to true.
     */
    public static boolean informativeEqualsWhen1;
    /**
     * Starts false; of the six Removable preview enabled flags the unnumbered, 2 and 4 ones are
     * set to true, while 1, 3 and 5 keep this false default.
     */
    public static boolean removablePreviewEnabled1;
    /**
     * Starts false, as do filterPreviewEnabled3, 4, 5, 10 and 11; none of the Filter preview
     * enabled flags is given true.
     */
    public static boolean filterPreviewEnabled9;
    @Nullable
    public static State<Boolean> removableEqualsWhenState;
    @Nullable
    public static State<Integer> filterHashFactor2State;
    @Nullable
    public static State<Boolean> informativeEqualsWhen1State;
    @Nullable
    public static State<Float> filterBorderColorAlphaElseState;
    @Nullable
    public static State<Boolean> removablePreviewEnabled1State;
    @Nullable
    public static State<Boolean> filterPreviewEnabled9State;
    public static boolean removableEqualsWhen1;
    public static boolean informativeEqualsWhen2;
    @Nullable
    public static State<Boolean> removableEqualsWhen1State;
    @Nullable
    public static State<Integer> filterHashFactor3State;
    @Nullable
    public static State<Boolean> informativeEqualsWhen2State;
    @Nullable
    public static State<Integer> filterVerticalPaddingDpState;
    @Nullable
    public static State<String> removablePreviewText2State;
    @Nullable
    public static State<String> filterPreviewText10State;
    public static boolean removableEqualsWhen2;
    public static boolean informativeEqualsWhen3;
    @Nullable
    public static State<Boolean> removableEqualsWhen2State;
    @Nullable
    public static State<Integer> filterHashFactor4State;
    @Nullable
    public static State<Boolean> informativeEqualsWhen3State;
    @Nullable
    public static State<Integer> filterIconSizeDpState;
    @Nullable
    public static State<Boolean> removablePreviewEnabled2State;
    @Nullable
    public static State<Boolean> filterPreviewSelected10State;
    public static boolean removableEqualsWhen3;
    public static boolean informativeEqualsWhen4;
    public static boolean filterPreviewEnabled10;
    @Nullable
    public static State<Boolean> removableEqualsWhen3State;
    @Nullable
    public static State<Boolean> filterEqualsWhenState;
    @Nullable
    public static State<Boolean> informativeEqualsWhen4State;
    @Nullable
    public static State<Integer> filterVerticalPaddingDp1State;
    @Nullable
    public static State<String> removablePreviewText3State;
    @Nullable
    public static State<Boolean> filterPreviewEnabled10State;
    public static boolean removableEqualsWhen4;
    public static boolean filterEqualsWhen1;
    public static boolean informativeEqualsWhen5;
    public static boolean removablePreviewEnabled3;
    @Nullable
    public static State<Boolean> removableEqualsWhen4State;
    @Nullable
    public static State<Boolean> filterEqualsWhen1State;
    @Nullable
    public static State<Boolean> informativeEqualsWhen5State;
    @Nullable
    public static State<Integer> filterIconSizeDp1State;
    @Nullable
    public static State<Boolean> removablePreviewEnabled3State;
    @Nullable
    public static State<String> filterPreviewText11State;
    public static boolean removableEqualsWhen5;
    public static boolean filterEqualsWhen2;
    @Nullable
    public static State<Boolean> removableEqualsWhen5State;
    @Nullable
    public static State<Boolean> filterEqualsWhen2State;
    @Nullable
    public static State<Boolean> informativeEqualsState;
    @Nullable
    public static State<Integer> filterVerticalPaddingDp2State;
    @Nullable
    public static State<String> removablePreviewText4State;
    @Nullable
    public static State<Boolean> filterPreviewSelected11State;
    public static boolean removableEqualsWhen6;
    public static boolean filterEqualsWhen3;
    /**
     * Like every ClassLiteral int in this class it has no initializer, so its value is 0 until a
     * live value replaces it.
     */
    public static int informativeClassLiteral;
    public static boolean filterPreviewEnabled11;
    @Nullable
    public static State<Boolean> removableEqualsWhen6State;
    @Nullable
    public static State<Boolean> filterEqualsWhen3State;
    @Nullable
    public static State<Integer> informativeClassLiteralState;
    @Nullable
    public static State<Integer> filterIconSizeDp2State;
    @Nullable
    public static State<Boolean> removablePreviewEnabled4State;
    @Nullable
    public static State<Boolean> filterPreviewEnabled11State;
    public static boolean filterEqualsWhen4;
    public static int tagTypeClassLiteral;
    @Nullable
    public static State<Boolean> removableEqualsState;
    @Nullable
    public static State<Boolean> filterEqualsWhen4State;
    @Nullable
    public static State<Integer> tagTypeClassLiteralState;
    @Nullable
    public static State<Integer> filterBorderWidthDpState;
    @Nullable
    public static State<String> removablePreviewText5State;
    @Nullable
    public static State<String> informativePreviewTextState;
    public static int removableClassLiteral;
    public static boolean filterEqualsWhen5;
    /**
     * Starts at 0, so the PaddingValues built for TagComponent's paddingValues default uses 0 dp
     * unless a live value is set.
     */
    public static int tagComponentPaddingDp;
    public static boolean removablePreviewEnabled5;
    @Nullable
    public static State<Integer> removableClassLiteralState;
    @Nullable
    public static State<Boolean> filterEqualsWhen5State;
    @Nullable
    public static State<Integer> tagComponentPaddingDpState;
    @Nullable
    public static State<Integer> filterCornerRadiusDpState;
    @Nullable
    public static State<Boolean> removablePreviewEnabled5State;
    @Nullable
    public static State<String> informativePreviewText1State;
    /**
     * Starts false, while filterIsEnabledParam is set to true, so the two Filter parameter
     * defaults differ: not selected, enabled.
     */
    public static boolean filterIsSelectedParam;
    public static boolean filterEqualsWhen6;
    @Nullable
    public static State<Boolean> removableIsVisibleParamState;
    @Nullable
    public static State<Boolean> filterIsSelectedParamState;
    @Nullable
    public static State<Boolean> filterEqualsWhen6State;
    @Nullable
    public static State<Integer> removableVerticalPaddingDpState;
    @Nullable
    public static State<Integer> filterStartPaddingDpState;
    @Nullable
    public static State<String> filterPreviewTextState;
    @Nullable
    public static State<String> informativePreviewText2State;
    public static boolean filterEqualsWhen7;
    @Nullable
    public static State<Boolean> removableIsEnabledParamState;
    @Nullable
    public static State<Boolean> filterIsEnabledParamState;
    @Nullable
    public static State<Boolean> filterEqualsWhen7State;
    @Nullable
    public static State<Integer> removableVerticalPaddingDp1State;
    @Nullable
    public static State<Integer> filterEndPaddingDpState;
    @Nullable
    public static State<String> filterPreviewText1State;
    @Nullable
    public static State<String> informativePreviewText3State;
    @Nullable
    public static State<String> removableToStringPart0State;
    @Nullable
    public static State<String> filterToStringPart0State;
    @Nullable
    public static State<Boolean> filterEqualsState;
    @Nullable
    public static State<Integer> removableVerticalPaddingDp2State;
    @Nullable
    public static State<Integer> filterIconPaddingDpState;
    @Nullable
    public static State<String> filterPreviewText2State;
    @Nullable
    public static State<String> informativePreviewText4State;
    public static int filterClassLiteral;
    @Nullable
    public static State<String> removableToStringPart1State;
    @Nullable
    public static State<String> filterToStringPart1State;
    @Nullable
    public static State<Integer> filterClassLiteralState;
    @Nullable
    public static State<Boolean> removableTextStyleConditionState;
    @Nullable
    public static State<Integer> informativeVerticalPaddingDpState;
    @Nullable
    public static State<String> filterPreviewText3State;
    @Nullable
    public static State<String> informativePreviewText5State;
    public static boolean filterPreviewEnabled3;
    @Nullable
    public static State<String> removableToStringPart3State;
    @Nullable
    public static State<String> filterToStringPart3State;
    @Nullable
    public static State<String> informativeToStringPart0State;
    @Nullable
    public static State<Float> removableContentColorAlphaState;
    @Nullable
    public static State<Integer> informativeIconSizeDpState;
    @Nullable
    public static State<Boolean> filterPreviewEnabled3State;
    @Nullable
    public static State<String> informativePreviewText6State;
    @Nullable
    public static State<String> removableToStringPart4State;
    @Nullable
    public static State<String> filterToStringPart4State;
    @Nullable
    public static State<String> informativeToStringPart1State;
    @Nullable
    public static State<Float> removableBorderColorAlphaState;
    @Nullable
    public static State<Integer> informativeVerticalPaddingDp1State;
    @Nullable
    public static State<String> filterPreviewText4State;
    @Nullable
    public static State<String> informativePreviewText7State;
    public static boolean filterPreviewEnabled4;
    @Nullable
    public static State<String> removableToStringPart6State;
    @Nullable
    public static State<String> filterToStringPart6State;
    @Nullable
    public static State<String> informativeToStringPart3State;
    @Nullable
    public static State<Float> removableIconTintAlphaState;
    @Nullable
    public static State<Integer> informativeIconSizeDp1State;
    @Nullable
    public static State<Boolean> filterPreviewEnabled4State;
    @Nullable
    public static State<String> informativePreviewText8State;
    @Nullable
    public static State<String> removableToStringPart7State;
    @Nullable
    public static State<String> filterToStringPart7State;
    @Nullable
    public static State<String> informativeToStringPart4State;
    @Nullable
    public static State<Integer> removableBorderWidthDpState;
    @Nullable
    public static State<Integer> informativeVerticalPaddingDp2State;
    @Nullable
    public static State<String> filterPreviewText5State;
    @Nullable
    public static State<String> informativePreviewText9State;
    public static boolean filterPreviewEnabled5;
    @Nullable
    public static State<String> removableToStringPart9State;
    @Nullable
    public static State<String> filterToStringPart9State;
    @Nullable
    public static State<String> informativeToStringPart6State;
    @Nullable
    public static State<Integer> removableCornerRadiusDpState;
    @Nullable
    public static State<Integer> informativeIconSizeDp2State;
    @Nullable
    public static State<Boolean> filterPreviewEnabled5State;
    @Nullable
    public static State<String> informativePreviewText10State;
    @Nullable
    public static State<String> removableToStringPart10State;
    @Nullable
    public static State<String> filterToStringPart10State;
    @Nullable
    public static State<String> informativeToStringPart7State;
    @Nullable
    public static State<Integer> removableStartPaddingDpState;
    @Nullable
    public static State<Integer> informativeBorderWidthDpState;
    @Nullable
    public static State<String> filterPreviewText6State;
    @Nullable
    public static State<String> informativePreviewText11State;
    @Nullable
    public static State<String> removableToStringPart12State;
    @Nullable
    public static State<String> filterToStringPart12State;
    @Nullable
    public static State<String> informativeToStringPart9State;
    @Nullable
    public static State<Integer> removableEndPaddingDpState;
    @Nullable
    public static State<Integer> informativeCornerRadiusDpState;
    @Nullable
    public static State<Boolean> filterPreviewSelected6State;
    @Nullable
    public static State<String> informativePreviewText12State;
    @Nullable
    public static State<String> removableToStringPart13State;
    @Nullable
    public static State<String> filterToStringPart13State;
    @Nullable
    public static State<String> informativeToStringPart10State;
    @Nullable
    public static State<Integer> removableIconSizeDpState;
    @Nullable
    public static State<Integer> informativeStartPaddingDpState;
    @Nullable
    public static State<String> filterPreviewText7State;
    @Nullable
    public static State<String> informativePreviewText13State;
    /**
     * Shared instance through which the getters are called; they are instance methods, but all the
     * data they read is static.
     */
    @NotNull
    public static final LiveLiterals$TagComponentKt INSTANCE = new LiveLiterals$TagComponentKt();
    /**
     * Defaults for Removable's isVisible and isEnabled parameters, both true; the close handler
     * later receives the false from removableClosedVisibility instead.
     */
    public static boolean removableIsVisibleParam = true;
    public static boolean removableIsEnabledParam = true;
    /**
     * Pieces of Removable's toString template, suffixed with their index in it; indexes 2, 5, 8,
     * 11 and 14 have no field. Read in order: Removable( text= , isVisible= , isEnabled= , size= ,
     * onClosed= ).
     */
    @NotNull
    public static String removableToStringPart0 = "Removable(";
    @NotNull
    public static String removableToStringPart1 = "text=";
    @NotNull
    public static String removableToStringPart3 = ", ";
    @NotNull
    public static String removableToStringPart4 = "isVisible=";
    @NotNull
    public static String removableToStringPart6 = ", ";
    @NotNull
    public static String removableToStringPart7 = "isEnabled=";
    @NotNull
    public static String removableToStringPart9 = ", ";
    @NotNull
    public static String removableToStringPart10 = "size=";
    @NotNull
    public static String removableToStringPart12 = ", ";
    @NotNull
    public static String removableToStringPart13 = "onClosed=";
    @NotNull
    public static String removableToStringPart15 = ")";
    /**
     * Removable's four hashCode multipliers, one per result step (set-result to set-result-3), all
     * 31. Example: a running result of 2 times 31 is 62; a live change of one step to 37 would
     * give 74 at that step only.
     */
    public static int removableHashFactor = 31;
    public static int removableHashFactor1 = 31;
    public static int removableHashFactor2 = 31;
    public static int removableHashFactor3 = 31;
    /**
     * The two true results in Removable's equals, the unnumbered when branch and the method-level
     * value; the numbered when-1 to when-6 flags keep false.
     */
    public static boolean removableEqualsWhen = true;
    public static boolean removableEquals = true;
    /**
     * Default for Filter's isEnabled parameter, true.
     */
    public static boolean filterIsEnabledParam = true;
    /**
     * Pieces of Filter's toString template by index 0, 1, 3, 4, 6, 7, 9, 10, 12, 13, 15, 16 and
     * 18: Filter( text= , iconRes= , isSelected= , isEnabled= , size= , onSelected= ).
     */
    @NotNull
    public static String filterToStringPart0 = "Filter(";
    @NotNull
    public static String filterToStringPart1 = "text=";
    @NotNull
    public static String filterToStringPart3 = ", ";
    @NotNull
    public static String filterToStringPart4 = "iconRes=";
    @NotNull
    public static String filterToStringPart6 = ", ";
    @NotNull
    public static String filterToStringPart7 = "isSelected=";
    @NotNull
    public static String filterToStringPart9 = ", ";
    @NotNull
    public static String filterToStringPart10 = "isEnabled=";
    @NotNull
    public static String filterToStringPart12 = ", ";
    @NotNull
    public static String filterToStringPart13 = "size=";
    @NotNull
    public static String filterToStringPart15 = ", ";
    @NotNull
    public static String filterToStringPart16 = "onSelected=";
    @NotNull
    public static String filterToStringPart18 = ")";
    /**
     * Filter's five hashCode multipliers, set-result through set-result-4, all 31; Filter has one
     * more step than Removable's four and two more than Informative's three.
     */
    public static int filterHashFactor = 31;
    public static int filterHashFactor1 = 31;
    public static int filterHashFactor2 = 31;
    public static int filterHashFactor3 = 31;
    public static int filterHashFactor4 = 31;
    /**
     * True results for Filter's equals: the unnumbered when branch and the method-level value;
     * when-1 to when-7 stay false.
     */
    public static boolean filterEqualsWhen = true;
    public static boolean filterEquals = true;
    /**
     * Informative's toString pieces at indexes 0, 1, 3, 4, 6, 7, 9, 10 and 12: Informative( text=
     * , iconRes= , status= , size= ).
     */
    @NotNull
    public static String informativeToStringPart0 = "Informative(";
    @NotNull
    public static String informativeToStringPart1 = "text=";
    @NotNull
    public static String informativeToStringPart3 = ", ";
    @NotNull
    public static String informativeToStringPart4 = "iconRes=";
    @NotNull
    public static String informativeToStringPart6 = ", ";
    @NotNull
    public static String informativeToStringPart7 = "status=";
    @NotNull
    public static String informativeToStringPart9 = ", ";
    @NotNull
    public static String informativeToStringPart10 = "size=";
    @NotNull
    public static String informativeToStringPart12 = ")";
    /**
     * Informative's three hashCode multipliers, all 31; with result 4 a step yields 124 before the
     * next term is added.
     */
    public static int informativeHashFactor = 31;
    public static int informativeHashFactor1 = 31;
    public static int informativeHashFactor2 = 31;
    /**
     * True results in Informative's equals; its when-1 to when-5 flags keep false.
     */
    public static boolean informativeEqualsWhen = true;
    public static boolean informativeEquals = true;
    /**
     * Removable content vertical padding in dp for the three when branches inside
     * TagComponentRemovable's if: 4 for branch, 6 for branch-1, 10 for branch-2.
     */
    public static int removableVerticalPaddingDp = 4;
    public static int removableVerticalPaddingDp1 = 6;
    public static int removableVerticalPaddingDp2 = 10;
    /**
     * Condition of a when branch that chooses textStyle in TagComponentRemovable, true.
     */
    public static boolean removableTextStyleCondition = true;
    /**
     * The alpha 0.4 given to copy for content color, border color and icon tint in the else-if
     * branch of TagComponentRemovable; an opaque color copied with it ends at alpha 0.4.
     */
    public static float removableContentColorAlpha = 0.4F;
    public static float removableBorderColorAlpha = 0.4F;
    public static float removableIconTintAlpha = 0.4F;
    /**
     * Removable layout sizes in dp: border width 1, corner radius 4, start padding 8, end padding
     * 4, icon size 24, icon padding 4.
     */
    public static int removableBorderWidthDp = 1;
    public static int removableCornerRadiusDp = 4;
    public static int removableStartPaddingDp = 8;
    public static int removableEndPaddingDp = 4;
    public static int removableIconSizeDp = 24;
    public static int removableIconPaddingDp = 4;
    /**
     * Filter alphas: the first two serve branch-1 of TagComponentFilter's when, the Else pair the
     * else branch, so the two branches can be tuned apart even though both start at 0.4.
     */
    public static float filterContentColorAlpha = 0.4F;
    public static float filterBorderColorAlpha = 0.4F;
    public static float filterContentColorAlphaElse = 0.4F;
    public static float filterBorderColorAlphaElse = 0.4F;
    /**
     * Filter padding and icon size pairs by when-1 branch: branch gives 4 and 16, branch-1 gives 6
     * and 16, branch-2 gives 10 and 24.
     */
    public static int filterVerticalPaddingDp = 4;
    public static int filterIconSizeDp = 16;
    public static int filterVerticalPaddingDp1 = 6;
    public static int filterIconSizeDp1 = 16;
    public static int filterVerticalPaddingDp2 = 10;
    public static int filterIconSizeDp2 = 24;
    /**
     * Filter border width 1, corner 4, start padding 4, end padding 8, icon padding 4; the start
     * and end values are the reverse of Removable's 8 and 4.
     */
    public static int filterBorderWidthDp = 1;
    public static int filterCornerRadiusDp = 4;
    public static int filterStartPaddingDp = 4;
    public static int filterEndPaddingDp = 8;
    public static int filterIconPaddingDp = 4;
    /**
     * Informative padding and icon size pairs by branch: 4/16, 6/16 and 10/24 dp, matching
     * Filter's.
     */
    public static int informativeVerticalPaddingDp = 4;
    public static int informativeIconSizeDp = 16;
    public static int informativeVerticalPaddingDp1 = 6;
    public static int informativeIconSizeDp1 = 16;
    public static int informativeVerticalPaddingDp2 = 10;
    public static int informativeIconSizeDp2 = 24;
    /**
     * Informative border width 1, corner 4, start 4, end 8 and icon padding 4 dp, the same as
     * Filter's.
     */
    public static int informativeBorderWidthDp = 1;
    public static int informativeCornerRadiusDp = 4;
    public static int informativeStartPaddingDp = 4;
    public static int informativeEndPaddingDp = 8;
    public static int informativeIconPaddingDp = 4;
    /**
     * Text for each of the six TagComponent calls in TagComponentRemovablePreview, suffix matching
     * the call index; all start as "Removable".
     */
    @NotNull
    public static String removablePreviewText = "Removable";
    public static boolean removablePreviewEnabled = true;
    @NotNull
    public static String removablePreviewText1 = "Removable";
    @NotNull
    public static String removablePreviewText2 = "Removable";
    public static boolean removablePreviewEnabled2 = true;
    @NotNull
    public static String removablePreviewText3 = "Removable";
    @NotNull
    public static String removablePreviewText4 = "Removable";
    public static boolean removablePreviewEnabled4 = true;
    @NotNull
    public static String removablePreviewText5 = "Removable";
    /**
     * Text for the twelve TagComponent calls in TagComponentFilterPreview, from the unnumbered
     * call to TagComponent-11.
     */
    @NotNull
    public static String filterPreviewText = "Filter";
    @NotNull
    public static String filterPreviewText1 = "Filter";
    @NotNull
    public static String filterPreviewText2 = "Filter";
    @NotNull
    public static String filterPreviewText3 = "Filter";
    @NotNull
    public static String filterPreviewText4 = "Filter";
    @NotNull
    public static String filterPreviewText5 = "Filter";
    @NotNull
    public static String filterPreviewText6 = "Filter";
    /**
     * Selected flags exist only for Filter preview calls 6 to 11, and each is true.
     */
    public static boolean filterPreviewSelected6 = true;
    @NotNull
    public static String filterPreviewText7 = "Filter";
    public static boolean filterPreviewSelected7 = true;
    @NotNull
    public static String filterPreviewText8 = "Filter";
    public static boolean filterPreviewSelected8 = true;
    @NotNull
    public static String filterPreviewText9 = "Filter";
    public static boolean filterPreviewSelected9 = true;
    @NotNull
    public static String filterPreviewText10 = "Filter";
    public static boolean filterPreviewSelected10 = true;
    @NotNull
    public static String filterPreviewText11 = "Filter";
    public static boolean filterPreviewSelected11 = true;
    /**
     * Texts for the fifteen TagComponent calls in TagComponentInformativePreview; each holds
     * "Filter", the same string as the Filter preview texts.
     */
    @NotNull
    public static String informativePreviewText = "Filter";
    @NotNull
    public static String informativePreviewText1 = "Filter";
    @NotNull
    public static String informativePreviewText2 = "Filter";
    @NotNull
    public static String informativePreviewText3 = "Filter";
    @NotNull
    public static String informativePreviewText4 = "Filter";
    @NotNull
    public static String informativePreviewText5 = "Filter";
    @NotNull
    public static String informativePreviewText6 = "Filter";
    @NotNull
    public static String informativePreviewText7 = "Filter";
    @NotNull
    public static String informativePreviewText8 = "Filter";
    @NotNull
    public static String informativePreviewText9 = "Filter";
    @NotNull
    public static String informativePreviewText10 = "Filter";
    @NotNull
    public static String informativePreviewText11 = "Filter";
    @NotNull
    public static String informativePreviewText12 = "Filter";
    @NotNull
    public static String informativePreviewText13 = "Filter";
    @NotNull
    public static String informativePreviewText14 = "Filter";

    /**
     * Result of the when-2 branch in Filter's equals; the field has no initializer, so false comes
     * back unless a live value differs. The -2 offset is shared by every toString, equals and
     * hashCode getter here.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-2$fun-equals$class-Filter$class-TagType", offset = -2)
    public final boolean getFilterEqualsWhen2() {
        // The flag is tested on each call, so turning live literals off makes this fall back to
        // the field even after a State was cached.
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterEqualsWhen2;
        }
        // Copies the cached State into a local so the null test and the final read use the same
        // reference.
        State<Boolean> state = filterEqualsWhen2State;
        if (state == null) {
            // The field's value at this moment becomes the State's starting value; writes to
            // filterEqualsWhen2 after this point are not seen by the State.
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-Filter$class-TagType", filterEqualsWhen2);
            // Storing the State means later enabled calls skip the keyed lookup entirely.
            filterEqualsWhen2State = state;
        }
        // Unboxes the Boolean held by the State into the primitive return value.
        return state.getValue();
    }

    /**
     * Content vertical padding for branch-1 of when-1 in TagComponentFilter, 6 dp, between
     * branch's 4 and branch-2's 10; the positive offset 8006 marks a literal inside a composable,
     * unlike the data-class getters.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$set-contentVerticalPadding$branch-1$when-1$fun-TagComponentFilter", offset = 8006)
    public final int getFilterVerticalPaddingDp1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterVerticalPaddingDp1;
        }
        State<Integer> state = filterVerticalPaddingDp1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$set-contentVerticalPadding$branch-1$when-1$fun-TagComponentFilter",
                    filterVerticalPaddingDp1);
            filterVerticalPaddingDp1State = state;
        }
        // intValue() turns the State's Integer into the dp count; the cached State keeps serving
        // it after the plain field changes.
        return state.getValue().intValue();
    }

    /**
     * Piece 7 of Filter's toString, "isSelected=", which follows the ", " separator at piece 6;
     * with live literals off it is the plain field, so assigning filterToStringPart7 changes the
     * label directly.
     */
    @LiveLiteralInfo(key = "String$7$str$fun-toString$class-Filter$class-TagType", offset = -2)
    @NotNull
    public final String getFilterToStringPart7() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterToStringPart7;
        }
        State<String> state = filterToStringPart7State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$7$str$fun-toString$class-Filter$class-TagType", filterToStringPart7);
            filterToStringPart7State = state;
        }
        return state.getValue();
    }

    /**
     * Result of the when-2 branch in Informative's equals; never assigned, so false unless a live
     * value says otherwise.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-2$fun-equals$class-Informative$class-TagType", offset = -2)
    public final boolean getInformativeEqualsWhen2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeEqualsWhen2;
        }
        State<Boolean> state = informativeEqualsWhen2State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-Informative$class-TagType", informativeEqualsWhen2);
            informativeEqualsWhen2State = state;
        }
        return state.getValue();
    }

    /**
     * Content vertical padding for branch-2 of the when in TagComponentInformative, 10 dp, the
     * largest of the three Informative values; it shares that branch with the 24 dp icon of
     * getInformativeIconSizeDp2.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$set-contentVerticalPadding$branch-2$when$fun-TagComponentInformative", offset = 10166)
    public final int getInformativeVerticalPaddingDp2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeVerticalPaddingDp2;
        }
        State<Integer> state = informativeVerticalPaddingDp2State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$set-contentVerticalPadding$branch-2$when$fun-TagComponentInformative",
                    informativeVerticalPaddingDp2);
            informativeVerticalPaddingDp2State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Piece 7 of Informative's toString, "status="; Informative's template ends at piece 12, fewer
     * pieces than Filter's, which runs to 18.
     */
    @LiveLiteralInfo(key = "String$7$str$fun-toString$class-Informative$class-TagType", offset = -2)
    @NotNull
    public final String getInformativeToStringPart7() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeToStringPart7;
        }
        State<String> state = informativeToStringPart7State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$7$str$fun-toString$class-Informative$class-TagType", informativeToStringPart7);
            informativeToStringPart7State = state;
        }
        return state.getValue();
    }

    /**
     * Removable equals, when-2 branch; false because the backing field is left at its default.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-2$fun-equals$class-Removable$class-TagType", offset = -2)
    public final boolean getRemovableEqualsWhen2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableEqualsWhen2;
        }
        State<Boolean> state = removableEqualsWhen2State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-2$fun-equals$class-Removable$class-TagType", removableEqualsWhen2);
            removableEqualsWhen2State = state;
        }
        return state.getValue();
    }

    /**
     * Branch-2 padding of TagComponentFilter's when-1, 10 dp, sharing the branch with the 24 dp
     * icon from getFilterIconSizeDp2.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$set-contentVerticalPadding$branch-2$when-1$fun-TagComponentFilter", offset = 8170)
    public final int getFilterVerticalPaddingDp2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterVerticalPaddingDp2;
        }
        State<Integer> state = filterVerticalPaddingDp2State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$set-contentVerticalPadding$branch-2$when-1$fun-TagComponentFilter",
                    filterVerticalPaddingDp2);
            filterVerticalPaddingDp2State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Removable toString piece 7, "isEnabled=", placed after "isVisible=" at piece 4 and the
     * separator at piece 6.
     */
    @LiveLiteralInfo(key = "String$7$str$fun-toString$class-Removable$class-TagType", offset = -2)
    @NotNull
    public final String getRemovableToStringPart7() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableToStringPart7;
        }
        State<String> state = removableToStringPart7State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$7$str$fun-toString$class-Removable$class-TagType", removableToStringPart7);
            removableToStringPart7State = state;
        }
        return state.getValue();
    }

    /**
     * when-3 branch result in Filter's equals, false by default.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-3$fun-equals$class-Filter$class-TagType", offset = -2)
    public final boolean getFilterEqualsWhen3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterEqualsWhen3;
        }
        State<Boolean> state = filterEqualsWhen3State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-3$fun-equals$class-Filter$class-TagType", filterEqualsWhen3);
            filterEqualsWhen3State = state;
        }
        return state.getValue();
    }

    /**
     * Icon size for the first branch of TagComponentInformative's when, 16 dp, the same as
     * branch-1; only branch-2 rises to 24.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$set-iconSize$branch$when$fun-TagComponentInformative", offset = 9920)
    public final int getInformativeIconSizeDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeIconSizeDp;
        }
        State<Integer> state = informativeIconSizeDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$set-iconSize$branch$when$fun-TagComponentInformative", informativeIconSizeDp);
            informativeIconSizeDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Separator ", " at index 9 of Filter's toString, between the isSelected and isEnabled labels.
     */
    @LiveLiteralInfo(key = "String$9$str$fun-toString$class-Filter$class-TagType", offset = -2)
    @NotNull
    public final String getFilterToStringPart9() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterToStringPart9;
        }
        State<String> state = filterToStringPart9State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$9$str$fun-toString$class-Filter$class-TagType", filterToStringPart9);
            filterToStringPart9State = state;
        }
        return state.getValue();
    }

    /**
     * when-3 branch of Informative's equals; the field has no initializer, so false.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-3$fun-equals$class-Informative$class-TagType", offset = -2)
    public final boolean getInformativeEqualsWhen3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeEqualsWhen3;
        }
        State<Boolean> state = informativeEqualsWhen3State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-3$fun-equals$class-Informative$class-TagType", informativeEqualsWhen3);
            informativeEqualsWhen3State = state;
        }
        return state.getValue();
    }

    /**
     * Icon size for the first branch of when-1 in TagComponentFilter, 16 dp, paired with the 4 dp
     * padding from getFilterVerticalPaddingDp.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$set-iconSize$branch$when-1$fun-TagComponentFilter", offset = 7924)
    public final int getFilterIconSizeDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterIconSizeDp;
        }
        State<Integer> state = filterIconSizeDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$set-iconSize$branch$when-1$fun-TagComponentFilter", filterIconSizeDp);
            filterIconSizeDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Separator at index 9 of Informative's toString, before "size=" at index 10.
     */
    @LiveLiteralInfo(key = "String$9$str$fun-toString$class-Informative$class-TagType", offset = -2)
    @NotNull
    public final String getInformativeToStringPart9() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeToStringPart9;
        }
        State<String> state = informativeToStringPart9State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$9$str$fun-toString$class-Informative$class-TagType", informativeToStringPart9);
            informativeToStringPart9State = state;
        }
        return state.getValue();
    }

    /**
     * when-3 branch of Removable's equals; false unless a live value is set.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-3$fun-equals$class-Removable$class-TagType", offset = -2)
    public final boolean getRemovableEqualsWhen3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableEqualsWhen3;
        }
        State<Boolean> state = removableEqualsWhen3State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-3$fun-equals$class-Removable$class-TagType", removableEqualsWhen3);
            removableEqualsWhen3State = state;
        }
        return state.getValue();
    }

    /**
     * Branch-1 icon size in TagComponentInformative, 16 dp, paired with the 6 dp padding from
     * getInformativeVerticalPaddingDp1.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$set-iconSize$branch-1$when$fun-TagComponentInformative", offset = 10085)
    public final int getInformativeIconSizeDp1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeIconSizeDp1;
        }
        State<Integer> state = informativeIconSizeDp1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$set-iconSize$branch-1$when$fun-TagComponentInformative", informativeIconSizeDp1);
            informativeIconSizeDp1State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Index 9 separator in Removable's toString, between "isEnabled=" and "size=".
     */
    @LiveLiteralInfo(key = "String$9$str$fun-toString$class-Removable$class-TagType", offset = -2)
    @NotNull
    public final String getRemovableToStringPart9() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableToStringPart9;
        }
        State<String> state = removableToStringPart9State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$9$str$fun-toString$class-Removable$class-TagType", removableToStringPart9);
            removableToStringPart9State = state;
        }
        return state.getValue();
    }

    /**
     * when-4 result of Filter's equals, false from the uninitialized field.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-4$fun-equals$class-Filter$class-TagType", offset = -2)
    public final boolean getFilterEqualsWhen4() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterEqualsWhen4;
        }
        State<Boolean> state = filterEqualsWhen4State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-4$fun-equals$class-Filter$class-TagType", filterEqualsWhen4);
            filterEqualsWhen4State = state;
        }
        return state.getValue();
    }

    /**
     * Branch-1 icon size in TagComponentFilter's when-1, 16 dp, equal to the first branch's, so
     * the two differ only in padding (4 versus 6).
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$set-iconSize$branch-1$when-1$fun-TagComponentFilter", offset = 8089)
    public final int getFilterIconSizeDp1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterIconSizeDp1;
        }
        State<Integer> state = filterIconSizeDp1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$set-iconSize$branch-1$when-1$fun-TagComponentFilter", filterIconSizeDp1);
            filterIconSizeDp1State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Text for the first TagComponent call in TagComponentFilterPreview's Column, "Filter"; its
     * key carries no call index, while later calls use TagComponent-1 through TagComponent-11,
     * twelve calls in all.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 12583)
    @NotNull
    public final String getFilterPreviewText() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewText;
        }
        State<String> state = filterPreviewTextState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewText);
            filterPreviewTextState = state;
        }
        return state.getValue();
    }

    /**
     * when-4 branch of Informative's equals, false by default.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-4$fun-equals$class-Informative$class-TagType", offset = -2)
    public final boolean getInformativeEqualsWhen4() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeEqualsWhen4;
        }
        State<Boolean> state = informativeEqualsWhen4State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-4$fun-equals$class-Informative$class-TagType", informativeEqualsWhen4);
            informativeEqualsWhen4State = state;
        }
        return state.getValue();
    }

    /**
     * Largest Informative icon size, 24 dp, for branch-2 of the when; the two earlier branches use
     * 16.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$set-iconSize$branch-2$when$fun-TagComponentInformative", offset = 10250)
    public final int getInformativeIconSizeDp2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeIconSizeDp2;
        }
        State<Integer> state = informativeIconSizeDp2State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$set-iconSize$branch-2$when$fun-TagComponentInformative", informativeIconSizeDp2);
            informativeIconSizeDp2State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Text for the first TagComponent call in TagComponentInformativePreview; its field holds
     * "Filter", like the other fourteen Informative preview texts.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview", offset = 15575)
    @NotNull
    public final String getInformativePreviewText() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativePreviewText;
        }
        State<String> state = informativePreviewTextState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview",
                    informativePreviewText);
            informativePreviewTextState = state;
        }
        return state.getValue();
    }

    /**
     * when-4 branch of Removable's equals, false since the field is never assigned.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-4$fun-equals$class-Removable$class-TagType", offset = -2)
    public final boolean getRemovableEqualsWhen4() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableEqualsWhen4;
        }
        State<Boolean> state = removableEqualsWhen4State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-4$fun-equals$class-Removable$class-TagType", removableEqualsWhen4);
            removableEqualsWhen4State = state;
        }
        return state.getValue();
    }

    /**
     * Icon size for branch-2 of when-1 in TagComponentFilter, 24 dp, the only Filter branch above
     * 16.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$set-iconSize$branch-2$when-1$fun-TagComponentFilter", offset = 8254)
    public final int getFilterIconSizeDp2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterIconSizeDp2;
        }
        State<Integer> state = filterIconSizeDp2State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$set-iconSize$branch-2$when-1$fun-TagComponentFilter", filterIconSizeDp2);
            filterIconSizeDp2State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Text of the first of six TagComponent calls in TagComponentRemovablePreview, "Removable";
     * getRemovablePreviewEnabled supplies argument 2 of the same call.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview", offset = 11429)
    @NotNull
    public final String getRemovablePreviewText() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removablePreviewText;
        }
        State<String> state = removablePreviewTextState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview",
                    removablePreviewText);
            removablePreviewTextState = state;
        }
        return state.getValue();
    }

    /**
     * when-5 branch of Filter's equals, false.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-5$fun-equals$class-Filter$class-TagType", offset = -2)
    public final boolean getFilterEqualsWhen5() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterEqualsWhen5;
        }
        State<Boolean> state = filterEqualsWhen5State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-5$fun-equals$class-Filter$class-TagType", filterEqualsWhen5);
            filterEqualsWhen5State = state;
        }
        return state.getValue();
    }

    /**
     * First multiplier in Filter's hashCode, 31; the key puts it as the argument of a times call
     * whose product receives a plus assigned to result, so a running result of 3 becomes 93 before
     * the addition.
     */
    @LiveLiteralInfo(key = "Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-Filter$class-TagType", offset = -2)
    public final int getFilterHashFactor() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterHashFactor;
        }
        State<Integer> state = filterHashFactorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-Filter$class-TagType", filterHashFactor);
            filterHashFactorState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Text for the second Filter preview call, TagComponent-1, "Filter".
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-1$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 12765)
    @NotNull
    public final String getFilterPreviewText1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewText1;
        }
        State<String> state = filterPreviewText1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-1$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewText1);
            filterPreviewText1State = state;
        }
        return state.getValue();
    }

    /**
     * when-5 branch of Informative's equals, its highest-numbered branch; false.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-5$fun-equals$class-Informative$class-TagType", offset = -2)
    public final boolean getInformativeEqualsWhen5() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeEqualsWhen5;
        }
        State<Boolean> state = informativeEqualsWhen5State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-5$fun-equals$class-Informative$class-TagType", informativeEqualsWhen5);
            informativeEqualsWhen5State = state;
        }
        return state.getValue();
    }

    /**
     * Multiplier for Informative's first hashCode step, 31; a result of 4 becomes 124 before the
     * next term is added.
     */
    @LiveLiteralInfo(key = "Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-Informative$class-TagType", offset = -2)
    public final int getInformativeHashFactor() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeHashFactor;
        }
        State<Integer> state = informativeHashFactorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-Informative$class-TagType",
                    informativeHashFactor);
            informativeHashFactorState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Text for call TagComponent-1 in TagComponentInformativePreview, "Filter" by default.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-1$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview", offset = 15819)
    @NotNull
    public final String getInformativePreviewText1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativePreviewText1;
        }
        State<String> state = informativePreviewText1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-1$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview",
                    informativePreviewText1);
            informativePreviewText1State = state;
        }
        return state.getValue();
    }

    /**
     * when-5 branch of Removable's equals, false.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-5$fun-equals$class-Removable$class-TagType", offset = -2)
    public final boolean getRemovableEqualsWhen5() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableEqualsWhen5;
        }
        State<Boolean> state = removableEqualsWhen5State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-5$fun-equals$class-Removable$class-TagType", removableEqualsWhen5);
            removableEqualsWhen5State = state;
        }
        return state.getValue();
    }

    /**
     * Removable's first hashCode multiplier, 31; with a running result of 10 the product is 310,
     * and a live value of 17 would make it 170.
     */
    @LiveLiteralInfo(key = "Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-Removable$class-TagType", offset = -2)
    public final int getRemovableHashFactor() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableHashFactor;
        }
        State<Integer> state = removableHashFactorState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result$fun-hashCode$class-Removable$class-TagType", removableHashFactor);
            removableHashFactorState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Text of Removable preview call TagComponent-1; that call's argument 2 from
     * getRemovablePreviewEnabled1 is false, unlike the first call's true.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-1$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview", offset = 11583)
    @NotNull
    public final String getRemovablePreviewText1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removablePreviewText1;
        }
        State<String> state = removablePreviewText1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-1$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview",
                    removablePreviewText1);
            removablePreviewText1State = state;
        }
        return state.getValue();
    }

    /**
     * when-6 branch of Filter's equals, false.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-6$fun-equals$class-Filter$class-TagType", offset = -2)
    public final boolean getFilterEqualsWhen6() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterEqualsWhen6;
        }
        State<Boolean> state = filterEqualsWhen6State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-6$fun-equals$class-Filter$class-TagType", filterEqualsWhen6);
            filterEqualsWhen6State = state;
        }
        return state.getValue();
    }

    /**
     * Filter hashCode multiplier for set-result-1, the second step, 31.
     */
    @LiveLiteralInfo(key = "Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-Filter$class-TagType", offset = -2)
    public final int getFilterHashFactor1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterHashFactor1;
        }
        State<Integer> state = filterHashFactor1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-Filter$class-TagType", filterHashFactor1);
            filterHashFactor1State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Text of Filter preview call TagComponent-10; the same call gets true at argument 2 and false
     * at argument 3 from getFilterPreviewSelected10 and getFilterPreviewEnabled10.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-10$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 14909)
    @NotNull
    public final String getFilterPreviewText10() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewText10;
        }
        State<String> state = filterPreviewText10State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-10$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewText10);
            filterPreviewText10State = state;
        }
        return state.getValue();
    }

    /**
     * when-6 branch of Removable's equals, its last numbered branch; false.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-6$fun-equals$class-Removable$class-TagType", offset = -2)
    public final boolean getRemovableEqualsWhen6() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableEqualsWhen6;
        }
        State<Boolean> state = removableEqualsWhen6State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-6$fun-equals$class-Removable$class-TagType", removableEqualsWhen6);
            removableEqualsWhen6State = state;
        }
        return state.getValue();
    }

    /**
     * Informative hashCode multiplier for set-result-1, 31.
     */
    @LiveLiteralInfo(key = "Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-Informative$class-TagType", offset = -2)
    public final int getInformativeHashFactor1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeHashFactor1;
        }
        State<Integer> state = informativeHashFactor1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-Informative$class-TagType",
                    informativeHashFactor1);
            informativeHashFactor1State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Text of Informative preview call TagComponent-10, "Filter" by default.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-10$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview", offset = 18256)
    @NotNull
    public final String getInformativePreviewText10() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativePreviewText10;
        }
        State<String> state = informativePreviewText10State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-10$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview",
                    informativePreviewText10);
            informativePreviewText10State = state;
        }
        return state.getValue();
    }

    /**
     * when-7 branch of Filter's equals, the highest-numbered branch in the class; false.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-7$fun-equals$class-Filter$class-TagType", offset = -2)
    public final boolean getFilterEqualsWhen7() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterEqualsWhen7;
        }
        State<Boolean> state = filterEqualsWhen7State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-7$fun-equals$class-Filter$class-TagType", filterEqualsWhen7);
            filterEqualsWhen7State = state;
        }
        return state.getValue();
    }

    /**
     * Removable hashCode multiplier at set-result-1, 31.
     */
    @LiveLiteralInfo(key = "Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-Removable$class-TagType", offset = -2)
    public final int getRemovableHashFactor1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableHashFactor1;
        }
        State<Integer> state = removableHashFactor1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-1$fun-hashCode$class-Removable$class-TagType",
                    removableHashFactor1);
            removableHashFactor1State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Text of the last Filter preview call, TagComponent-11; its arguments 2 and 3 come from
     * getFilterPreviewSelected11 (true) and getFilterPreviewEnabled11 (false).
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-11$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 15199)
    @NotNull
    public final String getFilterPreviewText11() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewText11;
        }
        State<String> state = filterPreviewText11State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-11$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewText11);
            filterPreviewText11State = state;
        }
        return state.getValue();
    }

    /**
     * Method-level boolean of Filter's equals, with no when branch in its key; true by default.
     */
    @LiveLiteralInfo(key = "Boolean$fun-equals$class-Filter$class-TagType", offset = -2)
    public final boolean getFilterEquals() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterEquals;
        }
        State<Boolean> state = filterEqualsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-Filter$class-TagType", filterEquals);
            filterEqualsState = state;
        }
        return state.getValue();
    }

    /**
     * Filter hashCode multiplier at set-result-2, 31.
     */
    @LiveLiteralInfo(key = "Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-Filter$class-TagType", offset = -2)
    public final int getFilterHashFactor2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterHashFactor2;
        }
        State<Integer> state = filterHashFactor2State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-Filter$class-TagType", filterHashFactor2);
            filterHashFactor2State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Text of Informative preview call TagComponent-11.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-11$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview", offset = 18539)
    @NotNull
    public final String getInformativePreviewText11() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativePreviewText11;
        }
        State<String> state = informativePreviewText11State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-11$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview",
                    informativePreviewText11);
            informativePreviewText11State = state;
        }
        return state.getValue();
    }

    /**
     * Informative's method-level equals boolean, outside any when branch; true.
     */
    @LiveLiteralInfo(key = "Boolean$fun-equals$class-Informative$class-TagType", offset = -2)
    public final boolean getInformativeEquals() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeEquals;
        }
        State<Boolean> state = informativeEqualsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-Informative$class-TagType", informativeEquals);
            informativeEqualsState = state;
        }
        return state.getValue();
    }

    /**
     * Informative multiplier for set-result-2, its third and last step; 31.
     */
    @LiveLiteralInfo(key = "Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-Informative$class-TagType", offset = -2)
    public final int getInformativeHashFactor2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeHashFactor2;
        }
        State<Integer> state = informativeHashFactor2State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-Informative$class-TagType",
                    informativeHashFactor2);
            informativeHashFactor2State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Text of Informative preview call TagComponent-12.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-12$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview", offset = 18822)
    @NotNull
    public final String getInformativePreviewText12() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativePreviewText12;
        }
        State<String> state = informativePreviewText12State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-12$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview",
                    informativePreviewText12);
            informativePreviewText12State = state;
        }
        return state.getValue();
    }

    /**
     * Removable's method-level equals boolean, true; the numbered when branches give false.
     */
    @LiveLiteralInfo(key = "Boolean$fun-equals$class-Removable$class-TagType", offset = -2)
    public final boolean getRemovableEquals() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableEquals;
        }
        State<Boolean> state = removableEqualsState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$fun-equals$class-Removable$class-TagType", removableEquals);
            removableEqualsState = state;
        }
        return state.getValue();
    }

    /**
     * Removable multiplier for set-result-2, 31.
     */
    @LiveLiteralInfo(key = "Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-Removable$class-TagType", offset = -2)
    public final int getRemovableHashFactor2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableHashFactor2;
        }
        State<Integer> state = removableHashFactor2State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-2$fun-hashCode$class-Removable$class-TagType",
                    removableHashFactor2);
            removableHashFactor2State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Text of Informative preview call TagComponent-13.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-13$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview", offset = 19067)
    @NotNull
    public final String getInformativePreviewText13() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativePreviewText13;
        }
        State<String> state = informativePreviewText13State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-13$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview",
                    informativePreviewText13);
            informativePreviewText13State = state;
        }
        return state.getValue();
    }

    /**
     * Default for Filter's isEnabled parameter, true; its offset 1680 comes after the isSelected
     * parameter's 1640.
     */
    @LiveLiteralInfo(key = "Boolean$param-isEnabled$class-Filter$class-TagType", offset = 1680)
    public final boolean getFilterIsEnabledParam() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterIsEnabledParam;
        }
        State<Boolean> state = filterIsEnabledParamState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$param-isEnabled$class-Filter$class-TagType", filterIsEnabledParam);
            filterIsEnabledParamState = state;
        }
        return state.getValue();
    }

    /**
     * Filter multiplier at set-result-3, 31.
     */
    @LiveLiteralInfo(key = "Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-Filter$class-TagType", offset = -2)
    public final int getFilterHashFactor3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterHashFactor3;
        }
        State<Integer> state = filterHashFactor3State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-Filter$class-TagType", filterHashFactor3);
            filterHashFactor3State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Text of Informative preview call TagComponent-14, the fifteenth and last Informative preview
     * call; "Filter" by default.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-14$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview", offset = 19350)
    @NotNull
    public final String getInformativePreviewText14() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativePreviewText14;
        }
        State<String> state = informativePreviewText14State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-14$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview",
                    informativePreviewText14);
            informativePreviewText14State = state;
        }
        return state.getValue();
    }

    /**
     * Default for Removable's isEnabled parameter, true, recorded just after isVisible (offset
     * 1411 versus 1372).
     */
    @LiveLiteralInfo(key = "Boolean$param-isEnabled$class-Removable$class-TagType", offset = 1411)
    public final boolean getRemovableIsEnabledParam() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableIsEnabledParam;
        }
        State<Boolean> state = removableIsEnabledParamState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$param-isEnabled$class-Removable$class-TagType", removableIsEnabledParam);
            removableIsEnabledParamState = state;
        }
        return state.getValue();
    }

    /**
     * Removable multiplier at set-result-3, its fourth and last step; 31.
     */
    @LiveLiteralInfo(key = "Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-Removable$class-TagType", offset = -2)
    public final int getRemovableHashFactor3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableHashFactor3;
        }
        State<Integer> state = removableHashFactor3State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-3$fun-hashCode$class-Removable$class-TagType",
                    removableHashFactor3);
            removableHashFactor3State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Text of Filter preview call TagComponent-2.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-2$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 12985)
    @NotNull
    public final String getFilterPreviewText2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewText2;
        }
        State<String> state = filterPreviewText2State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-2$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewText2);
            filterPreviewText2State = state;
        }
        return state.getValue();
    }

    /**
     * Default for Filter's isSelected parameter; the field has no initializer, so the default is
     * false unless a live value is set.
     */
    @LiveLiteralInfo(key = "Boolean$param-isSelected$class-Filter$class-TagType", offset = 1640)
    public final boolean getFilterIsSelectedParam() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterIsSelectedParam;
        }
        State<Boolean> state = filterIsSelectedParamState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$param-isSelected$class-Filter$class-TagType", filterIsSelectedParam);
            filterIsSelectedParamState = state;
        }
        return state.getValue();
    }

    /**
     * Filter's fifth hashCode multiplier, set-result-4, 31; Removable and Informative have no step
     * with this number.
     */
    @LiveLiteralInfo(key = "Int$arg-0$call-times$$this$call-plus$set-result-4$fun-hashCode$class-Filter$class-TagType", offset = -2)
    public final int getFilterHashFactor4() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterHashFactor4;
        }
        State<Integer> state = filterHashFactor4State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$arg-0$call-times$$this$call-plus$set-result-4$fun-hashCode$class-Filter$class-TagType", filterHashFactor4);
            filterHashFactor4State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Text of Informative preview call TagComponent-2.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-2$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview", offset = 16101)
    @NotNull
    public final String getInformativePreviewText2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativePreviewText2;
        }
        State<String> state = informativePreviewText2State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-2$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview",
                    informativePreviewText2);
            informativePreviewText2State = state;
        }
        return state.getValue();
    }

    /**
     * Default for Removable's isVisible parameter, true; the close handler is given false through
     * getRemovableClosedVisibility.
     */
    @LiveLiteralInfo(key = "Boolean$param-isVisible$class-Removable$class-TagType", offset = 1372)
    public final boolean getRemovableIsVisibleParam() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableIsVisibleParam;
        }
        State<Boolean> state = removableIsVisibleParamState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$param-isVisible$class-Removable$class-TagType", removableIsVisibleParam);
            removableIsVisibleParamState = state;
        }
        return state.getValue();
    }

    /**
     * Int keyed to the Filter class itself, offset -1 like the other class-level keys; 0 since the
     * field has no initializer.
     */
    @LiveLiteralInfo(key = "Int$class-Filter$class-TagType", offset = -1)
    public final int getFilterClassLiteral() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterClassLiteral;
        }
        State<Integer> state = filterClassLiteralState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-Filter$class-TagType", filterClassLiteral);
            filterClassLiteralState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Text of Removable preview call TagComponent-2; that call's argument 2 from
     * getRemovablePreviewEnabled2 is true.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-2$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview", offset = 11739)
    @NotNull
    public final String getRemovablePreviewText2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removablePreviewText2;
        }
        State<String> state = removablePreviewText2State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-2$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview",
                    removablePreviewText2);
            removablePreviewText2State = state;
        }
        return state.getValue();
    }

    /**
     * Border color alpha for branch-1 of the when in TagComponentFilter, 0.4; the else branch
     * reads getFilterBorderColorAlphaElse, so a live change here leaves the else branch alone.
     */
    @LiveLiteralInfo(key = "Float$arg-0$call-copy$set-borderColor$branch-1$when$fun-TagComponentFilter", offset = 7307)
    public final float getFilterBorderColorAlpha() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterBorderColorAlpha;
        }
        State<Float> state = filterBorderColorAlphaState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Float$arg-0$call-copy$set-borderColor$branch-1$when$fun-TagComponentFilter", filterBorderColorAlpha);
            filterBorderColorAlphaState = state;
        }
        // floatValue() unboxes the State's Float; a live value of 0.6 would be returned here while
        // the else-branch getter still returns 0.4.
        return state.getValue().floatValue();
    }

    /**
     * Class-level Int for Informative, 0 by default.
     */
    @LiveLiteralInfo(key = "Int$class-Informative$class-TagType", offset = -1)
    public final int getInformativeClassLiteral() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeClassLiteral;
        }
        State<Integer> state = informativeClassLiteralState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-Informative$class-TagType", informativeClassLiteral);
            informativeClassLiteralState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Text of Filter preview call TagComponent-3; that call passes false at argument 3 via
     * getFilterPreviewEnabled3.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-3$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 13205)
    @NotNull
    public final String getFilterPreviewText3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewText3;
        }
        State<String> state = filterPreviewText3State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-3$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewText3);
            filterPreviewText3State = state;
        }
        return state.getValue();
    }

    /**
     * Border color alpha in the else-if branch of TagComponentRemovable, 0.4, the same starting
     * value as the content and tint alphas there.
     */
    @LiveLiteralInfo(key = "Float$arg-0$call-copy$set-borderColor$else$if$branch$if$fun-TagComponentRemovable", offset = 5002)
    public final float getRemovableBorderColorAlpha() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableBorderColorAlpha;
        }
        State<Float> state = removableBorderColorAlphaState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Float$arg-0$call-copy$set-borderColor$else$if$branch$if$fun-TagComponentRemovable", removableBorderColorAlpha);
            removableBorderColorAlphaState = state;
        }
        return state.getValue().floatValue();
    }

    /**
     * Class-level Int for Removable, 0.
     */
    @LiveLiteralInfo(key = "Int$class-Removable$class-TagType", offset = -1)
    public final int getRemovableClassLiteral() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableClassLiteral;
        }
        State<Integer> state = removableClassLiteralState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-Removable$class-TagType", removableClassLiteral);
            removableClassLiteralState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Text of Informative preview call TagComponent-3.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-3$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview", offset = 16383)
    @NotNull
    public final String getInformativePreviewText3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativePreviewText3;
        }
        State<String> state = informativePreviewText3State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-3$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview",
                    informativePreviewText3);
            informativePreviewText3State = state;
        }
        return state.getValue();
    }

    /**
     * Border color alpha for the else branch of the when in TagComponentFilter, 0.4.
     */
    @LiveLiteralInfo(key = "Float$arg-0$call-copy$set-borderColor$else$when$fun-TagComponentFilter", offset = 7728)
    public final float getFilterBorderColorAlphaElse() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterBorderColorAlphaElse;
        }
        State<Float> state = filterBorderColorAlphaElseState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Float$arg-0$call-copy$set-borderColor$else$when$fun-TagComponentFilter", filterBorderColorAlphaElse);
            filterBorderColorAlphaElseState = state;
        }
        return state.getValue().floatValue();
    }

    /**
     * Int keyed to TagType alone, offset -1, 0 by default.
     */
    @LiveLiteralInfo(key = "Int$class-TagType", offset = -1)
    public final int getTagTypeClassLiteral() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return tagTypeClassLiteral;
        }
        State<Integer> state = tagTypeClassLiteralState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$class-TagType", tagTypeClassLiteral);
            tagTypeClassLiteralState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Text of Removable preview call TagComponent-3; that call's argument 2 from
     * getRemovablePreviewEnabled3 is false.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-3$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview", offset = 11931)
    @NotNull
    public final String getRemovablePreviewText3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removablePreviewText3;
        }
        State<String> state = removablePreviewText3State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-3$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview",
                    removablePreviewText3);
            removablePreviewText3State = state;
        }
        return state.getValue();
    }

    /**
     * Content color alpha for branch-1 of TagComponentFilter's when, 0.4, at offset 7214 just
     * before the border alpha at 7307.
     */
    @LiveLiteralInfo(key = "Float$arg-0$call-copy$set-contentColor$branch-1$when$fun-TagComponentFilter", offset = 7214)
    public final float getFilterContentColorAlpha() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterContentColorAlpha;
        }
        State<Float> state = filterContentColorAlphaState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Float$arg-0$call-copy$set-contentColor$branch-1$when$fun-TagComponentFilter", filterContentColorAlpha);
            filterContentColorAlphaState = state;
        }
        return state.getValue().floatValue();
    }

    /**
     * Opening piece of Filter's toString, "Filter("; the closing ")" is piece 18.
     */
    @LiveLiteralInfo(key = "String$0$str$fun-toString$class-Filter$class-TagType", offset = -2)
    @NotNull
    public final String getFilterToStringPart0() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterToStringPart0;
        }
        State<String> state = filterToStringPart0State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-Filter$class-TagType", filterToStringPart0);
            filterToStringPart0State = state;
        }
        return state.getValue();
    }

    /**
     * Text of Filter preview call TagComponent-4.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-4$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 13421)
    @NotNull
    public final String getFilterPreviewText4() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewText4;
        }
        State<String> state = filterPreviewText4State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-4$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewText4);
            filterPreviewText4State = state;
        }
        return state.getValue();
    }

    /**
     * Value given to the isVisible setter inside the clickable handler of the Icon in
     * TagComponentRemovable's Row; never assigned, so a click sets it to false unless a live value
     * says true.
     */
    @LiveLiteralInfo(key = "Boolean$arg-0$call-$set-isVisible$$fun-$anonymous$$arg-3$call-clickable$branch$if$fun-$anonymous$$arg-0$call-let$arg-2$call-Icon$fun-$anonymous$$arg-3$call-Row$branch$if$fun-TagComponentRemovable", offset = 6308)
    public final boolean getRemovableClosedVisibility() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableClosedVisibility;
        }
        State<Boolean> state = removableClosedVisibilityState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-0$call-$set-isVisible$$fun-$anonymous$$arg-3$call-clickable$branch$if$fun-$anonymous$$arg-0$call-let$arg-2$call-Icon$fun-$anonymous$$arg-3$call-Row$branch$if$fun-TagComponentRemovable",
                    removableClosedVisibility);
            removableClosedVisibilityState = state;
        }
        return state.getValue();
    }

    /**
     * Content color alpha in TagComponentRemovable's else-if branch, 0.4.
     */
    @LiveLiteralInfo(key = "Float$arg-0$call-copy$set-contentColor$else$if$branch$if$fun-TagComponentRemovable", offset = 4914)
    public final float getRemovableContentColorAlpha() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableContentColorAlpha;
        }
        State<Float> state = removableContentColorAlphaState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Float$arg-0$call-copy$set-contentColor$else$if$branch$if$fun-TagComponentRemovable", removableContentColorAlpha);
            removableContentColorAlphaState = state;
        }
        return state.getValue().floatValue();
    }

    /**
     * Opening piece "Informative(" of Informative's toString.
     */
    @LiveLiteralInfo(key = "String$0$str$fun-toString$class-Informative$class-TagType", offset = -2)
    @NotNull
    public final String getInformativeToStringPart0() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeToStringPart0;
        }
        State<String> state = informativeToStringPart0State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-Informative$class-TagType", informativeToStringPart0);
            informativeToStringPart0State = state;
        }
        return state.getValue();
    }

    /**
     * Text of Informative preview call TagComponent-4.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-4$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview", offset = 16631)
    @NotNull
    public final String getInformativePreviewText4() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativePreviewText4;
        }
        State<String> state = informativePreviewText4State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-4$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview",
                    informativePreviewText4);
            informativePreviewText4State = state;
        }
        return state.getValue();
    }

    /**
     * Argument 2 of the first TagComponent call in TagComponentRemovablePreview, true; it belongs
     * to the same call as getRemovablePreviewText.
     */
    @LiveLiteralInfo(key = "Boolean$arg-2$call-$init$$arg-0$call-TagComponent$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview", offset = 11469)
    public final boolean getRemovablePreviewEnabled() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removablePreviewEnabled;
        }
        State<Boolean> state = removablePreviewEnabledState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-2$call-$init$$arg-0$call-TagComponent$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview",
                    removablePreviewEnabled);
            removablePreviewEnabledState = state;
        }
        return state.getValue();
    }

    /**
     * Content color alpha for the else branch of TagComponentFilter's when, 0.4.
     */
    @LiveLiteralInfo(key = "Float$arg-0$call-copy$set-contentColor$else$when$fun-TagComponentFilter", offset = 7640)
    public final float getFilterContentColorAlphaElse() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterContentColorAlphaElse;
        }
        State<Float> state = filterContentColorAlphaElseState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Float$arg-0$call-copy$set-contentColor$else$when$fun-TagComponentFilter", filterContentColorAlphaElse);
            filterContentColorAlphaElseState = state;
        }
        return state.getValue().floatValue();
    }

    /**
     * Opening piece "Removable(" of Removable's toString; the closing ")" is piece 15.
     */
    @LiveLiteralInfo(key = "String$0$str$fun-toString$class-Removable$class-TagType", offset = -2)
    @NotNull
    public final String getRemovableToStringPart0() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableToStringPart0;
        }
        State<String> state = removableToStringPart0State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$0$str$fun-toString$class-Removable$class-TagType", removableToStringPart0);
            removableToStringPart0State = state;
        }
        return state.getValue();
    }

    /**
     * Text of Removable preview call TagComponent-4; that call's enabled flag from
     * getRemovablePreviewEnabled4 is true.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-4$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview", offset = 12125)
    @NotNull
    public final String getRemovablePreviewText4() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removablePreviewText4;
        }
        State<String> state = removablePreviewText4State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-4$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview",
                    removablePreviewText4);
            removablePreviewText4State = state;
        }
        return state.getValue();
    }

    /**
     * Argument 2 of Removable preview call TagComponent-1; false because the field has no
     * initializer.
     */
    @LiveLiteralInfo(key = "Boolean$arg-2$call-$init$$arg-0$call-TagComponent-1$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview", offset = 11623)
    public final boolean getRemovablePreviewEnabled1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removablePreviewEnabled1;
        }
        State<Boolean> state = removablePreviewEnabled1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-2$call-$init$$arg-0$call-TagComponent-1$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview",
                    removablePreviewEnabled1);
            removablePreviewEnabled1State = state;
        }
        return state.getValue();
    }

    /**
     * Icon tint alpha in TagComponentRemovable's else-if branch, 0.4.
     */
    @LiveLiteralInfo(key = "Float$arg-0$call-copy$set-iconTint$else$if$branch$if$fun-TagComponentRemovable", offset = 5092)
    public final float getRemovableIconTintAlpha() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableIconTintAlpha;
        }
        State<Float> state = removableIconTintAlphaState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Float$arg-0$call-copy$set-iconTint$else$if$branch$if$fun-TagComponentRemovable", removableIconTintAlpha);
            removableIconTintAlphaState = state;
        }
        return state.getValue().floatValue();
    }

    /**
     * Piece 1 of Filter's toString, "text=", immediately after "Filter(".
     */
    @LiveLiteralInfo(key = "String$1$str$fun-toString$class-Filter$class-TagType", offset = -2)
    @NotNull
    public final String getFilterToStringPart1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterToStringPart1;
        }
        State<String> state = filterToStringPart1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-Filter$class-TagType", filterToStringPart1);
            filterToStringPart1State = state;
        }
        return state.getValue();
    }

    /**
     * Text of Filter preview call TagComponent-5; that call's argument 3 is false from
     * getFilterPreviewEnabled5.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-5$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 13676)
    @NotNull
    public final String getFilterPreviewText5() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewText5;
        }
        State<String> state = filterPreviewText5State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-5$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewText5);
            filterPreviewText5State = state;
        }
        return state.getValue();
    }

    /**
     * Argument 2 of Filter preview call TagComponent-10, true.
     */
    @LiveLiteralInfo(key = "Boolean$arg-2$call-$init$$arg-0$call-TagComponent-10$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 15015)
    public final boolean getFilterPreviewSelected10() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewSelected10;
        }
        State<Boolean> state = filterPreviewSelected10State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-2$call-$init$$arg-0$call-TagComponent-10$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewSelected10);
            filterPreviewSelected10State = state;
        }
        return state.getValue();
    }

    /**
     * dp value given to PaddingValues for TagComponent's paddingValues default; it starts at 0, so
     * a live value of 8 would make the default padding 8 dp.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-PaddingValues$param-paddingValues$fun-TagComponent", offset = 3469)
    public final int getTagComponentPaddingDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return tagComponentPaddingDp;
        }
        State<Integer> state = tagComponentPaddingDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-PaddingValues$param-paddingValues$fun-TagComponent", tagComponentPaddingDp);
            tagComponentPaddingDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Informative toString piece 1, "text=".
     */
    @LiveLiteralInfo(key = "String$1$str$fun-toString$class-Informative$class-TagType", offset = -2)
    @NotNull
    public final String getInformativeToStringPart1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeToStringPart1;
        }
        State<String> state = informativeToStringPart1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-Informative$class-TagType", informativeToStringPart1);
            informativeToStringPart1State = state;
        }
        return state.getValue();
    }

    /**
     * Text of Informative preview call TagComponent-5.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-5$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview", offset = 16917)
    @NotNull
    public final String getInformativePreviewText5() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativePreviewText5;
        }
        State<String> state = informativePreviewText5State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-5$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview",
                    informativePreviewText5);
            informativePreviewText5State = state;
        }
        return state.getValue();
    }

    /**
     * Argument 2 of the last Filter preview call, TagComponent-11, true.
     */
    @LiveLiteralInfo(key = "Boolean$arg-2$call-$init$$arg-0$call-TagComponent-11$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 15305)
    public final boolean getFilterPreviewSelected11() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewSelected11;
        }
        State<Boolean> state = filterPreviewSelected11State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-2$call-$init$$arg-0$call-TagComponent-11$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewSelected11);
            filterPreviewSelected11State = state;
        }
        return state.getValue();
    }

    /**
     * Corner radius of the RoundedCornerShape given to border in TagComponentFilter, 4 dp.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-2$call-border$$$this$call-let$$$this$call-padding$arg-0$call-Row$fun-TagComponentFilter", offset = 8566)
    public final int getFilterCornerRadiusDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterCornerRadiusDp;
        }
        State<Integer> state = filterCornerRadiusDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-2$call-border$$$this$call-let$$$this$call-padding$arg-0$call-Row$fun-TagComponentFilter",
                    filterCornerRadiusDp);
            filterCornerRadiusDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Removable toString piece 1, "text=".
     */
    @LiveLiteralInfo(key = "String$1$str$fun-toString$class-Removable$class-TagType", offset = -2)
    @NotNull
    public final String getRemovableToStringPart1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableToStringPart1;
        }
        State<String> state = removableToStringPart1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$1$str$fun-toString$class-Removable$class-TagType", removableToStringPart1);
            removableToStringPart1State = state;
        }
        return state.getValue();
    }

    /**
     * Text of the last Removable preview call, TagComponent-5.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-5$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview", offset = 12317)
    @NotNull
    public final String getRemovablePreviewText5() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removablePreviewText5;
        }
        State<String> state = removablePreviewText5State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-5$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview",
                    removablePreviewText5);
            removablePreviewText5State = state;
        }
        return state.getValue();
    }

    /**
     * Argument 2 of Removable preview call TagComponent-2, true.
     */
    @LiveLiteralInfo(key = "Boolean$arg-2$call-$init$$arg-0$call-TagComponent-2$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview", offset = 11779)
    public final boolean getRemovablePreviewEnabled2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removablePreviewEnabled2;
        }
        State<Boolean> state = removablePreviewEnabled2State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-2$call-$init$$arg-0$call-TagComponent-2$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview",
                    removablePreviewEnabled2);
            removablePreviewEnabled2State = state;
        }
        return state.getValue();
    }

    /**
     * Corner radius of the border shape in TagComponentRemovable's if branch, 4 dp.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-2$call-border$$$this$call-padding$arg-0$call-Row$branch$if$fun-TagComponentRemovable", offset = 5430)
    public final int getRemovableCornerRadiusDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableCornerRadiusDp;
        }
        State<Integer> state = removableCornerRadiusDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-2$call-border$$$this$call-padding$arg-0$call-Row$branch$if$fun-TagComponentRemovable",
                    removableCornerRadiusDp);
            removableCornerRadiusDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Filter toString piece 10, "isEnabled=".
     */
    @LiveLiteralInfo(key = "String$10$str$fun-toString$class-Filter$class-TagType", offset = -2)
    @NotNull
    public final String getFilterToStringPart10() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterToStringPart10;
        }
        State<String> state = filterToStringPart10State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$10$str$fun-toString$class-Filter$class-TagType", filterToStringPart10);
            filterToStringPart10State = state;
        }
        return state.getValue();
    }

    /**
     * Text of Filter preview call TagComponent-6, the first call that has a selected flag
     * (getFilterPreviewSelected6).
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-6$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 13931)
    @NotNull
    public final String getFilterPreviewText6() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewText6;
        }
        State<String> state = filterPreviewText6State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-6$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewText6);
            filterPreviewText6State = state;
        }
        return state.getValue();
    }

    /**
     * Argument 2 of Removable preview call TagComponent-3; false, since the field is never
     * assigned.
     */
    @LiveLiteralInfo(key = "Boolean$arg-2$call-$init$$arg-0$call-TagComponent-3$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview", offset = 11971)
    public final boolean getRemovablePreviewEnabled3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removablePreviewEnabled3;
        }
        State<Boolean> state = removablePreviewEnabled3State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-2$call-$init$$arg-0$call-TagComponent-3$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview",
                    removablePreviewEnabled3);
            removablePreviewEnabled3State = state;
        }
        return state.getValue();
    }

    /**
     * Corner radius of TagComponentInformative's border shape, 4 dp.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-2$call-border$$$this$call-padding$arg-0$call-Row$fun-TagComponentInformative", offset = 10557)
    public final int getInformativeCornerRadiusDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeCornerRadiusDp;
        }
        State<Integer> state = informativeCornerRadiusDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-RoundedCornerShape$arg-2$call-border$$$this$call-padding$arg-0$call-Row$fun-TagComponentInformative",
                    informativeCornerRadiusDp);
            informativeCornerRadiusDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Informative toString piece 10, "size=", followed by the closing ")" at piece 12.
     */
    @LiveLiteralInfo(key = "String$10$str$fun-toString$class-Informative$class-TagType", offset = -2)
    @NotNull
    public final String getInformativeToStringPart10() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeToStringPart10;
        }
        State<String> state = informativeToStringPart10State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$10$str$fun-toString$class-Informative$class-TagType", informativeToStringPart10);
            informativeToStringPart10State = state;
        }
        return state.getValue();
    }

    /**
     * Text of Informative preview call TagComponent-6.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-6$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview", offset = 17203)
    @NotNull
    public final String getInformativePreviewText6() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativePreviewText6;
        }
        State<String> state = informativePreviewText6State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-6$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview",
                    informativePreviewText6);
            informativePreviewText6State = state;
        }
        return state.getValue();
    }

    /**
     * Argument 2 of Removable preview call TagComponent-4, true.
     */
    @LiveLiteralInfo(key = "Boolean$arg-2$call-$init$$arg-0$call-TagComponent-4$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview", offset = 12165)
    public final boolean getRemovablePreviewEnabled4() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removablePreviewEnabled4;
        }
        State<Boolean> state = removablePreviewEnabled4State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-2$call-$init$$arg-0$call-TagComponent-4$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview",
                    removablePreviewEnabled4);
            removablePreviewEnabled4State = state;
        }
        return state.getValue();
    }

    /**
     * Border width in TagComponentFilter, 1 dp, at offset 8473, just before the 4 dp corner radius
     * at 8566.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-border$$$this$call-let$$$this$call-padding$arg-0$call-Row$fun-TagComponentFilter", offset = 8473)
    public final int getFilterBorderWidthDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterBorderWidthDp;
        }
        State<Integer> state = filterBorderWidthDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-border$$$this$call-let$$$this$call-padding$arg-0$call-Row$fun-TagComponentFilter",
                    filterBorderWidthDp);
            filterBorderWidthDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Removable toString piece 10, "size=".
     */
    @LiveLiteralInfo(key = "String$10$str$fun-toString$class-Removable$class-TagType", offset = -2)
    @NotNull
    public final String getRemovableToStringPart10() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableToStringPart10;
        }
        State<String> state = removableToStringPart10State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$10$str$fun-toString$class-Removable$class-TagType", removableToStringPart10);
            removableToStringPart10State = state;
        }
        return state.getValue();
    }

    /**
     * Text of Filter preview call TagComponent-7.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-7$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 14148)
    @NotNull
    public final String getFilterPreviewText7() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewText7;
        }
        State<String> state = filterPreviewText7State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-7$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewText7);
            filterPreviewText7State = state;
        }
        return state.getValue();
    }

    /**
     * Argument 2 of the last Removable preview call, TagComponent-5; false by default.
     */
    @LiveLiteralInfo(key = "Boolean$arg-2$call-$init$$arg-0$call-TagComponent-5$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview", offset = 12357)
    public final boolean getRemovablePreviewEnabled5() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removablePreviewEnabled5;
        }
        State<Boolean> state = removablePreviewEnabled5State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-2$call-$init$$arg-0$call-TagComponent-5$fun-$anonymous$$arg-3$call-Column$fun-TagComponentRemovablePreview",
                    removablePreviewEnabled5);
            removablePreviewEnabled5State = state;
        }
        return state.getValue();
    }

    /**
     * Border width in TagComponentRemovable's if branch, 1 dp.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-border$$$this$call-padding$arg-0$call-Row$branch$if$fun-TagComponentRemovable", offset = 5329)
    public final int getRemovableBorderWidthDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableBorderWidthDp;
        }
        State<Integer> state = removableBorderWidthDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-border$$$this$call-padding$arg-0$call-Row$branch$if$fun-TagComponentRemovable",
                    removableBorderWidthDp);
            removableBorderWidthDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Separator at index 12 of Filter's toString, before "size=".
     */
    @LiveLiteralInfo(key = "String$12$str$fun-toString$class-Filter$class-TagType", offset = -2)
    @NotNull
    public final String getFilterToStringPart12() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterToStringPart12;
        }
        State<String> state = filterToStringPart12State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$12$str$fun-toString$class-Filter$class-TagType", filterToStringPart12);
            filterToStringPart12State = state;
        }
        return state.getValue();
    }

    /**
     * Text of Informative preview call TagComponent-7.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-7$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview", offset = 17447)
    @NotNull
    public final String getInformativePreviewText7() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativePreviewText7;
        }
        State<String> state = informativePreviewText7State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-7$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview",
                    informativePreviewText7);
            informativePreviewText7State = state;
        }
        return state.getValue();
    }

    /**
     * Argument 2 of Filter preview call TagComponent-6, true; calls 0 to 5 have no such holder.
     */
    @LiveLiteralInfo(key = "Boolean$arg-2$call-$init$$arg-0$call-TagComponent-6$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 13969)
    public final boolean getFilterPreviewSelected6() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewSelected6;
        }
        State<Boolean> state = filterPreviewSelected6State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-2$call-$init$$arg-0$call-TagComponent-6$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewSelected6);
            filterPreviewSelected6State = state;
        }
        return state.getValue();
    }

    /**
     * Border width in TagComponentInformative, 1 dp.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-border$$$this$call-padding$arg-0$call-Row$fun-TagComponentInformative", offset = 10452)
    public final int getInformativeBorderWidthDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeBorderWidthDp;
        }
        State<Integer> state = informativeBorderWidthDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-border$$$this$call-padding$arg-0$call-Row$fun-TagComponentInformative",
                    informativeBorderWidthDp);
            informativeBorderWidthDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Closing ")" at index 12 of Informative's toString.
     */
    @LiveLiteralInfo(key = "String$12$str$fun-toString$class-Informative$class-TagType", offset = -2)
    @NotNull
    public final String getInformativeToStringPart12() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeToStringPart12;
        }
        State<String> state = informativeToStringPart12State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$12$str$fun-toString$class-Informative$class-TagType", informativeToStringPart12);
            informativeToStringPart12State = state;
        }
        return state.getValue();
    }

    /**
     * Text of Filter preview call TagComponent-8.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-8$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 14403)
    @NotNull
    public final String getFilterPreviewText8() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewText8;
        }
        State<String> state = filterPreviewText8State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-8$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewText8);
            filterPreviewText8State = state;
        }
        return state.getValue();
    }

    /**
     * Argument 2 of Filter preview call TagComponent-7, true.
     */
    @LiveLiteralInfo(key = "Boolean$arg-2$call-$init$$arg-0$call-TagComponent-7$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 14186)
    public final boolean getFilterPreviewSelected7() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewSelected7;
        }
        State<Boolean> state = filterPreviewSelected7State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-2$call-$init$$arg-0$call-TagComponent-7$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewSelected7);
            filterPreviewSelected7State = state;
        }
        return state.getValue();
    }

    /**
     * Padding on the Icon inside TagComponentRemovable's Row, 4 dp; getRemovableIconSizeDp's key
     * shows its size call made on the result of this padding call.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-padding$$$this$call-let$arg-2$call-Icon$fun-$anonymous$$arg-3$call-Row$branch$if$fun-TagComponentRemovable", offset = 6142)
    public final int getRemovableIconPaddingDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableIconPaddingDp;
        }
        State<Integer> state = removableIconPaddingDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-padding$$$this$call-let$arg-2$call-Icon$fun-$anonymous$$arg-3$call-Row$branch$if$fun-TagComponentRemovable",
                    removableIconPaddingDp);
            removableIconPaddingDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Removable separator at index 12, before "onClosed=".
     */
    @LiveLiteralInfo(key = "String$12$str$fun-toString$class-Removable$class-TagType", offset = -2)
    @NotNull
    public final String getRemovableToStringPart12() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableToStringPart12;
        }
        State<String> state = removableToStringPart12State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$12$str$fun-toString$class-Removable$class-TagType", removableToStringPart12);
            removableToStringPart12State = state;
        }
        return state.getValue();
    }

    /**
     * Text of Informative preview call TagComponent-8.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-8$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview", offset = 17729)
    @NotNull
    public final String getInformativePreviewText8() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativePreviewText8;
        }
        State<String> state = informativePreviewText8State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-8$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview",
                    informativePreviewText8);
            informativePreviewText8State = state;
        }
        return state.getValue();
    }

    /**
     * Argument 2 of Filter preview call TagComponent-8, true.
     */
    @LiveLiteralInfo(key = "Boolean$arg-2$call-$init$$arg-0$call-TagComponent-8$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 14441)
    public final boolean getFilterPreviewSelected8() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewSelected8;
        }
        State<Boolean> state = filterPreviewSelected8State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-2$call-$init$$arg-0$call-TagComponent-8$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewSelected8);
            filterPreviewSelected8State = state;
        }
        return state.getValue();
    }

    /**
     * Start padding of the Row in TagComponentRemovable, 8 dp, twice its 4 dp end padding.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Row$branch$if$fun-TagComponentRemovable", offset = 5508)
    public final int getRemovableStartPaddingDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableStartPaddingDp;
        }
        State<Integer> state = removableStartPaddingDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Row$branch$if$fun-TagComponentRemovable",
                    removableStartPaddingDp);
            removableStartPaddingDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Filter toString piece 13, "size=".
     */
    @LiveLiteralInfo(key = "String$13$str$fun-toString$class-Filter$class-TagType", offset = -2)
    @NotNull
    public final String getFilterToStringPart13() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterToStringPart13;
        }
        State<String> state = filterToStringPart13State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$13$str$fun-toString$class-Filter$class-TagType", filterToStringPart13);
            filterToStringPart13State = state;
        }
        return state.getValue();
    }

    /**
     * Text of Filter preview call TagComponent-9.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-9$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 14658)
    @NotNull
    public final String getFilterPreviewText9() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewText9;
        }
        State<String> state = filterPreviewText9State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-9$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewText9);
            filterPreviewText9State = state;
        }
        return state.getValue();
    }

    /**
     * Argument 2 of Filter preview call TagComponent-9, true.
     */
    @LiveLiteralInfo(key = "Boolean$arg-2$call-$init$$arg-0$call-TagComponent-9$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 14764)
    public final boolean getFilterPreviewSelected9() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewSelected9;
        }
        State<Boolean> state = filterPreviewSelected9State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-2$call-$init$$arg-0$call-TagComponent-9$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewSelected9);
            filterPreviewSelected9State = state;
        }
        return state.getValue();
    }

    /**
     * Start padding of TagComponentFilter's Row, 4 dp; its end padding is 8, the reverse of
     * Removable's 8 and 4.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Row$fun-TagComponentFilter", offset = 8917)
    public final int getFilterStartPaddingDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterStartPaddingDp;
        }
        State<Integer> state = filterStartPaddingDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Row$fun-TagComponentFilter", filterStartPaddingDp);
            filterStartPaddingDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Removable toString piece 13, "onClosed=", before the closing piece 15.
     */
    @LiveLiteralInfo(key = "String$13$str$fun-toString$class-Removable$class-TagType", offset = -2)
    @NotNull
    public final String getRemovableToStringPart13() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableToStringPart13;
        }
        State<String> state = removableToStringPart13State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$13$str$fun-toString$class-Removable$class-TagType", removableToStringPart13);
            removableToStringPart13State = state;
        }
        return state.getValue();
    }

    /**
     * Text of Informative preview call TagComponent-9.
     */
    @LiveLiteralInfo(key = "String$arg-0$call-$init$$arg-0$call-TagComponent-9$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview", offset = 18011)
    @NotNull
    public final String getInformativePreviewText9() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativePreviewText9;
        }
        State<String> state = informativePreviewText9State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$arg-0$call-$init$$arg-0$call-TagComponent-9$fun-$anonymous$$arg-3$call-Column$fun-TagComponentInformativePreview",
                    informativePreviewText9);
            informativePreviewText9State = state;
        }
        return state.getValue();
    }

    /**
     * Argument 3 of Filter preview call TagComponent-10; false, the field being uninitialized.
     */
    @LiveLiteralInfo(key = "Boolean$arg-3$call-$init$$arg-0$call-TagComponent-10$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 15049)
    public final boolean getFilterPreviewEnabled10() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewEnabled10;
        }
        State<Boolean> state = filterPreviewEnabled10State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-3$call-$init$$arg-0$call-TagComponent-10$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewEnabled10);
            filterPreviewEnabled10State = state;
        }
        return state.getValue();
    }

    /**
     * Start padding of TagComponentInformative's Row, 4 dp.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Row$fun-TagComponentInformative", offset = 10623)
    public final int getInformativeStartPaddingDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeStartPaddingDp;
        }
        State<Integer> state = informativeStartPaddingDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-padding$arg-0$call-Row$fun-TagComponentInformative", informativeStartPaddingDp);
            informativeStartPaddingDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Filter separator at index 15, before "onSelected=".
     */
    @LiveLiteralInfo(key = "String$15$str$fun-toString$class-Filter$class-TagType", offset = -2)
    @NotNull
    public final String getFilterToStringPart15() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterToStringPart15;
        }
        State<String> state = filterToStringPart15State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$15$str$fun-toString$class-Filter$class-TagType", filterToStringPart15);
            filterToStringPart15State = state;
        }
        return state.getValue();
    }

    /**
     * Argument 3 of Filter preview call TagComponent-11, false by default.
     */
    @LiveLiteralInfo(key = "Boolean$arg-3$call-$init$$arg-0$call-TagComponent-11$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 15339)
    public final boolean getFilterPreviewEnabled11() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewEnabled11;
        }
        State<Boolean> state = filterPreviewEnabled11State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-3$call-$init$$arg-0$call-TagComponent-11$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewEnabled11);
            filterPreviewEnabled11State = state;
        }
        return state.getValue();
    }

    /**
     * Padding applied to the modifier built inside TagComponentFilter's Row content
     * (tmp0_modifier), 4 dp.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-padding$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-TagComponentFilter", offset = 9422)
    public final int getFilterIconPaddingDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterIconPaddingDp;
        }
        State<Integer> state = filterIconPaddingDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-padding$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-TagComponentFilter",
                    filterIconPaddingDp);
            filterIconPaddingDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Closing ")" at index 15 of Removable's toString.
     */
    @LiveLiteralInfo(key = "String$15$str$fun-toString$class-Removable$class-TagType", offset = -2)
    @NotNull
    public final String getRemovableToStringPart15() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableToStringPart15;
        }
        State<String> state = removableToStringPart15State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$15$str$fun-toString$class-Removable$class-TagType", removableToStringPart15);
            removableToStringPart15State = state;
        }
        return state.getValue();
    }

    /**
     * Argument 3 of Filter preview call TagComponent-3, false.
     */
    @LiveLiteralInfo(key = "Boolean$arg-3$call-$init$$arg-0$call-TagComponent-3$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 13310)
    public final boolean getFilterPreviewEnabled3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewEnabled3;
        }
        State<Boolean> state = filterPreviewEnabled3State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-3$call-$init$$arg-0$call-TagComponent-3$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewEnabled3);
            filterPreviewEnabled3State = state;
        }
        return state.getValue();
    }

    /**
     * Padding applied to the modifier built inside TagComponentInformative's Row content, 4 dp.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-padding$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-TagComponentInformative", offset = 11140)
    public final int getInformativeIconPaddingDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeIconPaddingDp;
        }
        State<Integer> state = informativeIconPaddingDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-padding$val-tmp0_modifier$fun-$anonymous$$arg-3$call-Row$fun-TagComponentInformative",
                    informativeIconPaddingDp);
            informativeIconPaddingDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Filter toString piece 16, "onSelected=".
     */
    @LiveLiteralInfo(key = "String$16$str$fun-toString$class-Filter$class-TagType", offset = -2)
    @NotNull
    public final String getFilterToStringPart16() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterToStringPart16;
        }
        State<String> state = filterToStringPart16State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$16$str$fun-toString$class-Filter$class-TagType", filterToStringPart16);
            filterToStringPart16State = state;
        }
        return state.getValue();
    }

    /**
     * Argument 3 of Filter preview call TagComponent-4, false.
     */
    @LiveLiteralInfo(key = "Boolean$arg-3$call-$init$$arg-0$call-TagComponent-4$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 13526)
    public final boolean getFilterPreviewEnabled4() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewEnabled4;
        }
        State<Boolean> state = filterPreviewEnabled4State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-3$call-$init$$arg-0$call-TagComponent-4$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewEnabled4);
            filterPreviewEnabled4State = state;
        }
        return state.getValue();
    }

    /**
     * Size of the Icon in TagComponentRemovable's Row, 24 dp; its key shows size called on the
     * result of a padding call, the 4 dp one from getRemovableIconPaddingDp.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-0$call-size$$$this$call-padding$$$this$call-let$arg-2$call-Icon$fun-$anonymous$$arg-3$call-Row$branch$if$fun-TagComponentRemovable", offset = 6098)
    public final int getRemovableIconSizeDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableIconSizeDp;
        }
        State<Integer> state = removableIconSizeDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-0$call-size$$$this$call-padding$$$this$call-let$arg-2$call-Icon$fun-$anonymous$$arg-3$call-Row$branch$if$fun-TagComponentRemovable",
                    removableIconSizeDp);
            removableIconSizeDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Closing ")" at index 18 of Filter's toString.
     */
    @LiveLiteralInfo(key = "String$18$str$fun-toString$class-Filter$class-TagType", offset = -2)
    @NotNull
    public final String getFilterToStringPart18() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterToStringPart18;
        }
        State<String> state = filterToStringPart18State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$18$str$fun-toString$class-Filter$class-TagType", filterToStringPart18);
            filterToStringPart18State = state;
        }
        return state.getValue();
    }

    /**
     * Argument 3 of Filter preview call TagComponent-5, false.
     */
    @LiveLiteralInfo(key = "Boolean$arg-3$call-$init$$arg-0$call-TagComponent-5$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 13781)
    public final boolean getFilterPreviewEnabled5() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewEnabled5;
        }
        State<Boolean> state = filterPreviewEnabled5State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-3$call-$init$$arg-0$call-TagComponent-5$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewEnabled5);
            filterPreviewEnabled5State = state;
        }
        return state.getValue();
    }

    /**
     * End padding (argument 2 of padding) of TagComponentRemovable's Row, 4 dp.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-2$call-padding$arg-0$call-Row$branch$if$fun-TagComponentRemovable", offset = 5590)
    public final int getRemovableEndPaddingDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableEndPaddingDp;
        }
        State<Integer> state = removableEndPaddingDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-2$call-padding$arg-0$call-Row$branch$if$fun-TagComponentRemovable",
                    removableEndPaddingDp);
            removableEndPaddingDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Filter separator at index 3, between "text=" and "iconRes=".
     */
    @LiveLiteralInfo(key = "String$3$str$fun-toString$class-Filter$class-TagType", offset = -2)
    @NotNull
    public final String getFilterToStringPart3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterToStringPart3;
        }
        State<String> state = filterToStringPart3State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-Filter$class-TagType", filterToStringPart3);
            filterToStringPart3State = state;
        }
        return state.getValue();
    }

    /**
     * Argument 3 of Filter preview call TagComponent-9, false.
     */
    @LiveLiteralInfo(key = "Boolean$arg-3$call-$init$$arg-0$call-TagComponent-9$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview", offset = 14798)
    public final boolean getFilterPreviewEnabled9() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterPreviewEnabled9;
        }
        State<Boolean> state = filterPreviewEnabled9State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$arg-3$call-$init$$arg-0$call-TagComponent-9$fun-$anonymous$$arg-3$call-Column$fun-TagComponentFilterPreview",
                    filterPreviewEnabled9);
            filterPreviewEnabled9State = state;
        }
        return state.getValue();
    }

    /**
     * End padding (argument 2 of padding) of TagComponentFilter's Row, 8 dp.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-2$call-padding$arg-0$call-Row$fun-TagComponentFilter", offset = 8991)
    public final int getFilterEndPaddingDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterEndPaddingDp;
        }
        State<Integer> state = filterEndPaddingDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-2$call-padding$arg-0$call-Row$fun-TagComponentFilter", filterEndPaddingDp);
            filterEndPaddingDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Informative separator at index 3, before "iconRes=".
     */
    @LiveLiteralInfo(key = "String$3$str$fun-toString$class-Informative$class-TagType", offset = -2)
    @NotNull
    public final String getInformativeToStringPart3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeToStringPart3;
        }
        State<String> state = informativeToStringPart3State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-Informative$class-TagType", informativeToStringPart3);
            informativeToStringPart3State = state;
        }
        return state.getValue();
    }

    /**
     * Condition cond-1 of the when that sets textStyle in TagComponentRemovable, true by default;
     * a live false switches that condition off.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when$cond-1$when$val-textStyle$branch$if$fun-TagComponentRemovable", offset = 4373)
    public final boolean getRemovableTextStyleCondition() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableTextStyleCondition;
        }
        State<Boolean> state = removableTextStyleConditionState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$cond-1$when$val-textStyle$branch$if$fun-TagComponentRemovable", removableTextStyleCondition);
            removableTextStyleConditionState = state;
        }
        return state.getValue();
    }

    /**
     * End padding of TagComponentInformative's Row, 8 dp.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$arg-2$call-padding$arg-0$call-Row$fun-TagComponentInformative", offset = 10697)
    public final int getInformativeEndPaddingDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeEndPaddingDp;
        }
        State<Integer> state = informativeEndPaddingDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$arg-2$call-padding$arg-0$call-Row$fun-TagComponentInformative", informativeEndPaddingDp);
            informativeEndPaddingDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Removable separator at index 3, before "isVisible=".
     */
    @LiveLiteralInfo(key = "String$3$str$fun-toString$class-Removable$class-TagType", offset = -2)
    @NotNull
    public final String getRemovableToStringPart3() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableToStringPart3;
        }
        State<String> state = removableToStringPart3State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$3$str$fun-toString$class-Removable$class-TagType", removableToStringPart3);
            removableToStringPart3State = state;
        }
        return state.getValue();
    }

    /**
     * Unnumbered when branch of Filter's equals, true; when-1 to when-7 default to false.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when$fun-equals$class-Filter$class-TagType", offset = -2)
    public final boolean getFilterEqualsWhen() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterEqualsWhen;
        }
        State<Boolean> state = filterEqualsWhenState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-Filter$class-TagType", filterEqualsWhen);
            filterEqualsWhenState = state;
        }
        return state.getValue();
    }

    /**
     * Vertical padding for the first branch of contentVerticalPadding's when in
     * TagComponentRemovable, 4 dp.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$branch$when$val-contentVerticalPadding$branch$if$fun-TagComponentRemovable", offset = 4170)
    public final int getRemovableVerticalPaddingDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableVerticalPaddingDp;
        }
        State<Integer> state = removableVerticalPaddingDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$branch$when$val-contentVerticalPadding$branch$if$fun-TagComponentRemovable",
                    removableVerticalPaddingDp);
            removableVerticalPaddingDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Filter toString piece 4, "iconRes=".
     */
    @LiveLiteralInfo(key = "String$4$str$fun-toString$class-Filter$class-TagType", offset = -2)
    @NotNull
    public final String getFilterToStringPart4() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterToStringPart4;
        }
        State<String> state = filterToStringPart4State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$4$str$fun-toString$class-Filter$class-TagType", filterToStringPart4);
            filterToStringPart4State = state;
        }
        return state.getValue();
    }

    /**
     * Unnumbered when branch in Informative's equals, true; the numbered branches are false.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when$fun-equals$class-Informative$class-TagType", offset = -2)
    public final boolean getInformativeEqualsWhen() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeEqualsWhen;
        }
        State<Boolean> state = informativeEqualsWhenState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-Informative$class-TagType", informativeEqualsWhen);
            informativeEqualsWhenState = state;
        }
        return state.getValue();
    }

    /**
     * Removable padding for branch-1 of that when, 6 dp.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$branch-1$when$val-contentVerticalPadding$branch$if$fun-TagComponentRemovable", offset = 4205)
    public final int getRemovableVerticalPaddingDp1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableVerticalPaddingDp1;
        }
        State<Integer> state = removableVerticalPaddingDp1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$branch-1$when$val-contentVerticalPadding$branch$if$fun-TagComponentRemovable",
                    removableVerticalPaddingDp1);
            removableVerticalPaddingDp1State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Informative toString piece 4, "iconRes=", the same label Filter uses at its piece 4.
     */
    @LiveLiteralInfo(key = "String$4$str$fun-toString$class-Informative$class-TagType", offset = -2)
    @NotNull
    public final String getInformativeToStringPart4() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeToStringPart4;
        }
        State<String> state = informativeToStringPart4State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$4$str$fun-toString$class-Informative$class-TagType", informativeToStringPart4);
            informativeToStringPart4State = state;
        }
        return state.getValue();
    }

    /**
     * Unnumbered when branch of Removable's equals, true.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when$fun-equals$class-Removable$class-TagType", offset = -2)
    public final boolean getRemovableEqualsWhen() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableEqualsWhen;
        }
        State<Boolean> state = removableEqualsWhenState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when$fun-equals$class-Removable$class-TagType", removableEqualsWhen);
            removableEqualsWhenState = state;
        }
        return state.getValue();
    }

    /**
     * Removable padding for branch-2 of that when, 10 dp, the largest of its three.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$branch-2$when$val-contentVerticalPadding$branch$if$fun-TagComponentRemovable", offset = 4239)
    public final int getRemovableVerticalPaddingDp2() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableVerticalPaddingDp2;
        }
        State<Integer> state = removableVerticalPaddingDp2State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$branch-2$when$val-contentVerticalPadding$branch$if$fun-TagComponentRemovable",
                    removableVerticalPaddingDp2);
            removableVerticalPaddingDp2State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Removable toString piece 4, "isVisible=".
     */
    @LiveLiteralInfo(key = "String$4$str$fun-toString$class-Removable$class-TagType", offset = -2)
    @NotNull
    public final String getRemovableToStringPart4() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableToStringPart4;
        }
        State<String> state = removableToStringPart4State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$4$str$fun-toString$class-Removable$class-TagType", removableToStringPart4);
            removableToStringPart4State = state;
        }
        return state.getValue();
    }

    /**
     * when-1 branch of Filter's equals, false.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-1$fun-equals$class-Filter$class-TagType", offset = -2)
    public final boolean getFilterEqualsWhen1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterEqualsWhen1;
        }
        State<Boolean> state = filterEqualsWhen1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-Filter$class-TagType", filterEqualsWhen1);
            filterEqualsWhen1State = state;
        }
        return state.getValue();
    }

    /**
     * Informative padding for the first branch of its when, 4 dp, assigned to
     * contentVerticalPadding.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$set-contentVerticalPadding$branch$when$fun-TagComponentInformative", offset = 9835)
    public final int getInformativeVerticalPaddingDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeVerticalPaddingDp;
        }
        State<Integer> state = informativeVerticalPaddingDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$set-contentVerticalPadding$branch$when$fun-TagComponentInformative",
                    informativeVerticalPaddingDp);
            informativeVerticalPaddingDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Filter separator at index 6, before "isSelected=".
     */
    @LiveLiteralInfo(key = "String$6$str$fun-toString$class-Filter$class-TagType", offset = -2)
    @NotNull
    public final String getFilterToStringPart6() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterToStringPart6;
        }
        State<String> state = filterToStringPart6State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$6$str$fun-toString$class-Filter$class-TagType", filterToStringPart6);
            filterToStringPart6State = state;
        }
        return state.getValue();
    }

    /**
     * when-1 branch of Informative's equals, false.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-1$fun-equals$class-Informative$class-TagType", offset = -2)
    public final boolean getInformativeEqualsWhen1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeEqualsWhen1;
        }
        State<Boolean> state = informativeEqualsWhen1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-Informative$class-TagType", informativeEqualsWhen1);
            informativeEqualsWhen1State = state;
        }
        return state.getValue();
    }

    /**
     * Filter padding for the first branch of when-1, 4 dp; its three branches give 4, 6 and 10.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$set-contentVerticalPadding$branch$when-1$fun-TagComponentFilter", offset = 7839)
    public final int getFilterVerticalPaddingDp() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return filterVerticalPaddingDp;
        }
        State<Integer> state = filterVerticalPaddingDpState;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$set-contentVerticalPadding$branch$when-1$fun-TagComponentFilter", filterVerticalPaddingDp);
            filterVerticalPaddingDpState = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Informative separator at index 6, before "status=".
     */
    @LiveLiteralInfo(key = "String$6$str$fun-toString$class-Informative$class-TagType", offset = -2)
    @NotNull
    public final String getInformativeToStringPart6() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeToStringPart6;
        }
        State<String> state = informativeToStringPart6State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$6$str$fun-toString$class-Informative$class-TagType", informativeToStringPart6);
            informativeToStringPart6State = state;
        }
        return state.getValue();
    }

    /**
     * when-1 branch of Removable's equals, false.
     */
    @LiveLiteralInfo(key = "Boolean$branch$when-1$fun-equals$class-Removable$class-TagType", offset = -2)
    public final boolean getRemovableEqualsWhen1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableEqualsWhen1;
        }
        State<Boolean> state = removableEqualsWhen1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Boolean$branch$when-1$fun-equals$class-Removable$class-TagType", removableEqualsWhen1);
            removableEqualsWhen1State = state;
        }
        return state.getValue();
    }

    /**
     * Informative padding for branch-1, 6 dp.
     */
    @LiveLiteralInfo(key = "Int$$$this$call-$get-dp$$set-contentVerticalPadding$branch-1$when$fun-TagComponentInformative", offset = 10002)
    public final int getInformativeVerticalPaddingDp1() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return informativeVerticalPaddingDp1;
        }
        State<Integer> state = informativeVerticalPaddingDp1State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("Int$$$this$call-$get-dp$$set-contentVerticalPadding$branch-1$when$fun-TagComponentInformative",
                    informativeVerticalPaddingDp1);
            informativeVerticalPaddingDp1State = state;
        }
        return state.getValue().intValue();
    }

    /**
     * Removable separator at index 6, before "isEnabled=".
     */
    @LiveLiteralInfo(key = "String$6$str$fun-toString$class-Removable$class-TagType", offset = -2)
    @NotNull
    public final String getRemovableToStringPart6() {
        if (!LiveLiteralKt.isLiveLiteralsEnabled()) {
            return removableToStringPart6;
        }
        State<String> state = removableToStringPart6State;
        if (state == null) {
            state = LiveLiteralKt.liveLiteral("String$6$str$fun-toString$class-Removable$class-TagType", removableToStringPart6);
            removableToStringPart6State = state;
        }
        return state.getValue();
    }
}
