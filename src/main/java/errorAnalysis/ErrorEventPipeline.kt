package errorAnalysis

import com.solraren.android.core.communication.error.ErrorAnalysisLibraryInterface
import com.solraren.android.error.analysis.apierror.e_2
import com.solraren.android.error.analysis.apierror.v1.processors.a_2
import com.solraren.android.error.analysis.apierror.v1.processors.b_2
import com.solraren.android.error.analysis.apierror.v1.processors.c_2
import com.solraren.android.error.analysis.apierror.v1.processors.d_2
import telemetry.events.NetworkEvent

/**
 * Event processor for error responses that applies a multi-stage pipeline:
 * 1. URL processing
 * 2. Event configuration
 * 3. PII anonymization
 * 4. Compression
 * 5. Encryption when the configuration requires it
 */
class ErrorEventPipeline(
  private val urlProcessor: com.solraren.android.error.analysis.apierror.v1.processors.e_2,
  private val eventConfigurator: b_2,
  private val piiAnonymizer: d_2,
  private val eventCompressor: a_2,
  private val encryptor: c_2,
  private val libraryInterface: ErrorAnalysisLibraryInterface,
) : e_2 {

  /**
   * Status codes below 400 return null, so only 4xx and 5xx responses go through the stages.
   */
  override fun b(rawEvent: NetworkEvent): NetworkEvent? {
    // Guard: only process error status codes
    if (rawEvent.statusCode < 400) return null

    // May be null; it is passed on to the configurator unchanged and also decides encryption
    // below.
    val retryPolicy = libraryInterface.m().a()

    // Apply pipeline stages
    val pipeline = rawEvent
      .let { urlProcessor.a(it) }
      .let { eventConfigurator.a(it, retryPolicy) }
      .let { piiAnonymizer.a(it) }
      .let { eventCompressor.a(it) }

    // Extract encryption targets from retry policy
    val encryptionTargets = retryPolicy?.encryptionTargets

    // When this check fails, an empty copy is returned instead of the processed event, so that
    // event never leaves here unencrypted.
    return if (com.solraren.android.error.analysis.apierror.d_2.b(pipeline, encryptionTargets)) {
      encryptor.a(pipeline)
    } else {
      pipeline.emptyCopy
    }
  }

  /**
   * Patterns go only to the anonymizer stage.
   */
  override fun a(patterns: List<String>) {
    piiAnonymizer.b(patterns)
  }
}
