/*
 * Turns OfferProductModel offers into price values, colored spans, tag labels, accessibility text,
 * legacy domain objects and department-grouped lists, and binds those values onto Android
 * TextViews and buttons. Most price helpers share one priority order: a PF or RD discount's forced
 * price, an RI discount's starting price, then a positive sale price, then the starting price. The
 * view binders check availability first, then the club flags, then the discount type. Their colors
 * come from OfferDiscountType's textColor and backgroundColor, or fall back to
 * tag_text_not_available with a tag_as_white or transparent background. applyBasketLegacy mutates
 * the given models in place, so the quantity helpers read basket values after it runs.
 */
package com.cysanex.fid.android.presentation.models.extension

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import basket.util.BasketUtils
import catalog.CatalogProduct
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.widgets.NutriscoreComponent
import com.cysanex.fid.android.domain.models.CategoryModel
import com.cysanex.fid.android.domain.models.ProductCategoryDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPicture
import com.cysanex.fid.android.domain.models.product.ProductReference
import com.cysanex.fid.android.presentation.models.OfferDepartmentModel
import com.cysanex.fid.android.presentation.models.OfferModel
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.ProductModel
import com.cysanex.fid.android.presentation.models.mapper.getDeferredDiscountAmount
import com.cysanex.fid.android.presentation.models.mapper.getImmediateDiscountDescription
import com.cysanex.fid.android.presentation.models.mapper.getPriceDescription
import com.cysanex.fid.android.presentation.models.mapper.hasPriceDescription
import com.cysanex.fid.android.shared.extension.displayPrice
import com.cysanex.fid.android.shared.extension.displayPriceText
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.shared.extension.strikeThrough
import com.cysanex.fid.android.shared.extension.toFloatValue
import app.favorite.model.ShoppingListItem
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

// PRESENTATION-ONLY: Mapper extensions that depend on Android color/resources belong here.
// Keep `OfferProductModel` free of UI concerns (color ids, colored spannables, resource lookups).

fun OfferProductModel.getPriceValueText(): String? {
    // A PF or RD discount always wins with its forced price, even when that price is null, so no
    // later branch is tried in that case. For example, a PF discount with forcedPriceValue 1.5
    // gives "1.5" whatever the sale price is.
    return if (this.discount?.typeValue == OfferDiscountType.PF) {
        this.discount?.forcedPriceValue?.toString()
    } else if (this.discount?.typeValue == OfferDiscountType.RD) {
        this.discount?.forcedPriceValue?.toString()
    } else if (this.discount?.typeValue == OfferDiscountType.RI) {
        // An RI discount shows the undiscounted starting price, because the reduction is shown
        // separately by buildOptionalDiscountSpan.
        this.price?.startingPriceValue?.toString()
    } else if ((this.price?.salePriceValue ?: 0.0) > 0.0) {
        this.price?.salePriceValue?.toString()
    } else if ((this.price?.startingPriceValue ?: 0.0) > 0.0) {
        this.price?.startingPriceValue?.toString()
    } else {
        // The final fallback is reached only when there is no PF, RD or RI discount and both
        // prices are null or not positive. The text is delegated to BasketUtils.formatOfferPrice.
        BasketUtils.formatOfferPrice(this.price)
    }
}

/**
 * Uses the same order as getPriceValueText, but it has no positive-price check on the starting
 * price and no BasketUtils fallback. With no discount, a sale price of 0.0 and a starting price of
 * 3.2, it returns "3.2". With no prices at all it returns null.
 */
fun OfferProductModel.getTagPrice(): String? {
    return if (this.discount?.typeValue == OfferDiscountType.PF) {
        this.discount?.forcedPriceValue?.toString()
    } else if (this.discount?.typeValue == OfferDiscountType.RD) {
        this.discount?.forcedPriceValue?.toString()
    } else if (this.discount?.typeValue == OfferDiscountType.RI) {
        this.price?.startingPriceValue?.toString()
    } else if ((this.price?.salePriceValue ?: 0.0) > 0.0) {
        this.price?.salePriceValue?.toString()
    } else {
        this.price?.startingPriceValue?.toString()
    }
}

fun OfferProductModel.getPriceValue(): Double {
    return getPriceValueText()?.toDoubleOrNull() ?: 0.0
}

@Deprecated(
    message = "Use getPrice from OfferProductDomain instead",
    replaceWith = ReplaceWith(expression = "OfferProductDomain@getPrice")
)
/**
 * Numeric twin of getPriceValueText that returns 0 instead of null for missing values and has no
 * formatted fallback. The Double is narrowed to Float at the end.
 */
fun OfferProductModel.getPrice(): Float {
    val value = if (this.discount?.typeValue == OfferDiscountType.PF) {
        this.discount?.forcedPriceValue ?: 0.0
    } else if (this.discount?.typeValue == OfferDiscountType.RD) {
        this.discount?.forcedPriceValue ?: 0.0
    } else if (this.discount?.typeValue == OfferDiscountType.RI) {
        this.price?.startingPriceValue ?: 0.0
    } else if ((this.price?.salePriceValue ?: 0.0) > 0.0) {
        this.price?.salePriceValue ?: 0.0
    } else {
        this.price?.startingPriceValue ?: 0.0
    }
    return value.toFloat()
}

