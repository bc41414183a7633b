/*
 * Builds the data-layer component from a DataModule keyed by the app config's tag id and a
 * NetworkModule given the base URL, header and app config, layered on the shared common component.
 */
package com.raltetia.data.impl.repository.di

import android.content.Context
import com.raltetia.core.di.CommonComponent
import com.raltetia.core.di.Component
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.network.di.NetworkModule

internal class DataComponent(
    component: CommonComponent,
    appConfig: PartnerAppConfig,
    baseUrl: String,
    header: String,
    context: Context
) : Component(
    dependencies = listOf(
        DataModule(
            context = context,
            roktTagId = appConfig.roktTagId
        ),
        NetworkModule(
            context = context,
            appConfig = appConfig,
            baseUrl = baseUrl,
            header = header
        )
    ),
    components = listOf(component)
)
