/*
 * A catalog card with an image, a name and a validity date on a rounded white background. bind
 * copies the model into the inflated views. Only a tap on the image calls
 * onCatalogDetailClickListener.
 */
package com.cysanex.fid.android.design.components.widgets.catalogs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import app.design.config.R
import app.ui.binding4.CatalogBinding
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent
import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 0)
class CatalogComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated in this initializer, which runs before init, so setupListeners can
     * already use the views.
     */
    private val binding: CatalogBinding =
        CatalogBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The listener is looked up at click time, so it can be set after construction. While it is
     * null, taps do nothing.
     */
    var onCatalogDetailClickListener: (() -> Unit)? = null

    data class CatalogUIViewModel(
        val id: String?,
        val catalogImage: ImageComponent.ImageComponentState,
        val catalogName: String?,
        val catalogValidityDate: String?,
    )

    init {
        setupListeners()
        setBackgroundResource(R.drawable.background_round_white)
    }

    private fun setupListeners() {
        binding.catalogImage.setOnClickListener { notifyDetailClick(it) }
    }

    private fun notifyDetailClick(view: View) {
        onCatalogDetailClickListener?.invoke()
    }

    /**
     * A null name or date leaves the matching text view empty.
     */
    fun bind(catalogUIViewModel: CatalogUIViewModel) {
        binding.catalogName.text = catalogUIViewModel.catalogName
        binding.catalogDate.text = catalogUIViewModel.catalogValidityDate
        binding.catalogImage.state = catalogUIViewModel.catalogImage
    }

}
