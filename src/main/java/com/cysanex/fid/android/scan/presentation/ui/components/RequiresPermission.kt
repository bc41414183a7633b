/*
 * Shows its content only while a runtime permission is granted. Otherwise it asks for the
 * permission once on entry and shows a placeholder while waiting. After a refusal it shows a
 * bottom sheet whose button asks again or opens the app's system settings page. Only the
 * permission result callback sets showDenied, so the sheet appears only after the user has
 * answered a request. DeniedPermission draws that sheet and takes the retry action as a callback.
 */
package com.cysanex.fid.android.scan.presentation.ui.components

import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.ButtonComponent
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.scan.presentation.ui.ScanResultBottomSheet
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.e
import com.google.accompanist.permissions.rememberPermissionState
import com.cysanex.fid.android.R as AppResources

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequiresPermission(
    permission: String,
    placeholder: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    // Remembered so it survives recomposition; it starts false, so the placeholder shows until a
    // request comes back refused.
    val showDenied = remember { mutableStateOf(false) }
    val permissionState =
        rememberPermissionState(permission) {
            // The callback gets whether the permission was granted; a grant needs no flag because
            // status becomes Granted and content replaces this branch.
            if (!it) showDenied.value = true
        }

    val status = permissionState.status

    when (status) {
        PermissionStatus.Granted -> {
            content()
        }

        is PermissionStatus.Denied -> {
            // Keyed on Unit, so the request launches once when the Denied branch enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                permissionState.launchPermissionRequest()
            }

            if (showDenied.value) {
                DeniedPermission(
                    launchPermissionRequest = {
                        if (permissionState.status.e()) {
                            permissionState.launchPermissionRequest()
                        } else {
                            // The system no longer shows the request dialog: open the app's settings page instead.
                            val intent =
                                Intent(
                                    ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", context.packageName, null),
                                )
                            context.startActivity(intent)
                        }
                    },
                )
            } else {
                // Shown while no refusal has been recorded, including before the first answer
                // arrives.
                placeholder()
            }
        }

        else -> {}
    }
}

@Composable
fun DeniedPermission(launchPermissionRequest: () -> Unit) {
    // onDismiss does nothing and showDenied is never reset, so the sheet stays in composition
    // while the permission remains denied.
    ScanResultBottomSheet(
        title = stringResource(AppResources.string.scan_permission_denied_title),
        subtitle = stringResource(AppResources.string.scan_permission_denied_subtitle),
        onDismiss = {},
        content = {
            ButtonComponent(
                text = stringResource(AppResources.string.scan_permission_denied_button),
                buttonType = ButtonType.Primary,
                onClick = launchPermissionRequest,
                modifier = Modifier.fillMaxWidth(),
            )
        },
    )
}
