/*
 * Wraps the repository's init flow so that each model it emits updates the shared SDK config
 * (state, timeouts and feature flags), downloads fonts not found locally, sets up Rokt icons, and
 * is re-emitted with both local and downloaded font paths. Repository errors set the state to
 * failed and post diagnostics, and collection then ends with no emission. Nothing runs until the
 * returned flow is collected.
 */
package com.raltetia.roktsdk

import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.init.WrappedInitModel
import com.raltetia.core.models.InitState
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktInitRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

internal class InitRequestHandler(
    private val roktInitRepository: RoktInitRepository,
    private val diagnosticRepository: RoktDiagnosticRepository,
    private val fontManager: FontManager,
    private val roktSdkConfig: RoktSdkConfig
) {
    suspend fun init(
        fontPostScriptNames: Set<String>,
        fontFilePathMap: Map<String, String>
    ): Flow<WrappedInitModel> {
        // This catch only covers upstream repository errors; exceptions thrown inside the collect
        // block below are downstream of it and reach the caller.
        val initFlow = roktInitRepository.init().catch { e ->
            roktSdkConfig.initState = InitState.INIT_FAILED
            diagnosticRepository.postDiagnostics(DiagnosticErrorTypeModel.INIT, e.stackTraceToString())
        }

        return object : Flow<WrappedInitModel> {
            override suspend fun collect(collector: FlowCollector<WrappedInitModel>) {
                initFlow.collect { model ->
                    roktSdkConfig.initState = InitState.INITIALZED
                    roktSdkConfig.defaultLaunchDelayMilliseconds = model.defaultLaunchDelayMilliseconds
                    roktSdkConfig.clientTimeoutMilliseconds = model.clientTimeoutMilliseconds
                    // A null session timeout leaves the current config value unchanged.
                    model.clientSessionTimeoutMilliseconds?.toInt()?.also {
                        roktSdkConfig.clientSessionTimeoutMilliseconds = it
                    }
                    // Only fonts that are not already available locally get downloaded
                    val localFontNames = fontPostScriptNames + fontFilePathMap.keys
                    // Example: remote fonts A and B with A in localFontNames downloads only B, and
                    // a null fonts list gives null downloaded paths.
                    val downloadedFontPaths = model.fonts?.filterNot {
                        it.fontPostScriptName in localFontNames
                    }?.let {
                        fontManager.downloadFonts(it)
                    }
                    fontManager.setUpRoktIcons()
                    // Remote flags overwrite existing keys of the same name and leave other keys
                    // in place.
                    roktSdkConfig.remoteFeatureFlags.putAll(model.featureFlags)
                    collector.emit(
                        WrappedInitModel(
                            fontFilePathMap,
                            downloadedFontPaths
                        )
                    )
                }
            }
        }
    }
}
