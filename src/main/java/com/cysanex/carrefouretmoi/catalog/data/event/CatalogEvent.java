/*
 * Event types for a successful catalog load, which carries the loaded headers, and for a catalog's
 * first opening.
 */
package com.cysanex.carrefouretmoi.catalog.data.event;

import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;

import java.util.List;

public class CatalogEvent {
  public static class SuccessLoadCatalogsWithHeavyWeight {
    public List<CatalogHeader> catalogHeaders;
  }

  public static class FirstTimeCatalogOpenedEvent{}
}
