/*
 * Shows the detail screen for one online order and routes each user action to analytics tags,
 * navigation callbacks or local dialog and sheet state. OrderOnlineDetailsStateful is the entry
 * point. It collects flows from the order and slot list view models and keeps screen-local flags
 * in remembered state. It picks the shimmer, error or content view from the ResultState and passes
 * plain values and lambdas down to OrderDetailsScreen, which lays out the item list and the
 * optional sheets and dialog. Loading starts from an effect keyed on orderId, and slot changes run
 * from the order view model's slot channel into the slot list view model and a shared sheet state.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.R
import com.cysanex.fid.android.checkout.presentation.ui.slotlist.SlotListBottomSheet
import com.cysanex.fid.android.checkout.presentation.viewmodels.DailySlotListState
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotAction
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListOhmViewModel
import com.cysanex.fid.android.core.constants.OrderDeliveryChannel
import com.cysanex.fid.android.design.components.compose.m3.ConfirmationDialogComponent
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.design.components.compose.ErrorMessageFullScreen
import com.cysanex.fid.android.design.components.compose.LargeButton
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeaderSubtitle
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardModel
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardType
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.models.RefundRequestDomain
import com.cysanex.fid.android.domain.models.RefundRequestStatusDomain
import com.cysanex.fid.android.domain.models.basket.MissingProduct
import com.cysanex.fid.android.domain.models.refund.Amount
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.presentation.ui.orders.online.compose.OrderOnlineShimmer
import com.cysanex.fid.android.presentation.ui.orders.online.compose.OrderRefundPromoCodeBottomSheetComponent
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrderHeaderDetailsModel
import com.cysanex.fid.android.presentation.viewmodels.order.online.OrderDetailsEvent
import com.cysanex.fid.android.presentation.viewmodels.order.online.OrderOnlineDetailViewModel
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.compose.AdditionalBottomSheet
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.domain.models.getLabelResId
import com.cysanex.fid.android.shared.domain.models.getOrderStatusString
import com.cysanex.fid.android.shared.domain.models.getOrderTypeValue
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.type.ResultState
import com.cysanex.fid.android.shared.util.RestoreBottomNavOnDispose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * Turns a DialogOrderAction into confirmation dialog text and sends both buttons to the action's
 * own callbacks. Whether the dialog is visible is up to the caller, which composes this only while
 * an action exists.
 */
@Composable
private fun DialogComponent(
    action: DialogOrderAction
) {
    // The three vals are declared unassigned and filled inside the when, so every branch must
    // assign all three or the compiler rejects their use in ConfirmationDialogData below.
    val title: String
    val message: String
    val confirm: String
    when (action.dialogActionType) {
        DialogActionType.DOWNLOAD -> {
            title = stringResource(R.string.general_information)
            message = stringResource(R.string.order_dialog_message)
            confirm = stringResource(R.string.general_see)
        }
        DialogActionType.REFUND -> {
            title = stringResource(R.string.general_information)
            message = stringResource(R.string.demande_remboursement_popup_message)
            confirm = stringResource(R.string.general_see)
        }
        DialogActionType.CANCEL -> {
            title = stringResource(R.string.general_information)
            message = stringResource(R.string.general_information)
            confirm = stringResource(R.string.yes)
        }
    }
    // The cancel label is the same for every action type, so it is resolved once outside the when.
    val cancel = stringResource(R.string.general_cancel)
    // The arguments are positional: title, message, confirm label, cancel label, confirm callback,
    // cancel callback. Their order must match the ConfirmationDialogData constructor. The
    // callbacks are wrapped so the action's current lambdas are called at click time.
    val dialogData = DialogData.ConfirmationDialogData(
        title,
        message,
        confirm,
        cancel,
        { action.onConfirmationClick() },
        { action.onCancellationClick() },
    )
    ConfirmationDialogComponent(dialogData)
}

