/*
 * An interface with no code of its own: an implementer supplies the shimmer layout and the three
 * view stubs, fills the empty and error views either from resource ids or from a
 * MessageComponent.UiModel, and then toggles each view through its own show and hide pair.
 */
package com.cysanex.fid.android.shared.base

import android.view.ViewStub
import com.cysanex.fid.android.design.components.widgets.MessageComponent
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Loading, empty and error views of a screen: the layouts it returns and the calls that set them
 * up, show and hide them.
 */
interface IBaseFragment {

    fun loadingLayout(): ShimmerFrameLayout?

    fun emptyLayout(): ViewStub?

    fun emptyMessageLayout(): ViewStub?

    fun errorMessageLayout(): ViewStub?

    fun setupEmptyView(
        emptyIconRes: Int?,
        emptyTitle: Int?,
        emptyMessage: Int?,
        emptyButtonText: Int?,
        emptyButtonVisible: Boolean,
        showTitleIcon: Boolean,
        buttonOnClick: (() -> Unit)?
    )

    /**
     * The three override functions are nullable, so what a null one does is left to each
     * implementer.
     */
    fun setupMessageEmptyView(
        messageViewModel: MessageComponent.UiModel,
        firstActionOverrideFunction: (() -> Unit)?,
        secondActionOverrideFunction: (() -> Unit)?,
        thirdActionOverrideFunction: (() -> Unit)?
    )

    fun setupMessageErrorView(
        messageViewModel: MessageComponent.UiModel,
        firstActionOverrideFunction: (() -> Unit)?,
        secondActionOverrideFunction: (() -> Unit)?,
        thirdActionOverrideFunction: (() -> Unit)?
    )

    /**
     * messageViewType is a plain Int, so which values choose which view is up to the implementer.
     */
    fun setupMessageView(
        messageViewType: Int,
        messageViewModel: MessageComponent.UiModel,
        firstActionOverrideFunction: (() -> Unit)?,
        secondActionOverrideFunction: (() -> Unit)?,
        thirdActionOverrideFunction: (() -> Unit)?
    )

    fun showLoading()

    fun hideLoading()

    fun showEmpty()

    fun hideEmpty()

    /**
     * delayed has no default in this declaration, so every call made through the interface type
     * must pass it.
     */
    fun showMessageErrorView(delayed: Boolean)

    fun hideErrorView()
}
