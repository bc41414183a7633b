package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The allergen flags of a product, one per allergen; an absent flag decodes to null.
 */
@Serializable
data class BffAllergens(
    @SerialName("is_containing_celery") val isContainingCelery: Boolean? = null,
    @SerialName("is_containing_crustaceans") val isContainingCrustaceans: Boolean? = null,
    @SerialName("is_containing_egg") val isContainingEgg: Boolean? = null,
    @SerialName("is_containing_fish") val isContainingFish: Boolean? = null,
    @SerialName("is_containing_gluten") val isContainingGluten: Boolean? = null,
    @SerialName("is_containing_lactose") val isContainingLactose: Boolean? = null,
    @SerialName("is_containing_lupine") val isContainingLupine: Boolean? = null,
    @SerialName("is_containing_molluscs") val isContainingMolluscs: Boolean? = null,
    @SerialName("is_containing_mustard") val isContainingMustard: Boolean? = null,
    @SerialName("is_containing_peanuts") val isContainingPeanuts: Boolean? = null,
    @SerialName("is_containing_sesame_seeds") val isContainingSesameSeeds: Boolean? = null,
    @SerialName("is_containing_shellnuts") val isContainingShellnuts: Boolean? = null,
    @SerialName("is_containing_soya") val isContainingSoya: Boolean? = null,
    @SerialName("is_containing_sulphur_dioxide") val isContainingSulphurDioxide: Boolean? = null,
)
