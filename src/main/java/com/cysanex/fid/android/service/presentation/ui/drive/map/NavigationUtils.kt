package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Replace a [Fragment] by another.
 *
 * @param fragmentManager A [FragmentManager].
 * @param fragment A [Fragment].
 * @param frameId Fragment Container ID.
 * @param shouldAddToBackStack Whether the transaction is added to the back stack or not.
 * @param fragmentTag The tag of the [Fragment], also used as back stack entry name if applicable.
 * @param enterAnim Custom Transition animation Enter.
 * @param exitAnim Custom Transition animation Exit.
 * @param allowStateLoss Allow [Fragment] state loss using commitAllowingStateLoss.
 * @param slideIn Custom Transition animation Pop Enter.
 * @param slideOut Custom Transition animation Pop Exit.
 */
@Synchronized
public fun replaceFragmentInActivity(
    fragmentManager: FragmentManager,
    fragment: Fragment,
    @IdRes frameId: Int,
    shouldAddToBackStack: Boolean = false,
    fragmentTag: String? = null,
    @AnimatorRes @AnimRes enterAnim: Int = 0,
    @AnimatorRes @AnimRes exitAnim: Int = 0,
    allowStateLoss: Boolean = true,
    @AnimatorRes @AnimRes slideIn: Int = 0,
    @AnimatorRes @AnimRes slideOut: Int = 0,
) {
    // Skips the transaction when the fragment is already visible or its activity is finishing. An
    // unattached fragment has a null activity, and `!= true` lets it through.
    if (!fragment.isVisible && fragment.activity?.isFinishing != true) {
        fragmentManager.beginTransaction().apply {
            // A 0 for any of the four animations means no animation for that slot.
            setCustomAnimations(
                enterAnim,
                exitAnim,
                slideIn,
                slideOut,
            )
            replace(frameId, fragment, fragmentTag)
            // A back stack entry is only added when a tag is given, so requesting the back stack
            // without a tag adds no entry.
            if (shouldAddToBackStack && fragmentTag != null) {
                addToBackStack(fragmentTag)
            }
            // By default, committing after the state is saved loses state instead of throwing
            // IllegalStateException.
            if (allowStateLoss) {
                commitAllowingStateLoss()
            } else {
                commit()
            }
        }
    }
}
