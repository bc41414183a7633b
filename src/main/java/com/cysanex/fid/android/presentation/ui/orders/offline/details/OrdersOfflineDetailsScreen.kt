/*
 * Lays out the offline order details as one vertically scrolling Compose list. The model supplies
 * the data for every section. The view state only enables or disables the header's two download
 * buttons. Clicks come back to the caller through onDownloadReceipt as a DownloadReceipt value.
 * The screen keeps no state of its own, so each recomposition rebuilds the list from the current
 * arguments.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.presentation.ui.orders.offline.details.components.OfflineOrderTotalAmountComponent
import com.cysanex.fid.android.presentation.ui.orders.offline.details.components.OfflineOrderTotalToPayComponent
import com.cysanex.fid.android.presentation.ui.orders.offline.details.components.OrderOfflineAdvantageClubItem
import com.cysanex.fid.android.presentation.ui.orders.offline.details.components.OrdersOfflineDetailsFidelityCardItem
import com.cysanex.fid.android.presentation.ui.orders.offline.details.components.OrdersOfflineDetailsHeaderItem
import com.cysanex.fid.android.presentation.ui.orders.offline.details.components.OrdersOfflineDetailsProductsItem
import com.cysanex.fid.android.presentation.ui.orders.offline.details.components.OrdersOfflineDetailsVignetteItem
import com.cysanex.fid.android.presentation.ui.orders.offline.model.DownloadReceipt
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsModel
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineDetailViewModel

/**
 * Body of the offline order details screen.
 *
 * Composed from dedicated sub-composables, one per section:
 * - header (with the two receipt download buttons),
 * - total amount / total to pay,
 * - fidélité card,
 * - vignette,
 * - products,
 * - advantage-for-the-club rewards.
 */
@Composable
fun OrdersOfflineDetailsScreen(
  modifier: Modifier = Modifier,
  model: OrdersOfflineDetailsModel,
  viewState: OrderOfflineDetailViewModel.ViewState,
  onDownloadReceipt: (DownloadReceipt) -> Unit,
  contentPadding: PaddingValues,
) {
  // —— First payment code found in the allow-list, passed to the header ——————————
  val allowListBank = listOf("04", "06", "08", "14", "18", "20", "21", "44", "74", "91", "92", "93")
  // Takes the paymentCode of the first payment in model.payments order whose code is in
  // allowListBank, or null if payments is empty or nothing matches. For example, codes "01", "06",
  // "08" give "06". The allow-list is rebuilt on every recomposition.
  val payementCode =
    model.payments.firstOrNull { it.paymentCode in allowListBank }?.paymentCode

  // contentPadding is applied before the fixed 16dp padding, so the two add up. Background comes
  // first so the white also fills the padded area.
  LazyColumn(
    modifier = modifier
      .fillMaxSize()
      .background(DsColor.white)
      .padding(contentPadding)
      .padding(horizontal = 16.dp, vertical = 16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    // —— Header (with download buttons) ——
    item(key = "HEADER") {
      // Each button is disabled only while its own download runs, so a bill download does not
      // block the bank receipt button, and the reverse is also true. Both clicks go to the same
      // callback and are told apart by BillReceipt or BankReceipt.
      OrdersOfflineDetailsHeaderItem(
        model = model,
        paymentCode = payementCode,
        isDownloadEnabled = !viewState.isDownloadingReceipt,
        isCreditCardEnabled = !viewState.isDownloadingCB,
        onDownloadReceipt = { onDownloadReceipt(DownloadReceipt.BillReceipt) },
        onDownloadBankCB = { onDownloadReceipt(DownloadReceipt.BankReceipt) },
      )
      // The spacer and divider sit inside the header item, so they scroll and recycle with it as
      // one unit. The list's 16dp spacedBy gap still applies after them.
      Spacer(modifier = Modifier.height(16.dp))
      HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = DsColor.loyaltyDivider)
    }

    // —— Total amount + Total to pay —————————————————————————————
    item(key = "TOTAL_AMOUNT") {
      // Every item here has a fixed string key. LazyColumn needs keys to be unique, so a new
      // section must get a key of its own.
      OfflineOrderTotalAmountComponent(model = model)
      Spacer(modifier = Modifier.height(16.dp))
      HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = DsColor.loyaltyDivider)
    }
    item(key = "TOTAL_TO_PAY") {
      OfflineOrderTotalToPayComponent(model = model)
      Spacer(modifier = Modifier.height(16.dp))
      HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = DsColor.loyaltyDivider)
    }

    // —— Fidélité card ———————————————————————————————————————————————————————————
    item(key = "LOYALTY_FID") {
      // From this section on, items have no trailing spacer and divider. Only the first three
      // sections end with one.
      OrdersOfflineDetailsFidelityCardItem(model = model)
    }

    // —— Vignette —————————————————————————————————————————
    item(key = "VIGNETTE") {
      // Only the sticker list is passed, so this section depends on nothing else in the model.
      OrdersOfflineDetailsVignetteItem(digitalStickers = model.digitalStickers)
    }

    // —— Products —————————————————————————————————————
    item(key = "PRODUCTS") {
      OrdersOfflineDetailsProductsItem(products = model.products)
    }

    // —— Advantage for the club ————————————————————————————————————————————————
    item(key = "AVANTAGE_CLUB") {
      // Gets the loyalty card number together with the reward groups rather than the whole model.
      OrderOfflineAdvantageClubItem(
        cardNumber = model.loyaltyCardNumber,
        rewards = model.rewardGroups,
      )
    }
  }
}

@Preview(showBackground = true)
@Composable
private fun OrdersOfflineDetailsScreenPreview() {
  OneAppThemeM3 { }
}
