package com.solraren.android.sdk

import androidx.annotation.StringRes

/**
 * A text of an overlay dialog: a title from the SDK's strings, or a ready summary.
 */
internal sealed class DialogText {
    data class TitleText(@StringRes val resId: Int) : DialogText()

    data class SummaryText(val text: CharSequence) : DialogText()
}
