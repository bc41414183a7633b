/*
 * Builds the dependency graph for one shown layout: a single module registers an execute lifecycle
 * observer and the view model factory with provideModuleScoped, and everything else they need is
 * resolved through the parent component. The plugin id and partner data are fixed when the
 * component is made, and the executeId inside the partner data links both registrations to that
 * call's state in ApplicationStateRepository.
 */
package com.raltetia.roktsdk.di

import com.raltetia.core.di.Component
import com.raltetia.core.di.Module
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.ExecuteLifeCycleObserver
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.RoktViewModel

/**
 * The graph of one shown layout (one plugin of one execute call), over the application's.
 */
internal class RoktSdkComponent(
    parent: Component,
    id: String,
    partnerDataInfo: PartnerDataInfo,
) : Component(listOf(RoktSdkModule(id, partnerDataInfo)), listOf(parent))

internal class RoktSdkModule(pluginId: String, partnerDataInfo: PartnerDataInfo) : Module() {
    init {
        provideModuleScoped {
            // Both get() calls resolve by the constructor's parameter types, an
            // ApplicationStateRepository and a RoktLifeCycleObserver.
            ExecuteLifeCycleObserver(get(), get(), partnerDataInfo.executeId)
        }
        provideModuleScoped {
            // The event callback is read from the execute state bag when this provider runs, so it
            // is null if no bag was added for this executeId or the bag was already removed. The
            // dispatcher is looked up under the name "IO".
            RoktViewModel.RoktViewModelFactory(
                roktLayoutRepository = get(),
                eventRepository = get(),
                roktDiagnosticRepository = get(),
                timingsRepository = get(),
                roktSdkConfig = get(),
                deviceConfigurationProvider = get(),
                applicationStateRepository = get(),
                partnerInfo = partnerDataInfo,
                pluginId = pluginId,
                realTimeEventStore = get(),
                roktEventCallback = get<ApplicationStateRepository>()
                    .getExecuteStateBag(partnerDataInfo.executeId)?.roktEventCallback,
                executeLifeCycleObserver = get(),
                ioDispatcher = get("IO"),
            )
        }
    }
}
