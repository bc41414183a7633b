/*
 * Checks BaseMVIViewModel: each intent goes through processIntent, which folds it into uiState,
 * and uiEvent carries one-off events. A counter adds each intent's amount and emits LimitReached
 * once the total reaches 10.
 */
package com.cysanex.fid.android.shared.base

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An MVI screen's intents become published states and one-off events. */
@RunWith(RobolectricTestRunner::class)
class BaseMVIViewModelTest {

    data class Count(val value: Int) : MviContract.MviViewState {
        override fun reset() = this
    }

    data class Add(val amount: Int) : MviContract.MviIntent

    object LimitReached : MviContract.MviEvent

    class CounterViewModel : BaseMVIViewModel<Count, Add>(Count(0)) {
        override suspend fun processIntent(intent: Add) {
            // The partial state's value is added to the current one: Add(4) gives 0 + 4 = 4, then
            // Add(6) gives 4 + 6 = 10.
            reduceAndPublishState({ current, partial -> Count(current.value + partial.value) }, Count(intent.amount))
            // Only true after the second intent, when the value reaches 10.
            if (currentState.value >= 10) emitEvent(LimitReached)
        }
    }

    @Test
    fun intentsFoldIntoTheStateAndTheLimitEmitsOneEvent() {
        val viewModel = CounterViewModel()

        viewModel.sendIntent(Add(4))
        viewModel.sendIntent(Add(6))

        assertEquals(Count(10), viewModel.uiState.value)
        // first suspends until an event is available, so runBlocking waits for LimitReached.
        assertEquals(LimitReached, runBlocking { viewModel.uiEvent.first() })
    }
}
