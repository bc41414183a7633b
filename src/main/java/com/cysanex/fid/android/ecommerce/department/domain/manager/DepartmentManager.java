package com.cysanex.fid.android.ecommerce.department.domain.manager;

import android.content.Context;

import com.cysanex.fid.android.app.OneAppApplication;
import com.cysanex.fid.android.app.analytics.fabricTracking.IFabricTrackingService;
import com.cysanex.fid.android.ecommerce.department.domain.contracts.IDepartmentDao;
import com.cysanex.fid.android.ecommerce.department.domain.contracts.IDepartmentManager;
import com.cysanex.fid.android.ecommerce.department.domain.contracts.IDepartmentService;
import com.cysanex.fid.android.ecommerce.department.domain.data.dao.DepartmentDao;
import com.cysanex.fid.android.ecommerce.department.domain.data.pojo.DepartmentPojo;
import com.cysanex.fid.android.ecommerce.department.domain.service.DepartmentService;
import com.cysanex.fid.android.utils.DateUtils;
import com.cysanex.fid.android.utils.OneAppApiException;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001BI\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0005\u0012\u0006\u0010\u0007\u001a\u00020\u0005\u0012\u0006\u0010\b\u001a\u00020\u0005\u0012\u0006\u0010\t\u001a\u00020\n\u0012\b\b\u0002\u0010\u000b\u001a\u00020\f\u0012\b\b\u0002\u0010\r\u001a\u00020\u000e\u00a2\u0006\u0002\u0010\u000fJ\b\u0010\u001d\u001a\u00020\u001eH\u0016J0\u0010\u001f\u001a\n\u0012\u0004\u0012\u00020!\u0018\u00010 2\u0006\u0010\"\u001a\u00020\u00052\u0006\u0010#\u001a\u00020\u00052\u0006\u0010$\u001a\u00020\u00052\u0006\u0010%\u001a\u00020\nH\u0016R\u000e\u0010\u0007\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0011\u0010\b\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u0014\u001a\u00020\u00158\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u001a\u0010\u0011R\u0011\u0010\t\u001a\u00020\n\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\u001bR\u0011\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u0011\u00a8\u0006&", d2 = {"Lcom/cysanex/fid/android/ecommerce/department/domain/manager/DepartmentManager;", "Lcom/cysanex/fid/android/ecommerce/department/domain/contracts/IDepartmentManager;", "context", "Landroid/content/Context;", "hostName", "", "userAgent", "clientId", "clientSecret", "isDebug", "", "dao", "Lcom/cysanex/fid/android/ecommerce/department/domain/contracts/IDepartmentDao;", "departmentService", "Lcom/cysanex/fid/android/ecommerce/department/domain/contracts/IDepartmentService;", "(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ZLcom/cysanex/fid/android/ecommerce/department/domain/contracts/IDepartmentDao;Lcom/cysanex/fid/android/ecommerce/department/domain/contracts/IDepartmentService;)V", "getClientSecret", "()Ljava/lang/String;", "getContext", "()Landroid/content/Context;", "fabricTrackingService", "Lcom/cysanex/fid/android/app/analytics/fabricTracking/IFabricTrackingService;", "getFabricTrackingService", "()Lcom/cysanex/fid/android/app/analytics/fabricTracking/IFabricTrackingService;", "setFabricTrackingService", "(Lcom/cysanex/fid/android/app/analytics/fabricTracking/IFabricTrackingService;)V", "getHostName", "()Z", "getUserAgent", "clearData", "", "fetchDepartment", "Lio/reactivex/Single;", "Lcom/cysanex/fid/android/ecommerce/department/domain/data/pojo/DepartmentPojo;", "storeRef", "storeFormat", "imgSize", "forceUpdate", "app_release"})
public final class DepartmentManager implements IDepartmentManager {
    private IDepartmentDao dao;
    private IDepartmentService departmentService;
    public IFabricTrackingService fabricTrackingService;
    private final String clientId;
    private final String clientSecret;
    private final Context context;
    private final String hostName;
    private final boolean isDebug;
    private final String userAgent;

    public DepartmentManager(Context context, String hostName, String userAgent, String clientId, String clientSecret, boolean isDebug, IDepartmentDao dao, IDepartmentService departmentService) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(hostName, "hostName");
        Intrinsics.checkParameterIsNotNull(userAgent, "userAgent");
        Intrinsics.checkParameterIsNotNull(clientId, "clientId");
        Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
        Intrinsics.checkParameterIsNotNull(dao, "dao");
        Intrinsics.checkParameterIsNotNull(departmentService, "departmentService");
        this.context = context;
        this.hostName = hostName;
        this.userAgent = userAgent;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.isDebug = isDebug;
        this.dao = dao;
        this.departmentService = departmentService;
        OneAppApplication.Companion.getAppComponent().inject(this);
    }

    @Override
    public Object clearData() {
        clearDaoData();
        return Unit.INSTANCE;
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getHostName() {
        return this.hostName;
    }

    public final String getUserAgent() {
        return this.userAgent;
    }

    public final String getClientSecret() {
        return this.clientSecret;
    }

    public final boolean isDebug() {
        return this.isDebug;
    }

    // Uses the default DAO and service for the arguments flagged in mask
    public DepartmentManager(Context context, String hostName, String userAgent, String clientId, String clientSecret, boolean isDebug, IDepartmentDao dao, IDepartmentService departmentService, int mask, DefaultConstructorMarker marker) {
        this(context, hostName, userAgent, clientId, clientSecret, isDebug, (mask & 64) != 0 ? DepartmentDao.Companion.init(context) : dao, (mask & 128) != 0 ? new DepartmentService(hostName, userAgent, clientId, clientSecret, isDebug, context, null, 64, null) : departmentService);
    }

    public final IFabricTrackingService getFabricTrackingService() {
        IFabricTrackingService fabricTrackingService = this.fabricTrackingService;
        if (fabricTrackingService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fabricTrackingService");
        }
        return fabricTrackingService;
    }

    public final void setFabricTrackingService(IFabricTrackingService fabricTrackingService) {
        Intrinsics.checkParameterIsNotNull(fabricTrackingService, "<set-?>");
        this.fabricTrackingService = fabricTrackingService;
    }

    @Override
    public Single<DepartmentPojo> fetchDepartment(String storeRef, String storeFormat, String imgSize, boolean forceUpdate) {
        Intrinsics.checkParameterIsNotNull(storeRef, "storeRef");
        Intrinsics.checkParameterIsNotNull(storeFormat, "storeFormat");
        Intrinsics.checkParameterIsNotNull(imgSize, "imgSize");
        DepartmentPojo department = this.dao.getDepartment();
        // The saved department is reused for one hour unless an update is forced
        if (forceUpdate || !DateUtils.Companion.isStillValid(department != null ? Long.valueOf(department.getDateOfSave()) : null, 3600000)) {
            Single single = this.departmentService.fetchDepartment(storeRef, storeFormat, imgSize).doOnSuccess(new Consumer<Object>() {
                @Override
                public final void accept(Object it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    DepartmentManager.this.dao.saveDepartment((DepartmentPojo) it);
                }
            });
            if (single != null) {
                single = single.doOnError(new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        DepartmentManager.this.getFabricTrackingService().trackError(((OneAppApiException) it).getError());
                    }
                });
            }
            if (single instanceof Single) {
                return single;
            }
            return null;
        }
        return Single.just(department);
    }

    public void clearDaoData() {
        this.dao.clearData();
    }
}
