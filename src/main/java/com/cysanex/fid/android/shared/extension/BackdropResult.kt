package com.cysanex.fid.android.shared.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.cysanex.fid.android.design.components.widgets.BaseWidgetBindingFragment

/**
 * Calls [onClosed] once, when the next backdrop shown on the activity's fragment manager closes (its view is
 * destroyed); nothing is called once this fragment's view is gone.
 */
fun Fragment.setBackdropResultListener(onClosed: () -> Unit) {
    val fragmentManager = requireActivity().supportFragmentManager
    val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
            if (f !is BaseWidgetBindingFragment<*>) return
            fm.unregisterFragmentLifecycleCallbacks(this)
            onClosed()
        }
    }
    fragmentManager.registerFragmentLifecycleCallbacks(callbacks, false)
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = fragmentManager.unregisterFragmentLifecycleCallbacks(callbacks)
    })
}
