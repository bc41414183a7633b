package com.cysanex.fid.android.service.presentation.ui.delivery

import android.content.Context
import android.text.Html
import android.text.Spanned
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.model.PictoModel
import com.cysanex.fid.android.shared.extension.formatAmount

/**
 * The pictograms of the delivery summary, for a standard (Clcv) or express (H1h3) delivery: the
 * shopping picto, and the minimum order once it is known.
 */
class DeliverySummaryPictoFormatter(private val context: Context) {

    fun clcvPictoFormater(minOrder: Double?): List<PictoModel> = pictos(R.drawable.ds_ic_delivery_1, minOrder)

    fun h1h3PictoFormater(minOrder: Double?): List<PictoModel> = pictos(R.drawable.ds_ic_clock, minOrder)

    private fun pictos(serviceIcon: Int, minOrder: Double?): List<PictoModel> = listOfNotNull(
        PictoModel(R.drawable.ds_ic_cart, html(context.getString(R.string.delivery_service_summary_picto_your_shopping))),
        minOrder?.let { amount ->
            val price = amount.formatAmount() + "€"
            PictoModel(serviceIcon, html(context.getString(R.string.delivery_service_summary_picto_minimum_order, price)))
        },
    )

    private fun html(text: String): Spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
}