/**
 * Price for the given quantity, rounded to two decimals.
 */
fun OfferProductModel.getTotalPrice(quantity: Int = 1): Float {
    // Pattern "0.##" keeps at most two fraction digits and drops trailing zeros, so 2.5 times 3
    // formats as "7.5" and 2.49 times 3 as "7.47".
    val format = DecimalFormat("0.##")
    // English symbols force a dot as the decimal separator whatever the device locale is, so the
    // text can be converted back to a number.
    format.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
    return format.format(getPrice() * quantity).toFloatValue()
}

fun OfferProductModel.isAvailableWithFlag(): Boolean {
    // True only when the offer is AVAILABLE and the product's containAlcoholValue is exactly true.
    // A null flag counts as false.
    return this.availability == OfferAvailability.AVAILABLE && this.product?.containAlcoholValue == true
}

fun OfferProductModel.hasProductName(): Boolean {
    // Tests the product's originValue, not its title, and is true only for non-blank text.
    return !this.product?.originValue.isNullOrBlank()
}

fun OfferProductModel.hasDiscountText(): Boolean {
    return !this.discount?.labelValue.isNullOrBlank()
}

fun OfferProductModel.hasFlatDiscount(): Boolean {
    // Requires a non-blank label as well as the PF type, so a PF discount without a label is not
    // treated as flat.
    return hasDiscountText() && this.discount?.typeValue == OfferDiscountType.PF
}

fun OfferProductModel.hasRdDiscount(): Boolean {
    return hasDiscountText() && this.discount?.typeValue == OfferDiscountType.RD
}

fun OfferProductModel.getDiscountText(): String? {
    return if (hasDiscountText()) this.discount?.labelValue else null
}

/**
 * Returns a whole-text colored reduction line, or null when there is no price, no matching
 * discount type, or a zero or missing amount.
 */
fun OfferProductModel.buildOptionalDiscountSpan(context: Context): SpannableString? {
    val price = this.price ?: return null
    val type = this.discount?.typeValue
    return when {
        type == OfferDiscountType.RD -> {
            val discount = this.discount
            // RD needs both the loyalty card flag and a non-zero loyalty amount. For example,
            // hasFidCardValue true with loyaltyAmountValue 0.0 gives null.
            if (discount?.hasFidCardValue == true &&
                price.loyaltyAmountValue != null &&
                price.loyaltyAmountValue != 0.0
            ) {
                SpannableString(
                    context.getString(
                        R.string.placeholder_reduction_foyer,
                        formatEuroOrDash(price.loyaltyAmountValue)
                    )
                ).apply {
                    // The span covers index 0 to length and is inclusive at both ends, so the
                    // whole formatted string takes the RD text color.
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                OfferDiscountType.RD.textColor
                            )
                        ), 0, length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            } else {
                null
            }
        }

        // RI and PROMO discounts share this branch and both read discountAmountValue.
        this.discount?.typeValue == OfferDiscountType.RI ||
                this.discount?.typeValue == OfferDiscountType.PROMO -> {
            if (price.discountAmountValue != null && price.discountAmountValue != 0.0) {
                SpannableString(
                    context.getString(
                        R.string.placeholder_reduction,
                        formatEuroOrDash(price.discountAmountValue)
                    )
                ).apply {
                    // Both RI and PROMO use RI's text color, so a PROMO reduction looks the same
                    // as an RI one.
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, OfferDiscountType.RI.textColor)),
                        0,
                        length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            } else {
                null
            }
        }

        else -> null
    }
}

/**
 * Colors the full discount label with its discount type's text color. When the type is null, the
 * color falls back to the platform transparent color, which makes the text invisible.
 */
fun OfferProductModel.buildDiscountLabelSpan(context: Context): SpannableString {

    return SpannableString(this.discount?.labelValue).apply {
        val colorId =
            this@buildDiscountLabelSpan.discount?.typeValue?.textColor ?: android.R.color.transparent
        setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorId)), 0, length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }
}

fun OfferProductModel.hasClubFamilyFlag(): Boolean {
    // A null flags list counts as having no flags, so each club check is false rather than null.
    return this.flags?.contains(OfferFlag.CLUB_FAMILY) == true
}

fun OfferProductModel.hasClubMarcheFlag(): Boolean {
    return this.flags?.contains(OfferFlag.CLUB_MARCHE) == true
}

fun OfferProductModel.hasClubBioFlag(): Boolean {
    return this.flags?.contains(OfferFlag.CLUB_BIO) == true
}

