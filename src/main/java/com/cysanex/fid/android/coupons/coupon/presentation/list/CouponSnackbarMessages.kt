/*
 * Builds the title and body pair for a snackbar shown after coupons are updated. A non-null
 * exception returns a fixed error pair chosen by its type, or by isLink for any other type.
 * Otherwise the title and every body piece come from plural resources at quantity one or two. The
 * body pieces are joined with single spaces in the order they are added.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import android.content.Context
import coupons.R
import com.cysanex.fid.android.shared.io.NoCouponToUpdateException
import com.cysanex.fid.android.shared.io.NoFidCardException
import com.cysanex.fid.android.shared.io.UpdateCouponFromDetailsException
import com.cysanex.fid.android.shared.io.UpdatingCouponsException
import java.util.StringJoiner

/**
 * These are passed to getQuantityString, so 2 selects the plural wording used when all coupons are
 * switched at once.
 */
const val QUANTITY_SINGLE = 1
const val QUANTITY_PLURAL = 2

fun buildSnackbarMessage(
    context: Context,
    isStatusChange: Boolean,
    isLink: Boolean,
    isSwitchAll: Boolean,
    isUnUpdatable: Boolean,
    exception: Throwable?
): Pair<String, String> {

    // A non-null exception returns early, so isStatusChange, isSwitchAll and isUnUpdatable have no
    // effect on error messages.
    exception?.let {
        return when {
            // UpdatingCouponsException is compared as a single instance with ==, while the other
            // types are matched with is.
            it is UpdateCouponFromDetailsException || it == UpdatingCouponsException -> {
                Pair(
                    context.getString(R.string.coupon_update_from_details_failed_title),
                    context.getString(R.string.coupon_add_coupons_body_error)
                )
            }

            it is NoFidCardException -> {
                Pair(
                    context.getString(R.string.coupon_update_from_details_failed_title),
                    context.getString(R.string.loyalty_message_no_card_fid)
                )
            }

            it is NoCouponToUpdateException -> {
                Pair(
                    context.getString(R.string.coupon_update_from_details_failed_title),
                    context.getString(R.string.no_coupon_to_update)
                )
            }

            // The known exception types are checked first, so isLink only picks between the add
            // and remove titles for other exceptions.
            isLink ->
                Pair(
                    context.getString(R.string.coupon_add_coupons_title_error),
                    context.getString(R.string.coupon_add_coupons_body_error)
                )

            else ->
                Pair(
                    context.getString(R.string.coupon_remove_coupons_title_error),
                    context.getString(R.string.coupon_add_coupons_body_error)
                )
        }
    }

    val quantity = if (isSwitchAll) QUANTITY_PLURAL else QUANTITY_SINGLE
    var couponUpdateTitle =
        context.resources.getQuantityString(R.plurals.coupon_update_title, quantity)

    val couponUpdateBody = StringJoiner(" ").apply {
        add(context.resources.getQuantityString(R.plurals.coupon_update_text_your_coupon, quantity))

        if (isStatusChange) {
            add(context.resources.getQuantityString(R.plurals.coupon_update_status, quantity))
            // Only a single-coupon status change names the direction, activation if isLink,
            // otherwise deactivation. For example, isSwitchAll false, isStatusChange true and
            // isLink true joins the your-coupon, status and single-activation texts.
            if (isSwitchAll.not()) {
                if (isLink) add(context.getString(R.string.coupon_single_activation))
                else add(context.getString(R.string.coupon_single_deactivation))
            }
        } else {
            if (isLink) {
                add(context.resources.getQuantityString(R.plurals.coupon_update_successfully, quantity))
            } else {
                // The modifiable note goes in only for a non-link update and comes before the
                // success text.
                if (isUnUpdatable) {
                    add(context.getString(R.string.coupon_modifiable))
                }
                add(context.resources.getQuantityString(R.plurals.coupon_has_been_updated_successfully, quantity))
            }
        }
    }
    return Pair(couponUpdateTitle, couponUpdateBody.toString())
}
