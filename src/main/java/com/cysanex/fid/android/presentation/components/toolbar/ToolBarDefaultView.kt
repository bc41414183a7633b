package com.cysanex.fid.android.presentation.components.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible

/**
 * The app's default toolbar: the shell's top bar (activity_home's toolbar_home).
 */
class ToolBarDefaultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Toolbar(context, attrs) {

    /**
     * How the screen shown below wants the toolbar ([ToolBarSettings.defaultView]).
     */
    sealed interface ToolBarDefaultViewConfig {
        /** The screen draws its own header: the toolbar is not shown. */
        data object Hidden : ToolBarDefaultViewConfig
    }

    /**
     * Applies a screen's settings: hidden for [ToolBarDefaultViewConfig.Hidden], shown otherwise; the left
     * action, when set, is the navigation button's click.
     */
    fun setup(settings: ToolBarSettings.() -> Unit) {
        val toolBarSettings = ToolBarSettings().apply(settings)
        isVisible = toolBarSettings.defaultView != ToolBarDefaultViewConfig.Hidden
        val leftAction = toolBarSettings.leftAction
        if (toolBarSettings.leftActionSet && leftAction != null) {
            setNavigationOnClickListener { view -> leftAction(view) }
        }
    }
}
