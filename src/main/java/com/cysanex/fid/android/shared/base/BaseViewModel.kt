package com.cysanex.fid.android.shared.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the LiveData view models: a progress flag and an error stream that the screen observes,
 * and the detaching of those observers when the screen goes.
 */
abstract class BaseViewModel : ViewModel(), IBaseViewModel {

    /** True while the view model works on a request that the screen shows as loading. */
    val showProgress = MutableLiveData<Boolean>()

    /** The last error to show; null once it is handled or cleared. */
    val mutableViewModelError = MutableLiveData<Throwable?>()

    /** Drops the values held for the screen, so that a new observer does not receive them again. */
    open fun clearViewModel() {
        showProgress.value = false
        mutableViewModelError.value = null
    }

    /**
     * Detaches the owner's observers of the progress and the error; with [observe] true the held
     * values are cleared too, so that the owner does not get a stale error when it observes again.
     */
    override fun removeObservers(lifecycleOwner: LifecycleOwner, observe: Boolean?) {
        showProgress.removeObservers(lifecycleOwner)
        mutableViewModelError.removeObservers(lifecycleOwner)
        if (observe == true) clearViewModel()
    }
}
