/*
 * Serializable payload that showSnackBar encodes into a snackbar's message string.
 */
package com.cysanex.fid.android.design.components.compose

import kotlinx.serialization.Serializable

@Serializable
data class SnackBarData(
    val title: String,
    val message: String,
    val variant: Variant
)
