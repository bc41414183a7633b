/*
 * Picks a highlight text and a label style for a product's offer. generateText maps the offer's
 * availability, the product's club flags and the offer type code to a string resource, or to null.
 * HightLightComponent draws nothing on null; otherwise it picks a label composable by club flag
 * first, then by type code.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability
import com.cysanex.fid.android.design.components.compose.label.ALCDLabel
import com.cysanex.fid.android.design.components.compose.label.ALCDLabelFMF
import com.cysanex.fid.android.design.components.compose.label.ALRDLabel
import com.cysanex.fid.android.design.components.compose.label.ALRPFLabel
import com.cysanex.fid.android.design.theme.m3.AppTheme
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Product

import extensions.isBio
import extensions.isFamily
import extensions.isMarche
import extensions.offerAvailability

import resources.R

@Composable
fun HightLightComponent(
    modifier: Modifier = Modifier,
    product: Product,
    offerDetail: Offer,
)
{
    val text = generateText(product = product, offer = offerDetail)
    // A null text ends composition here, so no label is emitted.
    text ?: return

    // The label's availability comes from offerAvailability, while generateText reads
    // offer.isAvailable.
    val isAvailable = offerDetail.offerAvailability == OfferAvailability.Available

    // Club membership takes precedence over the offer type code
    when {
        // Bio is checked before marche or family, so a product with several flags gets the bio
        // label.
        product.isBio -> {
            ALCDLabel(
                modifier = modifier,
                text = text,
                isAvailable = isAvailable
            )
        }
        product.isMarche || product.isFamily -> {
            ALCDLabelFMF(
                modifier = modifier,
                text = text,
                isAvailable = isAvailable
            )
        }
        // These four type codes share one label style; RD gets its own below.
        offerDetail.type == "PROMO" || offerDetail.type == "PF" || offerDetail.type == "RI" || offerDetail.type == "TA" ->{
            ALRPFLabel(
                text = text,
                modifier = modifier,
                isAvailable = isAvailable,
            )
        }
        // Any type other than these five reaches the empty else and draws nothing, even when
        // generateText returned the unavailable text.
        offerDetail.type == "RD"->
        {
            ALRDLabel(
                text = text,
                isAvailable = isAvailable,
                modifier = modifier,
            )
        }
        else ->{

        }
    }
}


@Preview(showBackground = true)
@Composable
private fun HightLightComponentPreview()
{
    AppTheme()
    {
        HightLightComponent(product = Product(), offerDetail = Offer())
    }
}

// Returns null when no highlight text applies to the offer
@Composable
fun generateText(product: Product, offer:Offer) : String? {

    // Each branch assigns id once, and the order sets priority: unavailable, then bio, family,
    // marche, then the type code.
    val id: Int?

    if(offer.isAvailable.not())
    {
        id = R.string.product_highlight_unavailable
    }
    else if(product.isBio)
    {
        id = R.string.product_highlight_club_bio
    }else if (product.isFamily)
    {
        id = R.string.product_highlight_club_family
    }else if (product.isMarche)
    {
        id = R.string.product_highlight_club_marche
    }else if (offer.type.isNullOrBlank()){
        // A null or blank type, such as "" or " ", gives no text for an available non-club
        // product.
        id = null
    }
    else if(offer.type == "PF")
    {
        id = R.string.product_highlight_pf
    }
    else if(offer.type == "PROMO")
    {
        id = R.string.product_highlight_promo
    }
    else if (offer.type == "RD")
    {
        id = R.string.product_highlight_rd
    }
    else if (offer.type == "RI")
    {
        id = R.string.product_highlight_ri
    }
    else if (offer.type == "TA")
    {
        id = R.string.product_highlight_ta
    }
    else
    {
        id = null
    }

    id ?: return null

    // stringResource reads resources from the current composition, so generateText must itself be
    // @Composable.
    return stringResource(id = id)
}
