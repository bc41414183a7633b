/*
 * Extension helpers that turn a ProductLegacy's fields into presentation models. These are an
 * ordered list of advice entries, a Nutri-Score widget model with an accessibility description,
 * and checks for the organic and Club Marché flags. Each helper reads the product only and keeps
 * no state.
 */
package app.offer.extensions

import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.components.widgets.NutriscoreComponent.Model
import com.cysanex.fid.android.design.components.widgets.NutriscoreComponent.Size
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.product.ProductLegacy
import com.cysanex.fid.android.product.presentation.models.Advice
import com.cysanex.fid.android.product.presentation.models.ProductAdviceType

/**
 * Entries are added in a fixed order: warning, storage mode, consumer advice, then service center.
 * Null or blank texts are skipped, so the list can be empty.
 */
fun ProductLegacy.getAdvices(): List<Advice> = mutableListOf<Advice>()
    .apply {
        warningAdvicesText
            .takeUnless { it.isNullOrBlank() }
            ?.run { add(Advice(ProductAdviceType.WARNING_ADVICES, this)) }
        storageModeLabel
            .takeUnless { it.isNullOrBlank() }
            ?.run { add(Advice(ProductAdviceType.STORAGE_MODE, this)) }
        consumerAdvice
            .takeUnless { it.isNullOrBlank() }
            ?.run { add(Advice(ProductAdviceType.CONSUMER_ADVICE, this)) }
        serviceCenterContact
            .takeUnless { it.isNullOrBlank() }
            ?.run { add(Advice(ProductAdviceType.SERVICE_CENTER_CONTACT, this)) }
    }

/**
 * Returns null when the product has no Nutri-Score. Otherwise each grade maps to its own content
 * description string, and the letter, box flag and optional size are passed through unchanged.
 */
fun ProductLegacy.getNutriscoreComponent(boxEnabled: Boolean, size: Size? = null) = nutriScore?.let {
    val contentDescription = when (it) {
        ProductNutriScore.A -> AppR.string.ds_pa_nutriscorea
        ProductNutriScore.B -> AppR.string.ds_pa_nutriscoreb
        ProductNutriScore.C -> AppR.string.ds_pa_nutriscorec
        ProductNutriScore.D -> AppR.string.ds_pa_nutriscored
        ProductNutriScore.E -> AppR.string.ds_pa_nutriscoree
    }
    Model(letter = it.letter, contentDescription = contentDescription, boxEnabled = boxEnabled, size = size)
}

/**
 * True only when the ORGANIC flag is present in the product's flags.
 */
val ProductLegacy.isOrganic: Boolean
    get() = flags.contains(OfferFlag.ORGANIC)

/**
 * True only when the CLUB_MARCHE flag is present in the product's flags.
 */
fun ProductLegacy.isClubMarche(): Boolean {
    return flags.contains(OfferFlag.CLUB_MARCHE)
}
