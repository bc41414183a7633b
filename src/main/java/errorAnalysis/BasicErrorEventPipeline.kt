package errorAnalysis

import com.solraren.android.error.analysis.apierror.e_2
import com.solraren.android.error.analysis.apierror.v1.processors.a_2
import com.solraren.android.error.analysis.apierror.v1.processors.c_2
import telemetry.events.NetworkEvent

/**
 * Simple event processor for error responses - no PII anonymization.
 *
 * Processes event through lightweight pipeline:
 * 1. URL processing
 * 2. Compression
 * 3. Always encrypts
 */
class BasicErrorEventPipeline(
  private val urlProcessor: com.solraren.android.error.analysis.apierror.v1.processors.e_2,
  private val eventCompressor: a_2,
  private val encryptor: c_2,
) : e_2 {

  /**
   * Same rule: below 400 yields null.
   */
  override fun b(rawEvent: NetworkEvent): NetworkEvent? {
    if (rawEvent.statusCode < 400) return null

    val pipeline = rawEvent
      .let { urlProcessor.a(it) }
      .let { eventCompressor.a(it) }

    // Encryption here has no condition, unlike the configurable pipeline.
    return encryptor.a(pipeline)
  }

  /**
   * Patterns passed here have no effect.
   */
  override fun a(patterns: List<String>) {
    // PII patterns are not used by this processor
  }
}
