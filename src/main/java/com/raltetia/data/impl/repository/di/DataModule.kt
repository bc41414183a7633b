/*
 * Registers the data layer's mapper, stores and repositories with the module, each as a factory
 * lambda whose dependencies come from get(), where "IO" or "Main" picks a named dispatcher. The
 * tag id given to the module reaches only SessionStore. One RoktCoroutineApplicationScope binding
 * is handed to both the event and the time-on-site repositories, so they work against the same
 * scope object.
 */
package com.raltetia.data.impl.repository.di

import android.content.Context
import com.raltetia.common.api.FontFamilyStore
import com.raltetia.core.utilities.FontFamilyStoreImpl
import com.raltetia.data.api.DomainMapper
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktFontRepository
import com.raltetia.data.api.RoktInitRepository
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.api.RoktSignalTimeOnSiteRepository
import com.raltetia.data.api.RoktSignalViewedRepository
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.core.di.Module
import com.raltetia.data.impl.repository.RealTimeEventStore
import com.raltetia.data.impl.repository.RoktCoroutineApplicationScope
import com.raltetia.data.impl.repository.RoktDiagnosticRepositoryImpl
import com.raltetia.data.impl.repository.RoktEventRepositoryImpl
import com.raltetia.data.impl.repository.RoktFontRepositoryImpl
import com.raltetia.data.impl.repository.RoktInitRepositoryImpl
import com.raltetia.data.impl.repository.RoktLayoutRepositoryImpl
import com.raltetia.data.impl.repository.RoktSignalTimeOnSiteRepositoryImpl
import com.raltetia.data.impl.repository.RoktSignalViewedRepositoryImpl
import com.raltetia.data.impl.repository.RoktTimingsRepositoryImpl
import com.raltetia.data.impl.repository.SessionStore
import com.raltetia.data.impl.repository.mapper.DomainMapperImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The repositories of one tag id, each made once, over the network module's data sources and the
 * common component's dispatchers, clock, configuration and preferences.
 */
internal class DataModule(
    context: Context,
    roktTagId: String,
) : Module() {
    init {
        // Registered under the DomainMapper interface type rather than the implementation type, as
        // are the repositories below.
        provideModuleScoped<DomainMapper> { DomainMapperImpl() }
        // The only binding that takes the module's tag id; its other three arguments are resolved
        // from the module.
        provideModuleScoped { SessionStore(get(), get(), get(), roktTagId) }
        provideModuleScoped { RealTimeEventStore(get()) }
        // Starts from an empty map of font families.
        provideModuleScoped<FontFamilyStore> { FontFamilyStoreImpl(emptyMap()) }
        // The diagnostic scope is built inside this factory with its own SupervisorJob on the IO
        // dispatcher, so a failed diagnostic coroutine does not cancel its siblings or the scope
        // itself.
        provideModuleScoped {
            RoktCoroutineApplicationScope(
                mainDispatcher = get("Main"),
                diagnosticRepository = get(),
                diagnosticScope = CoroutineScope(SupervisorJob() + get<CoroutineDispatcher>("IO")),
                lifeCycleObserver = get(),
            )
        }
        provideModuleScoped<RoktDiagnosticRepository> {
            RoktDiagnosticRepositoryImpl(get("IO"), get(), get(), get())
        }
        provideModuleScoped<RoktTimingsRepository> {
            RoktTimingsRepositoryImpl(get("IO"), get(), get(), get())
        }
        provideModuleScoped<RoktInitRepository> { RoktInitRepositoryImpl(get("IO"), get(), get()) }
        provideModuleScoped<RoktFontRepository> { RoktFontRepositoryImpl(get()) }
        provideModuleScoped<RoktLayoutRepository> {
            // Nine positional arguments, the first the IO dispatcher, so a change to the
            // constructor's parameter order must be matched here.
            RoktLayoutRepositoryImpl(get("IO"), get(), get(), get(), get(), get(), get(), get(), get())
        }
        provideModuleScoped<RoktEventRepository> {
            // Depends on the shared application scope and on the diagnostic and layout
            // repositories bound in this module.
            RoktEventRepositoryImpl(
                roktCoroutineApplicationScope = get<RoktCoroutineApplicationScope>(),
                ioDispatcher = get("IO"),
                datasource = get(),
                roktDiagnosticRepository = get(),
                roktLayoutRepository = get(),
                domainMapper = get(),
                sessionStore = get(),
                realTimeEventStore = get(),
            )
        }
        provideModuleScoped<RoktSignalViewedRepository> { RoktSignalViewedRepositoryImpl(get("IO"), get()) }
        provideModuleScoped<RoktSignalTimeOnSiteRepository> {
            // Receives the same RoktCoroutineApplicationScope binding as the event repository.
            RoktSignalTimeOnSiteRepositoryImpl(get<RoktCoroutineApplicationScope>(), get("IO"), get(), get(), get())
        }
    }
}
