/*
 * Stores and retrieves the PersonalSpaceData snapshot; both operations may throw any Exception,
 * which callers must handle.
 */
package com.cysanex.mobile.myaccount.dao;

import com.cysanex.mobile.myaccount.model.PersonalSpaceData;

public interface PersonalSpaceCacheDAO {

    void setPersonalSpaceDataToCache(final PersonalSpaceData personalSpaceData) throws Exception;

    PersonalSpaceData getPersonalSpaceDataFromCache() throws Exception;
}
