/*
 * Turns a legacy product into an ordered list of detail sections, plus the model that wraps it.
 * buildDetailsComponents appends the description, composition, traceability, characteristics and
 * advice sections in that fixed order. Each section is added only when its source data is present,
 * so a product with none yields an empty list. toDetailsModel pairs that list with the
 * isVerifiedAllergoBox flag and an eco score looked up by name.
 */
package app.offer.extensions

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
import com.cysanex.fid.android.shared.extension.toFormattedText

internal fun ProductLegacy.buildDetailsComponents(): List<ProductDetailsComponent> =
    buildList {

        // The section is added only when fullDescription is non-null; an empty string still
        // produces a section.
        fullDescription?.let {
            add(
                ProductDetailsComponent(
                    ProductDetailsComponentType.DESCRITPION,
                    listOf(
                        ProductDescription(
                            it.toFormattedText()
                        )
                    )
                )
            )
        }

        // Nutritional values, allergens, the alcohol label and the allergen-box flag all live
        // inside the composition section. They are therefore dropped entirely when composition is
        // null, even if they hold data.
        composition?.let {
            add(
                ProductDetailsComponent(
                    ProductDetailsComponentType.COMPOSITION,
                    listOf(
                        ProductComposition(
                            ProductDetailsSubComponentType.INGREDIENTS,
                            it.toFormattedText(),

                            ProductDetailsSubComponentType.NUTRITIONALS,
                            nutritional,

                            ProductDetailsSubComponentType.ALLERGENS,
                            allergens,

                            ProductDetailsSubComponentType.ALCOHOL_VOLUME_LABEL,
                            alcoholByVolumeLabel.orEmpty(),

                            AllergoBoxSubComponent(isVerifiedAllergoBox = isVerifiedAllergoBox)
                        )
                    )
                )
            )
        }

        // Added only for a non-empty list, which is passed in as is.
        if(traceabilities.isNotEmpty()) {
            add(
                ProductDetailsComponent(
                    ProductDetailsComponentType.TRACEABILITY,
                    listOf(
                        ProductTraceability(traceabilities = traceabilities)
                    )
                )
            )
        }

        // filterActiveFlags is evaluated once for the check and again for the content, each time
        // building a new list, and toList copies the second one.
        if (filterActiveFlags().isNotEmpty()) {
            add(
                ProductDetailsComponent(
                    ProductDetailsComponentType.CHARACTERISTICS,
                    listOf(
                        ProductCharacteristics(
                            flags = filterActiveFlags().toList()
                        )
                    )
                )
            )
        }

        // getAdvices is likewise called twice, once for the emptiness check and once for the
        // section content.
        if (getAdvices().isNotEmpty()) {
            add(
                ProductDetailsComponent(
                    ProductDetailsComponentType.ADVICE,
                    listOf(
                        ProductAdvice(getAdvices())
                    )
                )
            )
        }
    }

/**
 * Keeps the flags whose characteristicRes is non-zero, in their original order; duplicates in
 * flags stay duplicated.
 */
private fun ProductLegacy.filterActiveFlags(): MutableList<OfferFlag> {
    val activeFlags = mutableListOf<OfferFlag>()

    flags.forEach { flag ->
        if (flag.characteristicRes != 0) {
            activeFlags.add(flag)
        }
    }

    return activeFlags
}

/**
 * ecoScore is optional, so ProductEcoScore.fromName may receive a null name.
 */
fun ProductLegacy.toDetailsModel() = ProductDetailsModel(
    isVerifiedAllergoBox = isVerifiedAllergoBox,
    components = buildDetailsComponents(),
    ProductEcoScore.fromName(ecoScore?.name)
)
