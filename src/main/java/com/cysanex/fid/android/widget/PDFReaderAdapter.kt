/*
 * Shows a PdfRenderer document in a RecyclerView, one item per page, each drawn as a bitmap of the
 * fixed pageWidth. The page is rendered on the calling thread every time a holder is bound, with
 * no caching. Each holder gets a touch listener once, when it is created, which decides whether
 * the zoomable page or the parent list handles a gesture.
 */
package com.cysanex.fid.android.widget

import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.databinding.PdfReaderViewHolderBinding

class PDFReaderAdapter(
    private val renderer: PdfRenderer,
    private val pageWidth: Int
) : RecyclerView.Adapter<PDFReaderAdapter.PdfReaderViewHolder>() {

    inner class PdfReaderViewHolder(val binding: PdfReaderViewHolderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindPdfPage() {
            with(binding.pdfReaderPage) {
                // PdfRenderer keeps only one page open at a time, so the page must be closed
                // before the next bind opens another. The position comes from
                // bindingAdapterPosition, not the bind argument.
                val page = renderer.openPage(bindingAdapterPosition)
                setImageBitmap(page.renderAndClose(pageWidth))
            }
        }
    }

    override fun getItemCount(): Int {
        return renderer.pageCount
    }

    override fun onBindViewHolder(holder: PdfReaderViewHolder, position: Int) {
        holder.bindPdfPage()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfReaderViewHolder {
        val binding = PdfReaderViewHolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = PdfReaderViewHolder(binding)
        with(holder.binding.pdfReaderPage) {
            // Attached here rather than on bind, so rebinding a recycled holder never adds a
            // second listener.
            initTouchListener(this)
        }
        return holder
    }


}
