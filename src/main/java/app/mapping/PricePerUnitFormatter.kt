package app.mapping

import com.cysanex.fid.android.data.entities.APIMPricePerUnit
import com.cysanex.fid.android.shared.extension.formatEuroOrDash

/**
 * Formats the API price per unit (an integer number of cents) followed by "/" and its unit of measure.
 */
internal fun APIMPricePerUnit.formatPricePerUnit(): String =
    "${(this.pricePerUnit.toDouble() / 100).formatEuroOrDash()}/${this.unitOfMeasure}"
