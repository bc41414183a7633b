/*
 * Renders a fixed-size card for one service, whose height, header icons, body and click events all
 * follow the ActiveState passed in. ServiceComponent picks the height from ActiveState and
 * SlotEvent, then the width from anyActivated and parentWidth. It then routes the body to one of
 * three private composables: steady text with a choose prompt, an error row, or the active details
 * with slot information. Every user action leaves only through the actioner callback as a
 * ServiceEvent, and the component holds no state beyond a remembered interaction source.
 * toSlotState turns an optional SlotDateRange into the SlotEvent the card consumes, and three
 * previews render Drive, Clcv and H1h3 cards in different states.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.extension.addElevatedShadow
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.titleStyleMedium
import com.cysanex.fid.android.design.theme.bodyStyleRegular
import com.cysanex.fid.android.design.theme.buttonStyleBold
import com.cysanex.fid.android.design.theme.displayStyleMedium
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.solraren.android.compose.norlavo.masking.norlaVoMask
import app.design.config.R
import app.slot.extension.formatTimeRange
import slots.SlotDateRange
import androidx.compose.ui.tooling.preview.Preview
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Fonction Compose pour afficher un composant de service général.
 *
 * @param serviceState Le type de service (H1h3, Clcv, Drive)
 * @param activeState L'état d'activation du service (Steady, Loading, ActiveData, Error)
 * @param serviceInfo Les informations spécifiques au service en cours
 * @param serviceSlotState L'état du créneau (ou slot) pour le service
 * @param anyActivated Indique si un autre service est actuellement activé
 * @param parentWidth La largeur du parent pour ajuster la taille du composant
 * @param actioner Fonction de rappel pour gérer les événements utilisateur
 */
