package com.cysanex.fid.android.shared.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.cysanex.fid.android.design.components.extension.fadeIn
import com.cysanex.fid.android.design.components.utils.leftDrawable
import com.cysanex.fid.android.design.components.widgets.BackDropComponent
import com.cysanex.fid.android.design.components.widgets.MessageComponent
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.databinding.FragmentMessageViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random

/**
 * Base for backdrop fragments. Every layout hook returns null here, so loading, empty and error
 * handling do nothing until a subclass returns real views or stubs.
 */
abstract class BaseBackDropFragment<VB : ViewBinding>(
    inflate: ((LayoutInflater, ViewGroup?, Boolean) -> VB),
    bind: ((View) -> VB),
    attachToParent: Boolean
) : BackDropComponent<VB>(inflate, bind, attachToParent), IBaseFragment {

    private var _activty: Activity? = null
    /**
     * Must be set before any setup method reads a string resource and before a delayed error
     * fires. Reading it while unset throws IllegalStateException.
     */
    var activty: Activity
        get() =
            _activty
                ?: throw IllegalStateException("Activity should be set on BaseBottomSheetFragment!")
        set(value) {
            _activty = value
        }

    companion object {

        private const val MESSAGE_VIEW_TYPE_ERROR = 1
        private const val MESSAGE_VIEW_TYPE_EMPTY = 2

        const val DEFAULT_ERROR_DELAY_MIN = 1000L // 1 second
        const val DEFAULT_ERROR_DELAY_MAX = 10000L // 10 seconds
    }

    /**
     * Cached inflated stubs. A ViewStub can only be inflated once, so later setup calls reuse
     * these instead of inflating again.
     */
    private var emptyViewInflated: View? = null
    private var errorViewInflated: View? = null

    private var emptyIconImageView: ImageView? = null
    private var emptyTitleTextView: TextView? = null
    private var emptyMessageTextView: TextView? = null
    private var emptyButton: Button? = null

    private var messageComponentEmpty: MessageComponent? = null
    private var messageComponentError: MessageComponent? = null

    private var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Cancelling the timer here stops a pending delayed error from touching views after they are
     * destroyed.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null

        emptyViewInflated = null
        emptyIconImageView = null
        emptyTitleTextView = null
        emptyMessageTextView = null
        emptyButton = null

        errorViewInflated = null

        super.onDestroyView()
    }

    /**
     * @return the loading layout.
     */
    override fun loadingLayout(): ShimmerFrameLayout? {
        return null
    }

    /**
     * @return the empty layout stub.
     */
    override fun emptyLayout(): ViewStub? {
        return null
    }

    /**
     * Fallback for the empty button when setupEmptyView gets no click override.
     */
    open fun emptyFunction(): Unit? = null

    /**
     * Fallback for all three message actions when no override is passed.
     */
    open fun retryFunction(): Unit? = null

    /**
     * @return the message empty layout stub.
     */
    override fun emptyMessageLayout(): ViewStub? {
        return null
    }

    /**
     * @return the message error layout stub.
     */
    override fun errorMessageLayout(): ViewStub? {
        return null
    }

    /**
     * Empty view setup method
     * @param emptyIconRes Main icon drawable for ImageView
     * @param emptyTitle String for fill custom empty title
     * @param emptyMessage String for fill empty message
     * @param emptyButtonText String for fill button text
     * @param emptyButtonVisible visibility status for button
     * @param showTitleIcon Whether to show the error icon at the start of the empty title
     * @param buttonOnClick Override default button funcion
     */
    override fun setupEmptyView(@DrawableRes emptyIconRes: Int?, @StringRes emptyTitle: Int?, @StringRes emptyMessage: Int?, @StringRes emptyButtonText: Int?, emptyButtonVisible: Boolean, showTitleIcon: Boolean, buttonOnClick: (() -> Unit)?) {
        // Shares the emptyViewInflated slot with setupMessageView for the empty type. Whichever of
        // the two runs first inflates its stub, and the other reuses that view.
        if (emptyViewInflated == null) {
            emptyViewInflated = emptyLayout()?.inflate()
        }
        emptyViewInflated?.let { emptyView ->
            emptyIconImageView = emptyView.findViewById(R.id.image_view_empty_icon)
            // A null resource leaves the current icon as it is. The same applies to the title,
            // message and button text below.
            emptyIconRes?.let { iconRes ->
                emptyIconImageView?.setImageResource(iconRes)
            }

            emptyTitleTextView = emptyView.findViewById(R.id.text_view_empty_title)
            emptyTitle?.let { titleRes ->
                emptyTitleTextView?.text = activty.getString(titleRes)
                // The title icon is added only when a title is also given.
                if(showTitleIcon) {
                    emptyTitleTextView?.leftDrawable(R.drawable.ds_gr_red_error, R.dimen.ds_component_image_error_inset_size_l)
                }
            }

            emptyMessageTextView = emptyView.findViewById(R.id.text_view_empty_message)
            emptyMessage?.let { messageRes ->
                emptyMessageTextView?.text = activty.getString(messageRes)
            }

            emptyButton = emptyView.findViewById(R.id.button_empty_view)
            emptyButtonText?.let { buttonRes ->
                emptyButton?.text = activty.getString(buttonRes)
            }
            // Each call replaces the listener. buttonOnClick takes precedence over emptyFunction.
            emptyButton?.apply {
                isVisible = emptyButtonVisible
                setOnClickListener {
                    if(buttonOnClick != null) {
                        buttonOnClick.invoke()
                    } else {
                        emptyFunction()
                    }
                }
            }
        }
    }

    /**
     * Message Empty view setup method
     * @param messageViewModel View model for MessageComponent
     * @param firstActionOverrideFunction Override default first action button funcion
     * @param secondActionOverrideFunction Override default second action button funcion
     * @param thirdActionOverrideFunction Override default third action button funcion
     */
    override fun setupMessageEmptyView(
        messageViewModel: MessageComponent.UiModel,
        firstActionOverrideFunction: (() -> Unit)?,
        secondActionOverrideFunction: (() -> Unit)?,
        thirdActionOverrideFunction: (() -> Unit)?
    ) {
        setupMessageView(
            messageViewType = MESSAGE_VIEW_TYPE_EMPTY,
            messageViewModel = messageViewModel,
            firstActionOverrideFunction = firstActionOverrideFunction,
            secondActionOverrideFunction = secondActionOverrideFunction,
            thirdActionOverrideFunction = thirdActionOverrideFunction
        )
    }

    /**
     * @return the tab title id, -1 by default
     */
    open fun tabTitleId() = -1

    /**
     * Message Error view setup method
     * @param messageViewModel View model for MessageComponent
     * @param firstActionOverrideFunction Override default first action button funcion
     * @param secondActionOverrideFunction Override default second action button funcion
     * @param thirdActionOverrideFunction Override default third action button funcion
     */
    override fun setupMessageErrorView(
        messageViewModel: MessageComponent.UiModel,
        firstActionOverrideFunction: (() -> Unit)?,
        secondActionOverrideFunction: (() -> Unit)?,
        thirdActionOverrideFunction: (() -> Unit)?
    ) {
        setupMessageView(
            messageViewType = MESSAGE_VIEW_TYPE_ERROR,
            messageViewModel = messageViewModel,
            firstActionOverrideFunction = firstActionOverrideFunction,
            secondActionOverrideFunction = secondActionOverrideFunction,
            thirdActionOverrideFunction = thirdActionOverrideFunction
        )
    }

    /**
     * Message view setup method
     * @param messageViewType View type empty or error
     * @param messageViewModel View model for MessageComponent
     * @param firstActionOverrideFunction Override default first action button funcion
     * @param secondActionOverrideFunction Override default second action button funcion
     * @param thirdActionOverrideFunction Override default third action button funcion
     */
    override fun setupMessageView(
        messageViewType: Int,
        messageViewModel: MessageComponent.UiModel,
        firstActionOverrideFunction: (() -> Unit)?,
        secondActionOverrideFunction: (() -> Unit)?,
        thirdActionOverrideFunction: (() -> Unit)?
    ) {
        // Any type other than MESSAGE_VIEW_TYPE_EMPTY is treated as an error view.
        val inflatedView: View? = when(messageViewType) {
            MESSAGE_VIEW_TYPE_EMPTY  -> {
                if (emptyViewInflated == null) {
                    emptyViewInflated = emptyMessageLayout()?.inflate()
                }
                emptyViewInflated
            }
            else -> {
                if (errorViewInflated == null) {
                    errorViewInflated = errorMessageLayout()?.inflate()
                }
                errorViewInflated
            }
        }

        // If the stub hook returns null, nothing is bound and the call does nothing.
        inflatedView?.let { messageView ->
            val viewBinding = FragmentMessageViewBinding.bind(messageView)
            when(messageViewType) {
                // The component is kept so showMessageErrorView can enable or disable its action
                // button later.
                MESSAGE_VIEW_TYPE_EMPTY -> messageComponentEmpty = viewBinding.messageComponent
                else -> messageComponentError = viewBinding.messageComponent
            }
            viewBinding.messageComponent.apply {
                bindViewModel(messageViewModel)
                // Each action runs its own override if one was given, and otherwise falls back to
                // retryFunction.
                initListeners(
                    {
                        // Override default first action function
                        if(firstActionOverrideFunction == null) {
                            retryFunction()
                        } else {
                            firstActionOverrideFunction()
                        }
                    },
                    {
                        // Override default second action function
                        if(secondActionOverrideFunction == null) {
                            retryFunction()
                        } else {
                            secondActionOverrideFunction()
                        }
                    },
                    {
                        // Override default third action function
                        if(thirdActionOverrideFunction == null) {
                            retryFunction()
                        } else {
                            thirdActionOverrideFunction()
                        }
                    }
                )
            }
        }
    }
    /**
     * onBackPressed return false to allow back by default
     */
    open fun onBackPressed() = false

    /**
     * Start show loading stub view layout
     */
    override fun showLoading() {
        // Showing loading cancels any pending delayed error reveal.
        timer?.cancel()

        loadingLayout()?.apply {
            visibility = View.VISIBLE
            startShimmer()
        }
    }

    /**
     * Stops loading stub view layout.
     */
    override fun hideLoading() {
        timer?.cancel()

        loadingLayout()?.apply {
            stopShimmer()
            visibility = View.GONE
        }
    }

    /**
     * Start show empty stub view layout
     */
    override fun showEmpty() {
        timer?.cancel()

        // Does nothing until a setup call has inflated the empty view.
        emptyViewInflated?.fadeIn()
    }

    /**
     * Start hide empty stub view layout
     */
    override fun hideEmpty() {
        timer?.cancel()

        emptyViewInflated?.isGone = true
    }

    /**
     * Start show error view stub view layout
     */
    override fun showMessageErrorView(delayed: Boolean) {
        // Cancel first, so at most one delayed reveal is ever pending.
        timer?.cancel()
        timer = null

        // In delayed mode the view fades in now with its action button disabled. After the delay,
        // this method runs again with false, which re-enables the button.
        if(delayed) {
            messageComponentError?.toggleActionButton(false)

            timer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the timer's background thread, so the view update is
                        // posted to the UI thread.
                        activty.runOnUiThread(object : Runnable {
                            override fun run() {
                                showMessageErrorView(false)
                            }
                        })
                    }
                }, Random.nextLong(DEFAULT_ERROR_DELAY_MIN, DEFAULT_ERROR_DELAY_MAX))
            }
        } else {
            messageComponentError?.toggleActionButton(true)
        }

        // Runs in both modes, so the view appears immediately even when delayed.
        errorViewInflated?.fadeIn()
    }

    /**
     * Stops error view layout.
     */
    override fun hideErrorView() {
        timer?.cancel()

        errorViewInflated?.isGone = true
    }
}
