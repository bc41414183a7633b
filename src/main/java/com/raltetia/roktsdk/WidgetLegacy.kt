/*
 * An embeddable FrameLayout that shows a placement's offers, an end message and a footer, and
 * animates between them using a view model and animator taken from a per-execute component.
 * populateWidget is the entry point: it finds the hosting Activity, injects those dependencies,
 * rebuilds the inflated container and attaches it. It then reports loading once a layout has
 * happened. Three observers registered with observeForever react to offer changes, collapse
 * requests and configuration changes. They are removed on detach and added again on attach, and
 * registered dimension listeners receive height and margin values in dp.
 */
package com.raltetia.roktsdk

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Observer

import com.raltetia.legacy.roktsdk.R
import com.raltetia.roktsdk.internal.di.singleton.ApplicationComponent
import com.raltetia.roktsdk.internal.di.widget.WidgetComponent
import com.raltetia.roktsdk.internal.util.measureUnspecifiedAndLayout
import com.raltetia.roktsdk.internal.util.pxToDp
import com.raltetia.roktsdk.internal.util.setBackgroundColorMap
import com.raltetia.roktsdk.internal.util.setBackgroundColorMapRounded
import com.raltetia.roktsdk.internal.util.setBackgroundColorMapWithBorderAndCorner
import com.raltetia.roktsdk.internal.util.setMarginDp
import com.raltetia.roktsdk.internal.util.setPaddingDp
import com.raltetia.roktsdk.internal.util.setTextViewData
import com.raltetia.roktsdk.internal.util.WidgetAnimator
import com.raltetia.roktsdk.internal.viewdata.BoundingBox
import com.raltetia.roktsdk.internal.viewdata.EndMessageViewData
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel
import com.raltetia.roktsdk.internal.views.FooterView
import com.raltetia.roktsdk.internal.views.setupOfferView

import java.lang.ref.WeakReference