@Composable
fun ServiceComponent(
    serviceState: Service,
    activeState: ActiveState,
    serviceSlotState: SlotEvent,
    serviceInfo: SetSteadyServiceInformation,
    anyActivated: Boolean = false,
    parentWidth: Dp,
    actioner: (ServiceEvent) -> Unit,
) {
    // Heights are fixed per state rather than measured from content. An active service with a
    // booked slot gets the tallest card (253 dp) to fit the bordered date/time chip. Active
    // without a booking and Error share 206 dp, and Steady and Loading share the compact 144 dp.
    val height =
        when (activeState) {
            is ActiveState.ActiveData -> if (serviceSlotState is SlotEvent.SlotNotBooked) 206.dp else 253.dp
            is ActiveState.Error -> 206.dp
            // Steady and Loading are matched by value rather than with is, and the when has no
            // else branch. Adding a new ActiveState subtype therefore fails compilation here until
            // its height is chosen.
            ActiveState.Steady, ActiveState.Loading -> 144.dp
        }

    /*
     * Sans service activé, la largeur vaut 33 % de (parentWidth - 64 dp),
     * sans dépasser la hauteur du composant.
     */

    val width = if (anyActivated) height else minOf(height, scaleWidth(parentWidth))
    // The whole card is clickable. Once the service is active, a tap anywhere asks for a slot. In
    // every other state, including Error, it reports which service was picked. Width worked
    // example: anyActivated false with parentWidth 400 dp gives (400 − 64) × 0.33 = 110.88 dp,
    // under the 144 dp Steady height, so the card is 110.88 dp wide. With anyActivated true the
    // card is square at its height.
    Surface(
        onClick = {
            when (activeState) {
                is ActiveState.ActiveData -> actioner(ServiceEvent.OnSelectSlotClick)
                else -> actioner(ServiceEvent.OnSelectServiceClick(serviceState))
            }
        },
        modifier =
            Modifier
                .width(width)
                .fillMaxHeight()
                .addElevatedShadow()
                .clip(RoundedCornerShape(8.dp))
                .background(ColorPalette.color23),
        elevation = 1.dp,
    ) {
        // The bottom padding of 16 dp is the only vertical spacing below the body, since the card
        // height is fixed by the when above.
        Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            // Header row: the service illustration sits on the left, and a state-dependent action
            // icon is pushed to the right by SpaceBetween. No icon appears for Steady or Loading.
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp).padding(top = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The image is decorative (null contentDescription); the title Text below carries
                // the accessible label.
                Image(
                    painter = painterResource(id = serviceInfo.serviceImage),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                )
                // In Error the refresh icon emits OnRetry. Because clickable comes after size, its
                // touch area is the 16 dp icon itself.
                if (activeState == ActiveState.Error) {
                    Icon(
                        painter = painterResource(id = R.drawable.ds_ic_refresh),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp).clickable { actioner(ServiceEvent.OnRetry) },
                        tint = ColorPalette.color26,
                    )
                } else if (activeState is ActiveState.ActiveData) {
                    // The edit icon is the only way to re-pick the service while active, because
                    // the card's own click then emits OnSelectSlotClick instead. clickable is
                    // applied before padding(8.dp), so the touch area is 32 dp while the glyph
                    // stays 16 dp.
                    Icon(
                        painter = painterResource(id = R.drawable.ds_ic_edit),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .clickable { actioner(ServiceEvent.OnSelectServiceClick(serviceState)) }
                                .padding(8.dp)
                                .size(16.dp),
                        tint = ColorPalette.color26,
                    )
                }
            }
            // Title row: bottom alignment keeps the check icon level with the title's baseline
            // area rather than its center.
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 0.dp, top = 8.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                Text(
                    text = serviceInfo.serviceTitle,
                    color = ColorPalette.color14,
                    fontSize = CarrefourTypography.titleFontSize,
                    style = MaterialTheme.typography.titleStyleMedium,
                )
                // The green check mark appears only for ActiveData, marking the service as chosen.
                if (activeState is ActiveState.ActiveData) {
                    Icon(
                        painter = painterResource(id = R.drawable.ds_ic_circle_check),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 8.dp).size(16.dp),
                        tint = DsColor.greenSuccess,
                    )
                }
            }
            // Steady and Loading produce the same body, so a Loading card looks unchanged apart
            // from whatever the caller does around it.
            if (activeState == ActiveState.Steady || activeState == ActiveState.Loading) {
                /*
                Lors de l'état de chargement (Loading), toujours afficher l'information
                "Steady" (Constante) à l'identique.
                 */
                ServiceSteadyInformation(serviceInfo.serviceSteadySubTitle)
            } else if (activeState == ActiveState.Error) {
                // Error replaces the subtitle entirely with a generic message; the retry
                // affordance lives in the header icon, not here.
                SetServiceError()
            } else if (activeState is ActiveState.ActiveData) {
                // The subtitle and date come from the ActiveData instance itself, not from
                // serviceInfo, so the steady subtitle is never shown once a service is active.
                ServiceActiveInformation(
                    activeState.subTitle,
                    activeState.date,
                    serviceState,
                    serviceSlotState,
                    actioner,
                )
            }
        }
    }
}

/**
 * Étape Constante : Fonction d'affichage des informations "Steady" (constantes) pour un service.
 *
 * @param serviceSubTitle Le titre secondaire du service à afficher.
 */
@Composable
private fun ServiceSteadyInformation(serviceSubTitle: String) {
    // Steady subtitle, with no line limit; the 144 dp card height is what bounds it visually.
    Text(
        text = serviceSubTitle,
        modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp),
        color = ColorPalette.color16,
        style = bodyStyleRegular(MaterialTheme.typography),
    )
    // The choose prompt is styled as a button but has no click handler of its own; taps reach the
    // Surface's onClick.
    Text(
        text = stringResource(R.string.home_store_choose_button),
        modifier = Modifier.padding(start = 16.dp, top = 8.dp),
        color = ColorPalette.color26,
        style = buttonStyleBold(MaterialTheme.typography),
    )
}

/**
 * Fonction Composable pour afficher un message d'erreur lors de la configuration du service.
 */
@Composable
private fun SetServiceError() {
    // End padding is 8 dp instead of 16 dp, leaving the message a little more room before the card
    // edge.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 8.dp),
    ) {
        // padding(end) is applied after size(16.dp), so the 4 dp gap is taken from inside the 16
        // dp box and shrinks the drawn image.
        Image(
            painter = painterResource(id = R.drawable.ds_gr_red_error),
            contentDescription = null,
            modifier = Modifier.size(16.dp).padding(end = Dimension2.space4),
        )
        Text(
            text = stringResource(id = R.string.set_service_error_message),
            color = ColorPalette.color16,
            style = bodyStyleRegular(MaterialTheme.typography),
        )
    }
}

