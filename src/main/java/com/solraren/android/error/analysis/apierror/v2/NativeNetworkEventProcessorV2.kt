/*
 * Processes each raw network event in stages. EventFilter decides whether the event goes on, and
 * CitrusButterfly aggregates the configured rules for it; when that aggregation gives null, the
 * block yields null. Otherwise a fixed chain of collectors runs, each one taking the previous
 * result: patterns, headers, query parameters, encryption, body attributes, then bodies. The
 * pattern list is shared mutable state, replaced by setPatterns and guarded by locking on the list
 * itself. One LazyBodyHolder per event serves both rule aggregation and body attribute collection,
 * so its bodies are decoded at most once.
 */
package com.solraren.android.error.analysis.apierror.v2

import com.solraren.android.core.communication.error.ErrorAnalysisLibraryInterface
import com.solraren.android.error.analysis.apierror.NetworkEventProcessor
import com.solraren.android.error.analysis.apierror.v2.collectors.EncryptionCollector
import com.solraren.android.error.analysis.apierror.v2.collectors.HeaderCollector
import com.solraren.android.error.analysis.apierror.v2.collectors.PatternCollector
import com.solraren.android.error.analysis.apierror.v2.collectors.collectBodyAttributes
import com.solraren.android.error.analysis.apierror.v2.collectors.collectQueryParams
import crypto.AsymmetricCryptor
import crypto.SymmetricCryptor
import telemetry.events.NetworkEvent

/**
 * This is the main class that process the [NetworkEvent]. It is responsible to check if it should capture, and
 * if yes then it collect its headers, query, encrypt data if needed and request and response body in case it is enabled.
 */
class NativeNetworkEventProcessorV2(
    private val libraryInterface: ErrorAnalysisLibraryInterface,
    private val asymmetricCryptor: AsymmetricCryptor,
    private val symmetricCryptor: SymmetricCryptor,
    private val msTimer: () -> Long = { System.currentTimeMillis() }
) : NetworkEventProcessor {

    // A single sender is shared by the filter, the body holder and the collectors.
    private val telemetrySender = TelemetrySender(libraryInterface)

    private val patterns = mutableListOf<String>()

    // The injectable clock is handed only to EventFilter.
    private val eventFilter = EventFilter(msTimer, telemetrySender)

    override fun setPatterns(patterns: List<String>) {
        // Clearing and refilling under the same lock that guards the read in processEvent means a
        // reader never sees a half-replaced list.
        synchronized(this.patterns) {
            this.patterns.clear()
            this.patterns.addAll(patterns)
        }
    }

    override fun processEvent(rawEvent: NetworkEvent): NetworkEvent? {
        return eventFilter.process(rawEvent) { networkEvent, shouldCollectResponseBody ->
            val lazyBodyHolder = LazyBodyHolder(networkEvent, telemetrySender)

            // The configuration is fetched for every event, so rule changes apply from the next
            // event on.
            val configuration = libraryInterface.getConfiguration()
            val aggregatedRules =
                CitrusButterfly.aggregate(networkEvent, configuration.getRules(), lazyBodyHolder)

            aggregatedRules?.let {
                val patternCollectedEvent = synchronized(patterns) {
                    PatternCollector.collect(networkEvent, patterns)
                }

                val withHeaders = HeaderCollector.collect(
                    patternCollectedEvent,
                    aggregatedRules,
                    symmetricCryptor,
                    telemetrySender
                )

                val withQuery = withHeaders.collectQueryParams(
                    aggregatedRules,
                    symmetricCryptor,
                    telemetrySender
                )

                // Encryption runs after headers and query parameters have been collected, so it
                // receives their output.
                val withEncryption = EncryptionCollector.collect(
                    withQuery,
                    aggregatedRules,
                    symmetricCryptor,
                    asymmetricCryptor,
                    configuration
                )

                // The response-body flag from the filter reaches only this step.
                val withBodyAttributes =
                    withEncryption.collectBodyAttributes(
                        shouldCollectResponseBody,
                        aggregatedRules,
                        symmetricCryptor,
                        lazyBodyHolder,
                        telemetrySender
                    )

                // The result of this last step becomes the value of the let block and therefore of
                // the filter callback.
                withBodyAttributes.collectBodiesV2(
                    aggregatedRules,
                    symmetricCryptor,
                    telemetrySender
                )
            }
        }
    }
}
