package com.cysanex.fid.android.presentation.components.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/**
 * The app's default toolbar: the shell's top bar (activity_home's toolbar_home).
 */
class ToolBarDefaultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Toolbar(context, attrs)
