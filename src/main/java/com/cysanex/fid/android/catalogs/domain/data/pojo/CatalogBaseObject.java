/*
 * Marker type for catalog objects; it adds nothing beyond Serializable.
 */
package com.cysanex.fid.android.catalogs.domain.data.pojo;

import java.io.Serializable;

public interface CatalogBaseObject extends Serializable{
    /*
        EMPTY INTERFACE
     */
}
