/*
 * Shows a PDF file as a vertical list of pages. openPdf closes any earlier renderer, opens the
 * file read-only and later installs a page adapter sized to the view's width. closeRenderer
 * releases the renderer but leaves the adapter in place.
 */
package com.cysanex.fid.android.widget

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.shared.util.AppLogger
import media.PdfPageAdapter
import java.io.File

class PDFReader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var pdfRenderer: PdfRenderer? = null

    init {
        layoutManager = LinearLayoutManager(context)
    }

    fun openPdf(filePath: String) {
        pdfRenderer?.close()
        pdfRenderer = null
        adapter = null
        var descriptor: ParcelFileDescriptor? = null
        try {
            descriptor = ParcelFileDescriptor.open(File(filePath), ParcelFileDescriptor.MODE_READ_ONLY)
            pdfRenderer = PdfRenderer(
                descriptor
            )
        } catch (e: Exception) {
            // This closes the descriptor only when opening fails. On success, the descriptor stays
            // open with the renderer.
            runCatching { descriptor?.close() }
            AppLogger.logException("PDFReader", e)
        }

        // Posting delays building the adapter to a later UI message, so width is read then rather
        // than now.
        pdfRenderer?.let { renderer ->
            post {
                // A later openPdf may have closed this renderer before the post ran.
                if (pdfRenderer === renderer) adapter = PdfPageAdapter(renderer, width)
            }
        }
    }

    fun closeRenderer() {
        pdfRenderer?.close()
        pdfRenderer = null
    }
}
