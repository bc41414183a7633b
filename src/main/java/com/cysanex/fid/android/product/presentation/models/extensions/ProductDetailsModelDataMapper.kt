/*
 * Maps a ProductLegacy into the ProductDetailsModel for the details screen, holding its sections
 * as an ordered list. toProductDetailsModel calls createComponentList, which appends each section
 * only when its source data is present. The sections always come in a fixed sequence: description,
 * composition, traceability, characteristics, then advice. Characteristic flags first pass through
 * filterProductCharacteristicList. HTML tags are stripped from the description and ingredient text
 * only.
 */
package com.cysanex.fid.android.product.presentation.models.extensions

import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.product.ProductLegacy
import com.cysanex.fid.android.product.presentation.models.ProductDetailsModel
import com.cysanex.fid.android.product.presentation.models.ProductEcoScore
import com.cysanex.fid.android.product.presentation.ui.details.ProductDetailsComponentType
import com.cysanex.fid.android.product.presentation.ui.details.ProductDetailsSubComponentType
import com.cysanex.fid.android.product.presentation.ui.details.adapter.AllergoBoxSubComponent
import com.cysanex.fid.android.product.presentation.ui.details.adapter.ProductAdvice
import com.cysanex.fid.android.product.presentation.ui.details.adapter.ProductCharacteristics
import com.cysanex.fid.android.product.presentation.ui.details.adapter.ProductComposition
import com.cysanex.fid.android.product.presentation.ui.details.adapter.ProductDescription
import com.cysanex.fid.android.product.presentation.ui.details.adapter.ProductDetailsComponent
import com.cysanex.fid.android.product.presentation.ui.details.adapter.ProductTraceability
import com.cysanex.fid.android.shared_core.extension.removingHtmlTags

/**
 * The eco score is passed by enum name, or null when absent, for ProductEcoScore.fromString to
 * resolve.
 */
internal fun ProductLegacy.toProductDetailsModel(): ProductDetailsModel =
    ProductDetailsModel(
        isVerifiedAllergoBox = isVerifiedAllergoBox,
        products = createComponentList(),
        ecoscore = ProductEcoScore.fromString(ecoScore?.name),
    )

/**
 * Each section holds a single element. Their order in the list follows the fixed append sequence,
 * never the data, and a product with none of the five sources yields an empty list.
 */
private fun ProductLegacy.createComponentList(): List<ProductDetailsComponent> {
    val components = mutableListOf<ProductDetailsComponent>()

    // Only null skips the description; an empty or blank one still adds a section.
    this.fullDescription?.let {
        components.add(
            ProductDetailsComponent(
                type = ProductDetailsComponentType.DESCRITPION,
                elements = listOf(ProductDescription(content = it.removingHtmlTags())),
            ),
        )
    }

    // Nutritional values, allergens and the alcohol label appear only inside this section, so a
    // null composition hides them even when they are present. A null alcohol label becomes an
    // empty string.
    this.composition?.let {
        components.add(
            ProductDetailsComponent(
                type = ProductDetailsComponentType.COMPOSITION,
                elements = listOf(
                    ProductComposition(
                        ingredientType = ProductDetailsSubComponentType.INGREDIENTS,
                        ingredientContent = it.removingHtmlTags(),
                        nutritionalType = ProductDetailsSubComponentType.NUTRITIONALS,
                        nutritionalContent = this.nutritional,
                        allergenType = ProductDetailsSubComponentType.ALLERGENS,
                        allergenContent = this.allergens,
                        additionalSpecificationType = ProductDetailsSubComponentType.ALCOHOL_VOLUME_LABEL,
                        additionalSpecificationContent = this.alcoholByVolumeLabel.orEmpty(),
                        allergoBox = AllergoBoxSubComponent(
                            isVerifiedAllergoBox = this.isVerifiedAllergoBox,
                        ),
                    ),
                ),
            ),
        )
    }

    // Traceability is skipped on an empty list rather than on null, unlike the two sections above.
    if (this.traceabilities.isNotEmpty()) components.add(
        ProductDetailsComponent(
            type = ProductDetailsComponentType.TRACEABILITY,
            elements = listOf(ProductTraceability(data = this.traceabilities)),
        ),
    )

    // The section appears only if at least one flag survives the filter, and it receives a mutable
    // copy of the filtered list.
    this.filterProductCharacteristicList().let { flags ->
        if (flags.isNotEmpty()) components.add(
            ProductDetailsComponent(
                type = ProductDetailsComponentType.CHARACTERISTICS,
                elements = listOf(
                    ProductCharacteristics(
                        flags = flags.toMutableList(),
                    ),
                ),
            ),
        )
    }

    // Advice comes last and is added only when getAdvices returns a non-empty list for this
    // product.
    with(getAdvices(this)) {
        if (isNotEmpty()) components.add(
            ProductDetailsComponent(
                type = ProductDetailsComponentType.ADVICE,
                elements = listOf(
                    ProductAdvice(
                        productAdvices = this,
                    ),
                ),
            ),
        )
    }

    return components
}

private fun ProductLegacy.filterProductCharacteristicList(): List<OfferFlag> {
    // Keeps the order of flagsSortedByListPriority and drops each flag whose titleResourceId is 0.
    return flagsSortedByListPriority.filter { it.titleResourceId != 0 }
}
