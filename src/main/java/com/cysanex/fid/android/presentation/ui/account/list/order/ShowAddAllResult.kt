/*
 * Turns the result of adding a whole list to the cart into feedback for the user. Most outcomes
 * show a snackbar through showSnackBarWithTitle, with the message taken from string resources and
 * the variant set to Success, Warning or Error. A missing service selection opens the service
 * selection through the callback instead. Because this is a suspend function, callers must run it
 * from a coroutine. States other than AllProductsAdded, AllProductsNotAdded and Error, and any
 * unlisted throwable inside Error, produce no feedback.
 */
package com.cysanex.fid.android.presentation.ui.account.list.order

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle
import com.cysanex.fid.android.domain.exceptions.BasketClosedStoreThrowable
import com.cysanex.fid.android.domain.exceptions.BasketExpiredFacilityStoreIdThrowable
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.domain.exceptions.ShoppingListThrowable
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.AddAllState
import com.cysanex.fid.android.shared.io.NetworkException

/**
 * A function to show a [AddAllState] with a [SnackBar].
 * @param state [AddAllState].
 * @param snackbarHostState [SnackbarHostState] to show the [SnackBar].
 * @param context required for providing the text to show to the user.
 * @param onOpenServiceSelection callback to open the service selection.
 * */
internal suspend fun showAddAllResult(
    state: AddAllState,
    snackbarHostState: SnackbarHostState,
    context: Context,
    onOpenServiceSelection: () -> Unit
) {
    // The branches are tested top to bottom and the first match wins. Any BasketThrowable subtype
    // listed after the BasketThrowable branch would therefore never be reached, which is why the
    // two specific limit branches come before it. The general basket branch shows the message from
    // the throwable's own error.resourceId, read through an explicit cast. A closed store and an
    // expired facility store id share one warning. RequireServiceSelectionThrowable shows no
    // snackbar at all and only invokes onOpenServiceSelection.
    when (state) {
        is AddAllState.AllProductsAdded ->
            showSnackBarWithTitle(
                snackbarHostState,
                "",
                context.getString(R.string.shopping_list_cta_all_products_added),
                Variant.Success
            )
        is AddAllState.AllProductsNotAdded ->
            showSnackBarWithTitle(
                snackbarHostState,
                "",
                context.getString(R.string.shopping_list_cta_no_products_added),
                Variant.Error
            )
        is AddAllState.Error -> when (state.throwable) {
            is CategoryLimitationExceededThrowable ->
                showSnackBarWithTitle(
                    snackbarHostState,
                    "",
                    context.getString(R.string.basket_item_category_limitation_exceeded),
                    Variant.Warning
                )
            is BasketItemQuantityExceededThrowable ->
                showSnackBarWithTitle(
                    snackbarHostState,
                    "",
                    context.getString(R.string.basket_item_quantity_limitation_exceeded),
                    Variant.Error
                )
            is BasketThrowable ->
                showSnackBarWithTitle(
                    snackbarHostState,
                    "",
                    context.getString((state.throwable as BasketThrowable).error.resourceId),
                    Variant.Error
                )
            is ShoppingListThrowable ->
                showSnackBarWithTitle(
                    snackbarHostState,
                    "",
                    context.getString(R.string.fixed_list_error),
                    Variant.Warning
                )
            is BasketClosedStoreThrowable, is BasketExpiredFacilityStoreIdThrowable ->
                showSnackBarWithTitle(
                    snackbarHostState,
                    "",
                    context.getString(R.string.shopping_closed_store_warning_cold_start),
                    Variant.Warning
                )
            is NetworkException ->
                showSnackBarWithTitle(
                    snackbarHostState,
                    "",
                    context.getString(R.string.fixed_list_network_error_dialog_message),
                    Variant.Error
                )
            is RequireServiceSelectionThrowable -> onOpenServiceSelection.invoke()
            else -> Unit
        }
        else -> Unit
    }
}
