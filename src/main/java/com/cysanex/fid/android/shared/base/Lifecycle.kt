package com.cysanex.fid.android.shared.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

/**
 * collect a flow only while the fragment is resumed
 */
fun <T> Flow<T>.collectWhileResumed(fragment: Fragment, collector: suspend (T) -> Unit) {
    ObserverWhileResumedImpl(fragment, this, collector)
}

/**
 * collect a flow only while the activity is resumed
 */
fun <T> Flow<T>.collectWhileResumed(activity: AppCompatActivity, collector: suspend (T) -> Unit) {
    ObserverWhileResumedImpl(activity, this, collector)
}

/**
 * collect a flow only while the fragment is started
 */
fun <T> Flow<T>.collectWhileStarted(fragment: Fragment, collector: suspend (T) -> Unit) {
    // This uses the view lifecycle, so call it only while the fragment has a view.
    // viewLifecycleOwner throws otherwise, and collection ends with the view.
    ObserverWhileStartedImpl(fragment.viewLifecycleOwner, this, collector)
}

fun <T> Flow<T>.collectWhileStarted(activity: AppCompatActivity, collector: suspend (T) -> Unit) {
    ObserverWhileStartedImpl(activity, this, collector)
}

/**
 * collect a flow only while the fragment is started
 */
inline fun <reified T> Flow<T>.collectWhileStartedIn(fragment: Fragment) {
    // The collector does nothing, so the flow runs only for the effects of its upstream operators.
    ObserverWhileStartedImpl(fragment.viewLifecycleOwner, this) {}
}

/**
 * collect a flow only while the activity is started
 */
inline fun <reified T> Flow<T>.collectWhileStartedIn(activity: AppCompatActivity) {
    ObserverWhileStartedImpl(activity, this) {}
}

/**
 * collect a flow only while the fragment is resumed
 */
inline fun <reified T> Flow<T>.collectWhileResumedIn(fragment: Fragment) {
    ObserverWhileResumedImpl(fragment.viewLifecycleOwner, this) {}
}

/**
 * collect a flow only while the activity is resumed
 */
inline fun <reified T> Flow<T>.collectWhileResumedIn(activity: AppCompatActivity) {
    ObserverWhileResumedImpl(activity, this) {}
}
