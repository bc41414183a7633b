/*
 * Renders the details panel for one store point: banner logo, name, optional distance, address,
 * today's open or closed status, a select button, an optional phone row, nearby exceptional
 * opening dates and a Monday-to-Sunday schedule. PhysicalStoreDetailsStateful owns the Android
 * side: phone permission state, the context and the current weekday. It passes them as plain
 * values and callbacks to PhysicalStoreDetailsView, which holds no state of its own. The view
 * reads its fields from storePoint.store and hands the two lists to ExceptionalOpeningView and
 * StoreScheduleView. Schedule rows rely on index order: positions 0..6 map to DayOfWeek.entries,
 * to getOpenings' Monday-first list and to passDays, so all three must stay aligned.
 */
package com.cysanex.fid.android.shared.feature.physicalstore

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.m3.SmallButton
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.bodyMBold
import com.cysanex.fid.android.domain.models.physicalstore.StorePoint
import com.cysanex.fid.android.domain.models.service.models.DayTimeRange
import com.cysanex.fid.android.domain.models.service.models.OpeningExceptionalPattern
import com.cysanex.fid.android.domain.models.service.models.OpeningPattern
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.extension.getValidOpeningHour
import com.cysanex.fid.android.shared.presentation.ui.map.CarrefourFacilities
import com.cysanex.fid.android.shared.util.formatPhoneDisplay
import com.cysanex.fid.android.shared.util.toCountryPhoneCode
import com.cysanex.fid.android.shared_core.util.DateUtil
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Reads the current weekday on each composition and wires the phone tap. Nothing happens when the
 * device lacks the telephony feature. With CALL_PHONE granted it starts an ACTION_CALL intent,
 * which dials directly. Otherwise it only launches the permission request, so the call is placed
 * on a later tap once the grant is in place.
 */
@Composable
fun PhysicalStoreDetailsStateful(
    storePoint: StorePoint,
    location: Location?,
    onSelectStoreClicked: (StorePoint) -> Unit,
) {
    // Remembered across recompositions, so the status reflects the user's answer to the request
    // launched below.
    val phonePermissionState = rememberPermissionState(
        permission = android.Manifest.permission.CALL_PHONE,
    )
    val context = LocalContext.current
    PhysicalStoreDetailsView(
        modifier = Modifier.fillMaxSize(),
        storePoint = storePoint,
        location = location,
        currentDayOfWeek = getCurrentDayOfWeek(),
        onSelectStoreClicked = onSelectStoreClicked,
        onPhoneClicked = {
            if (context.isTelephonyAvailable()) {
                if (phonePermissionState.status.isGranted) {
                    // The raw stored number goes into the tel: URI, not the formatted display
                    // string built in the view.
                    val intent = Intent(Intent.ACTION_CALL).apply {
                        data = Uri.parse(
                            "tel:${storePoint.store.phoneNumber}",
                        )
                    }
                    context.startActivity(intent)
                } else {
                    phonePermissionState.launchPermissionRequest()
                }
            }
        },
    )
}

/**
 * Takes all input as parameters, so previews or tests can pass a fixed currentDayOfWeek and fake
 * callbacks. Sections that depend on data (distance, phone row, exceptional dates) are left out
 * entirely rather than shown empty.
 */
