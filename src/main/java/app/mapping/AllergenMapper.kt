package app.mapping

import com.cysanex.fid.android.data.entities.APIMAllergens
import com.cysanex.fid.android.domain.models.product.AllergenType

/**
 * Maps the API allergen flags to the domain [AllergenType] list, keeping only the allergens present
 * in the product.
 */
/** Collects every allergen whose API flag is true, in a fixed order. */
internal fun APIMAllergens.toAllergenTypes(): List<AllergenType>
{
    // The list order is the order of these checks, not the enum's declaration order. An allergen
    // with no check here never appears. With no flag true, the result is empty.
    return buildList {
        // Comparing with true makes a null flag count as absent, the same as false.
        if (is_containing_celery == true) add(AllergenType.IS_CONTAINING_CELERY)
        if (is_containing_crustaceans == true) add(AllergenType.IS_CONTAINING_CRUSTACEANS)
        if (is_containing_egg == true) add(AllergenType.IS_CONTAINING_EGG)
        if (is_containing_fish == true) add(AllergenType.IS_CONTAINING_FISH)
        if (is_containing_gluten == true) add(AllergenType.IS_CONTAINING_GLUTEN)
        if (is_containing_lactose == true) add(AllergenType.IS_CONTAINING_LACTOSE)
        if (is_containing_lupine == true) add(AllergenType.IS_CONTAINING_LUPINE)
        if (is_containing_molluscs == true) add(AllergenType.IS_CONTAINING_MOLLUSCS)
        if (is_containing_mustard == true) add(AllergenType.IS_CONTAINING_MUSTARD)
        if (is_containing_peanuts == true) add(AllergenType.IS_CONTAINING_PEANUTS)
        if (is_containing_sesame_seeds == true) add(AllergenType.IS_CONTAINING_SESAME_SEEDS)
        if (is_containing_shellnuts == true) add(AllergenType.IS_CONTAINING_SHELLNUTS)
        if (is_containing_soya == true) add(AllergenType.IS_CONTAINING_SOYA)
        if (is_containing_sulphur_dioxide == true) add(AllergenType.IS_CONTAINING_SULPHUR_DIOXIDE)
    }
}
