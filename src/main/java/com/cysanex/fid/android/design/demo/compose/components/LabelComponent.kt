/*
 * Builds a demo screen that shows the design system's label composables in their enabled and
 * unavailable forms, with French sample text. LabelComponent stacks eight preview composables in a
 * LazyColumn, and each preview calls several label functions in a row using shared drawables and
 * colors from the R resources. The composables keep no state: every click callback is an empty
 * lambda, so links do nothing when tapped. LabelLargeFid and LabelSmallPromo hold label setups
 * that are reused by more than one preview.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.components.compose.label.labelComboSmallVerticalLink
import com.cysanex.fid.android.design.components.compose.label.labelComboSmallVerticalLinkUnavailable
import com.cysanex.fid.android.design.components.compose.label.labelIcon
import com.cysanex.fid.android.design.components.compose.label.labelIconLargeUnavailable
import com.cysanex.fid.android.design.components.compose.label.labelIconSmall
import com.cysanex.fid.android.design.components.compose.label.labelIconSmallUnavailable
import com.cysanex.fid.android.design.components.compose.label.labelLarge
import com.cysanex.fid.android.design.components.compose.label.labelLargeDisabled
import com.cysanex.fid.android.design.components.compose.label.labelLargePromo
import com.cysanex.fid.android.design.components.compose.label.labelSmall
import com.cysanex.fid.android.design.components.compose.label.labelSmallUnavailable
import com.cysanex.fid.android.design.components.compose.label.labelWithLink
import com.cysanex.fid.android.design.components.compose.label.labelWithLinkLargeUnavailable
import com.cysanex.fid.android.design.components.compose.label.labelWithLinkSmall
import com.cysanex.fid.android.design.components.compose.label.labelWithLinkSmallUnavailable

@Composable
fun LabelComponent() {
    // Items are composed only as they scroll into view, and spacedBy puts 16dp between
    // neighbouring items but none before the first or after the last. The order of the item calls
    // below is the order on screen.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // LabelLargeFid is also the first call inside LabelFidAndOther, so the large Fidelité
        // label appears in both the first and the last item.
        item { LabelLargeFid() }
        item { LabelLargePreview() }
        item { LabelLargeUnavailablePreview() }
        item { LabelSmallPreview() }
        item { LabelSmallUnavailablePreview() }
        item { LabelSmallCombo() }
        item { LabelSmallComboUnavailable() }
        item { LabelFidAndOther() }
    }
}

/**
 * Groups the loyalty label with a grey-out version of it and a subscription label, then ends with
 * an icon-only label.
 */
@Composable
fun LabelFidAndOther() {
    LabelLargeFid()

    // The plain labels take their text through the parameter named text, the linked ones use title.
    labelSmallUnavailable(
        imageRes = R.drawable.ds_ic_diagonal_card_fid,
        text = "Fidelité"
    )

    // Uses exactly the colors of LabelLargeFid; only the calendar icon and the Abonnement text
    // differ.
    labelLarge(
        color = colorResource(id = R.color.ds_blue_light),
        imageTint = colorResource(id = R.color.ds_primary_dark),
        textColor = colorResource(id = R.color.ds_primary_dark),
        imageRes = R.drawable.ds_ic_calendar,
        text = "Abonnement",
    )

    // The background matches the labelLarge above, but the content is white rather than primary
    // dark.
    labelIcon(
        backgroundColor = colorResource(id = R.color.ds_blue_light),
        contentColor = Color.White,
        icon = R.drawable.ds_ic_calendar
    )

}

@Composable
private fun LabelLargeFid() {
    labelLarge(
        color = colorResource(id = R.color.ds_blue_light),
        imageTint = colorResource(id = R.color.ds_primary_dark),
        textColor = colorResource(id = R.color.ds_primary_dark),
        imageRes = R.drawable.ds_ic_diagonal_card_fid,
        text = "Fidelité",
    )
}

/**
 * Shows the enabled promo set: a promo label switched on through isEnabled, an icon-only label on
 * ds_red_1, and a linked label whose subtitle click is a no-op.
 */
@Composable
fun LabelLargePreview() {
    labelLargePromo(label = "Promo", isEnabled = true)
    labelIcon(
        icon = R.drawable.ds_ic_promotion_percentage,
        backgroundColor = colorResource(id = R.color.ds_red_1),
        contentColor = Color.White
    )
    labelWithLink(
        title = "Promo",
        subTitle = "Voir les conditions",
        onClickSubTitle = {},
        backgroundColor = colorResource(id = R.color.ds_red_1),
        contentColor = colorResource(id = R.color.ds_brand_white)
    )
}

