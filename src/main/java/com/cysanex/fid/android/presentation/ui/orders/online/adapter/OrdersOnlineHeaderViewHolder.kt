/*
 * Shows a dismissable information banner at the top of the online orders list by hosting Compose
 * content in the row's ComposeView. bind sets that content: inside the app theme, a saveable flag
 * starts as true and the banner is drawn only while it stays true. The banner's link passes a
 * fixed web address to the adapter's listener through openUrl, and dismissing it clears the flag
 * so the banner disappears.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.adapter

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.ComposeLayoutBinding
import com.cysanex.fid.android.design.components.compose.NotificationConfig
import com.cysanex.fid.android.design.components.compose.NotificationStaticBannerComponent
import com.cysanex.fid.android.design.components.compose.StatusStyle
import com.cysanex.fid.android.design.theme.oneAppTheme

class OrdersOnlineHeaderViewHolder(
    val binding: ComposeLayoutBinding,
    val callback: OrdersOnlineAdapter.OrdersOnlineActionListener,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {

        binding.composeView.apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                oneAppTheme {
                    // rememberSaveable keeps the flag across recompositions, so a dismissed banner
                    // stays hidden instead of coming back on the next redraw.
                    val isDisplayed = rememberSaveable { mutableStateOf(true) }
                    if (isDisplayed.value) {
                        NotificationStaticBannerComponent(
                            callback = NotificationConfig(
                                title = stringResource(R.string.order_banner_header_title),
                                message = stringResource(R.string.order_banner_header_message),
                                dismissable = true,
                                actionText = stringResource(R.string.order_banner_header_link_title),
                                action = { callback.openUrl("https://www.retailer.example/mon-compte/mes-achats/en-ligne/") },
                                dismissableAction = { isDisplayed.value = false }
                            ),
                            notificationStyle = StatusStyle.InfoStatus()
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This must stay equal to the viewType that OrdersOnlineAdapter.setOrders gives its header
         * model.
         */
        const val headerViewType = 2
    }
}
