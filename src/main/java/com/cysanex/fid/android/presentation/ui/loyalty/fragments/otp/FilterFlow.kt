/*
 * Flow wrapper that yields only IME_ACTION_DONE editor action events by routing upstream values
 * through a FilterCollector around the caller's collector.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import com.cysanex.fid.android.shared.extension.TextViewEditorActionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterFlow(
  private val upstream: Flow<TextViewEditorActionEvent>
) : Flow<TextViewEditorActionEvent> {

  override suspend fun collect(collector: FlowCollector<TextViewEditorActionEvent>) {
    // Cold wrapper: nothing is filtered until collect runs, and each collect call subscribes to
    // the upstream again.
    upstream.collect(FilterCollector<TextViewEditorActionEvent>(collector))

  }
}
