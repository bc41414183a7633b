/*
 * Renders a rounded, bordered card of product-detail sections and shows only the sections whose
 * data is present. SecondaryPdpInfoCardComponent derives its inputs from a ProductPdp and an
 * optional Offer, then forwards them to BaseSecondaryPdpInfoCardComponent. That function first
 * builds an ordered list of visible sections and returns early if the list is empty. It then draws
 * each section in a fixed order, with a divider under every section except the last. Traceability
 * pairs are flattened into label/value string rows by transformTraceability before they reach
 * CharacteristicsListCard.
 */
package com.cysanex.fid.android.design.components.compose.pdp

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.productcards.xs.getResourceId
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.TraceabilityItem

/**
 * A null or blank string hides its section, a null or empty traceability list hides that section,
 * and a false hasCertifications hides the certifications row. The contact and legal-name rows
 * never receive a click handler, so those two sections have no callback parameters.
 */
@Composable
fun BaseSecondaryPdpInfoCardComponent(
    modifier: Modifier = Modifier,
    hasCertifications: Boolean = false,
    traceability: List<Pair<Int, TraceabilityItem>>? = null,
    contact: String? = null,
    legalMention: String? = null,
    legalName: String? = null,
    @StringRes traceabilityDetailsTitle: Int = R.string.see_more,
    productAdvantage: String? = null,
    usageManual: String? = null,
    onCertificationsClick: (() -> Unit)? = null,
    onLegalMentionClick: (() -> Unit)? = null,
    onTraceabilityClick: (() -> Unit)? = null,
    onProductAdvantageClick: (() -> Unit)? = null,
    onUsageManualClick: (() -> Unit)? = null,
) {
    // Keyed only on the content inputs that decide visibility; callbacks and
    // traceabilityDetailsTitle do not change which sections appear, so they are not keys.
    val visibleItems = remember(
        hasCertifications,
        traceability,
        contact,
        legalMention,
        legalName,
        productAdvantage,
        usageManual
    ) {
        // The conditions and their order must match the rendering branches below, because the last
        // entry decides which row drops its divider. For example, if only contact and traceability
        // are present, the list is [Contact, Traceability], so the contact row gets a divider and
        // the traceability block gets none.
        buildList {
            if (hasCertifications) add(InfoCardItem.Certifications)
            if (!contact.isNullOrBlank()) add(InfoCardItem.Contact)
            if (!legalMention.isNullOrBlank()) add(InfoCardItem.LegalMention)
            if (!legalName.isNullOrBlank()) add(InfoCardItem.LegalName)
            if (!traceability.isNullOrEmpty()) add(InfoCardItem.Traceability)
            if (!productAdvantage.isNullOrBlank()) add(InfoCardItem.ProductAdvantage)
            if (!usageManual.isNullOrBlank()) add(InfoCardItem.UsageManual)
        }
    }

    // Returning before Surface means no empty bordered box is drawn when every input is absent.
    if (visibleItems.isEmpty()) return

    // The last visible item is drawn without a divider
    val lastPresent = visibleItems.last()
    // The same shape is used for clip and border so the clipped content and the outline share the
    // same 8dp corners.
    val shape = RoundedCornerShape(8.dp)

    Surface(
        modifier = modifier
            .clip(shape)
            .border(1.dp, DsColor.borderMainPrimary, shape)
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // Each branch repeats the check used in buildList above; changing one side without the
            // other would put dividers in the wrong place.
            if (hasCertifications) {
                // Certifications is the only row drawn with secondaryButton set to true, and its
                // description is never truncated (Int.MAX_VALUE lines).
                DetailInfoItemRow(
                    drawable = R.drawable.ic_certification,
                    title = stringResource(R.string.certifications_pdp_title),
                    subtitle = stringResource(R.string.certifications_pdp_description),
                    iconColor = DsColor.mainPrimary,
                    maxLines = Int.MAX_VALUE,
                    onClick = onCertificationsClick,
                    secondaryButton = true,
                    hasDivider = (lastPresent != InfoCardItem.Certifications)
                )
            }
            // The contact text is also shown without a line limit, and the row is not clickable.
            if (!contact.isNullOrBlank()) {
                DetailInfoItemRow(
                    drawable = R.drawable.ds_circle_info,
                    title = stringResource(R.string.contact_pdp_title),
                    subtitle = contact,
                    iconColor = DsColor.mainPrimary,
                    maxLines = Int.MAX_VALUE,
                    onClick = null,
                    secondaryButton = false,
                    hasDivider = (lastPresent != InfoCardItem.Contact)
                )
            }

            // The legal mention is cut to 4 lines; onLegalMentionClick is the path to the full
            // text.
            if (!legalMention.isNullOrBlank()) {
                DetailInfoItemRow(
                    drawable = R.drawable.ic_legal_mention,
                    title = stringResource(R.string.additional_info_legal_desclaimer),
                    subtitle = legalMention,
                    iconColor = DsColor.mainPrimary,
                    maxLines = 4,
                    onClick = onLegalMentionClick,
                    secondaryButton = false,
                    hasDivider = (lastPresent != InfoCardItem.LegalMention)
                )
            }
            // The legal name comes from the offer's company name, so it is absent whenever the
            // offer is null.
            if (!legalName.isNullOrBlank()) {
                DetailInfoItemRow(
                    drawable = R.drawable.ic_contact_legal_name,
                    title = stringResource(R.string.legal_name_pdp_title),
                    subtitle = legalName,
                    iconColor = DsColor.mainPrimary,
                    maxLines = 4,
                    onClick = null,
                    secondaryButton = false,
                    hasDivider = (lastPresent != InfoCardItem.LegalName)
                )
            }
            if (!traceability.isNullOrEmpty()) {
                // transformTraceability is composable because it resolves string resources, so it
                // has to be called here during composition rather than inside remember.
                val rows = transformTraceability(traceability)
                CharacteristicsListCard(
                    drawable = R.drawable.ic_barcode_scanner,
                    title = stringResource(R.string.tracability_pdp_title),
                    data = rows,
                    maxLines = 3,
                    secondaryButton = false,
                    onClick = null,
                    onDetailsClick = onTraceabilityClick,
                    traceabilityDetailsTitle = traceabilityDetailsTitle
                )
                // CharacteristicsListCard takes no divider flag, so the divider is added here with
                // 12dp of top spacing to follow the same last-item rule.
                if (lastPresent != InfoCardItem.Traceability) {
                    HorizontalDivider(
                        modifier = Modifier.padding(top = 12.dp)
                    )
                }
            }
            // Product advantages are cut to 4 lines, with onProductAdvantageClick as the way to
            // see more.
            if (!productAdvantage.isNullOrBlank()) {
                DetailInfoItemRow(
                    drawable = R.drawable.ic_product_advantages,
                    title = stringResource(R.string.additional_info_advantages),
                    subtitle = productAdvantage,
                    iconColor = DsColor.mainPrimary,
                    maxLines = 4,
                    onClick = onProductAdvantageClick,
                    secondaryButton = false,
                    hasDivider = (lastPresent != InfoCardItem.ProductAdvantage)
                )
            }

            // Usage manual is last in the fixed order, so whenever it is present it is the last
            // item and is drawn without a divider.
            if (!usageManual.isNullOrBlank()) {
                DetailInfoItemRow(
                    drawable = R.drawable.ic_manual,
                    title = stringResource(R.string.additional_info_how_to_use),
                    subtitle = usageManual,
                    iconColor = DsColor.mainPrimary,
                    maxLines = 4,
                    onClick = onUsageManualClick,
                    secondaryButton = false,
                    hasDivider = (lastPresent != InfoCardItem.UsageManual)
                )
            }
        }
    }
}

