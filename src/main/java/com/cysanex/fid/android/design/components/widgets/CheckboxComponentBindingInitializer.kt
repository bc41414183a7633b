/*
 * Acts as a zero-argument function that inflates a CheckboxBinding with the CheckboxComponent
 * passed as parent; nothing is inflated until invoke runs.
 */
package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding4.CheckboxBinding

internal class CheckboxComponentBindingInitializer(
    private val context: Context,
    private val component: CheckboxComponent,
) : () -> CheckboxBinding {

    override fun invoke(): CheckboxBinding {
        return CheckboxBinding.inflate(
            LayoutInflater.from(context),
            component
        )
    }
}
