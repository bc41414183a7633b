/*
 * Bundles the settings for one error analysis setup; only featureConfiguration is non-null, and as
 * a plain class its instances compare by identity.
 */
package telemetry.events

import com.solraren.android.core.communication.error.analysis.ApiErrorConfigurationV2

class ErrorAnalysisConfiguration(
    val name: String?,
    val retryCount: Int?,
    val retryPolicy: RetryPolicy?,
    val apiConfiguration: ApiErrorConfigurationV2?,
    val featureConfiguration: FeatureConfiguration,
    val message: String?,
    val durationMs: Long?,
)