fun OfferProductModel.hasMultipleRiDiscount(): Boolean {
    // A missing bundle counts as 0, so only an RI discount with a bundle of 2 or more qualifies.
    return this.discount?.typeValue == OfferDiscountType.RI &&
            (this.discount?.bundleValue ?: 0) > 1
}

/**
 * Whether the cart quantity exceeds the maximum selling quantity, or null when there is no maximum.
 */
fun OfferProductModel.isOverMaxSellingQty(): Boolean? {
    // For example, maxSellingQty 5 with quantity 6 gives true, and quantity 5 gives false because
    // the limit itself is allowed.
    return this.maxSellingQty?.let { it < this.quantity }
}

fun OfferProductModel.isFromFrance(): Boolean {
    // Surrounding spaces are trimmed and case is ignored, so " FRANCE " matches. A null origin
    // gives false.
    return this.product?.originValue?.trim()?.equals("france", ignoreCase = true) == true
}

fun OfferProductModel.isInShoppingList(shoppingList: List<ShoppingListItem>): Boolean {
    // Matches a list item when its gtin equals the product's EAN. It returns false for an empty
    // list.
    return shoppingList.any { it.gtin == this.product?.eanValue }
}

fun OfferProductModel.isPromoOrPfDiscount(): Boolean {
    // Unlike hasFlatDiscount, this does not require a label. setPriceText adds that label check
    // itself.
    return this.discount?.typeValue == OfferDiscountType.PROMO ||
            this.discount?.typeValue == OfferDiscountType.PF
}

fun List<OfferProductModel>.countAvailable(): Int {
    // Each counter includes only items with exactly that availability value, so the three counts
    // need not add up to the list size.
    return this.count { it.availability == OfferAvailability.AVAILABLE }
}

fun List<OfferProductModel>.countNotInStore(): Int {
    return this.count { it.availability == OfferAvailability.NOT_IN_STORE }
}

fun List<OfferProductModel>.countUnavailable(): Int {
    return this.count { it.availability == OfferAvailability.UNAVAILABLE }
}

fun OfferProductModel.toNutriscoreConfig(
    enabled: Boolean,
    size: NutriscoreComponent.Size? = null
): NutriscoreComponent.Config? {
    // An offer without a product or a nutri-score gets no config at all, rather than a hidden one.
    val score = this.product?.nutriScoreValue ?: return null
    // The when is exhaustive over the five ProductNutriScore values, so adding a score value
    // without a branch here stops the file from compiling.
    val iconRes = when (score) {
        ProductNutriScore.A -> 2131231626
        ProductNutriScore.B -> 2131231627
        ProductNutriScore.C -> 2131231628
        ProductNutriScore.D -> 2131231629
        ProductNutriScore.E -> 2131231630
    }
    // The score's label, the integer chosen above, and the caller's enabled flag and size are
    // passed straight to the config.
    return NutriscoreComponent.Config(score.label, iconRes, enabled, size)
}

fun OfferProductModel.setPriceText(priceTv: TextView?) {
    if (priceTv == null) return
    // The struck-through original price appears only for an available offer that has a discount
    // label and a PROMO or PF type. Otherwise the view is GONE and keeps its old text.
    priceTv.visibility = if (
        !this.isNotAvailable() &&
        this.hasDiscountText() &&
        this.isPromoOrPfDiscount()
    ) {
        // The starting price is shown here because the discounted price is bound separately, so
        // this view carries the crossed-out previous value.
        priceTv.displayPrice(this.price?.startingPriceValue)
        priceTv.strikeThrough()
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun OfferProductModel.setDiscountLabel(discountTv: TextView?) {
    if (discountTv == null) return

    // Branch order sets priority. Availability comes before the club flags, so an unavailable club
    // offer shows the unavailable tag. The club flags come before the discount type, so a club
    // offer never shows its discount tag.
    val labelRes = when {
        this.availability == OfferAvailability.NOT_IN_STORE -> R.string.tag_not_in_store
        this.availability != OfferAvailability.AVAILABLE -> R.string.tag_unavailable
        this.hasClubBioFlag() -> R.string.tag_club_bio
        this.hasClubFamilyFlag() -> R.string.tag_club_family
        this.hasClubMarcheFlag() -> R.string.tag_club_marche
        // Only a non-blank label lets the discount type pick a tag. Other types, or a null type,
        // leave the text null.
        this.hasDiscountText() -> when (this.discount?.typeValue) {
            OfferDiscountType.TA -> R.string.tag_toutabord
            OfferDiscountType.RI -> R.string.tag_ri
            OfferDiscountType.RD -> R.string.tag_rd_discount
            OfferDiscountType.PROMO -> R.string.tag_promo
            OfferDiscountType.PF -> R.string.tag_pf
            else -> null
        }

        else -> null
    }
    // A null resource leaves the view with empty text. Visibility is never changed here, so
    // callers decide whether the tag shows.
    discountTv.text = labelRes?.let { discountTv.context.getString(it) }
    // An unavailable offer gets grey text on a transparent background with every compound drawable
    // cleared, whatever its flags.
    if (this.availability != OfferAvailability.AVAILABLE) {
        discountTv.setTextColor(ContextCompat.getColor(discountTv.context, R.color.tag_text_not_available))
        discountTv.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                discountTv.context,
                android.R.color.transparent
            )
        )
        discountTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    } else {
        // A club offer gets grey text on white, plus the club icon set by setDiscountIcon. The
        // checks run in the same bio, family, marché order as the label.
        if (this.hasClubBioFlag() || this.hasClubFamilyFlag() || this.hasClubMarcheFlag()) {
            discountTv.setTextColor(ContextCompat.getColor(discountTv.context, R.color.tag_text_not_available))
            discountTv.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    discountTv.context,
                    R.color.tag_as_white
                )
            )
            this.setDiscountIcon(discountTv)
        } else {
            // Despite its name, this holds the discount type, whose textColor and backgroundColor
            // style the tag.
            val tagColor = this.discount?.typeValue
            tagColor?.let {
                discountTv.setTextColor(ContextCompat.getColor(discountTv.context, it.textColor))
                discountTv.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        discountTv.context,
                        it.backgroundColor
                    )
                )
            } ?: run {
                discountTv.setTextColor(ContextCompat.getColor(discountTv.context, R.color.tag_text_not_available))
                discountTv.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        discountTv.context,
                        R.color.tag_as_white
                    )
                )

            }
            // Clears any club icon left from an earlier binding of the same view.
            discountTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}

