/*
 * Collects coupon update events and turns them into Compose state and snackbars. A loading event
 * stores the ids of coupons in progress, and each finish event clears them. Error and success
 * finishes also show a snackbar built by buildSnackbarMessage, and other event types are ignored.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import android.content.Context
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.UpdateCouponsEvent
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import kotlinx.coroutines.flow.FlowCollector

/**
 * loadingButtonIds is Compose state shared with the UI, so writing to it here marks which coupon
 * buttons show loading.
 */
class HandleSideEffectsCollector(
    private val loadingButtonIds: MutableState<List<String>>,
    private val displaySnackbar: (NotificationComponent.Variant, Pair<String, String>) -> Unit,
    private val context: Context
) : FlowCollector<UpdateCouponsEvent> {
    override suspend fun emit(event: UpdateCouponsEvent) {
        // The error path sends no exception and sets isStatusChange to true, so a single coupon
        // gets the deactivation wording.
        if (event is UpdateCouponsEvent.OnFinishUpdatingCouponsWithErrors) {
            loadingButtonIds.value = listOf()
            displaySnackbar(
                NotificationComponent.Variant.ERROR, buildSnackbarMessage(
                    context,
                    true,
                    false,
                    event.isSwitchAll,
                    event.isUnUpdatable,
                    null
                )
            )
        } else if (event is UpdateCouponsEvent.OnLoadingUpdatingCoupons)
            loadingButtonIds.value = event.loadingCouponIds
        else if (event is UpdateCouponsEvent.OnFinishUpdatingCouponsWithSuccess) {
            loadingButtonIds.value = listOf()
            // The success path sets isStatusChange to false, so the body may add the modifiable
            // note when isUnUpdatable is set.
            displaySnackbar(
                NotificationComponent.Variant.SUCCESS, buildSnackbarMessage(
                    context,
                    false,
                    false,
                    event.isSwitchAll,
                    event.isUnUpdatable,
                    null
                )
            )
        }
    }
}
