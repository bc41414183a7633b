/*
 * Shows a PDF page by page in a RecyclerView: each bind opens one page of the shared renderer,
 * draws it on a fresh white bitmap and sets it on a full-width image view that keeps the bitmap's
 * proportions.
 */
package media

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows each page of an opened PDF as a bitmap of the given width, the page's height kept in proportion.
 */
class PdfPageAdapter(
    private val renderer: PdfRenderer,
    private val width: Int
) : RecyclerView.Adapter<PdfPageAdapter.PageViewHolder>() {

    class PageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            adjustViewBounds = true
        }
        return PageViewHolder(imageView)
    }

    override fun getItemCount(): Int = renderer.pageCount

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        renderer.openPage(position).use { page ->
            val pageWidth = if (width > 0) width else page.width
            // A width of zero or less falls back to the page's own width; the height keeps the
            // ratio by integer division, e.g. a 612×792 page at width 1080 gets 792×1080/612 =
            // 1397.
            val bitmap = Bitmap.createBitmap(pageWidth, page.height * pageWidth / page.width, Bitmap.Config.ARGB_8888)
            // Without this, whatever the page leaves undrawn stays transparent.
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            holder.imageView.setImageBitmap(bitmap)
        }
    }
}
