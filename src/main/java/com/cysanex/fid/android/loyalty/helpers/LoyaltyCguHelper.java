/*
 * Turns CGU data from the CMS into one HTML string: a fixed style block, then each block's title
 * as an h1 heading followed by its description. A null input gives an empty string, and the result
 * is never null.
 */
package com.cysanex.fid.android.loyalty.helpers;

import com.cysanex.fid.android.loyalty.domain.data.pojo.CGUBlockCmsPojo;
import com.cysanex.fid.android.loyalty.domain.data.pojo.CGUDataCmsPojo;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoyaltyCguHelper implements ILoyaltyCguHelper {
    @Override
    @NotNull
    public String formatHtml(@Nullable CGUDataCmsPojo cguDataCmsPojo) {
        String result;
        if (cguDataCmsPojo != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("<html>");
            builder.append("<style>\nstrong, h1 {\nfont-family: -apple-system, BlinkMacSystemFont, sans-serif;\nfont-size: 80%;\n}\np, a{\nfont-family: -apple-system, BlinkMacSystemFont, sans-serif;\nfont-size: 93%;\n}\nbody {\nmargin: 20px;\n10px;\n10px;\n10px;\n}\nstrong, h1 {\ncolor: #0e3368;\n}\nh1 {\nfont-size: 140%;\n}\nstrong {\nfont-size: 110%;\n}\np {\ncolor: \\(UIColor.darkGray);\n}\na {\ncolor: (UIColor.carrefourCeruleanBlue);\n}\nimg {\nmax-width: 100%;\nmax-height: 100%;\nwidth: auto;\nheight: auto;}\n</style>");
            builder.append("<body>");
            List<CGUBlockCmsPojo> blocks = cguDataCmsPojo.getBlocks();
            // With a null block list the output is still a full page, only with an empty body:
            // <html><style>…</style><body></body></html>.
            if (blocks != null) {
                Iterator<CGUBlockCmsPojo> iterator = blocks.iterator();

                while (iterator.hasNext()) {
                    // The list must not hold null entries, since getTitle is called on each one
                    // without a check.
                    CGUBlockCmsPojo block = iterator.next();
                    String title = block.getTitle();
                    if (title != null) {
                        // Title and description are appended as-is, so any markup in them renders;
                        // for title "Terms" and description "<p>Text</p>" this adds
                        // <h1>Terms</h1><p>Text</p>.
                        builder.append("<h1>" + title + "</h1>");
                    }

                    String description = block.getDescription();
                    if (description != null) {
                        builder.append(description);
                    }
                }
            }

            builder.append("</body></html>");
            String formattedContent = builder.toString();
            if (formattedContent != null) {
                result = formattedContent;
                return result;
            }
        }

        // Reached only when cguDataCmsPojo is null, because StringBuilder.toString never returns
        // null; returning an empty string keeps the @NotNull contract.
        result = new String();
        return result;
    }
}