/**
 * Stateless layout for a loaded order: every value and callback comes from the caller. Its only
 * own state is three expansion flags shared by the list rows. It renders the top bar, the item
 * list, and whichever of the slot, additional order and refund promo code sheets and the action
 * dialog are switched on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun OrderDetailsScreen(
    modifier: Modifier = Modifier,
    list: List<OrderDetailItem>,
    orderId: String,
    isCancelOrderLoading: Boolean,
    dialogAction: DialogOrderAction?,
    showSlotList: Boolean,
    showAdditionalOrder: Boolean,
    sheetState: SheetState,
    dailySlots: DailySlotListState,
    unavailableProducts: List<MissingProduct>,
    isCollabDeliveryEligible: Boolean,
    selectedSlotId: SlotId?,
    onReturnProductClick: (String) -> Unit,
    onDownloadBillClick: (String) -> Unit,
    onAskRefundClick: (String, String) -> Unit,
    onFollowOrderClick: (String) -> Unit,
    onChangeSlotClick: (String, String, String, String, OrderStatus) -> Unit,
    onCancelMarketPlaceOrderClick: () -> Unit,
    onCancelOrderConfirm: () -> Unit,
    onCancelOrderClick: (Boolean, Boolean, String, OrderStatus) -> Unit,
    onDownloadDrawTicketClick: (String) -> Unit,
    onAdditionalOrderClick: (String) -> Unit,
    onExternalLinkClick: (String) -> Unit,
    onAdditionalOrderDismiss: () -> Unit,
    onNavigateToCmd: () -> Unit,
    onSlotSelected: (Slot) -> Unit,
    onSlotRetry: () -> Unit,
    onSlotListDismiss: () -> Unit,
    onProductClicked: (AdditionalType, String) -> Unit,
    onMakeNewOrderClick: () -> Unit,
    onBackClick: () -> Unit,
    onOrderAgainClick: (String) -> Unit,
    showRefundPromoCode: Boolean,
    refundAmount: Amount?,
    promoCodeAmount: Amount?,
    refundPromoCode: String?,
    onRefundPromoCodeClick: (Amount?, String?, Amount?) -> Unit,
    onRefundPromoCodeDismiss: () -> Unit,
) {
    val context: Context = LocalContext.current
    // The header is read only at index 0 and only as OrderHeaderDetails. With an empty list, or
    // another item type first, both values are null: the bottom bar stays empty and the promo code
    // sheet gets empty strings for the order type and status.
    val orderHeaderItem: OrderHeaderDetails? = list.firstOrNull() as? OrderHeaderDetails
    val orderHeaderDetailsModel: OrderHeaderDetailsModel? = orderHeaderItem?.orderHeaderDetailsModel
    // Scaffold measures the top and bottom bars and passes their space as paddingValues, which the
    // list applies so rows are not drawn under the header or the bottom button.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            NavigationHeaderSubtitle(
                title = stringResource(R.string.nhp_label_order),
                subtitle = stringResource(R.string.order_txt_order_number, orderId),
                ctaLabel = stringResource(R.string.accessibility_return_to_previous_page),
                onCtaClick = onBackClick
            )
        },
        bottomBar = {
            if (orderHeaderItem != null && orderHeaderItem.orderHeaderDetailsModel.showRefund) {
                // Shown only when a header exists and its model's showRefund is true; the click
                // goes to onMakeNewOrderClick.
                LargeButton(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    onClick = onMakeNewOrderClick,
                    text = stringResource(R.string.make_new_order),
                )
            }
        }
    ) { paddingValues ->
        var isRefundInfoExpanded by remember { mutableStateOf(false) }
        // These flags and the one above are remembered outside the LazyColumn, so their values
        // persist while rows scroll out of view and are recomposed. Because they are shared by all
        // rows, they hold one expanded state per section kind, not one per row.
        var isReplacementExpanded by remember { mutableStateOf(false) }
        var isReusableBagExpanded by remember { mutableStateOf(false) }

        // The white background is applied after the padding, so it fills only the area left
        // between the top and bottom bars.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(DsColor.White)
        ) {
            // No key is given, so row identity follows list position. Each row gets the same full
            // set of callbacks, and OrderDetailsScreenItem decides which ones its item type uses.
            items(list) { item ->
                OrderDetailsScreenItem(
                    item = item,
                    context = context,
                    isCancelOrderLoading = isCancelOrderLoading,
                    onDownloadBillClick = onDownloadBillClick,
                    onProductClicked = onProductClicked,
                    onReturnProductClick = onReturnProductClick,
                    onAskRefundClick = onAskRefundClick,
                    onFollowOrderClick = onFollowOrderClick,
                    onChangeSlotClick = onChangeSlotClick,
                    onCancelMarketPlaceOrderClick = onCancelMarketPlaceOrderClick,
                    onCancelOrderClick = onCancelOrderClick,
                    onDownloadDrawTicketClick = onDownloadDrawTicketClick,
                    onAdditionalOrderClick = onAdditionalOrderClick,
                    onExternalLinkClick = onExternalLinkClick,
                    onCancelOrderConfirm = onCancelOrderConfirm,
                    onOrderAgainClick = onOrderAgainClick,
                    onRefundPromoCodeClick = onRefundPromoCodeClick,
                    isReusableBagExpanded = isReusableBagExpanded,
                    onReusableBagExpandedChange = { isReusableBagExpanded = it },
                    isRefundInfoExpanded = isRefundInfoExpanded,
                    onRefundInfoExpandedChange = { isRefundInfoExpanded = it },
                    isReplacementExpanded = isReplacementExpanded,
                    onReplacementExpandedChange = { isReplacementExpanded = it },
                )
            }
        }

        // The sheet exists only while showSlotList is true. It uses the sheetState shared with the
        // caller, which the slot channel collector in OrderOnlineDetailsStateful expands and fills
        // with slots.
        if (showSlotList) {
            SlotListBottomSheetComponent(
                sheetState = sheetState,
                dailySlots = dailySlots,
                unavailableProducts = unavailableProducts,
                isCollabDeliveryEligible = isCollabDeliveryEligible,
                selectedSlotId = selectedSlotId,
                onSlotSelected = onSlotSelected,
                onRetry = onSlotRetry,
                onDismissClicked = onSlotListDismiss
            )
        }

        // AdditionalBottomSheet gets its view model from hiltViewModel(), scoped to the nearest
        // ViewModelStoreOwner, so reopening the sheet on the same screen reuses that instance. It
        // reuses the same sheetState as the slot sheet and maps its navigation and dismiss
        // callbacks to onNavigateToCmd and onAdditionalOrderDismiss.
        if (showAdditionalOrder) {
            AdditionalBottomSheet(
                hiltViewModel(),
                sheetState,
                { onNavigateToCmd() },
                orderId,
                {},
                { onAdditionalOrderDismiss() }
            )
        }

        // Both conditions are needed: if the flag is set but no promo code was supplied, the sheet
        // is not shown.
        if (showRefundPromoCode && refundPromoCode != null) {
            // This state is remembered inside the if, so it is created fresh each time the sheet
            // enters composition and is dropped when the flag turns false.
            val promoCodeSheetState = rememberModalBottomSheetState()
            OrderRefundPromoCodeBottomSheetComponent(
                hiltViewModel(),
                promoCodeSheetState,
                refundPromoCode,
                refundAmount,
                promoCodeAmount,
                orderHeaderDetailsModel?.orderType?.toString() ?: "",
                orderHeaderDetailsModel?.orderStatus?.toString() ?: "",
                onRefundPromoCodeDismiss
            )
        }

        // The dialog stays up while dialogAction is non-null. The confirmation and cancellation
        // callbacks built in OrderOnlineDetailsStateful set it back to null.
        if (dialogAction != null) {
            DialogComponent(action = dialogAction)
        }

        LargeButton(
            onClick = onMakeNewOrderClick,
            text = stringResource(R.string.make_new_order),
        )
    }
}

/**
 * Design-time preview. It feeds OrderDetailsScreen a hand-built list that mixes several
 * OrderDetailItem kinds, with every flag off and no-op callbacks, so only the list and bars
 * render.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview(showBackground = true)
@Composable
private fun OrderDetailsScreenMarketPlacePreview() {
    // Placed first in the list because OrderDetailsScreen looks for the header only at index 0.
    // The model is built with positional arguments, so their order must follow the
    // OrderHeaderDetailsModel constructor.
    val headerDetails = OrderHeaderDetails(
        OrderHeaderDetailsModel(
            "89,50 €",
            "Demo Store",
            "1 Rue de la Paix, 75002 Paris",
            emptyList(),
            true,
            true,
            "https://www.shop.example/suivi-commande",
            true,
            "https://www.shop.example/mon-compte/mes-achats/remboursement",
            "CMD123456789",
            null,
            true,
            true,
            true,
            true,
            0,
            "F1234",
            true,
            true,
            null,
            6,
            4,
            true,
            null,
            OrderType.DriveExpressPickup,
            OrderStatus.Prepared,
            "14:00",
            "15:00",
            true,
            true,
            true,
            false,
            false,
            emptyList(),
            false,
            "https://www.shop.example/mon-compte/mes-achats/facture/CMD123456789",
            false,
            "2025-06-27T10:00:00",
            "",
            OrderDeliveryChannel.PICKING_DRIVE
        )
    )

    // Products with the NOT_DELIVERED card type. Together with the replacements below they make up
    // the single ReplacementMissingItem row.
    val missingProducts = listOf(
        OrderProductCardModel(
            "3560070595043",
            "Produit Manquant 1",
            "Description du produit manquant",
            "Détails supplémentaires",
            "Épicerie",
            null,
            null,
            1.99,
            1.99,
            null,
            null,
            OrderProductCardType.NOT_DELIVERED,
            1,
            0,
            "https://picsum.photos/id/101/200/200"
        ),
        OrderProductCardModel(
            "3560070595047",
            "Produit Manquant 2",
            "Description du produit manquant 2",
            "Détails supplémentaires",
            "Boucherie",
            null,
            null,
            5.99,
            5.99,
            null,
            null,
            OrderProductCardType.NOT_DELIVERED,
            2,
            0,
            "https://picsum.photos/id/105/200/200"
        )
    )

    // Substituted and partially delivered cards. In the last positional values the ordered and
    // delivered counts differ, for example 3 and 2 for the partial delivery.
    val replacementProducts = listOf(
        OrderProductCardModel(
            "3560070595044",
            "Produit de Remplacement 1",
            "Description du produit de remplacement",
            "Détails supplémentaires",
            "Épicerie",
            null,
            null,
            2.49,
            2.49,
            null,
            null,
            OrderProductCardType.SUBSTITUTION_LOWER_PRICE,
            1,
            1,
            "https://picsum.photos/id/102/200/200"
        ),
        OrderProductCardModel(
            "3560070595048",
            "Produit Partiellement Livré",
            "Description du produit partiellement livré",
            "Détails supplémentaires",
            "Fruits & Légumes",
            null,
            null,
            3.5,
            3.5,
            null,
            null,
            OrderProductCardType.PARTIALLY_DELIVERED,
            3,
            2,
            "https://picsum.photos/id/106/200/200"
        )
    )

    // Rows in display order: header, the replacement and missing block, department titles each
    // followed by their products, refund requests, an additional order, then the reusable bag
    // title and row.
    val rawItems = listOf(
        headerDetails,
        ReplacementMissingItem(missingProducts, replacementProducts),
        DepartmentItem("Fruits & Légumes", 5),
        ProductItem(
            OrderProductCardModel(
                "3560070595045",
                "Bananes",
                "La pièce",
                "Origine: Martinique",
                "Fruits & Légumes",
                null,
                null,
                1.5,
                1.5,
                null,
                null,
                OrderProductCardType.DELIVERED,
                6,
                6,
                "https://picsum.photos/id/103/200/200"
            )
        ),
        ProductItem(
            OrderProductCardModel(
                "3560070595049",
                "Pommes Golden",
                "Le kg",
                "Origine: France",
                "Fruits & Légumes",
                null,
                null,
                2.8,
                2.8,
                null,
                null,
                OrderProductCardType.DELIVERED,
                1,
                1,
                "https://picsum.photos/id/107/200/200"
            )
        ),
        DepartmentItem("Épicerie", 3),
        ProductItem(
            OrderProductCardModel(
                "3560070595050",
                "Pâtes Spaghetti",
                "500g",
                "Pâtes italiennes",
                "Épicerie",
                null,
                null,
                1.2,
                1.2,
                null,
                null,
                OrderProductCardType.DELIVERED,
                2,
                2,
                "https://picsum.photos/id/108/200/200"
            )
        ),
        RefundRequestsInfoItem(
            listOf(
                RefundRequestDomain(
                    "2025-06-01",
                    "2025-06-02",
                    RefundRequestStatusDomain.Processed(),
                    emptyList()
                ),
                RefundRequestDomain(
                    "2025-06-05",
                    "2025-06-06",
                    RefundRequestStatusDomain.Sent(),
                    emptyList()
                )
            )
        ),
        AdditionalOrderProduct(
            "CMD987654321",
            "2025-06-28",
            25.5,
            AdditionalType.ADDITIONAL_ORDER,
            "https://www.shop.example/mon-compte/mes-achats/facture/CMD987654321",
            listOf(
                OrderProductCardModel(
                    "3560070595046",
                    "Produit Additionnel",
                    "Description du produit additionnel",
                    "Détails supplémentaires",
                    "Boissons",
                    null,
                    null,
                    12.75,
                    12.75,
                    null,
                    null,
                    OrderProductCardType.DELIVERED,
                    2,
                    2,
                    "https://picsum.photos/id/104/200/200"
                )
            ),
            emptyList(),
            emptyList()
        ),
        ReusableBagItemSectionTitle(2),
        ReusableBagItem(
            "Sacs réutilisables",
            2,
            "0,20 €",
            1,
            "0,10 €",
            0.1,
            "0,10 €"
        )
    )

    // Required by OrderDetailsScreen, but never shown here because showSlotList and
    // showAdditionalOrder are false.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // Only list, orderId and the list-driven bottom bar affect the preview. All sheet and dialog
    // inputs are off or null, and every callback ignores its arguments.
    OrderDetailsScreen(
        list = rawItems,
        orderId = "CMD123456",
        isCancelOrderLoading = false,
        dialogAction = null,
        showSlotList = false,
        showAdditionalOrder = false,
        sheetState = sheetState,
        dailySlots = DailySlotListState.None,
        unavailableProducts = emptyList(),
        isCollabDeliveryEligible = false,
        selectedSlotId = null,
        onReturnProductClick = {},
        onDownloadBillClick = {},
        onAskRefundClick = { _, _ -> },
        onFollowOrderClick = {},
        onChangeSlotClick = { _, _, _, _, _ -> },
        onCancelMarketPlaceOrderClick = {},
        onCancelOrderConfirm = {},
        onCancelOrderClick = { _, _, _, _ -> },
        onDownloadDrawTicketClick = {},
        onAdditionalOrderClick = {},
        onExternalLinkClick = {},
        onAdditionalOrderDismiss = {},
        onNavigateToCmd = {},
        onSlotSelected = {},
        onSlotRetry = {},
        onSlotListDismiss = {},
        onProductClicked = { _, _ -> },
        onMakeNewOrderClick = {},
        onBackClick = {},
        onOrderAgainClick = {},
        showRefundPromoCode = false,
        refundAmount = null,
        promoCodeAmount = null,
        refundPromoCode = null,
        onRefundPromoCodeClick = { _, _, _ -> },
        onRefundPromoCodeDismiss = {},
    )
}

/**
 * Stateful entry point for the order detail route. It holds the dialog, sheet and promo code
 * state, turns view model state into screen input, and maps item callbacks to tags and to the
 * navigation lambdas given by the caller. Loading is started by the LaunchedEffect near the end
 * and repeated from the error view's retry.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderOnlineDetailsStateful(
    modifier: Modifier = Modifier,
    orderId: String,
    viewModel: OrderOnlineDetailViewModel = hiltViewModel(),
    slotListViewModel: SlotListOhmViewModel = hiltViewModel(),
    redirectToLink: (String) -> Unit,
    navigateToRefund: (String) -> Unit,
    navigateToWithdrawalOrder: (String) -> Unit,
    onNavigateOrderPostponeConfirmation: (String, String, String, String, String) -> Unit,
    navigateToCMD: () -> Unit,
    onCancelOrder: (Boolean, Boolean, String, String) -> Unit,
    onProductClicked: (AdditionalType, String) -> Unit,
    navigateToOrderAgain: () -> Unit,
    onDisplaySnackBar: () -> Unit,
    onNavigateConfirmCancelOrder: (String, String, String) -> Unit,
    goBack: () -> Unit,
    startSignIn: () -> Unit,
) {
    // The result state drives the when below. Any new emission from the view model recomposes this
    // function and, through snapshotFlow, also feeds the screen view effect.
    val orderProductState by viewModel.orderDetailItems.collectAsState()
    val isCancelOrderLoading by viewModel.isCancelOrderLoading.collectAsState()

    // These labels are resolved during composition so the retry lambda can pass them. The first
    // load at the end reads the same strings through context.getString because a LaunchedEffect
    // body is not composable.
    val downloadBillLabel: String = stringResource(R.string.order_txt_download_bill)
    val cancelOrderLabel: String = stringResource(R.string.order_txt_cancel_order)
    val askRefundLabel: String = stringResource(R.string.order_ask_refund)
    // Used inside click callbacks, which run outside composition, to turn status label resource
    // ids into strings.
    val context: Context = LocalContext.current

    val isRefundFeatureEnabled by viewModel.isRefundFeatureEnabled.collectAsState()
    // A null value means no dialog. Each download or refund click stores a new action whose
    // confirm and cancel callbacks set this back to null.
    var dialogAction by remember { mutableStateOf<DialogOrderAction?>(null) }
    // Only controls whether the slot sheet is composed. Expansion and slot loading happen in the
    // slotChannelEvent collector at the end.
    var showSlotList by remember { mutableStateOf(false) }
    val slotChannelEvent = viewModel.slotChannelEvent
    // One sheet state is shared by the slot list sheet and the additional order sheet.
    val sheetState = rememberModalBottomSheetState()

    val isCollabDeliveryEligible by slotListViewModel.isCollabDeliveryEligible.collectAsState()
    val unavailableProducts by slotListViewModel.unavailableProducts.collectAsState()
    val dailySlots by slotListViewModel.dailySlots.collectAsState()
    // Passed to the sheet as selectedSlotId, so the sheet marks the slot the slot list view model
    // is currently processing.
    val processingSlot by slotListViewModel.processingSlot.collectAsState()
    // Tied to this composition, so a running sheet animation is cancelled when the screen leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()

    var showAdditionalOrder by remember { mutableStateOf(false) }
    // The promo code flag and the three values below are set together by onRefundPromoCodeClick.
    // Dismiss clears only the flag, so the last values stay until the next click replaces them.
    var showRefundPromoCode by remember { mutableStateOf(false) }
    var refundAmount by remember { mutableStateOf<Amount?>(null) }
    var promoCodeAmount by remember { mutableStateOf<Amount?>(null) }
    var refundPromoCode by remember { mutableStateOf<String?>(null) }
    // Resolved during composition because the event collector below is not composable and still
    // needs these texts for the cancel confirmation.
    val successTitle = stringResource(R.string.order_online_cancel_confirmation_success_title)
    val successDescription = stringResource(R.string.order_online_cancel_confirmation_success_description)

    RestoreBottomNavOnDispose(false)

    // Sends the screen view once the order header has been loaded
    LaunchedEffect(orderId) {
        // snapshotFlow re-reads the delegated state on each change. mapNotNull keeps only Success
        // payloads, and first finishes at the first payload with items. For example, Loading, then
        // Success with no items, then Success with a header row sends one screen view, on the
        // third state. The effect restarts only if orderId changes.
        val viewState = snapshotFlow { orderProductState }
            .mapNotNull { state -> if (state is ResultState.Success) state.data else null }
            .first { it.items.isNotEmpty() }
        // The first item that is an OrderDetailsHeader is picked from anywhere in the list. Only
        // the two header classes below send a screen view; any other match, or none, sends
        // nothing. Both branches send the same order type and status values.
        when (val header = viewState.items.firstOrNull { it is OrderDetailsHeader }) {
            is OrderHeaderDetails -> {
                val headerModel = header.orderHeaderDetailsModel
                viewModel.sendScreenView(
                    headerModel.orderType.getOrderTypeValue(),
                    getOrderStatusString(headerModel.orderStatus)
                )
            }
            is MarketPlaceOrderHeaderDetails -> {
                val headerModel = header.orderHeaderDetailsModel
                viewModel.sendScreenView(
                    headerModel.orderType.getOrderTypeValue(),
                    getOrderStatusString(headerModel.orderStatus)
                )
            }
            else -> Unit
        }
    }

    // A CancelOrderSuccess event navigates to the cancel confirmation with the strings resolved
    // above and the event's orderId. Every other event only triggers onDisplaySnackBar, without
    // reading its contents.
    LaunchedEffectWithLifecycle(
        viewModel.events,
        collector = FlowCollector { event ->
            when (event) {
                is OrderDetailsEvent.CancelOrderSuccess ->
                    onNavigateConfirmCancelOrder(successTitle, successDescription, event.orderId)
                else -> onDisplaySnackBar()
            }
        }
    )

    // The delegated value is copied into a local val so the branches can smart cast it and read
    // exception or data.
    when (val state = orderProductState) {
        is ResultState.Error -> {
            // A sign-in error starts sign-in once from an effect and returns before anything below
            // is composed. That skips both effects at the end of this function.
            if (state.exception is RequireSignInThrowable) {
                LaunchedEffect(Unit) { startSignIn() }
                return
            }
            // Any error other than the sign-in one shows the full-screen error, with a retry that
            // repeats the load.
            val errorMessage = stringResource(R.string.error_make_new_order)
            ErrorMessageFullScreen(
                modifier,
                R.drawable.ic_order_error,
                errorMessage,
                {
                    // Retry sends its tag first, then reloads with the labels resolved during this
                    // composition.
                    viewModel.sendRetryTags()
                    viewModel.getOrderDetails(orderId, downloadBillLabel, cancelOrderLabel, askRefundLabel)
                }
            )
        }
        // Covers the time between the load request and the first result.
        ResultState.Loading -> {
            OrderOnlineShimmer()
        }
        is ResultState.Success -> {
            // Every callback below either calls a view model method or caller lambda, or writes a
            // remembered var here. Those writes recompose this function and flow back into
            // OrderDetailsScreen as new arguments.
            OrderDetailsScreen(
                modifier = modifier,
                list = state.data.items,
                orderId = orderId,
                isCancelOrderLoading = isCancelOrderLoading,
                dialogAction = dialogAction,
                showSlotList = showSlotList,
                showAdditionalOrder = showAdditionalOrder,
                sheetState = sheetState,
                dailySlots = dailySlots,
                unavailableProducts = unavailableProducts,
                isCollabDeliveryEligible = isCollabDeliveryEligible,
                selectedSlotId = processingSlot,
                onReturnProductClick = { url ->
                    viewModel.sendTagReturnProduct()
                    viewModel.sendTagExitApp()
                    redirectToLink(url)
                },
                onDownloadBillClick = { url ->
                    dialogAction = DialogOrderAction(
                        dialogActionType = DialogActionType.DOWNLOAD,
                        onConfirmationClick = {
                            dialogAction = null
                            viewModel.sendTagClickDownloadBill()
                            redirectToLink(url)
                        },
                        onCancellationClick = { dialogAction = null }
                    )
                },
                onAskRefundClick = { refundUrl, orderId ->
                    viewModel.sendTagClickAskRefund()
                    if (isRefundFeatureEnabled) {
                        // The orderId here is the lambda parameter from the item, which shadows
                        // the screen's orderId. The refund tag is sent before this branch, so it
                        // is sent whether the flag is on or off.
                        navigateToRefund(orderId)
                    } else {
                        // With the feature flag off, the user first sees the REFUND dialog. Only a
                        // confirmation opens the external refund URL, and both buttons close the
                        // dialog.
                        dialogAction = DialogOrderAction(
                            dialogActionType = DialogActionType.REFUND,
                            onConfirmationClick = {
                                dialogAction = null
                                redirectToLink(refundUrl)
                            },
                            onCancellationClick = { dialogAction = null }
                        )
                    }
                },
                onFollowOrderClick = { url ->
                    viewModel.sendTagFollowCommand()
                    redirectToLink(url)
                },
                onChangeSlotClick = { orderId, facilityId, orderBeginSlot, orderCreationDate, orderStatus ->
                    if (shouldShowConfirmationScreen(orderStatus)) {
                        // For the statuses accepted by shouldShowConfirmationScreen, the change
                        // goes through a confirmation screen. The status is sent as the string
                        // found through getLabelResId(false), not as the enum.
                        onNavigateOrderPostponeConfirmation(
                            orderId,
                            facilityId,
                            orderBeginSlot,
                            orderCreationDate,
                            context.getString(orderStatus.getLabelResId(false))
                        )
                    } else {
                        // For any other status, the tag and the facility id are sent to the view
                        // model and the slot sheet is allowed to compose. Expanding it and loading
                        // slots are left to the slotChannelEvent collector below.
                        viewModel.sendTagOnChangeSlotClick()
                        viewModel.sendFacilityServiceId(facilityId)
                        showSlotList = true
                    }
                },
                onCancelMarketPlaceOrderClick = {
                    viewModel.sendTagClickCancelOrder()
                    redirectToLink("https://www.shop.example/services/nous-contacter/formulaire/non-alimentaire")
                },
                onCancelOrderConfirm = { viewModel.cancelOrder(orderId) },
                onCancelOrderClick = { isCancelable, isPartial, facilityId, orderStatus ->
                    onCancelOrder(
                        isCancelable,
                        isPartial,
                        facilityId,
                        context.getString(orderStatus.getLabelResId(false))
                    )
                },
                onDownloadDrawTicketClick = { orderId ->
                    viewModel.sendTagClickDownloadDrawTicket()
                    navigateToWithdrawalOrder(orderId)
                },
                onAdditionalOrderClick = { _ ->
                    viewModel.sendTagClickAdditionalOrder()
                    showAdditionalOrder = true
                },
                onExternalLinkClick = { url ->
                    viewModel.sendTagExitApp()
                    redirectToLink(url)
                },
                onAdditionalOrderDismiss = { showAdditionalOrder = false },
                onNavigateToCmd = { navigateToCMD() },
                onSlotSelected = { slot -> slotListViewModel.selectSlot(slot) },
                onSlotRetry = { slotListViewModel.retry() },
                onSlotListDismiss = { showSlotList = false },
                onProductClicked = onProductClicked,
                onMakeNewOrderClick = {
                    viewModel.sendTagOnMakeNewOrderClick()
                    navigateToOrderAgain()
                },
                onBackClick = goBack,
                onOrderAgainClick = { _ -> navigateToOrderAgain() },
                showRefundPromoCode = showRefundPromoCode,
                refundAmount = refundAmount,
                promoCodeAmount = promoCodeAmount,
                refundPromoCode = refundPromoCode,
                onRefundPromoCodeClick = { amount, promoCode, amount1 ->
                    refundAmount = amount
                    refundPromoCode = promoCode
                    promoCodeAmount = amount1
                    showRefundPromoCode = true
                },
                onRefundPromoCodeDismiss = { showRefundPromoCode = false },
            )
        }
        // Nothing is drawn before the first load request. The effect below moves the state on from
        // here.
        ResultState.Uninitialized -> Unit
    }

    // Keyed on orderId, so the load runs on first composition and again whenever orderId changes.
    // Labels come from context.getString because this body runs outside composition.
    LaunchedEffect(orderId) {
        viewModel.getOrderDetails(
            orderId,
            context.getString(R.string.order_txt_download_bill),
            context.getString(R.string.order_txt_cancel_order),
            context.getString(R.string.order_ask_refund)
        )
    }

    // Every slot-channel event expands the shared sheetState and loads the slots of the order's
    // facility service into the sheet. show() suspends until the animation ends, so it is launched
    // in the remembered scope and the collector stays free for the next event. The sheet is only
    // visible while showSlotList is true.
    LaunchedEffectWithLifecycle(
        slotChannelEvent,
        collector = FlowCollector { facilityServiceId ->
            coroutineScope.launch { sheetState.show() }
            // Each event reinitialises the slot list view model with an Update action carrying
            // this screen's orderId and the received facility service id, so the slots on show
            // always belong to the latest event.
            slotListViewModel.init(facilityServiceId, SlotAction.Update(orderId, facilityServiceId), BasketType.NONE, null)
        }
    )
}

/**
 * Adapts screen state to SlotListBottomSheet. It converts dailySlots through toSlotsState, fixes
 * the other positional arguments to constants and an empty callback, and forwards selection, retry
 * and dismiss. The arguments are positional, so their order must follow SlotListBottomSheet's
 * parameter list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SlotListBottomSheetComponent(
    sheetState: SheetState,
    dailySlots: DailySlotListState,
    unavailableProducts: List<MissingProduct>,
    isCollabDeliveryEligible: Boolean,
    selectedSlotId: SlotId?,
    onSlotSelected: (Slot) -> Unit,
    onRetry: () -> Unit,
    onDismissClicked: () -> Unit,
) {
    // The lambdas are wrapped rather than passed directly, so they call whatever callbacks this
    // wrapper received on its latest composition.
    SlotListBottomSheet(
        sheetState,
        dailySlots.toSlotsState(),
        SlotId(""),
        unavailableProducts,
        false,
        false,
        isCollabDeliveryEligible,
        null,
        selectedSlotId,
        null,
        {},
        { slot -> onSlotSelected(slot) },
        { onRetry() },
        { onDismissClicked() }
    )
}

/**
 * Returns true only for Prepared, AwaitingPreparation, PreparationInProgress and ReadyToPick. For
 * example, ReadyToPick leads to the postpone confirmation screen. Any other status, including any
 * value added to OrderStatus later, falls to else, and the slot sheet opens directly.
 */
private fun shouldShowConfirmationScreen(orderStatus: OrderStatus): Boolean {
    return when (orderStatus) {
        OrderStatus.Prepared -> true
        OrderStatus.AwaitingPreparation -> true
        OrderStatus.PreparationInProgress -> true
        OrderStatus.ReadyToPick -> true
        else -> false
    }
}
