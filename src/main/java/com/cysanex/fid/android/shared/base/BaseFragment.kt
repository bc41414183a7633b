package com.cysanex.fid.android.shared.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random

/**
 * Base of the app's fragments. With a binding inflater it inflates the view binding in
 * onCreateView and drops it in onDestroyView; without one, the subclass builds its own view.
 * Subclasses return their loading layout and empty/error stubs, and the show and hide calls
 * handle them; each stub is inflated once per view.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val bindingInflater: ((LayoutInflater, ViewGroup?, Boolean) -> VB)? = null
) : Fragment() {

    private var _binding: VB? = null

    /**
     * The view binding, valid between onCreateView and onDestroyView.
     */
    val binding: VB
        get() = _binding
            ?: throw IllegalStateException("Binding of ${javaClass.simpleName} is only valid between onCreateView and onDestroyView")

    private var emptyViewInflated: View? = null
    private var errorViewInflated: View? = null
    private var timer: Timer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = bindingInflater ?: return super.onCreateView(inflater, container, savedInstanceState)
        return inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        emptyViewInflated = null
        errorViewInflated = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * @return the loading layout.
     */
    open fun loadingLayout(): ShimmerFrameLayout? = null

    /**
     * @return the empty layout stub.
     */
    open fun emptyLayout(): ViewStub? = null

    /**
     * @return the message empty layout stub, used when there is no empty layout.
     */
    open fun emptyMessageLayout(): ViewStub? = null

    /**
     * @return the message error layout stub.
     */
    open fun errorMessageLayout(): ViewStub? = null

    /**
     * Action of the error view.
     */
    open fun retryFunction(): Unit? = null

    /**
     * @return the tab title id, -1 by default
     */
    open fun tabTitleId() = -1

    open fun showLoading() {
        timer?.cancel()
        loadingLayout()?.apply {
            visibility = View.VISIBLE
            startShimmer()
        }
    }

    open fun hideLoading() {
        timer?.cancel()
        loadingLayout()?.apply {
            stopShimmer()
            visibility = View.GONE
        }
    }

    open fun showEmpty() {
        timer?.cancel()
        if (emptyViewInflated == null) {
            emptyViewInflated = (emptyLayout() ?: emptyMessageLayout())?.inflate()
        }
        emptyViewInflated?.isGone = false
    }

    open fun hideEmpty() {
        timer?.cancel()
        emptyViewInflated?.isGone = true
    }

    /**
     * Shows the error view; delayed shows it after a random delay of one to ten seconds.
     */
    open fun showMessageErrorView(delayed: Boolean = false) {
        timer?.cancel()
        timer = null
        if (delayed) {
            timer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        activity?.runOnUiThread { showMessageErrorView(false) }
                    }
                }, Random.nextLong(DEFAULT_ERROR_DELAY_MIN, DEFAULT_ERROR_DELAY_MAX))
            }
            return
        }
        if (errorViewInflated == null) {
            errorViewInflated = errorMessageLayout()?.inflate()
        }
        errorViewInflated?.isGone = false
    }

    open fun hideErrorView() {
        timer?.cancel()
        errorViewInflated?.isGone = true
    }

    companion object {
        const val DEFAULT_ERROR_DELAY_MIN = 1000L // 1 second
        const val DEFAULT_ERROR_DELAY_MAX = 10000L // 10 seconds
    }
}
