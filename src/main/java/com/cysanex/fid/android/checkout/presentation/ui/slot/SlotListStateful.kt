package com.cysanex.fid.android.checkout.presentation.ui.slot

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotAction
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListEvent
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.design.components.compose.slot.SlotCard
import com.cysanex.fid.android.design.theme.Dimens
import com.cysanex.fid.android.design.theme.brandFontFamily
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.shared.extension.CollectWithLifecycle
import com.cysanex.fid.android.shared.extension.isEqualTo

import design.R

import model.DayUiModel
import model.SlotUiModel

import java.util.Date

/**
 * Pantalla principal que contiene la lista de slots y sus componentes.
 *
 * Esta pantalla se encarga de mostrar los días y los slots disponibles, junto con las leyendas
 * de los slots.
 *
 * @param modifier El modificador para la composición, por defecto es un modificador vacío.
 * @param sheetState El estado del ModalBottomSheet que contiene esta pantalla.
 * @param days Los días disponibles para mostrar en el componente de fechas.
 * @param slots Los slots disponibles para mostrar en la lista.
 * @param isYieldEligible Indica si el usuario es elegible para Yield.
 * @param isCollabDeliveryEligible Indica si se muestra la leyenda de entrega colaborativa.
 * @param trackScreen Función que se llama para trackear la vista de la pantalla.
 * @param onBackPressed Función que se llama al pulsar el icono de navegación.
 * @param onCollabDeliveryClick Función que se llama al pulsar la leyenda de entrega colaborativa.
 * @param onDateSelected Función que se llama cuando se selecciona una fecha, recibiendo la fecha seleccionada.
 * @param onSlotSelected Función que se llama cuando se selecciona un slot, recibiendo el ID del slot.
 * @param subHeader Parametro opcional que agrega un componente antes de la lista de slots.
 * @param unavailableProductHeader Componente que se muestra antes del primer slot con productos no disponibles.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SlotListScreen(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    days: List<DayUiModel>,
    slots: List<SlotUiModel>,
    isYieldEligible: Boolean,
    isCollabDeliveryEligible: Boolean,
    trackScreen: () -> Unit = {},
    onBackPressed: () -> Unit,
    onCollabDeliveryClick: () -> Unit,
    onDateSelected: (Date) -> Unit,
    onSlotSelected: (String) -> Unit,
    subHeader: @Composable () -> Unit = {},
    unavailableProductHeader: @Composable () -> Unit = {}
) {
    // Trackea la pantalla cuando el BottomSheet pasa a ser visible
    LaunchedEffect(sheetState.isVisible) {
        // The effect also restarts when the sheet is hidden. This check makes sure tracking
        // happens only on the change to visible.
        if (sheetState.isVisible) {
            trackScreen()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.slot_list_title)) },
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                },
                backgroundColor = MaterialTheme.colorScheme.c()
            )
        },
        snackbarHost = { SlotListSnackbarHost() }
    ) { paddingValues ->
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentPadding = PaddingValues(vertical = 8.dp)
        ) {
            // This item is always added, even with the default empty subHeader. The order is
            // sub-header, day selector, optional legends, then the slots.
            item { subHeader() }
            item {
                SlotDaySelector(
                    days = days,
                    onDateSelected = onDateSelected
                )
            }
            // The legends use fixed keys, so their items keep their identity when eligibility
            // turns them on or off.
            if (isYieldEligible) addGreenSlotLegend()
            if (isCollabDeliveryEligible) collabDeliveryEligibleSection(onCollabDeliveryClick)
            slotListSection(
                slots = slots,
                onSlotSelected = onSlotSelected,
                unavailableProductHeader = unavailableProductHeader
            )
        }
    }
}

/**
 * Pantalla principal stateful que contiene la lista de slots y sus componentes.
 * @param onBackAction Acción a ejecutar al cerrar la pantalla.
 * @param onOrderUpdated Acción a ejecutar al actualizar el pedido.
 * @param sheetState El estado del ModalBottomSheet que contiene esta pantalla.
 * @param facilityServiceId ID del servicio.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SlotListStateful(
    sheetState: ModalBottomSheetState,
    viewModel: SlotListViewModel = hiltViewModel(),
    facilityServiceId: String,
    slotAction: SlotAction,
    basketType: BasketType?,
    onCollabDeliveryClick: () -> Unit,
    onOrderUpdated: (ServiceId: String) -> Unit = {},
    onSlotBooked: (Slot, Basket?) -> Unit = { _, _ -> },
    onBackAction: () -> Unit,
) {

    // Slots reload only when facilityServiceId or slotAction changes. basketType is not a key, so
    // a change to it alone does not trigger a reload.
    LaunchedEffect(facilityServiceId, slotAction) {
        viewModel.loadSlots(facilityServiceId, slotAction, basketType)
    }

    // Each state read here recomposes this screen when its flow emits.
    val days by viewModel.days.collectAsState()
    val slots by viewModel.slots.collectAsState()
    val isYieldEligible by viewModel.isYieldEligible.collectAsState()
    val isCollabDeliveryEligible by viewModel.isCollabDeliveryEligible.collectAsState()
    val unavailableProducts by viewModel.unavailableProducts.collectAsState()

    // UI
    SlotListScreen(
        modifier = Modifier
            .fillMaxWidth(),
        sheetState = sheetState,
        days = days,
        slots = slots,
        isYieldEligible = isYieldEligible,
        isCollabDeliveryEligible = isCollabDeliveryEligible,
        trackScreen = viewModel::trackScreen,
        onBackPressed = onBackAction,
        onCollabDeliveryClick = onCollabDeliveryClick,
        onDateSelected = { date -> viewModel.selectDate(date) },
        onSlotSelected = { slotId ->
            viewModel.selectSlot(slotId)
        },
        unavailableProductHeader = {
            val filteredUnavailableProducts = unavailableProducts

            if (filteredUnavailableProducts.isNotEmpty()) {
                // Nothing is drawn when the list is empty, so the header slot renders empty even
                // at the matching index.
                UnavailableProductsBanner(
                    modifier = Modifier.padding(16.dp),
                    products = filteredUnavailableProducts
                )
            }
        }
    )

    // Eventos (Navegación/Side-effects)
    viewModel.events.CollectWithLifecycle { event ->
        when (event) {
            is SlotListEvent.OrderUpdated -> {
                // This only passes the service id upward. The screen stays open, unlike the
                // booking case.
                onOrderUpdated(event.serviceId)
            }

            is SlotListEvent.SlotBooked -> {
                // The booking is passed on before onBackAction closes the screen.
                onSlotBooked(event.slot, event.basket)
                onBackAction()
            }
        }
    }
}

/**
 * Defined once at file level so every recomposition reuses the same style. It is used by the green
 * slot legend.
 */
