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
        try {
            pdfRenderer = PdfRenderer(
                ParcelFileDescriptor.open(File(filePath), ParcelFileDescriptor.MODE_READ_ONLY)
            )
        } catch (e: Exception) {
            AppLogger.logException("PDFReader", e)
        }

        // Runs only if opening succeeded; post delays the adapter until after layout, so width
        // holds the measured size.
        pdfRenderer?.let { renderer ->
            post {
                adapter = PdfPageAdapter(renderer, width)
            }
        }
    }

    /**
     * Closing the renderer also closes the file descriptor it was given.
     */
    fun closeRenderer() {
        pdfRenderer?.close()
    }
}
