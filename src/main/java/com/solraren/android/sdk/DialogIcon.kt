package com.solraren.android.sdk

import androidx.annotation.DrawableRes

/**
 * The icon an overlay dialog shows beside its text.
 */
internal sealed class DialogIcon {
    data class ProgressIcon(@DrawableRes val resId: Int) : DialogIcon()
}
