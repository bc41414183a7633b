package app.events

import com.solraren.android.sdk.b1_2
import com.solraren.android.sdk.m0_2

/**
 * All fields default to null, so callers set only the parts they need.
 */
internal data class DialogState(
    val titleText: b1_2? = null,
    val summaryText: b1_2? = null,
    val progressType: m0_2? = null,
    val primaryButton: ButtonModel? = null,
    val secondaryButton: ButtonModel? = null,
)
