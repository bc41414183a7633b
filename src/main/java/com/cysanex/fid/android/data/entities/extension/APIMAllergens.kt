/*
 * Turns a record of allergen flags into a list of allergen types, so callers can iterate over only
 * the allergens that are present.
 */
package com.cysanex.fid.android.data.entities.extension

import com.cysanex.fid.android.data.entities.APIMAllergens
import com.cysanex.fid.android.domain.models.product.AllergenType

fun APIMAllergens.toList(): List<AllergenType> {
    // Each flag is compared with == true, so a null or false flag leaves that allergen out. The
    // result follows the order of the checks, from celery to sulphur dioxide, and adds each type
    // at most once. For example, only egg and soya set gives [IS_CONTAINING_EGG,
    // IS_CONTAINING_SOYA], and no flag set gives an empty list.
    return buildList {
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
