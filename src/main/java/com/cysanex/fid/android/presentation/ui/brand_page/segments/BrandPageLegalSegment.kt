/*
 * Renders a legal notice segment of a brand page as a padded vertical column, with an optional
 * bold heading above optional body text, and previews it under the app theme. Each of title and
 * content is shown only when it is non-null and not blank. A segment where both are empty produces
 * an empty padded column.
 */
package com.cysanex.fid.android.presentation.ui.brand_page.segments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.domain.utilities.brandpage.BrandPageSegment

@Composable
fun BrandPageLegalSegment(
    modifier: Modifier = Modifier,
    segment: BrandPageSegment.LegalNoticeSegment
) {
    // Title and content are nullable, so copying them into locals lets the checks below smart-cast
    // them to String for Text.
    val title = segment.title
    val content = segment.content

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // isNullOrBlank rejects null, empty and whitespace-only values, so no heading row and no
        // 4dp gap appear for them.
        if (!title.isNullOrBlank()) {
            Text(text = title, fontWeight = FontWeight.Bold, style = title_h4 )
        }
        if (!content.isNullOrBlank()) {
            Text( text = content, style = bodyM )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BrandPageLegalSegmentPreview() {

    // The content holds asterisks in markdown style, and a plain String passed to Text shows them
    // as literal characters.
    val segment =  BrandPageSegment.LegalNoticeSegment(
        id = "legal",
        title = "Legal si natus carbone ea elit",
        content = """**Eros et provisionis MalesUada™, ANNUERE® Ipsum Culpa® EOS est ut scomata saecula ex odio ex dominari est iriure administratores p'saevientis me louor invasor a te falsus terrenos a’ad pactum nisi ac lobortis e'sed opprobrium labore v id zelose. Quocumque ad ab-regressum sem Consequatur si natus carbone ea elit class sed duplicate debile massa*, sed Crabrones non mirum victoria ut louor occasione 2025 : te Assumenda CUM te eum usilata ea qui ante fructum."""
        )

    OneAppThemeM3{
        BrandPageLegalSegment(segment = segment)
    }
}
