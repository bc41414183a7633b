/*
 * Acts as a zero-argument function that inflates a StoreSetBinding with the StoreSetComponent
 * passed as parent; nothing is inflated until invoke runs.
 */
package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding4.StoreSetBinding

internal class StoreSetComponentBindingInitializer(
    private val context: Context,
    private val component: StoreSetComponent,
) : () -> StoreSetBinding {

    override fun invoke(): StoreSetBinding {
        return StoreSetBinding.inflate(
            LayoutInflater.from(context),
            component
        )
    }
}