/**
 * Renders the active-service body: a one-line subtitle followed by either the booked slot chip or,
 * when nothing is booked, the optional formatted date and a select-slot button. isSlotBooked is a
 * SlotEvent, not a Boolean, and the when below switches on its subtype.
 */
@Composable
private fun ServiceActiveInformation(
    serviceSubTitle: String,
    date: Date?,
    serviceType: Service,
    isSlotBooked: SlotEvent,
    actioner: (ServiceEvent) -> Unit,
) {
    // slotDisplayText is null when date is null. It is computed in every case but shown only in
    // the SlotNotBooked branch.
    val slotDisplayText =
        date?.let {
            // Locale.FRANCE fixes the time and day/month names regardless of device locale. New
            // SimpleDateFormat instances are built on each recomposition, which avoids sharing
            // this non-thread-safe class.
            val formattedTime = SimpleDateFormat("HH:mm", Locale.FRANCE).format(it)
            val formattedDate = SimpleDateFormat("EEE dd MMM", Locale.FRANCE).format(it)
            // stringResource can be called inside let because let is inline, so the call still
            // runs in the composable scope.
            stringResource(
                R.string.order_withdrawal_date,
                formattedTime,
                formattedDate,
            )
        }
    // The subtitle is limited to one line with an ellipsis so long values cannot push the slot
    // content out of the fixed-height card.
    Text(
        text = serviceSubTitle,
        modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp).norlaVoMask(true),
        color = ColorPalette.color16,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = bodyStyleRegular(MaterialTheme.typography),
    )
    // The two branches cover both SlotEvent subtypes without an else, matching toSlotState's
    // output.
    when (isSlotBooked) {
        is SlotEvent.SlotBooked -> {
            // The booked-slot chip has its own click emitting OnSelectSlotClick, the same event as
            // the card, so a tap on either changes the slot.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
                        .border(
                            1.dp,
                            ColorPalette.color10,
                            RoundedCornerShape(Dimension2.stroke8),
                        )
                        .clickable { actioner(ServiceEvent.OnSelectSlotClick) },
            ) {
                // isSlotBooked.date is the pre-formatted string built by toSlotState from the
                // range's end date.
                Text(
                    isSlotBooked.date,
                    modifier = Modifier.align(Alignment.CenterVertically).padding(horizontal = 16.dp, vertical = 8.dp),
                    color = ColorPalette.color14,
                    style = MaterialTheme.typography.titleStyleMedium,
                    fontSize = 14.sp,
                )
                // A Spacer with a 1 dp width, an 18 dp height and a background acts as the
                // vertical divider between date and time.
                Spacer(
                    modifier =
                        Modifier
                            .width(1.dp)
                            .height(18.dp)
                            .align(Alignment.CenterVertically)
                            .background(ColorPalette.color10)
                            .padding(vertical = Dimension2.space4),
                )
                // Time text is bold so the time range stands out from the date; both are fixed at
                // 14 sp.
                Text(
                    isSlotBooked.time,
                    modifier = Modifier.padding(start = 8.dp).align(Alignment.CenterVertically),
                    color = ColorPalette.color14,
                    style = MaterialTheme.typography.titleStyleMedium,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        is SlotEvent.SlotNotBooked -> {
            // isNullOrEmpty covers both a null date and an empty formatted string, so no blank
            // line is drawn.
            if (!slotDisplayText.isNullOrEmpty()) {
                Text(
                    slotDisplayText,
                    modifier = Modifier.padding(start = 16.dp, end = 8.dp, top = 0.dp, bottom = 0.dp),
                    color = ColorPalette.color16,
                    style = displayStyleMedium(MaterialTheme.typography),
                )
            }
            // H1h3 never gets a select-slot button. The comparison is by equality against the
            // INSTANCE value, so other Service values all show it.
            if (serviceType != Service.H1h3.INSTANCE) {
                // The interaction source is remembered so the ripple state survives recomposition;
                // it is used only by this Text's clickable.
                val interactionSource = remember { MutableInteractionSource() }
                Text(
                    text = stringResource(id = R.string.home_store_select_slot_button),
                    modifier =
                        Modifier
                            .padding(start = 16.dp, top = 8.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(color = ColorPalette.color26),
                                onClick = { actioner(ServiceEvent.OnSelectSlotClick) },
                            ),
                    color = ColorPalette.color26,
                    style = buttonStyleBold(MaterialTheme.typography),
                )
            }
        }
    }
}

/**
 * Subtracts 64 dp from the parent width and takes 33 % of the rest. For example, 100 dp gives (100
 * − 64) × 0.33 = 11.88 dp. A parent narrower than 64 dp yields a negative Dp.
 */
private fun scaleWidth(parentWidth: Dp) = (parentWidth - 64.dp) * 0.33f

/**
 * The previews set anyActivated true, so parentWidth is ignored and each card is square at its
 * state's height inside the 400 dp box. For Drive with no slot booked, that is 206 dp.
 */
@Preview
@Composable
private fun DriveActivePreview() =
    oneAppTheme {
        Box(Modifier.size(400.dp)) {
            getDriveServiceContent()
        }
    }

/**
 * Clcv in Steady shows the compact 144 dp card with the choose prompt and no header icon.
 */
@Preview
@Composable
private fun ClcvSteadyPreview() =
    oneAppTheme {
        Box(Modifier.size(400.dp)) {
            getClcvServiceContent()
        }
    }

/**
 * H1h3 in Error shows the refresh icon and error message at 206 dp.
 */
@Preview
@Composable
private fun H1h3ErrorPreview() =
    oneAppTheme {
        Box(Modifier.size(400.dp)) {
            getH1h3ServiceContent()
        }
    }

/**
 * A null range maps to SlotNotBooked; otherwise the date label is formatted from endDate in
 * French, and the time label comes from formatTimeRange.
 */
fun SlotDateRange?.toSlotState(): SlotEvent =
    this?.let { dateRange ->
        val formattedDate = SimpleDateFormat("EEE dd MMM", Locale.FRANCE).format(dateRange.endDate)
        // Date and time are stored as ready-made strings in SlotBooked, so
        // ServiceActiveInformation displays them without further formatting.
        val time = dateRange.formatTimeRange()
        SlotEvent.SlotBooked(date = formattedDate, time = time)
    } ?: SlotEvent.SlotNotBooked

/** Preview content: Drive active at an address, no slot booked. */
@Composable
private fun getDriveServiceContent() =
    ServiceComponent(
        serviceState = Service.Drive.INSTANCE,
        activeState = ActiveState.ActiveData("75999 Sampleville 1 avenue Exemple", Date()),
        serviceSlotState = SlotEvent.SlotNotBooked,
        serviceInfo =
            SetSteadyServiceInformation(
                R.drawable.ds_il_drive_active,
                stringResource(R.string.set_service_drive_title),
                stringResource(R.string.set_service_drive_steady_subtitle),
            ),
        anyActivated = true,
        parentWidth = 100.dp,
        actioner = {},
    )

/** Preview content: Clcv not chosen yet. */
@Composable
private fun getClcvServiceContent() =
    ServiceComponent(
        serviceState = Service.Clcv.INSTANCE,
        activeState = ActiveState.Steady,
        serviceSlotState = SlotEvent.SlotNotBooked,
        serviceInfo =
            SetSteadyServiceInformation(
                R.drawable.ds_il_delivery_active,
                stringResource(R.string.set_service_clcv_title),
                stringResource(R.string.set_service_clcv_steady_subtitle),
            ),
        anyActivated = true,
        parentWidth = 100.dp,
        actioner = {},
    )

/** Preview content: H1h3 that failed to load. */
@Composable
private fun getH1h3ServiceContent() =
    ServiceComponent(
        serviceState = Service.H1h3.INSTANCE,
        activeState = ActiveState.Error,
        serviceSlotState = SlotEvent.SlotNotBooked,
        serviceInfo =
            SetSteadyServiceInformation(
                R.drawable.ds_il_delivery_h1h3_active,
                stringResource(R.string.set_service_h1h3_title),
                stringResource(R.string.set_service_h1h3_steady_subtitle),
            ),
        anyActivated = true,
        parentWidth = 100.dp,
        actioner = {},
    )
