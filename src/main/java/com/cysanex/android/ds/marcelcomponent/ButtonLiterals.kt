/*
 * Holds compile-time constants for the button code: default enabled and loading flags, shape and
 * size numbers, and a label with boolean arguments for each of the primary, secondary and tertiary
 * variants.
 */
package com.cysanex.android.ds.marcelcomponent

/**
 * Literals of ButtonComponent.kt (sizes in dp), beside the other components' *Literals.
 */
object ButtonLiterals {
    const val textArg13 = 1
    const val divisorArg0 = 2
    const val strokeWidthArg2 = 2
    const val buttonEnabled = true
    const val buttonLoading = false
    /**
     * shapeRadiusTmp1 and radiusTmp5 both hold 4, and the Tmp3 and Tmp8 pairs both hold 58 by 40,
     * but each is a separate constant, so changing one leaves its twin as it is.
     */
    const val shapeRadiusTmp1 = 4
    const val minWidthTmp3 = 58
    const val minHeightTmp3 = 40
    const val paddingTmp4 = 16
    const val radiusTmp5 = 4
    const val borderWidthTmp6 = 1
    const val minWidthTmp8 = 58
    const val minHeightTmp8 = 40
    const val paddingTmp9 = 16

    /**
     * These repeat buttonLoading and buttonEnabled, false and true, under separate names.
     */
    const val primaryLoading = false
    const val primaryEnabled = true
    const val secondaryLoading = false
    const val secondaryEnabled = true
    const val tertiaryLoading = false
    const val tertiaryEnabled = true

    /**
     * Each variant's group has the same shape: a label, then Arg5 constants false and Arg4
     * constants true.
     */
    const val primaryButtonText = "Primary"
    const val primaryButton1Arg5 = false
    const val primaryButton2Arg4 = true
    const val primaryButton4Arg5 = false
    const val primaryButton5Arg4 = true
    const val secondaryButtonText = "Secondary"
    const val secondaryButton1Arg5 = false
    const val secondaryButton2Arg4 = true
    const val secondaryButton4Arg5 = false
    const val secondaryButton5Arg4 = true
    const val tertiaryButtonText = "Tertiary"
    const val tertiaryButton1Arg5 = false
    const val tertiaryButton2Arg4 = true
    const val tertiaryButton4Arg5 = false
    const val tertiaryButton5Arg4 = true
}
