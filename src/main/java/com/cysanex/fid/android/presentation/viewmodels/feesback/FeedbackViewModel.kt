/*
 * Checks feedback consent off the main thread and publishes the Boolean outcome into one of two
 * observable values, one for a dialog and one for feedback visibility. Both public check methods
 * share one coroutine path: the use case runs on the injected dispatcher, then the result or error
 * is delivered on the main dispatcher. Observers are detached from both values before the base
 * cleanup runs.
 */
package com.cysanex.fid.android.presentation.viewmodels.feesback

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.feedback.CheckFeedbackConsentUseCase
import com.cysanex.fid.android.shared.base.BaseViewModel
import com.cysanex.fid.android.shared.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import qualifiers.IoDispatcher

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val checkFeedbackConsentUseCase: CheckFeedbackConsentUseCase,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Work launched here is cancelled when the view model is cleared, because it runs in
     * viewModelScope.
     */
    private val scope = viewModelScope + dispatcher

    private val dialogVisible = SingleLiveEvent<Boolean>()
    private val feedbackVisible = SingleLiveEvent<Boolean>()

    fun checkStoreFeedback(success : (Boolean) -> Unit)
    {
        scope.launch {
            val result = checkFeedbackConsentUseCase()

            // Setting a LiveData value must happen on the main thread, so delivery switches back
            // here.
            withContext(Dispatchers.Main) {
                result.exceptionOrNull()?.let { errorEvent.value = it }
                // On failure the callback is skipped, so neither visibility value changes.
                if (result.isSuccess) {
                    success(result.getOrThrow())
                }
            }
        }
    }

    fun checkStoreFeedbackDialog() {
        checkStoreFeedback {
            dialogVisible.value = it
        }
    }

    fun checkStoreFeedbackVisibility() {
        checkStoreFeedback {
            feedbackVisible.value = it
        }
    }

    fun getDialogVisible(): LiveData<Boolean> = dialogVisible
    fun getFeedbackVisible(): LiveData<Boolean> = feedbackVisible

    override fun removeObservers(owner: LifecycleOwner, refreshErrorEvent: Boolean?) {
        dialogVisible.removeObservers(owner)
        feedbackVisible.removeObservers(owner)

        // Child observers are removed first, then the base class handles the error event.
        super.removeObservers(owner, refreshErrorEvent)
    }
}
