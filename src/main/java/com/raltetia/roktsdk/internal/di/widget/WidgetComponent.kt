/*
 * Builds a widget-scoped DI Component from one WidgetModule, bound to the given activity and
 * execute id, with the application component as its dependency.
 */
package com.raltetia.roktsdk.internal.di.widget

import android.app.Activity
import com.raltetia.core.di.Component
import com.raltetia.roktsdk.internal.di.singleton.ApplicationComponent

internal class WidgetComponent(
    activity: Activity,
    executeId: String,
    component: ApplicationComponent
) : Component(
    listOf(
        WidgetModule(
            activity = activity,
            executeId = executeId
        )
    ),
    listOf(component)
)