@Composable
fun PhysicalStoreDetailsView(
    modifier: Modifier = Modifier,
    storePoint: StorePoint,
    location: Location?,
    currentDayOfWeek: DayOfWeek,
    onSelectStoreClicked: (StorePoint) -> Unit,
    onPhoneClicked: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = DsColor.white)
            .padding(horizontal = 16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(
                    CarrefourFacilities.getFacilityLogo(
                        storePoint.store.banner,
                    ),
                ),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
            )
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = storePoint.store.name,
                style = bodyM,
                color = DsColor.primaryDark,
            )
            // Distance and itinerary icon appear only when the user location is known; the
            // weighted spacer pushes them to the end of the row.
            if (location != null) {
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = storePoint.calculateDistance(location),
                    style = bodyM,
                    color = DsColor.primary,
                )
                Spacer(modifier = Modifier.size(8.dp))
                Image(
                    painter = painterResource(R.drawable.ic_itinerary),
                    contentDescription = null,
                )
            }
        }
        Spacer(modifier = Modifier.size(16.dp))
        val store = storePoint.store
        // Each null address part becomes empty but the separators stay, e.g. addressOne null,
        // postCode "75001", city "Paris" renders ", 75001 Paris".
        Text(
            text = "${store.address?.addressOne.orEmpty()}, ${store.address?.postCode.orEmpty()} ${store.address?.city.orEmpty()}",
            style = bodyM,
            color = DsColor.primaryDark,
        )

        Spacer(modifier = Modifier.size(16.dp))
        // Computed once and shared by the tick icon and the status message, so both describe the
        // same pattern.
        val openingPattern = storePoint.store.getValidOpeningHour()
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(
                    storePoint.store.getOpeningTickDrawable(
                        openingPattern,
                    ),
                ),
                tint = null,
                contentDescription = null,
            )
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = storePoint.store.getStoreOpenedOrClosedMessage(openingPattern),
                style = bodyM,
                color = DsColor.primaryDark,
            )
        }

        Spacer(modifier = Modifier.size(16.dp))
        SmallButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(R.string.physical_store_add_to_favorite),
            onClick = {
                onSelectStoreClicked(storePoint)
            },
        )
        Spacer(modifier = Modifier.size(8.dp))
        // An empty phone number hides the whole tappable row together with its trailing spacer.
        if (storePoint.store.phoneNumber.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 12.dp,
                    )
                    .clickable(
                        onClick = onPhoneClicked,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_store_phone),
                    contentDescription = null,
                    tint = DsColor.primary,
                )
                Spacer(modifier = Modifier.size(8.dp))
                // The display text comes from formatPhoneDisplay, with the country code inferred
                // from the number itself.
                Text(
                    text =
                        formatPhoneDisplay(
                            storePoint.store.phoneNumber,
                            storePoint.store.phoneNumber.toCountryPhoneCode().countryPhoneCode,
                            false,
                            false,
                        ),
                    style = bodyM,
                    color = DsColor.primaryDark,
                )
            }
            Spacer(modifier = Modifier.size(8.dp))
        }
        // Only exceptional dates kept by getOpeningDateToShow are listed; an empty result skips
        // the section and its spacer.
        val openingExceptionalPatternList =
            getOpeningDateToShow(storePoint.store)
        if (openingExceptionalPatternList.isNotEmpty()) {
            ExceptionalOpeningView(
                modifier = Modifier.fillMaxWidth(),
                list = openingExceptionalPatternList,
            )
            Spacer(modifier = Modifier.size(8.dp))
        }
        Spacer(modifier = Modifier.size(4.dp))
        // The row matching currentDayOfWeek is drawn in bold.
        StoreScheduleView(
            modifier = Modifier.fillMaxWidth(),
            store = storePoint.store,
            week = currentDayOfWeek,
        )
    }
}

@DevicePreviews
@Composable
private fun PhysicalStoreDetailsViewPreview() {
    OneAppThemeM3 {
        // A default StorePoint with a null location, so the distance part of the header is not
        // rendered.
        PhysicalStoreDetailsStateful(
            storePoint = StorePoint(),
            location = null,
            onSelectStoreClicked = {},
        )
    }
}

/**
 * Shows one row per exceptional date, in list order. A statusCode of exactly "1" gets the blue
 * oval and the open message; any other value gets the red oval and the closed message. The date is
 * reformatted with pattern "EEE dd MMM" and inserted into the chosen string resource.
 */
@Composable
internal fun ExceptionalOpeningView(
    modifier: Modifier = Modifier,
    list: List<OpeningExceptionalPattern>,
) {
    LazyColumn(modifier = modifier) {
        items(list.size) { it ->
            val date = DateUtil.getDateByFormat(
                list[it].date,
                "EEE dd MMM",
            )
            val isOpening = list[it].statusCode == "1"
            val icon =
                if (isOpening) R.drawable.ic_blue_oval else R.drawable.ic_red_oval
            val message = if (isOpening) {
                stringResource(R.string.physical_store_details_exceptional_open, date)
            } else {
                stringResource(R.string.physical_store_details_exceptional_close, date)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painter = painterResource(id = icon), tint = null, contentDescription = null)
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = message,
                    modifier = Modifier.padding(vertical = 4.dp),
                    style = bodyM,
                    color = DsColor.primaryDark,
                )
            }
        }
    }
}

@DevicePreviews
@Composable
private fun ExceptionalOpeningViewPreview() {
    OneAppThemeM3 {
        // An empty list renders no rows, which previews the empty case.
        ExceptionalOpeningView(list = emptyList())
    }
}

/**
 * Renders seven rows, index 0 = Monday through 6 = Sunday, keyed by the DayOfWeek name so every
 * key is unique. Backgrounds alternate: even indices (Monday, Wednesday, Friday, Sunday) are grey
 * and odd ones white. The hours text is chosen in this order. With no valid opening pattern it
 * shows the unavailable message. An empty range list for that day shows closed. Otherwise the
 * ranges are joined with " / ", each one built from the hour_concat resource using prettyTime of
 * its begin and end.
 */
