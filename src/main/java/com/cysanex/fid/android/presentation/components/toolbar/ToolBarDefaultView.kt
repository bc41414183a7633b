package com.cysanex.fid.android.presentation.components.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.cysanex.fid.android.R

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

    /** The title with its subtitle below it (an order's status and number, a receipt's title and date). */
    fun setTitles(title: String, subtitle: String) {
        this.title = title
        this.subtitle = subtitle
    }

    /** Shows the back arrow as the navigation button, or no navigation button. */
    fun showBackButton(show: Boolean) {
        navigationIcon = if (show) AppCompatResources.getDrawable(context, R.drawable.ic_arrow_left) else null
    }

    /** Applies a toolbar style: its background and its title and subtitle text appearances, where the style sets them. */
    fun applyStyle(@StyleRes styleRes: Int) {
        val styled = context.obtainStyledAttributes(
            styleRes,
            intArrayOf(android.R.attr.background, android.R.attr.titleTextAppearance, android.R.attr.subtitleTextAppearance),
        )
        try {
            styled.getDrawable(0)?.let { background = it }
            if (styled.hasValue(1)) setTitleTextAppearance(context, styled.getResourceId(1, 0))
            if (styled.hasValue(2)) setSubtitleTextAppearance(context, styled.getResourceId(2, 0))
        } finally {
            styled.recycle()
        }
    }
}