@Suppress("UNUSED_PARAMETER", "EmptyFunctionBlock", "EmptyClassBlock")
@Deprecated("This class is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
class WidgetLegacy @Deprecated("This constructor is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.") @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Set only by inject. Lifecycle callbacks can run before populateWidget, so they check
     * isInitialized before touching these.
     */
    internal lateinit var roktWidgetViewModel: RoktWidgetViewModel
    internal lateinit var widgetAnimator: WidgetAnimator
    /**
     * Inflated without attaching, so populateWidget can clear this view's children first and then
     * add the same container instance on every call.
     */
    private val container: View = LayoutInflater.from(context).inflate(
        R.layout.rokt_v_embedded_container,
        this,
        false
    )

    /**
     * Resolved lazily inside the container, which is not yet a child of this view at construction.
     */
    private val offersContainer by lazy { container.findViewById<FrameLayout>(R.id.offers_container) }
    private val parentLayout by lazy { container.findViewById<LinearLayout>(R.id.parentLayout) }
    /**
     * The started and finished flags bracket loading; a detach between them reports the widget as
     * not shown.
     */
    private var widgetLoadingStarted = false
    private var widgetLoadingFinished = false
    /**
     * Reset on each populate, so onFirstUserInteraction fires once per population.
     */
    private var alreadyNotifiedOfFirstUserInteraction = false
    /**
     * Kept as fields so the same instances can be removed later; while they are still null,
     * addObservers and removeObservers do nothing.
     */
    private var offerChangedObserver: Observer<Any?>? = null
    private var collapseObserver: Observer<Any?>? = null
    private var configurationObserver: Observer<Any?>? = null
    /**
     * True only while observers are re-added in onAttachedToWindow.
     */
    private var resubscribing = false

    /**
     * observeForever is not bound to any lifecycle, so every add needs a matching removeObservers
     * to avoid duplicate or lingering callbacks.
     */
    private fun addObservers() {
        offerChangedObserver?.let { roktWidgetViewModel.offerChangedStatus.observeForever(it) }
        collapseObserver?.let { roktWidgetViewModel.collapseEmbeddedStatus.observeForever(it) }
        configurationObserver?.let { roktWidgetViewModel.configurationChangedStatus.observeForever(it) }
    }

    private fun removeObservers() {
        // Can be reached from onDetachedFromWindow or populateWidget before any view model exists.
        if (!::roktWidgetViewModel.isInitialized) return
        offerChangedObserver?.let { roktWidgetViewModel.offerChangedStatus.removeObserver(it) }
        collapseObserver?.let { roktWidgetViewModel.collapseEmbeddedStatus.removeObserver(it) }
        configurationObserver?.let { roktWidgetViewModel.configurationChangedStatus.removeObserver(it) }
    }

    /**
     * A set, so registering the same callback twice notifies it only once.
     */
    @VisibleForTesting
    internal val dimensionListeners = mutableSetOf<RoktWidgetLegacyDimensionCallBack>()
    // region widget animation

    // Measures the widget and reports its height to the registered listeners
    @VisibleForTesting
    internal val measureAndNotifyCP = Runnable {
        // Measures with unspecified specs so the height reflects the full content, and converts
        // pixels to dp before notifying.
        measureUnspecifiedAndLayout(this)
        dimensionListeners.forEach { it.onHeightChanged(pxToDp(measuredHeight)) }
    }

    /**
     * Once the close animation ends, padding and margin are reset, all children are dropped and
     * the view model sends the unload callback.
     */
    private fun animateWidgetClose() {
        widgetAnimator.animateWidgetClose(parentLayout) {
            setPaddingDp(BoundingBox())
            setMarginDp(BoundingBox())
            removeAllViews()
            roktWidgetViewModel.sendUnloadCallback()
        }
    }

    private fun animateWidgetOpen() {
        // Posted so it runs after the views added in populateWidget are in place. If no footer is
        // found, no animation runs and no height is reported.
        parentLayout.post {
            container.findViewById<FooterView?>(R.id.footerView)
                ?.let {
                    widgetAnimator.showFirstView(
                        parentLayout,
                        listOf(it),
                    ) { measureAndNotifyCP.run() }
                }
        }
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; any other base context yields
     * null.
     */
    private fun Context.getActivity(): Activity? {
        return when (this) {
            is Activity -> this
            is ContextWrapper -> baseContext.getActivity()
            else -> null
        }
    }


    /**
     * Sets up the [roktWidgetViewModel] and the [widgetAnimator]
     */
    private fun inject(component: WidgetComponent) {
        // Must run before any other use of the view model or animator.
        roktWidgetViewModel = component.get(RoktWidgetViewModel::class.java)
        widgetAnimator = component.get(WidgetAnimator::class.java)
    }

    private fun setModuleBackgroundAndMargin() {
        // A rounded background is used when a border radius is set, otherwise a plain background.
        roktWidgetViewModel.embeddedBorderRadius?.let {
            setBackgroundColorMapRounded(
                roktWidgetViewModel.placementBackgroundColor,
                it.toInt(),
                roktWidgetViewModel.errorHandler,
            )
        } ?: setBackgroundColorMap(
            roktWidgetViewModel.placementBackgroundColor,
            roktWidgetViewModel.errorHandler,
        )

        roktWidgetViewModel.placementPadding?.let { setPaddingDp(it) }
        // Margins are not applied to this view; they are handed to the listeners as start, top,
        // end and bottom.
        roktWidgetViewModel.embeddedMargin?.let {
            dimensionListeners.forEach { listener ->
                listener.onMarginChanged(
                    it.start,
                    it.top,
                    it.end,
                    it.bottom
                )
            }
        }
    }

    private fun setupEndMessage() {
        // Only inflated when the view model asks for an end message. It is added after the offer
        // views, both to the container and to the animator.
        roktWidgetViewModel.takeIf { it.shouldShowEndMessage() }?.run {
            LayoutInflater.from(offersContainer.context).inflate(
                R.layout.rokt_v_embedded_end_message,
                offersContainer,
                false
            ).also {
                // With no end message data, the inflated layout is still added, with its text left
                // unset.
                roktWidgetViewModel.endMessageViewData?.apply {
                    setupEndMessageView(it, this)
                }
                offersContainer.addView(it)
                widgetAnimator.addView(WeakReference(it))
            }
        }
    }

    private fun setupEndMessageView(view: View, endMessageViewData: EndMessageViewData) {
        view.findViewById<TextView>(R.id.end_message_title).setTextViewData(
            endMessageViewData.title,
            roktWidgetViewModel.errorHandler,
        )
        view.findViewById<TextView>(R.id.end_message_body).setTextViewData(
            endMessageViewData.content,
            roktWidgetViewModel.errorHandler,
        )
    }

    private fun setupFooterView() {
        container.findViewById<FooterView>(R.id.footerView).setViewModel(roktWidgetViewModel.footerViewModel)
    }

    private fun setupOfferViews() {
        offersContainer.apply {
            // Clears earlier offers so a second populateWidget does not stack duplicates. Offer
            // views that setupOfferView returns as null are not given to the animator.
            removeAllViews()
            roktWidgetViewModel.offerViewModels.forEach {
                offersContainer.setupOfferView(
                    R.layout.rokt_v_embedded_offer,
                    it,
                    roktWidgetViewModel.errorHandler,
                    roktWidgetViewModel.linkClickHandler,
                    roktWidgetViewModel.configurationChangedStatus,
                    true,
                )?.also { offerView -> widgetAnimator.addView(WeakReference(offerView)) }
            }
        }
    }

    private fun setupUpperContainerView() {
        roktWidgetViewModel.upperViewWithoutFooterViewData.apply {
            offersContainer.setBackgroundColorMapWithBorderAndCorner(
                this.backgroundColor,
                this.cornerRadius,
                this.borderThickness,
                this.borderColor,
                roktWidgetViewModel.errorHandler,
            )
            // Padding of the upper block, separate from the placement padding applied to this
            // view.
            offersContainer.setPaddingDp(this.padding)
        }
    }

    // endregion

    // region lifecycle

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Offer views also receive configurationChangedStatus, so this triggers both them and
        // configurationObserver.
        if (::roktWidgetViewModel.isInitialized) {
            roktWidgetViewModel.onConfigurationChanged()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observers removed on detach are added again; the value replayed on adding is skipped.
        if (::roktWidgetViewModel.isInitialized) {
            // The flag makes every observer return early for the value LiveData delivers
            // immediately on registration.
            resubscribing = true
            addObservers()
            resubscribing = false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeObservers()
        // Reports "not shown" only if loading began and onWidgetLoaded was never reached.
        if (widgetLoadingStarted && !widgetLoadingFinished && ::roktWidgetViewModel.isInitialized) {
            roktWidgetViewModel.sendWidgetNotShowedEvent()
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Returns the superclass result, so the touch is only noted and not intercepted here.
        if (!alreadyNotifiedOfFirstUserInteraction && ::roktWidgetViewModel.isInitialized) {
            roktWidgetViewModel.onFirstUserInteraction()
            alreadyNotifiedOfFirstUserInteraction = true
        }
        return super.onInterceptTouchEvent(event)
    }

    // endregion

    internal fun populateWidget(
        executeId: String,
        stateBagId: String,
    ) {
        // Set before the checks below, so a failed check still leaves loading marked as started.
        widgetLoadingStarted = true
        // Nothing is built unless an Activity is found, an application component exists and the
        // execute succeeded.
        context.getActivity()?.takeIf {
            RoktLegacy.appComponent != null && RoktLegacy.isExecuteSuccess(executeId)
        }?.let { activity ->
            removeObservers()
            inject(
                WidgetComponent(
                    activity = activity,
                    executeId = executeId,
                    appComponent = RoktLegacy.appComponent as ApplicationComponent,
                )
            )

            // A widget populated while off-window is reported as not shown right away.
            if (!isAttachedToWindow) {
                roktWidgetViewModel.sendWidgetNotShowedEvent()
            }

            roktWidgetViewModel.executeId = executeId
            roktWidgetViewModel.stateBagId = stateBagId
            // The ids are set before onPlacementReady, so the view model can use them there.
            roktWidgetViewModel.onPlacementReady()

            // Removing offer view
            removeAllViews()
            // Runs after removeAllViews and before the container is rebuilt, so listeners get
            // margins for this population.
            setModuleBackgroundAndMargin()
            alreadyNotifiedOfFirstUserInteraction = false
            // Inflating SDK module
            setupUpperContainerView()
            setupOfferViews()
            setupEndMessage()
            setupFooterView()
            animateWidgetOpen()

            // The container is added only after all of its parts are configured.
            addView(container)
            // If a layout already happened and none is pending, loading completes now. Otherwise a
            // one-shot listener waits for the next layout.
            if (isLaidOut && !isLayoutRequested) {
                widgetLoadingFinished = true
                roktWidgetViewModel.onWidgetLoaded()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removed first so later layouts do not report loading again.
                        v.removeOnLayoutChangeListener(this)
                        widgetLoadingFinished = true
                        roktWidgetViewModel.onWidgetLoaded()
                    }
                })
            }

            // listen to changes
            offerChangedObserver = Observer<Any?> {
                if (resubscribing) return@Observer
                // A negative response jumps straight to the last view, e.g. the end message,
                // instead of the next offer.
                if (roktWidgetViewModel.closedByNegativeResponse) {
                    widgetAnimator.showLastView(parentLayout)
                } else {
                    widgetAnimator.showNextView(parentLayout)
                }
            }
            collapseObserver = Observer<Any?> {
                if (resubscribing) return@Observer
                animateWidgetClose()
            }
            configurationObserver = Observer<Any?> {
                if (resubscribing) return@Observer
                // Reapplies only the theme-dependent parts: background, end message text and
                // footer view model. The offers are not rebuilt.
                setModuleBackgroundAndMargin()
                findViewById<View?>(R.id.end_message_container)?.run {
                    roktWidgetViewModel.endMessageViewData?.apply {
                        setupEndMessageView(this@run, this)
                    }
                }
                setupFooterView()
            }
            // Called with resubscribing false, so a value already held by the LiveData is handled
            // immediately.
            addObservers()
        }
    }

    @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    fun registerDimensionListener(dimensionCallBack: RoktWidgetLegacyDimensionCallBack) {
        // Existing listeners receive only later height and margin changes; past values are not
        // replayed.
        dimensionListeners.add(dimensionCallBack)
    }

    @Deprecated("This function is deprecated and will be removed in a future release. Please use the new Rokt SDK instead.")
    fun unregisterDimensionListener(dimensionCallBack: RoktWidgetLegacyDimensionCallBack) {
        // Removing a callback that was never registered has no effect.
        dimensionListeners.remove(dimensionCallBack)
    }
}
