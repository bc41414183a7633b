package com.cysanex.fid.android.domain.models.criteo

/**
 * The Criteo banner stands in app.criteo; the catalog and store screens name it here.
 */
typealias CriteoBanner = app.criteo.CriteoBanner
