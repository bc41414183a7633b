package com.cysanex.fid.android.shared.base

import androidx.lifecycle.LifecycleOwner

/**
 * Contract for view models that can detach observers bound to a lifecycle owner.
 */
interface IBaseViewModel {

    /**
     * Removes the observers bound to the given lifecycle owner.
     *
     * @param lifecycleOwner (Fragment/Activity) whose observers are removed.
     *
     * @param observe Defaults to true.
     */
    fun removeObservers(lifecycleOwner: LifecycleOwner, observe: Boolean? = true)
}
