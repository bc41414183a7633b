/*
 * Fills a product card's content block from a ContentModel by inflating a view binding into this
 * ConstraintLayout and setting its child views. bindModel is the one public entry point. It sets
 * the title and rating, chooses between content text and brand, and shows or hides the price,
 * highlight and label views. It then hands the delivery mode resource ids to the delivery
 * component. Each model subclass pairs one price state type with one label type, and every
 * subclass except ContentModelWithoutLabel implements Labeled, which bindModel checks to decide
 * whether the label shows. The price view gets its enabled state from setEnabled, while the label
 * gets it from bindModel's enabled argument.
 */
package com.cysanex.fid.android.design.components.widgets.productcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding4.ContentBinding
import com.cysanex.fid.android.design.components.compose.ReviewRatingComponent
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent.LabelComponentState as LabelContent
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent.LabelComponentState.LabelComponentDiscountState as DiscountLabel
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent.LabelComponentState.LabelComponentOfferState as FullLabel
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent.LabelComponentState.LabelComponentCashbackState as SmallLabel
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent.LabelComponentState as StandardLabel
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceContent
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceContent.PriceComponentPreviousPriceState as PriceContentCompactState
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceContent.PriceComponentDiscountState as PriceContentDiscountState
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceContent.PriceComponentDiscountState as PriceContentFullState
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceContent.PriceComponentRangeState as PriceContentRangeState
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceContent.PriceComponentSimpleState as PriceContentSimpleState
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent.PriceContent.PriceComponentSmallState as PriceContentSmallState
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.product.CustomerReview
import kotlin.jvm.JvmOverloads

/**
 * Product content block.
 *
 * It displays product title, rating, either text content or brand, an optional
 * label, delivery mode labels, an optional highlight label and an optional price block.
 */
class ContentComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this view as parent, so the binding's views become children of this
     * ConstraintLayout. Every other method reaches them through this field.
     */
    private val binding: ContentBinding = ContentBinding.inflate(LayoutInflater.from(context), this)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the price view follows this enabled state; the label view takes its enabled flag
        // from bindModel instead.
        binding.contentPrice.isEnabled = enabled
    }

    private fun setContentText(text: String) {
        binding.contentText.setText(text)
    }

    private fun setRating(review: CustomerReview?) {
        binding.contentReviewRating.apply {
            // With this strategy the composition survives detaching, for example while the view is
            // recycled in a list, and is disposed only when the view tree's lifecycle owner is
            // destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // Each call replaces the composed content, so rebinding with another review redraws
            // the rating. A null review is passed on unchanged to ReviewRatingComponent.
            setContent {
                oneAppTheme {
                    ReviewRatingComponent(
                        review = review
                    )
                }
            }
        }
    }

    private fun setTitle(text: String) {
        binding.contentTitle.setText(text)
    }

    /**
     * Binds a product content model to the product content block.
     *
     * Shows the content text when [ContentModel.showContentText] is set, otherwise the brand
     * when it is not empty. The price block is shown only when [showPrice] is set, the
     * highlight label only when it is not empty and the label only for [Labeled] models.
     */
    fun bindModel(model: ContentModel, enabled: Boolean = false, showPrice: Boolean) {
        // Title and rating are set on every bind, while each optional view below has its
        // visibility set on both branches, so a reused view does not keep the previous model's
        // visibility.
        setTitle(model.title)
        setRating(model.review)
        if (model.showContentText) {
            setContentText(model.contentText)
            binding.contentText.visibility = VISIBLE
            binding.textBrand.visibility = GONE
        } else {
            // Example: with showContentText false and brand "", both text views are hidden, and
            // only the reserved space of the invisible content text remains.
            if (model.brand.isNotEmpty()) {
                binding.textBrand.text = model.brand
                binding.textBrand.visibility = VISIBLE
            } else {
                binding.textBrand.visibility = GONE
            }
            // INVISIBLE, unlike the GONE used for the brand, keeps the content text's layout space
            // while it is hidden.
            binding.contentText.visibility = INVISIBLE
        }
        // The price model is bound only when the price is shown. When it is hidden, the price view
        // keeps whatever it was last bound with.
        if (showPrice) {
            binding.contentPrice.bind(model.price)
            binding.contentPrice.visibility = View.VISIBLE
        } else {
            binding.contentPrice.visibility = View.GONE
        }
        if (model.labelHighLight.isNotEmpty()) {
            binding.textLabelHighlight.visibility = VISIBLE
            binding.textLabelHighlight.text = model.labelHighLight
        } else {
            binding.textLabelHighlight.visibility = GONE
        }
        // ContentModelWithoutLabel is the only shown model that falls to the else branch. Because
        // enabled defaults to false, callers that omit it bind the label as disabled.
        when (model) {
            is Labeled -> {
                binding.contentLabel.bind(model.label, enabled)
                binding.contentLabel.visibility = VISIBLE
            }
            else -> binding.contentLabel.visibility = GONE
        }
        // bindDeliveryModes hides both labels first, so the default empty list leaves them hidden,
        // and a list of three or more ids hides them too.
        binding.deliveryMode.bindDeliveryModes(model.listDeliveryMode)
    }

    /**
     * Marks models that carry a label, so bindModel can pick them out with a type check and read
     * the label without knowing the concrete subclass.
     */
    interface Labeled {
        val label: LabelContent
    }

    /**
     * Product content model for cards.
     *
     * It contains title, content text, brand, the flag choosing between content text and brand,
     * rating, highlighted label, delivery modes and price model.
     */
    abstract class ContentModel(
        val title: String,
        val contentText: String,
        val price: PriceContent,
        val labelHighLight : String,
        val listDeliveryMode: List<Int> = emptyList(),
        val showContentText: Boolean,
        val brand: String,
        val review: CustomerReview?
    ) {
    }

    /**
     * The only variant with no label; its price must be the simple state.
     */
    class ContentModelWithoutLabel(
        title: String,
        contentText: String,
        price: PriceContentSimpleState,
        labelHighLight : String,
        listDeliveryMode: List<Int> = emptyList(),
        showContentText: Boolean,
        brand:String,
        review: CustomerReview?,
    ) : ContentModel(title, contentText, price, labelHighLight, listDeliveryMode, showContentText, brand, review)

    /**
     * Each labelled variant below narrows the price parameter to one price state type and fixes
     * the label type it overrides.
     */
    class ContentModelFull(
        title: String,
        contentText: String,
        price: PriceContentFullState,
        labelHighLight : String,
        listDeliveryMode: List<Int> = emptyList(),
        showContentText: Boolean,
        brand:String,
        review: CustomerReview? = null,
        override val label: FullLabel
    ) : ContentModel(title, contentText, price, labelHighLight, listDeliveryMode, showContentText, brand, review), Labeled

    class ContentModelCompact(
        title: String,
        contentText: String,
        price: PriceContentCompactState,
        labelHighLight : String,
        listDeliveryMode: List<Int> = emptyList(),
        showContentText: Boolean,
        brand:String,
        review: CustomerReview? = null,
        override val label: StandardLabel
    ) : ContentModel(title, contentText, price, labelHighLight, listDeliveryMode, showContentText, brand, review), Labeled

    class ContentModelSmall(
        title: String,
        contentText: String,
        price: PriceContentSmallState,
        labelHighLight : String,
        listDeliveryMode: List<Int> = emptyList(),
        showContentText: Boolean,
        brand:String,
        review: CustomerReview? = null,
        override val label: SmallLabel
    ) : ContentModel(title, contentText, price, labelHighLight, listDeliveryMode, showContentText, brand, review), Labeled

    /**
     * Pairs the discount price state with the discount label.
     */
    class ContentModelDiscount(
        title: String,
        contentText: String,
        price: PriceContentDiscountState,
        labelHighLight : String,
        listDeliveryMode: List<Int> = emptyList(),
        showContentText: Boolean,
        brand:String,
        review: CustomerReview? = null,
        override val label: DiscountLabel,
    ) : ContentModel(title, contentText, price, labelHighLight, listDeliveryMode, showContentText, brand, review), Labeled

    /**
     * Pairs the range price state with the standard label state.
     */
    class ContentModelRange(
        title: String,
        contentText: String,
        price: PriceContentRangeState,
        labelHighLight : String,
        listDeliveryMode: List<Int> = emptyList(),
        showContentText: Boolean,
        brand:String,
        review: CustomerReview? = null,
        override val label: StandardLabel
    ) : ContentModel(title, contentText, price, labelHighLight, listDeliveryMode, showContentText, brand, review), Labeled
}
