/*
 * Holds a snackbar's variant plus a title and message, which both default to empty strings.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal

import com.cysanex.fid.android.design.components.compose.Variant

data class SnackbarConfig(
    val variant: Variant,
    val title: String = "",
    val message: String = "",
)
