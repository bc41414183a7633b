package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import com.cysanex.fid.android.design.components.databinding.DsComponentSearchBarBinding

/**
 * The design system's search field (ds_component_search_bar): a text input with a clear button
 * that shows only while there is text and empties the input when tapped.
 */
class SearchBarComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DsComponentSearchBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        updateClearButton()
        binding.searchBarInput.doAfterTextChanged { updateClearButton() }
        binding.searchBarClearInputButton.setOnClickListener { binding.searchBarInput.text.clear() }
    }

    private fun updateClearButton() {
        binding.searchBarClearInputButton.visibility =
            if (binding.searchBarInput.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
