/*
 * Describes an offer only by its end date, formatted into a string resource; with no discount or
 * no end date it returns an empty string.
 */
package offer.description

import android.content.Context
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.util.DateFormatter

class PlainDescription(private val context: Context) : OfferDescription() {
    override fun describe(offer: OfferProductModel): String =
        offer.discount?.dateEndValue
            ?.let { context.getString(R.string.plain_offer_description, DateFormatter.formatDate(it)) }
            ?: ""
}
