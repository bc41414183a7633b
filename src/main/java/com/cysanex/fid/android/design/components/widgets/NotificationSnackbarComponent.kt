/*
 * Shows a NotificationComponent as a transient bottom bar built on Material's
 * BaseTransientBottomBar. Callers create it through a make factory, which finds or takes a parent
 * and sets the duration. The init block clears the background and adds side and bottom padding.
 * applyPaddings can replace that padding, and it returns the bar for chaining.
 */
package com.cysanex.fid.android.design.components.widgets

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.extension.findParentViewGroup
import com.cysanex.fid.android.design.components.utils.convertDpToPixel
import com.cysanex.fid.android.design.components.utils.getRawDimensionInDp
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * contentView is passed both as the content and as the content view callback, so
 * NotificationComponent must implement that callback interface.
 */
class NotificationSnackbarComponent(parent: ViewGroup, contentView: NotificationComponent) :
    BaseTransientBottomBar<NotificationSnackbarComponent>(parent, contentView, contentView) {

    companion object {
        /**
         * These values match Material Snackbar's length constants, so the inherited duration
         * handling reads them the same way.
         */
        const val LENGTH_SHORT = -1
        const val LENGTH_LONG = 0
        const val LENGTH_INDEFINITE = -2

        @IntDef(LENGTH_SHORT, LENGTH_LONG, LENGTH_INDEFINITE)
        @Retention(AnnotationRetention.SOURCE)
        annotation class Duration

        /**
         * Searches upward from view for a parent and throws IllegalArgumentException if
         * findParentViewGroup returns null.
         */
        @JvmStatic
        fun make(
            view: View,
            notificationComponent: NotificationComponent,
            @Duration duration: Int
        ): NotificationSnackbarComponent {
            // Find a suitable parent from the provided view
            val parent = view.findParentViewGroup()
                ?: throw IllegalArgumentException(
                    "No suitable parent found from the given view. Please" +
                            " provide a valid view."
                )
            // Create the Snackbar.
            val snackbar = NotificationSnackbarComponent(parent, notificationComponent)
            snackbar.duration = duration
            return snackbar
        }

        /**
         * Uses the given group directly as the parent, with no search.
         */
        @JvmStatic
        fun make(
            viewGroup: ViewGroup,
            notificationComponent: NotificationComponent,
            @Duration duration: Int
        ): NotificationSnackbarComponent {
            // Create the Snackbar.
            val snackbar = NotificationSnackbarComponent(viewGroup, notificationComponent)
            snackbar.duration = duration
            return snackbar
        }
    }

    init {
        // A transparent background lets only the content view's own background show.
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))

        // Side and bottom padding around the custom content view
        val resources = view.context.resources
        // Reads ds_sizing_s in dp, converts it to pixels, and applies it to the left, right and
        // bottom; the top stays 0.
        val paddings = convertDpToPixel(resources.getRawDimensionInDp(R.dimen.ds_sizing_s))
        view.setPadding(paddings, 0, paddings, paddings)
    }

    /**
     * Overwrites all four paddings, including the defaults set in init.
     */
    fun applyPaddings(left: Int, top: Int, right: Int, bottom: Int): NotificationSnackbarComponent {
        view.setPadding(left, top, right, bottom)
        return this
    }
}