fun OfferProductModel.setAvailabilityLabel(discountTv: TextView?) {
    if (discountTv == null) return
    // Same priority as setDiscountLabel without the discount-type tags, so only availability and
    // club status can produce text.
    val labelRes = when {
        this.availability == OfferAvailability.NOT_IN_STORE -> R.string.tag_not_in_store
        this.availability != OfferAvailability.AVAILABLE -> R.string.tag_unavailable
        this.hasClubBioFlag() -> R.string.tag_club_bio
        this.hasClubFamilyFlag() -> R.string.tag_club_family
        this.hasClubMarcheFlag() -> R.string.tag_club_marche
        else -> null
    }
    discountTv.text = labelRes?.let { discountTv.context.getString(it) }

    if (this.availability != OfferAvailability.AVAILABLE) {
        // Unavailable offers always show the grey label on a transparent background with no icons.
        discountTv.visibility = View.VISIBLE
        discountTv.setTextColor(ContextCompat.getColor(discountTv.context, R.color.tag_text_not_available))
        discountTv.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                discountTv.context,
                android.R.color.transparent
            )
        )
        discountTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    } else {
        if (this.hasClubBioFlag() || this.hasClubFamilyFlag() || this.hasClubMarcheFlag()) {
            discountTv.visibility = View.VISIBLE
            discountTv.setTextColor(ContextCompat.getColor(discountTv.context, R.color.tag_text_not_available))
            discountTv.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    discountTv.context,
                    R.color.tag_as_white
                )
            )
            setDiscountIcon(discountTv)
        } else {
            // INVISIBLE rather than GONE keeps the label's space in the layout for available
            // offers without a club flag. Colors and icons from an earlier binding are left as
            // they were.
            discountTv.visibility = View.INVISIBLE
        }
    }
}

fun OfferProductModel.setProductName(productNameTv: TextView?) {
    if (productNameTv == null) return
    // The name view shows originValue, the same field as hasProductName, and is hidden when that
    // value is blank.
    if (this.product?.originValue.isNullOrBlank()) {
        productNameTv.visibility = View.GONE
    } else {
        productNameTv.text = this.product?.originValue
        productNameTv.visibility = View.VISIBLE
    }
}

fun OfferProductModel.setSubtitle(subTitleTv: TextView?) {
    if (subTitleTv == null) return
    // The subtitle shows informationFlagFormat as is and is hidden when it is null or blank.
    if (this.informationFlagFormat.isNullOrBlank()) {
        subTitleTv.visibility = View.GONE
    } else {
        subTitleTv.visibility = View.VISIBLE
        subTitleTv.text = this.informationFlagFormat
    }
}

/**
 * Either view may be null. Both are hidden together when the offer has no price or is unavailable,
 * and the early returns skip every styling step.
 */