@Composable
private fun StoreScheduleView(
    modifier: Modifier = Modifier,
    store: Store,
    week: DayOfWeek,
) {
    val openingHour = store.getValidOpeningHour()
    val passDays = store.passDays
    val context = LocalContext.current
    LazyColumn(modifier = modifier) {
        items(
            DayOfWeek.entries.size,
            key = {
                DayOfWeek.entries[it].name
            },
        ) { day ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (day % 2 == 0) DsColor.backgroundGrey else DsColor.white)
                    .padding(horizontal = 16.dp, vertical = 18.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val dayName = getFormattedDayName(day)
                Text(
                    text = dayName,
                    style =
                        if (DayOfWeek.entries[day] ==
                            week
                        ) {
                            bodyMBold
                        } else {
                            bodyM
                        },
                    color = DsColor.primaryDark,
                )
                Spacer(modifier = Modifier.weight(1f))
                // passDays is read at the same 0..6 position and ignored unless it holds at least
                // seven entries, so a shorter list never causes an out-of-bounds read.
                if (passDays.size >= DayOfWeek.entries.size && passDays[day]) {
                    Text(
                        text = stringResource(id = R.string.physical_store_details_day_pass),
                        modifier = Modifier.background(DsColor.darkCream),
                        style = bodyMBold,
                        color = DsColor.redMonza,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }
                if (openingHour == null) {
                    Text(
                        text = stringResource(id = R.string.physical_store_details_hour_unavailable),
                        style = if (DayOfWeek.entries[day] == week) bodyMBold else bodyM,
                        color = DsColor.primaryDark,
                    )
                } else if (getOpenings(openingHour)[day].isEmpty()) {
                    Text(
                        text = stringResource(id = R.string.physical_store_details_closed),
                        style = if (DayOfWeek.entries[day] == week) bodyMBold else bodyM,
                        color = DsColor.primaryDark,
                    )
                } else {
                    Text(
                        text =
                            getOpenings(openingHour)[day].joinToString(" / ") { range ->
                                context.getString(
                                    R.string.physical_store_details_hour_concat,
                                    DateUtil.prettyTime(range.beginTime),
                                    DateUtil.prettyTime(range.endTime),
                                )
                            },
                        style = if (DayOfWeek.entries[day] == week) bodyMBold else bodyM,
                        color = DsColor.primaryDark,
                    )
                }
            }
        }
    }
}

/**
 * Branches on API 26 (O): newer devices read LocalDate, while older ones map Calendar's day number
 * onto DayOfWeek.entries.
 */
internal fun getCurrentDayOfWeek(): DayOfWeek =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        (LocalDate.now().dayOfWeek)
    } else {
        // Worked mapping: Monday is 2, so (2+5)%7 = 0 gives MONDAY; Saturday is 7, so 12%7 = 5
        // gives SATURDAY; Sunday is 1, so 6%7 = 6 gives SUNDAY.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Calendar counts from Sunday = 1, DayOfWeek entries start at Monday
        DayOfWeek.entries[(calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7]
    }

/**
 * The order must match DayOfWeek.entries (Monday first), because StoreScheduleView indexes this
 * list with the row position.
 */
private fun getOpenings(openingPattern: OpeningPattern): List<List<DayTimeRange>> =
    listOf(
        openingPattern.mondayTimeRange,
        openingPattern.tuesdayTimeRange,
        openingPattern.wednesdayTimeRange,
        openingPattern.thursdayTimeRange,
        openingPattern.fridayTimeRange,
        openingPattern.saturdayTimeRange,
        openingPattern.sundayTimeRange,
    )

/**
 * Builds a capitalised day label. On API 26+ it uses the short display name for Locale.FRANCE;
 * below that it lowercases the enum name, e.g. MONDAY becomes "monday" and then "Monday". Only the
 * first character is uppercased. An empty name is returned unchanged, which avoids reading index
 * 0.
 */
private fun getFormattedDayName(day: Int): String {
    val dayFullname =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DayOfWeek.entries[day].getDisplayName(TextStyle.SHORT, Locale.FRANCE)
        } else {
            DayOfWeek.entries[day].name.lowercase(Locale.FRANCE)
        }
    return if (dayFullname.isNotEmpty()) {
        dayFullname[0].toString().uppercase() + dayFullname.substring(1)
    } else {
        dayFullname
    }
}

/**
 * Keeps the exceptional patterns for which DateUtil.checkIfDateIsCloserThanXDays returns true, in
 * the store's original order; no matches yields an empty list.
 */
private fun getOpeningDateToShow(store: Store): List<OpeningExceptionalPattern> {
    val list = mutableListOf<OpeningExceptionalPattern>()
    store.openingExceptionalPattern.forEach {
        if (DateUtil.checkIfDateIsCloserThanXDays(it.date)) {
            list.add(it)
        }
    }
    return list
}

/**
 * True when the package manager reports the telephony feature; on devices without it the phone tap
 * does nothing.
 */
private fun Context.isTelephonyAvailable(): Boolean =
    this.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
