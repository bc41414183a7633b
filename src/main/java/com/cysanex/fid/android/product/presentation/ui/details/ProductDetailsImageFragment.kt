/*
 * Shows the product's pictures in a horizontal RecyclerView that snaps one page at a time. A page
 * indicator is tied to the same list, and the back image navigates up.
 */
package com.cysanex.fid.android.product.presentation.ui.details

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.ProductDetailsImageBinding
import com.cysanex.fid.android.product.presentation.ui.details.adapter.ProductZoomImageAdapter
import com.cysanex.fid.android.shared.base.BaseFragment
import com.cysanex.fid.android.shared.util.FragmentDialogs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The product's pictures full screen, one a page (zoomable), opened on the picture the details
 * screen was showing; the dots follow the pages and the back arrow returns to the details.
 */
@AndroidEntryPoint(BaseFragment::class)
class ProductDetailsImageFragment :
    Hilt_ProductDetailsImageFragment<ProductDetailsImageBinding>(ProductDetailsImageBinding::inflate) {

    @Inject
    lateinit var fragmentUtil: FragmentDialogs

    /**
     * Read lazily from the fragment's navigation arguments by navArgs.
     */
    private val args: ProductDetailsImageFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val productImages = args.productImages
        val imageAdapter = ProductZoomImageAdapter()
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = imageAdapter
            // PagerSnapHelper makes a fling stop on a single picture, so the list behaves as
            // pages.
            PagerSnapHelper().attachToRecyclerView(this)
        }
        // A null productImages gives an empty list, and the scroll below is then skipped.
        imageAdapter.images = productImages?.images.orEmpty()
        binding.pageIndicator.attachRecyclerView(binding.recyclerView)
        // Scrolls only after the images are set, so the position exists in the adapter. Positions
        // start at zero, so position 2 opens on the third picture.
        productImages?.let { binding.recyclerView.scrollToPosition(it.position) }
        binding.backImage.setOnClickListener { findNavController().navigateUp() }
    }
}