fun OfferProductModel.bindPriceViews(priceTv: TextView?, priceOldValueTv: TextView?) {
    val price = this.price ?: run {
        priceTv?.visibility = View.GONE
        priceOldValueTv?.visibility = View.GONE
        return
    }
    if (this.isNotAvailable()) {
        priceTv?.visibility = View.GONE
        priceOldValueTv?.visibility = View.GONE
        return
    }

    priceTv?.let {
        // The text follows getPriceValueText, so it may be a forced price, a starting price, a
        // sale price or the BasketUtils fallback.
        it.displayPriceText(getPriceValueText())

        when {
            // Only the bio club flag gets the white club styling here. Family and marché offers
            // fall through to the discount or default branches.
            this.hasClubBioFlag() -> {
                it.setTextColor(ContextCompat.getColor(it.context, R.color.tag_text_not_available))
                it.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it.context, R.color.tag_as_white))
            }

            // With a label but a null discount type, the text and background colors are left
            // unchanged.
            this.hasDiscountText() -> {
                val discountColorId = this.discount?.typeValue
                discountColorId?.let { color ->
                    it.setTextColor(ContextCompat.getColor(it.context, color.textColor))
                    it.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(it.context, color.backgroundColor))
                }
            }

            else -> {
                it.setTextColor(ContextCompat.getColor(it.context, R.color.tag_text_not_available))
                it.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            it.context,
                            android.R.color.transparent
                        )
                    )
            }
        }
        it.visibility = View.VISIBLE
    }

    priceOldValueTv?.let {
        // This view receives the unit price text (pricePerUnitValue), not a previous price.
        it.text = price.pricePerUnitValue
        it.visibility = View.VISIBLE
    }
}

