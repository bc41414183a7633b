/*
 * Hosts the full-screen pictures fragment in a Robolectric activity without a generated Hilt
 * graph. A test application and a test activity each act as a GeneratedComponentManager and answer
 * the Hilt entry points that the fragment's base reaches. The activity's component injects only
 * the fragment's dialog helper. The test gives the fragment three picture URLs with the third one
 * chosen, commits it and forces a layout of its RecyclerView. It then checks the adapter's list,
 * the horizontal orientation and the first visible item.
 */
package com.cysanex.fid.android.product.presentation.ui.details

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysanex.fid.android.app.utils.FragmentDialogsImpl
import com.cysanex.fid.android.product.presentation.models.ProductImagesModel
import com.cysanex.fid.android.product.presentation.ui.details.adapter.ProductZoomImageAdapter
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The full-screen pictures page shows the pictures its arguments carry, opened on the chosen one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductDetailsImageFragmentTest.HostApplication::class)
class ProductDetailsImageFragmentTest {

    /** Application side of Hilt's entry points the fragment base reads (no component is built in tests). */
    class HostApplication : Application(), GeneratedComponentManager<Any> {
        /**
         * Returns one object that is both a GeneratedComponent and the FragmentGetContextFix entry
         * point, answering with an empty set of flags.
         */
        override fun generatedComponent(): Any =
            object : FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
                override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
            }
    }

    /** Activity side: its fragment component injects the page as the generated injector does. */
    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any =
            object : FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
                // Each request for a fragment component gets a new Builder.
                override fun fragmentComponentBuilder(): FragmentComponentBuilder = Builder()
            }

        private class Builder : FragmentComponentBuilder {
            /**
             * The fragment passed in is not kept, and build returns the same kind of Component for
             * any fragment.
             */
            override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
            override fun build(): FragmentComponent = Component()
        }

        /**
         * Implementing the generated injector interface lets the injecting side treat this
         * component as the page's injector.
         */
        private class Component : FragmentComponent, ProductDetailsImageFragment_GeneratedInjector {
            override fun injectProductDetailsImageFragment(productDetailsImageFragment: ProductDetailsImageFragment) {
                // Only the fragment util member is injected, with a real FragmentDialogsImpl.
                ProductDetailsImageFragment_MembersInjector.injectFragmentUtil(productDetailsImageFragment, FragmentDialogsImpl())
            }
        }
    }

    /**
     * Used only to mint well-formed image URLs; no responses are enqueued on it.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun showsTheArgumentsPicturesFromTheChosenOne() {
        // Three URLs, kept as strings so they compare equal to the adapter's list.
        val images = listOf(server.url("/p/1.jpg"), server.url("/p/2.jpg"), server.url("/p/3.jpg")).map { it.toString() }
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = ProductDetailsImageFragment().apply {
            // position 2 is zero-based, so the third URL, /p/3.jpg, is the chosen one.
            arguments = ProductDetailsImageFragmentArgs(ProductImagesModel(images, position = 2)).toBundle()
        }
        // commitNow attaches the fragment synchronously, so its view, binding and adapter exist on
        // the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val pictures = fragment.binding.recyclerView
        assertEquals(images, (pictures.adapter as ProductZoomImageAdapter).images)
        assertEquals(LinearLayoutManager.HORIZONTAL, (pictures.layoutManager as LinearLayoutManager).orientation)
        // The RecyclerView places its items only during a measure and layout pass; a fixed 480 by
        // 800 pass lets the layout manager report visible positions.
        pictures.measure(
            View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
        )
        pictures.layout(0, 0, 480, 800)
        // The first visible position equals the chosen index 2, so the list opened on the third
        // picture.
        assertEquals(2, (pictures.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }
}
