/*
 * Implements IRemoteConfigManager by delegation: the force-update check goes to the remote config
 * service and clearing goes to the DAO. Both are public mutable properties whose defaults are
 * built from the constructor arguments, so either can be replaced.
 */
package com.cysanex.fid.android.remoteconfig.domain.managers

import android.content.Context

import com.cysanex.fid.android.remoteconfig.domain.data.dao.IRemoteConfigDao
import com.cysanex.fid.android.remoteconfig.domain.data.dao.RemoteConfigDao
import com.cysanex.fid.android.remoteconfig.domain.data.pojo.ForceUpdate
import com.cysanex.fid.android.remoteconfig.domain.service.IRemoteConfigService
import com.cysanex.fid.android.remoteconfig.domain.service.RemoteConfigService

import io.reactivex.Single

class RemoteConfigManager(
    context: Context,
    userUid: String,
    hostName: String,
    var apiService: IRemoteConfigService = RemoteConfigService(
        hostName,
        context,
        userUid
    ),
    var mDao: IRemoteConfigDao = RemoteConfigDao.init(context)) : IRemoteConfigManager {

    /**
     * Returns the service's Single unchanged; nothing is cached here.
     */
    override fun getForceUpdate(): Single<ForceUpdate> {
        return apiService.getForceUpdate()
    }

    override fun clearData() {
        mDao.clearData()
    }
}