fun OfferProductModel.bindDiscountText(tagPromoTv: TextView?) {
    if (tagPromoTv == null) return
    // A blank label is treated like no discount, so the tag is hidden even when a discount object
    // exists.
    val discount = if (this.hasDiscountText()) this.discount else null
    // The visibility value comes from this if expression, and the text, colors and start icon are
    // set as side effects inside the visible branch.
    tagPromoTv.visibility = if (discount != null) {
        tagPromoTv.text = discount.labelValue
        // With a null type, only the label text is updated, and any earlier colors and icon stay.
        discount.typeValue?.let {
            tagPromoTv.setTextColor(ContextCompat.getColor(tagPromoTv.context, it.textColor))
            tagPromoTv.setCompoundDrawablesRelativeWithIntrinsicBounds(it.icon, 0, 0, 0)
            tagPromoTv.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(tagPromoTv.context, it.backgroundColor))
        }
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun OfferProductModel.isNotAvailable(): Boolean {
    // Every value other than AVAILABLE counts, including NOT_IN_STORE and UNAVAILABLE.
    return this.availability != OfferAvailability.AVAILABLE
}

fun OfferProductModel.bindDiscountTextOrHide(tagPromoTv: TextView?) {
    if (tagPromoTv == null) return
    // bindDiscountText already hides the view when the label is blank, so both branches end with
    // the same visibility for such offers.
    if (this.hasDiscountText()) {
        this.bindDiscountText(tagPromoTv)
    } else {
        tagPromoTv.visibility = View.GONE
    }
}

fun OfferProductModel.updateAddButton(button: ImageButton?) {
    if (button == null) return

    // The button is re-enabled on every bind and shown only while the cart quantity is 0. For
    // example, quantity 2 hides it.
    button.isEnabled = true
    button.visibility = if (this.quantity > 0) View.GONE else View.VISIBLE
}

/**
 * Updates the icon displayed before the discount tag text based on offer flags.
 */
fun OfferProductModel.setDiscountIcon(discountTv: TextView?) {
    if (discountTv == null) return
    // Club precedence matches the tag labels: bio, then family, then marché. Value 0 removes the
    // icon.
    val endIconRes = when {
        this.hasClubBioFlag() -> OfferFlag.CLUB_BIO.icon
        this.hasClubFamilyFlag() -> OfferFlag.CLUB_FAMILY.icon
        this.hasClubMarcheFlag() -> OfferFlag.CLUB_MARCHE.icon
        else -> 0
    }
    // The icon goes in the start slot, the first argument of the relative setter, despite the
    // variable name.
    discountTv.setCompoundDrawablesRelativeWithIntrinsicBounds(endIconRes, 0, 0, 0)
}

/**
 * Builds the accessibility text describing the cart quantity and the applied discount.
 */
fun OfferProductModel.getAccessibilityDescription(resources: Resources): String {
    // An offer not in the cart gets one fixed string, and no discount text is built for it.
    if (this.quantity == 0) {
        return resources.getString(2132017272)
    }
    // The quantity is passed as text into a formatted string resource.
    val quantityText = resources.getString(2132017277, this.quantity.toString())
    // A price description takes precedence. Only without one are the RI immediate discount or the
    // RD deferred amount described. Every missing piece becomes an empty string.
    val discountText = if (this.hasPriceDescription()) {
        this.getPriceDescription(resources) ?: ""
    } else if (this.discount?.typeValue == OfferDiscountType.RI) {
        this.getImmediateDiscountDescription(resources) ?: ""
    } else if (this.discount?.typeValue == OfferDiscountType.RD) {
        // The deferred amount is wrapped in another formatted string, and it is dropped entirely
        // when the amount is null.
        this.getDeferredDiscountAmount(resources)?.let { resources.getString(2132017230, it) } ?: ""
    } else {
        ""
    }
    // The two parts are always joined with a comma, so an offer without a discount text reads as
    // the quantity followed by ", ".
    return "$quantityText, $discountText"
}

// ===========================================================================
// Grouping, mapping and sorting helpers
// ===========================================================================

/**
 * Applies basket and legacy data to refresh UI-related offer models.
 */
fun List<OfferProductModel>.applyBasketLegacy(basket: Basket?): List<OfferProductModel> {
    // The matching is on the basket offer's GTIN against the model's identifierValue, and the
    // first match wins. A null basket or offer list leaves every product unmatched.
    return this.map { product ->
        val legacy = basket?.offers?.find { it.identifier.gtin.value == product.id?.identifierValue }

        // The same model instances are mutated and returned, so any other list holding them sees
        // the new basket quantities too.
        if (legacy != null) {
            product.quantity = legacy.quantity
            product.incrementQty = legacy.incrementQty
            product.maxSellingQty = legacy.maxSellingQty
            product.minSellingQty = legacy.minSellingQty
            product.priceDiscountAmount = legacy.priceDiscountAmount
        } else {
            // An offer missing from the basket is reset to quantity 0 and loses its price discount
            // amount. Its selling-quantity limits stay as they were.
            product.quantity = 0
            product.incrementQty = product.incrementQty
            product.maxSellingQty = product.maxSellingQty
            product.minSellingQty = product.minSellingQty
            product.priceDiscountAmount = null
        }
        product
    }
}

/**
 * Builds a domain OfferLegacy from the model. Missing strings become "", missing numbers become
 * zero through orZero, and missing lists become empty.
 */
fun OfferProductModel.toOfferLegacy(): com.cysanex.fid.android.domain.models.offer.OfferLegacy {
    return com.cysanex.fid.android.domain.models.offer.OfferLegacy(
        identifier = com.cysanex.fid.android.domain.models.offer.OfferIdentifier(
            Gtin(this.id?.identifierValue ?: ""),
            ProductReference(this.id?.cdBaseValue ?: "")
        ),
        discount = this.discount?.let {
            // A null discount type defaults to PF, and dateStart comes from datePlaceholder(), not
            // from a raw start field.
            com.cysanex.fid.android.domain.models.offer.OfferDiscount(
                discountAmount = it.discountAmountValue.orZero(),
                bundle = it.bundleValue.orZero(),
                dateEnd = it.dateEndValue ?: "",
                dateStart = it.datePlaceholder() ?: "",
                discountPrice = it.forcedPriceValue.orZero(),
                label = it.labelValue ?: "",
                type = it.typeValue ?: OfferDiscountType.PF,
                hasFidCard = it.hasFidCardValue == true,
                gtins = (it.gtinsValue ?: listOf()).map { gtins ->
                    Gtin(gtins)
                },

                mandateId = it.mandateIdValue.orZero(),

                quantityOfTriggeredDiscount = it.quantityOfTriggeredDiscountValue.orZero(),
                triggerArticles = it.triggerArticlesValue
                    ?.map { arr ->
                        com.cysanex.fid.android.domain.models.offer.OfferDiscountArticle(
                            losangeReference = Gtin(arr.component1() ?: ""),
                            quantity = arr.component2().orZero()
                        )
                    }
                    ?: listOf()
            )
        },
        discountPromotionCode = this.promoCode?.let {
            // A present promo code object with null fields becomes an empty code with a zero
            // discount, not a null promotion.
            com.cysanex.fid.android.domain.models.offer.OfferDiscountPromotionCode(
                promoCode = it.promoCodeValue ?:"",
                promoCodeDisount = it.promoCodeDiscountValue.orZero()
            )
        },
        incrementQty = (this.incrementQty).orZero(),
        maxSellingQty = (this.maxSellingQty).orZero(),
        minSellingQty = (this.minSellingQty).orZero(),
        prices = com.cysanex.fid.android.domain.models.offer.Prices(
            basePrice = (this.price?.startingPriceValue).orZero(),
            currentPrice = (this.price?.salePriceValue).orZero(),
            pricePerUnitAmount = (this.price?.startingPriceValue).orZero(),
            pricePerUnitFormat = this.price?.pricePerUnitValue ?: "",
            promoAmount = (this.price?.discountAmountValue).orZero(),
            discountLoyaltyAmount = (this.price?.loyaltyAmountValue).orZero()
        ),
        priceDiscountAmount = (this.priceDiscountAmount?.let { it.orZero() }),
        offerTotalAmount = (this.offerTotalAmount?.let { it.orZero() }),
        product = com.cysanex.fid.android.domain.models.product.ProductLegacy(
            ean = Gtin(this.product?.eanValue ?: ""),
            category = this.product?.categoryValue?.let {
                // The category is rebuilt with a single level-to-name entry, an empty parent
                // search path and the RAYON type, so any deeper hierarchy is not carried over.
                ProductCategory(
                    id = it.id, name = it.name, level = it.level,
                    searchPath = it.searchPath,
                    parentSearchPath = "",
                    categoryType = CategoryType.RAYON,
                    highlightKits = listOf(),
                    highlightRecipes = listOf(),
                    mapLevelToName = mapOf(it.level to it.name)
                )
            },
            flags = this.flags ?: listOf(),
            images = this.product?.imagesValue?.map { img ->
                ProductPicture(
                    path = img.pathText,
                    weight = img.order
                )
            } ?: listOf(),
            nutriScore = this.product?.nutriScoreValue,
            origin = this.product?.originValue ?: "",
            packaging = this.product?.packagingValue ?: "",
            ref = ProductReference(this.product?.ref ?: ""),
            title = this.product?.title ?: "",
            titleSynonyms = listOf(),
            productFlag = this.product?.productFlag ?: false,
            containAlcohol = this.product?.containAlcoholValue ?: false,
            brand = this.product?.brandValue ?: "",
            customerReview = this.product?.customerReviewValue
        ),
        quantity = this.quantity,
        isInShoppingList = this.isInShoppingList,
        isVariableWeight = this.product?.isVariableWeightValue ?: false,
        availability = this.availability,
        isAvaibleInClick = this.availability == OfferAvailability.AVAILABLE,
        isNotInStore = this.availability == OfferAvailability.NOT_IN_STORE,
        categories = listOf()
    )
}

/**
 * Missing ids become empty-string Gtin and ProductReference values, so two offers without ids
 * produce equal identifiers.
 */
fun OfferProductModel.toOfferIdentifier(): com.cysanex.fid.android.domain.models.offer.OfferIdentifier {
    return com.cysanex.fid.android.domain.models.offer.OfferIdentifier(
        Gtin(this.id?.identifierValue ?: ""),
        ProductReference(this.id?.cdBaseValue ?: "")
    )
}


/**
 * Duplicate EANs keep the last model's quantity, and every missing EAN shares the "" key. For
 * example, two items without an EAN with quantities 1 and 3 give "" to 3.
 */
fun List<OfferProductModel>.toQuantityByCode(): Map<String, Int> {
    return this.associate { model ->
        (model.product?.eanValue ?: "") to model.quantity
    }
}

fun List<OfferProductModel>.getTagEanList(): String {
    // Missing EANs are dropped, while the price and quantity lists keep one entry per item. The
    // positions line up only when every product has an EAN.
    return this.mapNotNull { it.product?.eanValue }.joinToString("|")
}

fun List<OfferProductModel>.getTagPriceList(): String {
    // Each price uses getTagPrice. A null price becomes an empty slot, which keeps the separator
    // count equal to the list size minus one.
    return this.joinToString("|") { it.getTagPrice().orEmpty() }
}

fun List<OfferProductModel>.getTagQuantityList(): String {
    return this.joinToString("|") { it.quantity.toString() }
}

fun OfferProductModel.getQuantityOrOne(): Int {
    // Despite the name, this returns the increment step and defaults it to 1.
    return this.incrementQty ?: 1
}

fun OfferProductModel.getCartQuantity(): Int {
    val currentQty = this.quantity
    // The first add puts in the minimum times the step, and later adds put in one step. For
    // example, min 2 and step 3 give 6 from an empty cart, and a quantity of 6 then gives 9.
    return if (currentQty == 0) (this.minSellingQty ?: 1) * this.getQuantityOrOne()
    else currentQty + this.getQuantityOrOne()
}

fun OfferProductModel.getRemainingQuantity(): Int {
    // When removing one step would fall below the minimum, everything is removed. For example,
    // quantity 6, step 3 and min 4 give 3, which is below 4, so the result is 0. Quantity 9 gives
    // 6.
    val newQuantity = this.quantity - (this.incrementQty ?: 1)
    return if (newQuantity < (this.minSellingQty ?: 0)) 0 else newQuantity
}

/**
 * Sorts by score descending.
 */
fun List<OfferProductModel>.sortByScoreDesc(): List<OfferProductModel> {
    // sortedByDescending is stable, so offers with equal scores keep their original order.
    return this.sortedByDescending { it.score }
}

/**
 * Builds a map of EAN code to CategoryModel from category data.
 */
fun List<OfferProductModel>.buildCategoryMapByCode(): HashMap<String, CategoryModel> {
    // Walks up the category tree. The product's own category fills rayon, its parent fills family,
    // and so on, with null for missing levels. A duplicate EAN keeps its last product.
    val categoryMap = this
        .mapNotNull { it.product }
        .filter { it.eanValue != null }
        .associate { product ->
            val category = product.categoryValue
            product.eanValue!! to CategoryModel(
                rayon = category?.name,
                family = category?.parent?.name,
                subFamily = category?.parent?.parent?.name,
                brick = category?.parent?.parent?.parent?.name
            )
        }
    return categoryMap as HashMap<String, CategoryModel>
}

fun List<OfferProductModel>.groupByDepartment(): List<Pair<OfferDepartmentModel, List<OfferProductModel>>> {
    // Groups keep the order of each department's first appearance before the final sort. A null
    // departmentId becomes the "" id.
    return this.groupBy { product ->
        product.departmentId
    }.map { (departmentLabel, products) ->
        OfferDepartmentModel(
            id = departmentLabel ?: "",
            label = findDepartmentName(
                this,
                departmentLabel ?: ""
            ) ?: "Department no found",
            countAlias = products.sumOf { 1 },
            scoreMainNodeIdAlias = products.first().scoreMainNodeId.orZero()
        ) to products
    }.sortedWith(compareBy { (department: OfferDepartmentModel, _) -> department.scoreMainNodeIdAlias })
}

/**
 * Builds a map of GTIN to CategoryModel from catalog products.
 */
@Suppress("UNCHECKED_CAST")
fun List<CatalogProduct>.buildCategoryMapByGtin(): HashMap<String, CategoryModel> {
    // Walks down the category tree, the opposite of buildCategoryMapByCode. The top category fills
    // rayon and each first child fills the next level, so only the first branch is read. A
    // duplicate GTIN keeps its last product.
    val categoryMap = this
        .associate { item ->
            val category = item.product
            val categoryInfo = category.category

            // The variable named rayon holds the first child, whose name fills family. Each
            // variable is one level below the field it feeds.
            val rayon = categoryInfo?.children?.firstOrNull()
            val family = rayon?.children?.firstOrNull()
            val subFamily = family?.children?.firstOrNull()

            category.gtin to CategoryModel(
                rayon = categoryInfo?.name,
                family = rayon?.name,
                subFamily = family?.name,
                brick = subFamily?.name
            )
        }
    return categoryMap as HashMap<String, CategoryModel>
}

/**
 * Finds the department name for a product, either from category or existing department models
 */
private fun findDepartmentName(
    products: List<OfferProductModel>,
    departmentLabel: String?
): String? {
    // First try to find the department label from category data
    products
        .map { it.product?.categoryValue }
        .firstOrNull { category ->
            String.format("%s", category?.id) == departmentLabel
        }
        ?.name
        ?.let { return it }

    // Otherwise use the category of the offer whose department id matches
    return products
        .firstOrNull { product ->
            product.departmentId.toString() == departmentLabel
        }?.product?.categoryValue?.name
}

/**
 * Builds department models for products with no category
 */
fun List<OfferProductModel>.buildUncategorizedDepartments(): List<OfferModel> {
    // Returns an empty list when every product has a category. Otherwise it returns one header
    // followed by the products.
    val result = mutableListOf<OfferModel>()

    // Products without a product model are included here, because a null product also gives a null
    // category.
    val uncategorizedProducts = this.filter { it.product?.categoryValue == null }
    if (uncategorizedProducts.isNotEmpty()) {
        result.add(
            OfferDepartmentModel(
                id = "",
                label = "",
                countAlias = uncategorizedProducts.sumOf { it.quantity }
            )
        )

        uncategorizedProducts
            .sortedBy { product: OfferProductModel -> product.product?.title }
            .forEach { product -> result.add(product) }
    }

    return result.toList()
}

/**
 * Transforms a list of OfferProductModel products into a list of OfferModel, grouping by department
 */
fun List<OfferProductModel>.withDepartment(): List<OfferModel> {
    val result = mutableListOf<OfferModel>()
    // Tracks the header of the run in progress. It is mutated after it has been added to the
    // result, so its count grows in place.
    var currentDepartment: OfferDepartmentModel? = null

    // Sorting by category id and then name brings equal categories next to each other, so they
    // form one run. Null ids sort first.
    val sortedProducts: List<OfferProductModel> = this.sortedWith(
        compareBy<OfferProductModel>(
            { product -> product.product?.categoryValue?.id },
            { product -> product.product?.categoryValue?.name }
        )
    )

    sortedProducts.forEach { offerProduct: OfferProductModel ->
        offerProduct.product?.let { item: ProductModel ->
            item.categoryValue?.let { category: ProductCategoryDomain ->
                if (category.name.equals(currentDepartment?.labelAlias, ignoreCase = true)) {
                    // Update existing department count
                    currentDepartment?.let { existingDept ->
                        existingDept.countAlias = existingDept.countAlias + offerProduct.quantity
                    }
                } else {
                    // Create a new department header
                    val newDepartment: OfferDepartmentModel = OfferDepartmentModel(
                        id = category.id.toString(),
                        label = category.name,
                        countAlias = offerProduct.quantity,
                        scoreMainNodeIdAlias = offerProduct.scoreMainNodeId.orZero()
                    )
                    // The header is inserted before its first product, and later products of the
                    // same run follow it.
                    result.add(newDepartment)
                    currentDepartment = newDepartment
                }
                // Products without a product model or category skip this loop. They are added
                // once, at the end, by buildUncategorizedDepartments.
                result.add(offerProduct)
            }
        }
    }

    // The uncategorized block always comes last and is recomputed from the unsorted list, so its
    // products are ordered by title.
    result.addAll(this.buildUncategorizedDepartments())
    return result.toList()
}
