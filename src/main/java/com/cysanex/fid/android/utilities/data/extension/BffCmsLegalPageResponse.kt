/*
 * Renders a CMS legal page as one HTML string, with an inline style block followed by each content
 * block's title and description in order.
 */
package com.cysanex.fid.android.utilities.data.extension

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCmsLegalPageResponse

/**
 * A null receiver yields an empty string rather than a document.
 */
fun BffCmsLegalPageResponse?.toHtmlFormat() : String {
    return this?.run {
        val style = "<style>\n"+
                "strong, h1 {\n"+
                "font-family: -apple-system, BlinkMacSystemFont, sans-serif;\n"+
                "font-size: 80%;\n"+
                "}\n"+
                "p, a{\n"+
                "font-family: -apple-system, BlinkMacSystemFont, sans-serif;\n" +
                "font-size: 93%;\n"+
                "}\n"+
                "body {\n" +
                "margin: 20px;\n" +
                "10px;\n" +
                "10px;\n" +
                "10px;\n" +
                "}\n" +
                "strong, h1 {\n" +
                "color: #0e3368;\n" +
                "}\n" +
                "h1 {\n" +
                "font-size: 140%;\n" +
                "}\n" +
                "strong {\n" +
                "font-size: 110%;\n" +
                "}\n" +
                "p {\n" +
                "color: \\(UIColor.darkGray);\n" +
                "}\n"+
                "a {\n" +
                "color: (UIColor.carrefourCeruleanBlue);\n" +
                "}\n"+
                "img {\n" +
                "max-width: 100%;\n" +
                "max-height: 100%;\n" +
                "width: auto;\n" +
                "height: auto;"+
                "}\n" +
                "</style>"

        var html = ""

        html += "<html>"

        html += style

        html += "<body>"

        // With null blocks the body stays empty. A block titled A with description <p>x</p> adds
        // <h1>A</h1><p>x</p>.
        this.blocks?.forEach {
            it.title?.run { html += "<h1>$this</h1>" }
            // The description is appended as given, so it must already be HTML.
            it.description?.run { html += this }
        }

        html += "</body></html>"

        html
    } ?: ""
}
