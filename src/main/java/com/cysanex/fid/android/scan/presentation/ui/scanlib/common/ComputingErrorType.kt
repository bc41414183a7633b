/*
 * Maps each scan-screen error case to a fixed set of Android resource IDs: one icon drawable plus
 * title, description and main-button strings, all passed up through the sealed superclass
 * constructor. Cases that carry extra data are data classes, and the rest are singleton data
 * objects. Because the class is sealed, a `when` over it can be exhaustive, so adding a case makes
 * every such exhaustive `when` fail to compile until it handles the new case.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cysanex.fid.android.scan.R

/**
 * The four properties are resource IDs, not text, so they must be resolved against a Context or
 * composable resources before display.
 */
sealed class ComputingErrorType(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val mainButtonText: Int,
) {
    /**
     * Only the constructor properties take part in the generated equals, so two instances with the
     * same barcode, flag and labels are equal whatever the inherited resources. The defaulted
     * labels can be overridden per instance, but icon, title, description and main label cannot.
     */
    data class ItemNotHandled(
        val ean: String,
        val isCameraAppInstalled: Boolean,
        @StringRes val secondaryButtonText: Int = R.string.scanlib_scan_screen_error_item_not_handled_secondary_button_text,
        @StringRes val mainButtonTextWithoutCamera: Int = R.string.scanlib_scan_screen_error_item_not_handled_main_button_text_without_camera_app,
    ) : ComputingErrorType(
        icon = R.drawable.ic_item_not_handled,
        title = R.string.scanlib_scan_screen_error_item_not_handled_title,
        description = R.string.scanlib_scan_screen_error_item_not_handled_description,
        mainButtonText = R.string.scanlib_scan_screen_error_item_not_handled_main_button_text,
    )

    /**
     * Mirrors ItemNotHandled field for field but uses its own strings; its icon is the same
     * drawable as MaxItemLimitReached.
     */
    data class ItemUnknown(
        val ean: String,
        val isCameraAppInstalled: Boolean,
        @StringRes val secondaryButtonText: Int = R.string.scanlib_scan_screen_error_item_unknown_secondary_button_text,
        @StringRes val mainButtonTextWithoutCamera: Int = R.string.scanlib_scan_screen_error_item_unknown_main_button_text_without_camera_app,
    ) : ComputingErrorType(
        icon = R.drawable.ic_warning_blue,
        title = R.string.scanlib_scan_screen_error_item_unknown_title,
        description = R.string.scanlib_scan_screen_error_item_unknown_description,
        mainButtonText = R.string.scanlib_scan_screen_error_item_unknown_main_button_text
    )

    /**
     * The resources are the plane-mode set, unlike ConnectionProblem, which uses the no-connection
     * set.
     */
    data object NoInternetConnection : ComputingErrorType(
        icon = R.drawable.ic_plane_mode,
        title = R.string.scanlib_scan_screen_error_plane_mode_title,
        description = R.string.scanlib_scan_screen_error_plane_mode_description,
        mainButtonText = R.string.scanlib_scan_screen_error_plane_mode_button_text
    )

    data object MaxItemLimitReached : ComputingErrorType(
        icon = R.drawable.ic_warning_blue,
        title = R.string.scanlib_scan_screen_error_max_item_limit_reached_title,
        description = R.string.scanlib_scan_screen_error_max_item_limit_reached_description,
        mainButtonText = R.string.scanlib_scan_screen_error_max_item_limit_reached_main_button_text
    )

    data object ConnectionProblem : ComputingErrorType(
        icon = R.drawable.ic_no_wifi,
        title = R.string.scanlib_scan_screen_error_no_connection_title,
        description = R.string.scanlib_scan_screen_error_no_connection_description,
        mainButtonText = R.string.scanlib_scan_screen_error_no_connection_button_text
    )

    data object Server : ComputingErrorType(
        icon = R.drawable.ic_server,
        title = R.string.scanlib_scan_screen_error_server_error_title,
        description = R.string.scanlib_scan_screen_error_server_error_description,
        mainButtonText = R.string.scanlib_scan_screen_error_server_error_button_text
    )

    data object SynchronisationMode : ComputingErrorType(
        icon = R.drawable.ic_synchronisation,
        title = R.string.scanlib_scan_screen_error_synchronisation_mode_title,
        description = R.string.scanlib_scan_screen_error_synchronisation_mode_description,
        mainButtonText = R.string.scanlib_scan_screen_error_synchronisation_mode_button_text
    )

    /**
     * The message is the only property in equals, so two Generic errors differ only when their
     * messages differ.
     */
    data class Generic(
        val exceptionMessage: String = ""
    ) : ComputingErrorType(
        icon = R.drawable.ic_rotating_arrows,
        title = R.string.scanlib_scan_screen_error_generic_title,
        description = R.string.scanlib_scan_screen_error_generic_description,
        mainButtonText = R.string.scanlib_scan_screen_error_generic_button_text
    )

    /**
     * Has no secondary label, so it offers only the main button text.
     */
    data object CameraPermissionNotGranted: ComputingErrorType(
        icon = R.drawable.ic_camera_permission_not_granted,
        title = R.string.scanlib_scan_screen_error_camera_permission_not_granted_title,
        description = R.string.scanlib_scan_screen_error_camera_permission_not_granted_description,
        mainButtonText = R.string.scanlib_scan_screen_error_camera_permission_not_granted_main_button_text
    )
}
