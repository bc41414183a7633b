/*
 * Acts as a function over a LazyListScope, making two calls on it in fixed order and passing its
 * constructor values through unchanged to CommandConfirmationContent and then
 * SlotConfirmationContent.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.foundation.lazy.LazyListScope
import com.cysanex.fid.android.domain.models.OrderConfirmationModel

/**
 * Builds the lazy list content of the confirmation step: the order confirmation item
 * followed by the slot confirmation item.
 */
@Suppress("ktlint:standard:function-naming")
internal class CheckoutConfirmationLazyListContent(
  private val isAdditionalOrder: Boolean,
  private val firstName: String?,
  private val orderConfirmationModel: OrderConfirmationModel,
  private val confirmSlot: ConfirmSlot,
  private val shouldShowPassCard: Boolean,
  private val onOpenPassCard: () -> Unit,
  private val onClickAddToCalendar: () -> Unit,
  private val onClickSatisfaction: () -> Unit
): Function1<LazyListScope, Unit> {
  @Suppress("FunctionName")
  override fun invoke(lazyColumn: LazyListScope) {
    lazyColumn.g("CommandConfirmation", null) {
      // Receives only the order flag, first name and confirmation model.
      CommandConfirmationContent(isAdditionalOrder, firstName, orderConfirmationModel)
    }
    lazyColumn.g("SlotConfirmation", null) {
      // Gets the slot, the shared confirmation model, the pass card flag and all three click
      // lambdas.
      SlotConfirmationContent(confirmSlot, orderConfirmationModel, shouldShowPassCard, onOpenPassCard, onClickAddToCalendar, onClickSatisfaction)
    }
  }
}
