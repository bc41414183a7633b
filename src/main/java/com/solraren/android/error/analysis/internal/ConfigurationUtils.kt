/*
 * Builds the ErrorAnalysisConfig from three sources: the project configuration read through
 * ProjectConfigurationReader, the module settings and the preferences store. buildConfig copies
 * scalar fields directly and passes the crash reporter and API error sections through two mappers,
 * each of which returns null when its section is absent. The feature gate joins two feature checks
 * with a local log visualizer flag read from preferences. Each feature check requires the core
 * module's error analysis flag before it looks at the per-feature flag. A missing SolrarenModule
 * or CoreModule makes lookups yield null or false rather than fail.
 */
package com.solraren.android.error.analysis.internal

import com.solraren.android.common.error.analysis.ApiErrorConfigurationV2
import com.solraren.android.common.features.logging.Logger
import com.solraren.android.common.features.preferences.PreferencesKey
import com.solraren.android.internal.features.initialize.SolrarenModule
import com.solraren.android.sdk.CoreModule
import com.solraren.android.sdk.FeatureFlagCheck
import com.solraren.android.sdk.JsonConfig
import com.solraren.android.sdk.ProjectConfigurationReader
import erroranalysis.CrashReporterConfig
import erroranalysis.ErrorAnalysisConfig
import erroranalysis.FeatureGate

internal object ConfigurationUtils {
    /**
     * Without a SolrarenModule instance, every configuration field is null and every feature
     * gate is false.
     */
    fun buildConfig(): ErrorAnalysisConfig {
        // Each field below calls ProjectConfigurationReader.read on its own. moduleVersion comes
        // instead from SolrarenModule.getConfiguration().
        val module = SolrarenModule.instance
        // minimumWarningSeverity is widened with toLong only when a value is present, so a missing
        // module or setting stays null rather than becoming zero.
        return ErrorAnalysisConfig(
            moduleName = module?.let { ProjectConfigurationReader.read(it)?.moduleName },
            moduleVersion = module?.let { SolrarenModule.getConfiguration()?.moduleSettings?.moduleVersion },
            jsMetadata = module?.let { ProjectConfigurationReader.read(it)?.jsMetadata },
            minimumWarningSeverity =
                module?.let { ProjectConfigurationReader.read(it)?.minimumWarningSeverity }?.toLong(),
            crashReporter = mapCrashReporterConfig(module?.let { ProjectConfigurationReader.read(it)?.crashReporter }),
            apiErrors = mapApiErrorsConfig(module?.let { ProjectConfigurationReader.read(it)?.apiErrors }),
            featureGate =
                FeatureGate(
                    apiErrors = isFeatureEnabled("api_errors"),
                    crashReporter = isFeatureEnabled("crash_reporter"),
                    localLogVisualizer = isLocalLogVisualizerMode(),
                ),
        )
    }

    /**
     * Returns true only when CoreModule exists, its errorAnalysis is enabled and checkEnabled
     * reports the named flag. For example, "api_errors" with errorAnalysis disabled returns false
     * without reading the project configuration.
     */
    private fun isFeatureEnabled(featureKey: String): Boolean {
        // The core module flag must be set before the feature itself is checked
        val isLocallyEnabled =
            CoreModule.instance
                ?.errorAnalysis
                ?.isEnabled == true
        if (!isLocallyEnabled) {
            return false
        }
        return checkEnabled(featureKey)
    }

    private fun checkEnabled(featureKey: String): Boolean {
        return try {
            val appConfig = SolrarenModule.instance?.let { ProjectConfigurationReader.read(it) }
            // FeatureFlagCheck(it) is used as an extension function on ProjectConfiguration that
            // takes the feature key. Without a CoreModule, the fallback lambda answers false for
            // any key.
            val isFeatureEnabled: JsonConfig.ProjectConfiguration.(String) -> Boolean =
                CoreModule
                    .instance
                    ?.let { FeatureFlagCheck(it) }
                    ?: { false }
            // Calls the check with the configuration as receiver. A null configuration, from a
            // missing SolrarenModule or a failed read, yields false.
            appConfig?.let { isFeatureEnabled(it, featureKey) } ?: false
        } catch (throwable: Throwable) {
            Logger().e(throwable, "Cannot find if error analysis is enabled")
            false
        }
    }

    /**
     * True only when SolrarenModule and its preferences store both exist and the
     * LOCAL_LOG_VISUALIZER_MODE entry is true. An absent entry reads as false.
     */
    private fun isLocalLogVisualizerMode(): Boolean {
        val localLogVisualizerMode =
            SolrarenModule.instance
                ?.let {
                    SolrarenModule.getPreferencesStore()?.getBoolean(PreferencesKey.LOCAL_LOG_VISUALIZER_MODE, false)
                        ?: false
                } ?: false
        return localLogVisualizerMode
    }

    /**
     * Copies the six crash reporter fields one to one. A null section maps to null.
     */
    private fun mapCrashReporterConfig(crashReporterConfig: JsonConfig.CrashReporter?): CrashReporterConfig? =
        crashReporterConfig?.let {
            CrashReporterConfig(
                crashReporterReportingFrequency = it.crashReporterReportingFrequency,
                logBufferType = it.logBufferType,
                nativeLogBufferSize = it.nativeLogBufferSize,
                crashReportGenerationTimeout = it.crashReportGenerationTimeout,
                maxCachedExceptions = it.maxCachedExceptions,
                sampleRate = it.sampleRate,
            )
        }

    /**
     * Rebuilds the API errors section as ApiErrorConfigurationV2 and keeps list order. It maps
     * each collection rule and, inside each rule, each body attribute path and custom header. The
     * raw apiErrorsType of paths and headers is converted through ApiErrorsType.fromValue. A null
     * section maps to null, and empty lists stay empty.
     */
    private fun mapApiErrorsConfig(apiErrorsConfiguration: JsonConfig.ApiErrors?): ApiErrorConfigurationV2? =
        apiErrorsConfiguration?.let { config ->
            ApiErrorConfigurationV2(
                autoTest = config.autoTest,
                collectionRulesList =
                    config.collectionRules.map { collectionRule ->
                        ApiErrorConfigurationV2.CollectionRule(
                            id = collectionRule.id,
                            name = collectionRule.name,
                            enabled = collectionRule.enabled,
                            sampling = collectionRule.sampling,
                            hostValue = collectionRule.hostValue,
                            hostType = collectionRule.hostType,
                            bodyAttributePathList =
                                collectionRule.bodyAttributePathList.map { bodyAttributePath ->
                                    ApiErrorConfigurationV2.BodyAttributePath(
                                        key = bodyAttributePath.key,
                                        name = bodyAttributePath.name,
                                        id = bodyAttributePath.id,
                                        apiErrorsType =
                                            ApiErrorConfigurationV2.ApiErrorsType.fromValue(
                                                apiErrorsType = bodyAttributePath.apiErrorsType,
                                            ),
                                    )
                                },
                            customHeaderList =
                                collectionRule.customHeaderList.map { customHeader ->
                                    ApiErrorConfigurationV2.CustomHeader(
                                        key = customHeader.key,
                                        name = customHeader.name,
                                        apiErrorsType =
                                            ApiErrorConfigurationV2.ApiErrorsType.fromValue(
                                                apiErrorsType = customHeader.apiErrorsType,
                                            ),
                                    )
                                },
                        )
                    },
            )
        }
}
