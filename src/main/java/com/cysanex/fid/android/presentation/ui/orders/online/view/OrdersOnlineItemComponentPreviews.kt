/*
 * Holds Compose previews of OrdersOnlineItemComponent, each built from one OrderOnlineItemModel.
 * All seven previews pass the same two self-care actions, ADD_FORGOTTEN_PRODUCTS and CANCEL_ORDER.
 * They therefore differ only in step progress, status text and status variant. Previews that leave
 * out targetStep, maxStep, textStatus or textStatusVariant show the model's default values for
 * those fields.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.view

import androidx.compose.runtime.Composable

import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.viewmodels.order.refont.view.SelfCareType

import kotlin.collections.listOf

/**
 * Because the object is internal, these previews are visible only inside this module.
 */
internal object OrdersOnlineItemComponentPreviews {
    /**
     * Only the self-care list is set here. Steps, status text and variant all fall back to the
     * model's defaults.
     */
    val OrdersOnlineItemComponentPreview1 = @Composable {
        OrdersOnlineItemComponent(
            model = OrderOnlineItemModel(listSafeCares = listOf(SelfCareType.ADD_FORGOTTEN_PRODUCTS, SelfCareType.CANCEL_ORDER))
        )
    }

    /**
     * Toute les data bien remplis
     */
    val OrdersOnlineItemComponentPreview2 = @Composable {
        // Shows step 0 of 3 with the slot-change status text in the Green variant.
        OrdersOnlineItemComponent(
            model = OrderOnlineItemModel(
                targetStep = 0,
                maxStep = 3,
                textStatus = R.string.status_step_change_slot,
                textStatusVariant = TextStatusVariant.Green,
                listSafeCares = listOf(SelfCareType.ADD_FORGOTTEN_PRODUCTS, SelfCareType.CANCEL_ORDER)
            )
        )
    }

    /**
     * Progress 1/3
     */
    val OrdersOnlineItemComponentPreview3 = @Composable {
        // Shows step 1 of 3 with the generic changed status text.
        OrdersOnlineItemComponent(
            model = OrderOnlineItemModel(
                targetStep = 1,
                maxStep = 3,
                textStatus = R.string.status_changed,
                textStatusVariant = TextStatusVariant.Green,
                listSafeCares = listOf(SelfCareType.ADD_FORGOTTEN_PRODUCTS, SelfCareType.CANCEL_ORDER)
            )
        )
    }

    /**
     * Progress 2/3
     */
    val OrdersOnlineItemComponentPreview3Step2 = @Composable {
        // Uses the same status text and variant as the step 1 preview, so only the progress
        // differs between the two.
        OrdersOnlineItemComponent(
            model = OrderOnlineItemModel(
                targetStep = 2,
                maxStep = 3,
                textStatus = R.string.status_changed,
                textStatusVariant = TextStatusVariant.Green,
                listSafeCares = listOf(SelfCareType.ADD_FORGOTTEN_PRODUCTS, SelfCareType.CANCEL_ORDER)
            )
        )
    }

    /**
     * Progress 3/3
     */
    val OrdersOnlineItemComponentPreview3Step3 = @Composable {
        // Shows the final step, 3 of 3, with the validated status text instead of the changed one.
        OrdersOnlineItemComponent(
            model = OrderOnlineItemModel(
                targetStep = 3,
                maxStep = 3,
                textStatus = R.string.status_3_3_validated,
                textStatusVariant = TextStatusVariant.Green,
                listSafeCares = listOf(SelfCareType.ADD_FORGOTTEN_PRODUCTS, SelfCareType.CANCEL_ORDER)
            )
        )
    }

    // cel dernier contient une variante de TextStats
    val OrdersOnlineItemComponentPreview3Variant = @Composable {
        // No step values are passed, so progress uses the model's defaults while the status shows
        // the GreenWithIcon variant.
        OrdersOnlineItemComponent(
            model = OrderOnlineItemModel(
                textStatus = R.string.status_3_3_validated_change,
                textStatusVariant = TextStatusVariant.GreenWithIcon,
                listSafeCares = listOf(SelfCareType.ADD_FORGOTTEN_PRODUCTS, SelfCareType.CANCEL_ORDER)
            )
        )
    }

    /**
     * Ici on peut checker la var red
     */
    val OrdersOnlineItemComponentPreview4 = @Composable {
        // Shows a cancelled-appointment text in the Red variant, and progress again falls back to
        // the defaults.
        OrdersOnlineItemComponent(
            model = OrderOnlineItemModel(
                textStatus = R.string.DDMMYY_appointment_canceled,
                textStatusVariant = TextStatusVariant.Red,
                listSafeCares = listOf(SelfCareType.ADD_FORGOTTEN_PRODUCTS, SelfCareType.CANCEL_ORDER)
            )
        )
    }
}
