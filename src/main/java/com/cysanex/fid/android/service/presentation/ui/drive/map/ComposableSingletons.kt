/*
 * Holds Compose lambdas as vals in objects, so each one is created once and shared by every use.
 * lambda_3 places lambda_2's sample header inside a Surface, and lambda_1 is a list-item label.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.otp.OtpMessage
import com.cysanex.fid.android.service.R
import com.cysanex.fid.android.service.presentation.ui.drive.map.model.DailyFilter

internal object `ComposableSingletons$DriveMapFragmentKt` {
  /**
   * The LazyItemScope receiver means it can only be invoked as a lazy list item. It shows the
   * slot-availability label in the themed body style.
   */
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = stringResource(R.string.drive_slots_available),
      style = MaterialTheme.typography.bodyLarge,
      color = MaterialTheme.colorScheme.onSurface,
    )
  }

  /**
   * Builds two sample days and selects the first, taken from the same list so it matches an entry
   * in dateList. With no-op callbacks and an uninitialised status, the header is static.
   */
  internal val lambda_2: @Composable () -> Unit = {
    val dateList = listOf(DailyFilter(0, true), DailyFilter(1, false))
    HeaderSection(
      status = OtpMessage.Uninitialized,
      showDriveLogo = true,
      expanded = false,
      dateList = dateList,
      selectedDate = setOf(dateList.first()),
      onToggleSortingOptions = {},
      onSortOptionSelected = {},
      onReset = {},
      onDateSelected = {},
    )
  }

  /**
   * Relies on lambda_2 being initialised first, which its earlier declaration in the object
   * ensures.
   */
  internal val lambda_3: @Composable () -> Unit = {
    Surface(
      content = lambda_2,
    )
  }
}

/**
 * An empty content lambda; invoking it draws nothing.
 */
internal object `ComposableSingletons$SetStore8000DialogKt` {
  internal val lambda_1: @Composable () -> Unit = {}
}
