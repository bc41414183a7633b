package com.cysanex.fid.android.design.components.compose

import kotlinx.serialization.Serializable

/**
 * The kind of a snackbar: it picks the snackbar's icon and colours, and travels encoded in
 * SnackBarData through the snackbar host.
 */
@Serializable
enum class Variant {
    Error,
    Success,
    Info,
    Warning,
}