private val slotTextStyle = TextStyle(
    fontSize = Dimens.textSize,
    fontWeight = FontWeight.Normal,
    fontFamily = brandFontFamily,
)

private fun LazyListScope.collabDeliveryEligibleSection(
    onClick: () -> Unit
) {
    // The key must stay distinct from every slot id and from the green legend key.
    item(contentType = null, key = "collab_delivery_slot_legend") {
        Row(
            modifier = Modifier
                .clickable { onClick() }
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.q()
        ) {
            Image(
                painter = painterResource(R.drawable.ds_collab_delivery),
                contentDescription = "collab delivery label"
            )
            Spacer(
                modifier = Modifier.width(8.dp)
            )
            Text(
                text = stringResource(R.string.collab_delivery_slot),
                color = Color(0xFF121212),
                fontSize = 12.sp
            )
            Spacer(
                modifier = Modifier.width(8.dp)
            )
            Image(
                painter = painterResource(R.drawable.ds_circle_info),
                contentDescription = null
            )

        }
        // This spacer is part of the legend item, below the clickable row. It adds space without
        // widening the click area.
        Spacer(
            modifier = Modifier.size(8.dp)
        )
    }
}

private fun LazyListScope.slotListSection(
    slots: List<SlotUiModel>,
    onSlotSelected: (String) -> Unit,
    unavailableProductHeader: @Composable () -> Unit
) {
    // Index of the first slot whose typeHead equals 0 and whose focus is set. indexOfFirst gives
    // -1 when no slot matches, so the header is never shown in that case.
    val indexOfFirstUnavailableProduct = slots
        .indexOfFirst {
            it.typeHead.isEqualTo(0) && it.focus
        }

    // Each slot id is used as the item key, so ids must be unique within the list and must not
    // match the two legend keys. A duplicate key makes LazyColumn throw at runtime.
    itemsIndexed(
        items = slots,
        key = { _, slot -> slot.id }
    ) { index, slot ->
        if (indexOfFirstUnavailableProduct == index) unavailableProductHeader()
        SlotCard(
            modifier = Modifier.padding(horizontal = 16.dp),
            startTime = slot.startTime,
            endTime = slot.endTime,
            infoHead = slot.infoHead,
            ean = slot.ean,
            typeHead = slot.typeHead,
            infoBody = slot.infoBody,
            typeBody = slot.typeBody,
            brandName = slot.brandName,
            brandImage = slot.brandImage,
            infoFooter = slot.infoFooter,
            price = slot.price,
            focus = slot.focus,
            onClick = { onSlotSelected(slot.id) },
        )

        // This spacer sits inside each slot's item, so it also follows the last card.
        Spacer(
            modifier = Modifier.size(16.dp)
        )
    }
}

private fun LazyListScope.addGreenSlotLegend() {
    item(contentType = null, key = "green_slot_legend") {
        Text(
            text = stringResource(R.string.green_slot_legend),
            style = slotTextStyle
        )
    }
}