/**
 * None of these unavailable variants is passed a color; they get only an icon and text, or title
 * and subtitle.
 */
@Composable
fun LabelLargeUnavailablePreview() {
    labelLargeDisabled(
        imageRes = R.drawable.ds_ic_promotion_percentage,
        text = "Promo"
    )
    // The icon is passed through a parameter named discount, while labelIcon takes it as icon.
    labelIconLargeUnavailable(
        discount = R.drawable.ds_ic_promotion_percentage
    )
    labelWithLinkLargeUnavailable(
        title = "Promo",
        subTitle = "Voir les conditions",
        onClickSubTitle = {}
    )
}

/**
 * Private, and used only by LabelSmallPreview; red background with white text and icon.
 */
@Composable
private fun LabelSmallPromo() {
    labelSmall(
        imageRes = R.drawable.ds_ic_promotion_percentage,
        color = colorResource(id = R.color.ds_red_1),
        textColor = Color.White,
        imageTint = Color.White,
        text = "Promo"
    )
}

/**
 * Mirrors LabelLargePreview at the small size: text label, icon-only label, then the linked label.
 */
@Composable
fun LabelSmallPreview() {
    LabelSmallPromo()
    labelIconSmall(
        discount = R.drawable.ds_ic_promotion_percentage,
        backgroundColor = colorResource(id = R.color.ds_red_1),
        contentColor = Color.White
    )
    LabelSmallWithLinkPreview()
}

/**
 * Small counterpart of LabelLargeUnavailablePreview, again with no colors passed.
 */
@Composable
fun LabelSmallUnavailablePreview() {
    labelSmallUnavailable(
        imageRes = R.drawable.ds_ic_promotion_percentage,
        text = "Promo"
    )
    labelIconSmallUnavailable(
        discount = R.drawable.ds_ic_promotion_percentage
    )
    labelWithLinkSmallUnavailable(
        title = "Promo",
        subTitle = "Voir les conditions",
        onClickSubTitle = {}
    )
}

@Composable
private fun LabelSmallWithLinkPreview() {
    labelWithLinkSmall(
        title = "Promo",
        subTitle = "Voir les conditions",
        onClickSubTitle = {},
        backgroundColor = colorResource(id = R.color.ds_red_1),
        contentColor = colorResource(id = R.color.ds_brand_white),
    )
}

@Composable
fun LabelSmallCombo() {
    // Takes two icons and three separate content or background colors plus the link color, all set
    // here to ds_red_1 or ds_brand_white; the title keeps its leading space as written.
    labelComboSmallVerticalLink(
        firstIconRes = R.drawable.ds_ic_promotion_percentage,
        secondIconRes = R.drawable.ds_ic_circle_plus,
        black = colorResource(id = R.color.ds_red_1),
        contentColor = colorResource(id = R.color.ds_brand_white),
        contentColor2 = colorResource(id = R.color.ds_brand_white),
        backgroundColor = colorResource(id = R.color.ds_red_1),
        title = " 3 achetés = 1 offert",
        subTitle = "Voir la sélection",
        link = colorResource(id = R.color.ds_red_1),
        onLinkClick = {},
    )
    // A plain small label with the promo text, shown under the combo so the two can be compared.
    labelSmall(
        imageRes = R.drawable.ds_ic_promotion_percentage,
        color = colorResource(id = R.color.ds_red_1),
        textColor = Color.White,
        imageTint = Color.White,
        text = "3 achete = 1 offert",
    )
}

@Composable
fun LabelSmallComboUnavailable() {
    // The unavailable combo gets only icons, texts and the empty click lambda, with no colors.
    labelComboSmallVerticalLinkUnavailable(
        firstIconRes = R.drawable.ds_ic_promotion_percentage,
        secondIconRes = R.drawable.ds_ic_circle_plus,
        title = " 3 achetés = 1 offert",
        subTitle = "Voir la sélection",
        onLinkClick = {}
    )
    labelSmallUnavailable(
        imageRes = R.drawable.ds_ic_promotion_percentage,
        text = "3 achete = 1 offert"
    )
}
