/*
 * Shows composable content only while a runtime permission is granted, using the Accompanist
 * permissions API. While the permission is denied, RequiresPermission requests it once on entering
 * the denied state and shows the placeholder. After the user refuses a request, it swaps the
 * placeholder for the DeniedPermission bottom sheet. That sheet's button either asks again or
 * opens the app's system settings page.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.components

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.smallButton
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import scan.R

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequiresPermission(
  permission: String,
  placeholder: @Composable () -> Unit,
  content: @Composable () -> Unit
) {
  val context = LocalContext.current
  // Only the permission-result callback sets this flag, so the sheet appears after the user has
  // answered a request, not on first composition; remember resets it if the composable leaves
  // composition.
  val showDenied = remember { mutableStateOf(false) }

  val permissionState = rememberPermissionState(
    permission = permission,
    onPermissionResult = { isGranted -> if(isGranted.not()) showDenied.value = true }
  )
  when (permissionState.status) {
    PermissionStatus.Granted -> content()
    is PermissionStatus.Denied -> {
      // The Unit key makes the request fire once each time the denied branch enters composition,
      // not on every recomposition.
      LaunchedEffect(Unit) {
        permissionState.launchPermissionRequest()
      }
      if (showDenied.value) {
        DeniedPermission {
          // True means the system dialog can still be shown, so the request is simply repeated.
          if (permissionState.status.shouldShowRationale) {
            permissionState.launchPermissionRequest()
          } else {
            // The request can no longer be shown, so send the user to the app settings
            context.startActivity(
              Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null)
              ),
            )
          }
        }
      } else {
        placeholder()
      }
    }
  }
}

@Composable
private fun DeniedPermission(launchPermissionRequest: () -> Unit) {
  // Dismiss requests do nothing, so the sheet stays until the permission status changes.
  ScanResultBottomSheet(
    title = stringResource(R.string.scan_permission_denied_title),
    information = stringResource(R.string.scan_permission_denied_subtitle),
    onDismissRequest = {},
    actions = {
      smallButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = launchPermissionRequest,
        type = ButtonType.Primary,
        text = stringResource(R.string.scan_permission_denied_button),
      )
    }
  )
}
