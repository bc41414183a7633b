package com.cysanex.fid.android.common.model;

/**
 * Marker interface for data model types.
 */
public interface IDataModel {

}
