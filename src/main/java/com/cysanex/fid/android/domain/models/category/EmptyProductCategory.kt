/*
 * Shared ProductCategory instances: an empty template, copies of it for the frequent-purchase
 * category and the fruit-and-vegetable children, and fixed promotion and coupon categories. Each
 * is built once at top level and reused wherever referenced.
 */
package com.cysanex.fid.android.domain.models.category

/**
 *   S T A T I C   P R O D U C T   C A T E G O R Y   O B J E C T S
 *
 */

val emptyProductCategory = ProductCategory(
    "", "", 1, "", null, "", null, CategoryType.RAYON,
    emptyList(), emptyList(), emptyMap(), categoryIdsByLevel = emptyMap()
)

/**
 * Keeps every template field except id, set to AF_CATEGORY_ID, and the name.
 */
val frequentPurchaseCategory = emptyProductCategory.copy(id = AF_CATEGORY_ID, name = "Achats fréquents")

/**
 * Its four children are template copies that differ only by name, so they share all other template
 * fields.
 */
val fruitsEtLegumesCategory =
    ProductCategory(
        "FRUITS-ET-LEGUMES", "Fruits et légumes", 0, "", null,
        "https://www.store.example/themes/custom/theme/img/logo_en_dark.svg", null, CategoryType.EXTERNAL,
        emptyList(),
        listOf(
            emptyProductCategory.copy(name = "Fruits et légumes Bio"),
            emptyProductCategory.copy(name = "Fruits"),
            emptyProductCategory.copy(name = "Légumes"),
            emptyProductCategory.copy(name = "Prêt à consommer")
        ),
        emptyMap(), categoryIdsByLevel = emptyMap()
    )

val promotionsCategory = ProductCategory("PROMO", "Promotions", 0, "", null, "", null, CategoryType.OTHERS, emptyList(), emptyList(), emptyMap(), categoryIdsByLevel = emptyMap())

val couponCategory = ProductCategory("COUPONS", "Coupons", 0, "", null, "", null, CategoryType.OTHERS, emptyList(), emptyList(), emptyMap(), categoryIdsByLevel = emptyMap())

val promosCategory = ProductCategory("PROMOS_DU_MOMENT", "Promos du moment", 0, "", null, "", null, CategoryType.OTHERS, emptyList(), emptyList(), emptyMap(), categoryIdsByLevel = emptyMap())

/**
 * Uses the same first value "PROMOS_DU_MOMENT" as promosCategory and differs only in name, so code
 * comparing that value cannot tell the two apart.
 */
val personalizedPromosCategory = ProductCategory("PROMOS_DU_MOMENT", "Promos perso", 0, "", null, "", null, CategoryType.OTHERS, emptyList(), emptyList(), emptyMap(), categoryIdsByLevel = emptyMap())
