/*
 * Describes a dialog's title, summary, progress icon and two buttons; every field defaults to
 * null, so callers set only the parts they use.
 */
package app.events

import com.solraren.android.sdk.DialogText
import com.solraren.android.sdk.DialogIcon

internal data class DialogState(
    val titleText: DialogText? = null,
    val summaryText: DialogText? = null,
    val progressType: DialogIcon? = null,
    val primaryButton: ButtonModel? = null,
    val secondaryButton: ButtonModel? = null,
)
