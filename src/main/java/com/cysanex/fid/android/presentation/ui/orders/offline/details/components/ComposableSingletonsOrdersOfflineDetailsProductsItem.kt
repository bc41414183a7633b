/*
 * Holds two composable lambdas that place OrdersOfflineDetailsProductsItem in a full-width,
 * 16dp-padded Column and feed it lists of OrdersOfflineDetailsProductModel. The first passes one
 * product and leaves expanded at its default. The second passes three products and sets expanded =
 * true. In every product the seventh argument is passed positionally as null.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsProductModel

/**
 * The Column supplies the layout around the item. The item gets no modifier of its own.
 */
internal val OrdersOfflineDetailsProductsItemLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // In this single entry, price 15.00€ equals unitPrice 5.00€ times productsVoided 3.
        // quantity 0.36 is a separate Double.
        OrdersOfflineDetailsProductsItem(
            products = listOf(
                OrdersOfflineDetailsProductModel(
                    label = "150G PARMESAN BIO",
                    price = "15.00€",
                    unitPrice = "5.00€",
                    quantity = 0.36,
                    unitValue = "150G",
                    productsVoided = 3,
                    null
                )
            )
        )
    }
}

internal val OrdersOfflineDetailsProductsItemListLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The list repeats one label, includes a zero quantity in the second entry and uses both
        // productsVoided values, 1 and 3. In every entry price equals unitPrice times
        // productsVoided, e.g. 4.75€ × 1 = 4.75€ and 5.00€ × 3 = 15.00€.
        OrdersOfflineDetailsProductsItem(
            products = listOf(
                OrdersOfflineDetailsProductModel(
                    label = "150G PARMESAN BIO",
                    price = "4.75€",
                    unitPrice = "4.75€",
                    quantity = 0.36,
                    unitValue = "150G",
                    productsVoided = 1,
                    null
                ),
                OrdersOfflineDetailsProductModel(
                    label = "150G PARMESAN BIO",
                    price = "4.75€",
                    unitPrice = "4.75€",
                    quantity = 0.0,
                    unitValue = "150G",
                    productsVoided = 1,
                    null
                ),
                OrdersOfflineDetailsProductModel(
                    label = "150G PARMESAN BIO",
                    price = "15.00€",
                    unitPrice = "5.00€",
                    quantity = 0.36,
                    unitValue = "150G",
                    productsVoided = 3,
                    null
                )
            ),
            expanded = true
        )
    }
}
