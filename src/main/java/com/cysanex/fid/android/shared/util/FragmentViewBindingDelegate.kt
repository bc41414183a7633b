package com.cysanex.fid.android.shared.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

inline fun <T : ViewBinding> ViewGroup.inflateBinding(factory: (LayoutInflater, ViewGroup, Boolean) -> T): T {
    val inflater = LayoutInflater.from(context)
    // false leaves adding the view to the caller; the parent only supplies layout params.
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