@Preview
@Composable
private fun SecondaryInfoPrev() {
    // Covers each TraceabilityItem variant once. The Multiple entry renders as two rows, so the
    // card shows four traceability rows in total, and every section is enabled.
    val traceability = listOf(
        R.string.yes to TraceabilityItem.Single("Value 1"),
        R.string.yes to TraceabilityItem.Multiple(listOf("Value 2a", "Value 2b")),
        R.string.yes to TraceabilityItem.Flag(true)
    )
    BaseSecondaryPdpInfoCardComponent(
        modifier = Modifier
            .padding(16.dp),
        hasCertifications = true,
        traceability = traceability,
        contact = "Contacter le service client",
        legalMention = "Legal Mention Information",
        legalName = "Legal Name Information",
        productAdvantage = "This product has great advantages This product has great advantagesThis product has great advantages This product has great advantages This product has great advantages This product has great advantages This product has great advantages",
        usageManual = "how to use this great product",
        onCertificationsClick = {},
        onLegalMentionClick = {},
        onTraceabilityClick = {},
        onProductAdvantageClick = {},
        onUsageManualClick = {}
    )
}

/**
 * A null offer hides both traceability and legal name, because those two values come only from the
 * offer.
 */
@Composable
fun SecondaryPdpInfoCardComponent(
    modifier: Modifier = Modifier,
    productPdp: ProductPdp,
    offer: Offer?,
    onCertificationsClick: (() -> Unit)? = null,
    onLegalMentionClick: (() -> Unit)? = null,
    onTraceabilityClick: (() -> Unit)? = null,
    onProductAdvantageClick: (() -> Unit)? = null,
    onUsageManualClick: (() -> Unit)? = null,
    ) {
    // A flag counts only if both its icon resource and its description resource are non-zero,
    // since 0 marks a missing Android resource. any stops at the first match. A verified allergo
    // box enables the row even when no flag qualifies.
    val hasCertifications = productPdp.flagsSortedByListPriority.any { flag ->
        (flag.getResourceId() != 0) && flag.descriptionResourceId != 0
    } || productPdp.isVerifiedAllergoBox
    BaseSecondaryPdpInfoCardComponent(
        modifier = modifier,
        hasCertifications = hasCertifications,
        traceability = offer?.traceability,
        contact = productPdp.serviceCenterContact,
        legalMention = productPdp.legalDisclaimer,
        legalName = offer?.companyName,
        productAdvantage = productPdp.productBenefits,
        usageManual = productPdp.consumerAdvice,
        onCertificationsClick = onCertificationsClick,
        onLegalMentionClick = onLegalMentionClick,
        onTraceabilityClick = onTraceabilityClick,
        onProductAdvantageClick = onProductAdvantageClick,
        onUsageManualClick = onUsageManualClick
    )
}

/**
 * Produces label/value rows in input order. Single gives one row. Flag gives one row whose value
 * is the localized yes or no. Multiple gives one row per value, and only the first row carries the
 * label. For example, title "Origin" with values ["a", "b"] yields ("Origin", "a") and ("", "b").
 * A Multiple with an empty list yields no rows.
 */
@Composable
private fun transformTraceability(
    data: List<Pair<Int, TraceabilityItem>>
): List<Pair<String, String>> {
    return buildList {
        data.forEach { (titleId, item) ->
            when (item) {
                is TraceabilityItem.Single -> add(stringResource(titleId) to item.value)
                is TraceabilityItem.Multiple -> item.values.forEachIndexed { index, v ->
                    add(if (index == 0) stringResource(titleId) to v else "" to v)
                }

                is TraceabilityItem.Flag -> add(
                    stringResource(titleId) to if (item.value) stringResource(R.string.yes) else stringResource(
                        R.string.no
                    )
                )
            }
        }
    }
}
