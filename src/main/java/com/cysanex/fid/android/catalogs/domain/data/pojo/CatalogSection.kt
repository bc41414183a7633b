/*
 * Names one section header for the sticky-headers list; it is not a Realm class.
 */
package com.cysanex.fid.android.catalogs.domain.data.pojo

import com.brandongogetap.stickyheaders.exposed.StickyHeader

open class CatalogSection(sectionName : String) : StickyHeader, CatalogBaseObject {
    open var name: String = sectionName
}
