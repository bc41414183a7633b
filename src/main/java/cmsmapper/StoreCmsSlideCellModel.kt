/*
 * Maps a CMS slide footer cell to the store screen's cell model, copying each field and converting
 * its link only when one is present.
 */
package cmsmapper

import com.cysanex.fid.android.cms.domain.models.SlideFooterCell
import com.cysanex.fid.android.cms.presentation.extension.toModel
import com.cysanex.fid.android.cms.presentation.models.StoreCmsSlideCellModel

fun SlideFooterCell.toStoreCmsSlideCellModel() = StoreCmsSlideCellModel(
    urlImage = urlImage,
    title = title,
    linkModel = link?.toModel(),
    alt = alt,
    contentId = contentId,
    creativeSlot = creativeSlot,
)
