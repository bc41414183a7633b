/*
 * Wraps a flow of editor action events so that every collection routes them through an
 * InitListenersFilterCollector placed in front of the downstream collector.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import com.cysanex.fid.android.shared.extension.TextViewEditorActionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes the upstream editor action events through the filtering collector.
class InitListenersFilterFlow(private val upstream: Flow<TextViewEditorActionEvent>) :
    Flow<TextViewEditorActionEvent> {

    override suspend fun collect(collector: FlowCollector<TextViewEditorActionEvent>) {
        // Each collect call builds a new wrapper and starts its own upstream collection.
        upstream.collect(InitListenersFilterCollector(collector))
    }
}
