/*
 * Exposes three read-only flags on ProductPdp, each true when the product's flags contain the
 * matching OfferFlag value.
 */
package app.catalog.items

import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.product.ProductPdp

internal val ProductPdp.isOrganic
    get() = this.flags.contains(OfferFlag.ORGANIC)

internal val ProductPdp.isClubFamily
    get() = this.flags.contains(OfferFlag.CLUB_FAMILY)

internal val ProductPdp.isClubMarche
    get() = this.flags.contains(OfferFlag.CLUB_MARCHE)
