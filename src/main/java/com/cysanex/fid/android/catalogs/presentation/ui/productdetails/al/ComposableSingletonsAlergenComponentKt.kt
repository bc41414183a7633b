/*
 * Holds one shared composable lambda that renders AlergenComponent with a fixed list of four
 * allergen types, so the same lambda instance is reused instead of a new one being allocated on
 * each composition.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.cysanex.fid.android.domain.models.product.AllergenType

object ComposableSingletonsAlergenComponentKt {

    val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        -1036434691,
        false
    ) @Composable {
        AlergenComponent(
            allergens = listOf(
                AllergenType.IS_CONTAINING_GLUTEN,
                AllergenType.IS_CONTAINING_CELERY,
                AllergenType.IS_CONTAINING_CRUSTACEANS,
                AllergenType.IS_CONTAINING_EGG
            )
        )
    } as @Composable () -> Unit
}
