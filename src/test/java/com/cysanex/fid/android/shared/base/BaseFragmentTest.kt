/*
 * Checks that BaseViewBindingFragment's showLoading/hideLoading and
 * showMessageErrorView/hideErrorView act on the views its subclass returns. It also checks that
 * its binding becomes unusable once the view is gone. A hand-built binding stands in for a
 * generated one, and a minimal fragment hands its views to the base class.
 */
package com.cysanex.fid.android.shared.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A screen's loading layout and error stub follow the show and hide calls of its base fragment. */
@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {

    /**
     * A ViewBinding built by hand: a FrameLayout root holding the loading layout at index 0 and
     * the error ViewStub at index 1.
     */
    class ScreenBinding(
        private val root: FrameLayout,
        val loading: ShimmerFrameLayout,
        val errorStub: ViewStub,
    ) : ViewBinding {
        override fun getRoot(): View = root

        companion object {
            /**
             * Has the signature of a generated binding's inflate, so it can be passed to the base
             * fragment's constructor. It neither attaches to the parent nor reads attachToParent.
             */
            fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScreenBinding {
                val root = FrameLayout(inflater.context)
                // Starts hidden, so showLoading's effect is visible in the first assertion.
                val loading = ShimmerFrameLayout(inflater.context).apply { visibility = View.GONE }
                // Uses a platform layout, so inflating the stub needs no app resource.
                val errorStub = ViewStub(inflater.context, android.R.layout.simple_list_item_1)
                root.addView(loading)
                root.addView(errorStub)
                return ScreenBinding(root, loading, errorStub)
            }
        }
    }

    /**
     * The base class shows and hides whatever these two overrides return.
     */
    class ScreenFragment : BaseViewBindingFragment<ScreenBinding>(ScreenBinding.Companion::inflate) {
        override fun loadingLayout() = binding.loading
        override fun errorMessageLayout() = binding.errorStub
    }

    @Test
    fun loadingAndErrorViewsFollowTheCallsAndTheBindingEndsWithTheView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ScreenFragment()
        // commitNow creates the fragment's view synchronously, so the binding exists before the
        // calls below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.showLoading()
        assertEquals(View.VISIBLE, fragment.binding.loading.visibility)
        fragment.hideLoading()
        assertEquals(View.GONE, fragment.binding.loading.visibility)

        val root = fragment.binding.root as ViewGroup
        fragment.showMessageErrorView()
        // The stub is replaced by the error view, which shows.
        assertNull(fragment.binding.errorStub.parent)
        // On inflating, the view takes the stub's place, so it sits at the stub's index 1.
        val errorView = root.getChildAt(1)
        assertEquals(View.VISIBLE, errorView.visibility)
        fragment.hideErrorView()
        assertEquals(View.GONE, errorView.visibility)
        // A second show reuses the inflated view, as a stub inflates once.
        fragment.showMessageErrorView()
        assertEquals(View.VISIBLE, errorView.visibility)

        // The view exists before removal, so the exception below comes from removing the fragment
        // and not from a view that never existed.
        assertNotNull(fragment.view)
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertEquals(
            IllegalStateException::class.java,
            runCatching { fragment.binding }.exceptionOrNull()?.javaClass,
        )
    }
}
