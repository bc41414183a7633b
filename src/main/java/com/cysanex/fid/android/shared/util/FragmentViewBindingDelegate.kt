/*
 * Helpers that build ViewBinding objects for view groups, activities and fragments. The activity
 * helpers return lazies that inflate on first read. The fragment helper returns a delegate that
 * caches one binding and clears it when the current view's lifecycle is destroyed.
 */
package com.cysanex.fid.android.shared.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Passes this group as parent so layout params resolve, but with attach set to false, so the
 * caller adds the view itself.
 */
inline fun <T : ViewBinding> ViewGroup.inflateBinding(factory: (LayoutInflater, ViewGroup, Boolean) -> T): T {
    val inflater = LayoutInflater.from(context)
    return factory.invoke(inflater, this, false)
}

inline fun <T : ViewBinding> Fragment.fragmentViewBinding(
    noinline viewBindingFactory: (LayoutInflater) -> T
) =
    FragmentViewBindingDelegate(this, viewBindingFactory)

inline fun <T : ViewBinding> AppCompatActivity.appCompatViewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T
) =
    lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater.invoke(layoutInflater)
    }

inline fun <T : ViewBinding> FragmentActivity.fragmentActivityViewBinding(
    crossinline factory: (LayoutInflater) -> T
): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE) {
        factory.invoke(layoutInflater)
    }
}

/**
 * The binding of a fragment's view, made from its layout inflater on first read while the view
 * exists, and dropped when the view is destroyed, so that a new view gets a new binding.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (LayoutInflater) -> T,
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        // Reading viewLifecycleOwner while the fragment has no view throws, so the first read must
        // come while the view exists.
        val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
        viewLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Fires with the view's destroy, so the old view is no longer held.
                binding = null
            }
        })
        return viewBindingFactory(fragment.layoutInflater).also { binding = it }
    }
}
