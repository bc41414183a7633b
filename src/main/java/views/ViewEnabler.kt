package views

import android.view.View

/**
 * Shows a view's enabled state the way the product card's pieces do: a disabled view is faded.
 */
object ViewEnabler {

    private const val DISABLED_ALPHA = 0.4f

    fun applyEnabled(view: View, enabled: Boolean) {
        view.alpha = if (enabled) 1f else DISABLED_ALPHA
    }
}
