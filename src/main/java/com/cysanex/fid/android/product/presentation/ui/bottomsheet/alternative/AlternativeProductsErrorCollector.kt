/*
 * Serves as a suspending consumer of CheckoutStep1Action values that forwards only NonFoodEvent
 * errors to the actioner, wrapped as OnUpdateError events.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative

class AlternativeProductsErrorCollector(
    private val actioner: (AlternativeProductsEvent) -> Unit
) : suspend (CheckoutStep1Action) -> Unit {

    override suspend fun invoke(
        value: CheckoutStep1Action
    ) {

        // All other action types are silently ignored.
        when(value) {
            is CheckoutStep1Action.NonFoodEvent -> actioner(
                AlternativeProductsEvent.OnUpdateError(
                    value.error
                )
            )
            else -> {}
        }
    }

}
