/*
 * Runs the image component demo, in which four ImageComponent views from the inflated binding
 * (sizes S, M, L and XL) share one URL and one overlay-checkbox flag. State is kept in a mutable
 * map from view to ImageComponentState. The radio group swaps the URL and the overlay checkbox
 * flips the flag. Each change copies every map entry and then rebinds every view, so the views
 * always show the map's current states.
 */
package com.cysanex.fid.android.design.demo.ui

import android.app.Activity
import android.view.View
import com.cysanex.fid.android.design.components.type.isChecked
import com.cysanex.fid.android.design.components.type.toggle
import com.cysanex.fid.android.design.components.type.CheckboxState
import com.cysanex.fid.android.design.components.widgets.CheckboxComponent.CheckboxModel
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent.ImageComponentState
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent.Size
import com.cysanex.fid.android.design.demo.R
import app.binding2.ImageBinding as ComponentImageBinding

/**
 * Binds the four size variants in one pass and keeps no state, unlike buildImageMap, whose map can
 * be updated later and rebound.
 */
fun bindImageSizes(binding: ComponentImageBinding, url: String, hasOverlayCheckBox: Boolean) {
    binding.smallImage.bind(ImageComponentState(url, Size.S, hasOverlayCheckBox))
    binding.mediumImage.bind(ImageComponentState(url, Size.M, hasOverlayCheckBox))
    binding.largeImage.bind(ImageComponentState(url, Size.L, hasOverlayCheckBox))
    binding.extraLargeImage.bind(ImageComponentState(url, Size.XL, hasOverlayCheckBox))
}

/**
 * The map is mutable so callers can replace each entry's state in place; its keys are the four
 * views, so it holds exactly four entries.
 */
fun buildImageMap(binding: ComponentImageBinding, url: String, hasOverlayCheckbox: Boolean):
        MutableMap<ImageComponent, ImageComponentState> {
    return mutableMapOf(
        Pair(
            binding.smallImage,
            ImageComponentState(url, Size.S, hasOverlayCheckbox)
        ),
        Pair(
            binding.mediumImage,
            ImageComponentState(url, Size.M, hasOverlayCheckbox)
        ),
        Pair(
            binding.largeImage,
            ImageComponentState(url, Size.L, hasOverlayCheckbox)
        ),
        Pair(
            binding.extraLargeImage,
            ImageComponentState(url, Size.XL, hasOverlayCheckbox)
        )
    )
}

fun Activity.getImageDemoView(): View {
    val VALID_IMAGE_URL =
        "https://media.shop.example/200x200/product_photo.jpg"
    val INVALID_IMAGE_URL = "invalid-URL"
    val TIMEOUT_IMAGE_URL = "https://www.google.com:81/"
    // A var because the checkbox listener replaces it on each click; starting UNCHECKED means the
    // images are first built with the overlay flag false.
    var checkboxModel = CheckboxModel(state = CheckboxState.UNCHECKED)

    return inflateBinding(ComponentImageBinding::inflate) { binding ->
        val availableImageStyles: MutableMap<ImageComponent, ImageComponentState> =
            buildImageMap(binding, VALID_IMAGE_URL, checkboxModel.state.isChecked())

        // Initial bind, done before any listener has run.
        availableImageStyles.forEach { view, model -> view.bind(model) }

        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val imageUrl = when (checkedId) {
                R.id.radio_image -> VALID_IMAGE_URL
                R.id.radio_error -> INVALID_IMAGE_URL
                R.id.radio_loading -> TIMEOUT_IMAGE_URL
                else -> VALID_IMAGE_URL
            }
            // copy(imageUrl) sets only the first constructor parameter, the URL, so each entry
            // keeps its size and overlay flag.
            availableImageStyles.entries.forEach { it.setValue(it.value.copy(imageUrl)) }

            availableImageStyles.forEach { view, model -> view.bind(model) }
        }

        // Setting default radio button selected on view load
        binding.radioGroup.check(R.id.radio_image)

        /**
         * Checkbox Demo
         */
        binding.overlayCheckbox.setOnCheckboxClickListener {
            // toggle yields a new model, and reassigning the captured var lets the next click
            // toggle from this state.
            checkboxModel = checkboxModel.toggle()

            binding.overlayCheckbox.bind(checkboxModel)

            availableImageStyles.entries.forEach {
                // Only isCheckbox changes, so the URL last picked by the radio group is kept.
                it.setValue(it.value.copy(isCheckbox = checkboxModel.state.isChecked()))
            }


            availableImageStyles.forEach { view, model -> view.bind(model) }
        }
    }
}
