/*
 * Builds the title and body of a snackbar about a coupon update and returns them as a Pair of
 * strings. A non-null error ends the function early: three specific error cases map to fixed
 * texts, and any other error picks an add or remove failure title from isAdding, ignoring every
 * other flag. With no error, the text is assembled from plural and plain string resources.
 * isMultiple picks the plural quantity, while isStatusUpdate, isAdding, isModifiable and isHidden
 * decide which pieces are joined with spaces.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list

import android.content.Context
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.io.NoCouponToUpdateException
import com.cysanex.fid.android.shared.io.NoFidCardException
import com.cysanex.fid.android.shared.io.UpdateCouponFromDetailsException
import com.cysanex.fid.android.shared.io.UpdatingCouponsException
import java.util.StringJoiner

/**
 * Quantities passed to getQuantityString to choose between the single and multiple resource forms.
 */
private const val MANY = 2

private const val ONE = 1

fun getSnackbarMessage(
  context: Context,
  isStatusUpdate: Boolean,
  isAdding: Boolean,
  isMultiple: Boolean,
  isModifiable: Boolean,
  isHidden: Boolean = false,
  e: Throwable?,
): Pair<String, String> {
  e?.let {
    when (it) {
      is UpdateCouponFromDetailsException, UpdatingCouponsException.INSTANCE -> {
        return Pair(
          context.getString(R.string.coupon_update_from_details_failed_title),
          context.getString(R.string.coupon_add_coupons_body_error)
        )
      }
      is NoFidCardException -> {
        return Pair(
          context.getString(R.string.coupon_update_from_details_failed_title),
          context.getString(R.string.loyalty_message_no_card_fid)
        )
      }
      is NoCouponToUpdateException -> {
        return Pair(
          context.getString(R.string.coupon_update_from_details_failed_title),
          context.getString(R.string.no_coupon_to_update)
        )
      }
      else -> {
        if (isAdding) {
          return Pair(
            context.getString(R.string.coupon_add_coupons_title_error),
            context.getString(R.string.coupon_add_coupons_body_error)
          )
        }
        return Pair(
          context.getString(R.string.coupon_remove_coupons_title_error),
          context.getString(R.string.coupon_add_coupons_body_error)
        )
      }
    }
  }

  var total = ONE
  if (isMultiple) {
    total = MANY
  }
  // When isHidden is set, the title does not depend on total and the body leaves out the
  // coupon_update_text_your_coupon piece.
  val title = if (!isHidden) context.resources.getQuantityString(R.plurals.coupon_update_title, total) else context.getString(R.string.coupons_hidden_title)
  val body = StringJoiner(" ").apply {
    if (!isHidden) add(context.resources.getQuantityString(R.plurals.coupon_update_text_your_coupon, total))

    if (isStatusUpdate) {
      add(context.resources.getQuantityString(R.plurals.coupon_update_status, total))
      // Activation or deactivation wording is added only when a single coupon changed.
      if (!isMultiple) {
        if (isAdding) add(context.getString(R.string.coupon_single_activation)) else add(
          context.getString(R.string.coupon_single_deactivation))
      }
    } else {
      if (isAdding) {
        add(context.resources.getQuantityString(R.plurals.coupon_update_successfully, total))
      } else {
        // Example: removing one hidden, modifiable coupon gives the modifiable text followed by
        // the hidden message, separated by one space.
        if (isModifiable) add(context.getString(R.string.coupon_modifiable))
        if (isHidden) add(context.getString(R.string.coupons_hidden_message)) else add(context.resources.getQuantityString(R.plurals.coupon_has_been_updated_successfully, total))
      }
    }
  }.toString()
  return Pair(title, body)
}
