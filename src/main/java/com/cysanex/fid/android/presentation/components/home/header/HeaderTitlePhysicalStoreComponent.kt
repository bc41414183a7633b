/*
 * Renders the home header title for a store that is already loaded, and builds the short status
 * text for a store's opening hours. HeaderPhysicalStoreComponent reads only the store name from
 * the ready state, inserts it into a string resource, and shows it bold on a single centered line.
 * generateStoreInfoText is independent of the header: it turns a StoreInfo into an
 * AnnotatedString, choosing among an open message, a closed message, or a not-available fallback.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.AppTypography
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreInfo
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.StoreState
import com.solraren.android.compose.norlavo.masking.norlaVoMask
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Component to display the header title for the physical store
 *
 * @param storeServiceState The current state of the store service containing store information
 */
@Composable
fun HeaderPhysicalStoreComponent(storeServiceState: StoreState.Ready) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The name is passed as a format argument of the string resource, and a long name is cut with
    // an ellipsis because maxLines is 1.
    Text(
      // Masks the store name in session replays
      modifier = Modifier.norlaVoMask(true),
      text =
        stringResource(
          R.string.header_home_physical_store_aria_label,
          storeServiceState.store.name,
        ),
      fontSize = Dimension.textM,
      fontFamily = AppTypography.Body2,
      color = ColorPalette.foregroundNeutral,
      fontWeight = FontWeight.Bold,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
  }
}

@Preview
@Composable
private fun HeaderPhysicalStoreComponentPreview() {
  oneAppTheme {
    // Only the name is given to Store, since the header reads nothing else from the state.
    HeaderPhysicalStoreComponent(
      storeServiceState =
        StoreState.Ready(
          store = Store(name = "Sample Store"),
        )
    )
  }
}

/** Composable function to generate AnnotatedString of store status. */
@Composable
fun generateStoreInfoText(storeInfo: StoreInfo): AnnotatedString {
  val openingTimeRange = storeInfo.openingTimeRange
  // 24-hour format with a literal "h" between hours and minutes, so 18:30 is shown as "18h30".
  val timeFormatter = SimpleDateFormat("HH'h'mm", Locale.FRANCE)
  val startTime: Date? = openingTimeRange?.startTime
  val endTime: Date? = openingTimeRange?.endTime
  // isStoreOpen is nullable, and each branch also needs its own time, so null status, open with no
  // end time, or closed with no start time all fall through to the not-available text.
  return when {
    storeInfo.isStoreOpen == true && endTime != null -> {
      val formattedCloseTime = timeFormatter.format(endTime)
      buildAnnotatedString {
        // Only the open or closed label is bold; the closing-time sentence that follows keeps the
        // default weight.
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
          append(stringResource(R.string.physical_store_open_opened))
        }
        // The label and the time sentence come from separate resources, so this space keeps them
        // from running together.
        append(" ")
        append(stringResource(R.string.physical_store_close, formattedCloseTime))
      }
    }
    // A closed store shows its next opening time taken from startTime, for example "09h00".
    storeInfo.isStoreOpen == false && startTime != null -> {
      val formattedOpenTime = timeFormatter.format(startTime)
      buildAnnotatedString {
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
          append(stringResource(R.string.physical_store_close_closed))
        }
        append(" ")
        append(stringResource(R.string.physical_store_open, formattedOpenTime))
      }
    }
    else -> {
      buildAnnotatedString {
        // Also used when the opening time range itself is null, because then both times are null.
        append(stringResource(R.string.physical_store_not_available))
      }
    }
  }
}
