package com.cysanex.fid.android.design.components.widgets

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import app.design.config.R
import com.cysanex.fid.android.design.components.utils.convertDpToPixel
import com.cysanex.fid.android.design.components.utils.getRawDimensionInDp
import com.cysanex.fid.android.design.components.extension.findParentViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * Handle a notification in the appropriate parent view.
 * Similar to [@link Snackbar] but in design way.
 *
 * Making your notification using the
 * [@link createInView(View, NotificationComponent, Int)] method, specifying the
 * duration,  and supply the [@link NotificationComponent] to display.
 *
 * Call [show()][NotificationHandle.show] to display the notification.
 *
 */
@Suppress("UnstableApiUsage")
class NotificationHandle @JvmOverloads constructor(
    parent: ViewGroup,
    val contentView: NotificationComponent
) : BaseTransientBottomBar<NotificationHandle>(parent, contentView, contentView) {

    /**
     * The default bar background is cleared so only the component's own styling shows.
     */
    init {
        // Replace default background with a transparent background
        view.setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                android.R.color.transparent
            )
        )

        // Left, right and bottom padding use the ds_sizing_s dimension in pixels; top padding
        // stays zero.
        val resources = view.context.resources
        val padding = convertDpToPixel(resources.getRawDimensionInDp(R.dimen.ds_sizing_s))
        view.setPadding(padding, 0, padding, padding)
    }

    /**
     * Add a padding around the snack bar and the given padding is in pixels.
     *
     * @param left   left padding in pixels.
     * @param top    top padding in pixels.
     * @param right  right padding in pixels.
     * @param bottom bottom padding in pixels.
     * @return This NotificationHandle.
     */
    fun setPaddingPx(left: Int, top: Int, right: Int, bottom: Int): NotificationHandle {
        // Replaces all four values set in init, including the zero top padding.
        view.setPadding(left, top, right, bottom)
        return this
    }

    /**
     * These values equal the base bar's length constants, so a duration passes through unchanged.
     */
    companion object {

        /** Show the NotificationComponent for a short period of time.  */
        const val DURATION_SHORT = -1

        /** Show the NotificationHandle for a long period of time. */
        const val DURATION_LONG = 0

        /**
         * Show the NotificationComponent indefinitely. This means that the NotificationComponent will be displayed
         * from the time that is [shown][.show] and will only be
         * dismissed if it is explicitly dismissed by the application.
         */
        const val DURATION_INDEFINITE = -2

        /**
         * Source retention only: lint flags a caller passing other values, but nothing is checked
         * at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            DURATION_SHORT,
            DURATION_LONG,
            DURATION_INDEFINITE,
        )
        annotation class Duration

        /**
         * Make a NotificationHandle to display a notification in a parent found from the given view.
         *
         * If a suitable parent can not be found, an {@link IllegalArgumentException} is thrown.
         *
         * @param view View: The view to find a parent from.
         * @param notificationComponent The component to show.
         * @param duration int: How long to display the notification.
         */
        @JvmStatic
        fun createInView(
            view: View,
            notificationComponent: NotificationComponent,
            @Duration duration: Int,
        ): NotificationHandle {
            // A missing parent throws rather than returning null, so callers always get a usable
            // handle.
            val parent = view.findParentViewGroup() ?: throw IllegalArgumentException(
                "No suitable parent found from the given view." +
                        " Please provide a valid view."
            )

            return NotificationHandle(parent, notificationComponent).apply {
                setDuration(duration)
            }
        }

        /**
         * Make a NotificationHandle to display a notification in the given view group.
         */
        @JvmStatic
        fun createInViewGroup(
            viewGroup: ViewGroup,
            notificationComponent: NotificationComponent,
            @Duration duration: Int,
        ): NotificationHandle {
            // The given group is used as the parent directly, without searching up from a view.
            return NotificationHandle(viewGroup,notificationComponent).apply {
                setDuration(duration)
            }
        }
    }
}
