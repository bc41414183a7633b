/*
 * Shows a fixed list of preview products as a row of images. The adapter counts and indexes the
 * constructor list directly, and each holder keeps its inflated binding. Binding a row sets the
 * image's accessibility label, then has Glide load the product's image into that view.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding4.ItemImageBinding
import com.bumptech.glide.Glide
import com.cysanex.fid.android.design.components.widgets.PreviewProduct

/**
 * The row of product pictures of a hub entry (HubProductComponent): one image per preview product,
 * loaded from its URL.
 */
class ProductAdapter(private val products: List<PreviewProduct>) :
    RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    class ProductViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = products.size

    /**
     * attachToParent is false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        holder.binding.image.contentDescription = product.label
        // Glide is scoped to the image view, so when a holder is recycled its earlier load gives
        // way to this one.
        Glide.with(holder.binding.image).load(product.image).into(holder.binding.image)
    }
}
