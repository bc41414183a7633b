/*
 * Client for the module install service. Each public operation turns its input into an
 * ApiFeatureRequest, returns an immediate result when that request's z() is empty, and otherwise
 * builds one remote call with the shared feature set and its own method key. requestModuleInstall
 * can also register an InstallStatusListener, which ties together a listener holder, a status
 * forwarder and a register and unregister pair. unregisterInstallListener removes that
 * registration with a key built from the same listener and tag.
 */
package app.moduleinstall;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import api.ApiCall;
import client.Preconditions;
import ipc.Features;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import moduleinstall.ModuleInstallApi;
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Client for interacting with the module install APIs.
 */
public final class ModuleInstallClient extends GoogleApi implements ModuleInstallApi {

    /**
     * Code placed in the responses that are returned locally when there is nothing to request.
     */
    public static final int DEFAULT_CODE = 0;

    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey<>();

    public static final Api.AbstractClientBuilder CLIENT_BUILDER = new ModuleInstallClientFactory();

    /**
     * Binds the API name, client builder and client key; both constructors use it with no options
     * and default settings.
     */
    public static final Api MODULE_INSTALL_API =
            new Api<>("ModuleInstall.API", CLIENT_BUILDER, CLIENT_KEY);

    public ModuleInstallClient(Activity activity) {
        super(activity, MODULE_INSTALL_API, Api.ApiOptions.NO_OPTIONS,
                GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public ModuleInstallClient(Context context) {
        super(context, MODULE_INSTALL_API, Api.ApiOptions.NO_OPTIONS,
                GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<ModuleInstallResponse> requestModuleInstall(ModuleInstallRequest moduleInstallRequest) {
        ApiFeatureRequest apiFeatureRequest = ApiFeatureRequest.y(moduleInstallRequest);
        InstallStatusListener listener = moduleInstallRequest.getListener();
        Executor executor = moduleInstallRequest.getListenerExecutor();
        final boolean allowInstantModuleDownload = moduleInstallRequest.allowsInstantModuleDownload();
        // An empty request ends here with a response made from DEFAULT_CODE, and no remote call is
        // made.
        if (apiFeatureRequest.z().isEmpty()) {
            ModuleInstallResponse moduleInstallResponse =
                    new ModuleInstallResponse(DEFAULT_CODE);
            return Tasks.forResult(moduleInstallResponse);
        }
        // Without a listener the install is a one-shot call, and the request's
        // allowsInstantModuleDownload flag decides whether missing features may be resolved
        // automatically.
        if (listener == null) {
            ApiCall.Builder builder = ApiCall.builder();
            builder.setFeatures(Features.CALL_FEATURES);
            builder.setAutoResolveMissingFeatures(allowInstantModuleDownload);
            builder.setMethodKey(27304);
            builder.run(new ResponseRequestCall(this, apiFeatureRequest));
            return n(builder.build());
        }
        Preconditions.checkNotNull(listener);
        // With no executor the holder comes from registerListener on this client; with one,
        // updates are delivered through that executor. Both use the listener class's simple name
        // as the tag, and unregisterInstallListener needs that same tag to rebuild a matching key.
        ListenerHolder<InstallStatusListener> moduleInstallStatusListenerListenerHolder =
                executor == null
                        ? registerListener(listener, InstallStatusListener.class.getSimpleName())
                        : ListenerHolders.createListenerHolder(listener, executor, InstallStatusListener.class.getSimpleName());
        ModuleInstallStatusForwarder moduleInstallStatusForwarder =
                new ModuleInstallStatusForwarder(moduleInstallStatusListenerListenerHolder);
        // The same reference is passed to the register call and to the converter applied after
        // registration succeeds, which links the install call to the final response.
        final AtomicReference mirHolder = new AtomicReference<>();
        final InstallRequestCall installRpcCallExecutor =
                new InstallRequestCall(this, mirHolder, listener, apiFeatureRequest,
                        moduleInstallStatusForwarder);
        BooleanRequestCall fallbackRpcCall =
                new BooleanRequestCall(this, moduleInstallStatusForwarder);
        // The registration is bound to the holder: installRpcCallExecutor runs on register, and
        // the BooleanRequestCall that shares the forwarder runs on unregister.
        RegistrationMethods.Builder builder = RegistrationMethods.builder();
        builder.withHolder(moduleInstallStatusListenerListenerHolder);
        builder.setFeatures(Features.CALL_FEATURES);
        builder.setAutoResolveMissingFeatures(allowInstantModuleDownload);
        builder.register(installRpcCallExecutor);
        builder.unregister(fallbackRpcCall);
        builder.setMethodKey(27305);
        // onSuccessTask runs the converter only if registration succeeds; a failed registration
        // passes its failure through unchanged.
        return doRegisterEventListener(builder.build())
                .onSuccessTask(new ResponseResultConverter(mirHolder));
    }

    @Override
    public final Task<Void> enqueueModules(OptionalModuleApi... optionalModuleApi) {
        // Passes false to createFeatureRequest and keeps auto-resolution of missing features off
        // for this call.
        ApiFeatureRequest apiFeatureRequest = createFeatureRequest(false, optionalModuleApi);
        if (apiFeatureRequest.z().isEmpty()) {
            return Tasks.forResult(null);
        }
        ApiCall.Builder builder = ApiCall.builder();
        builder.setFeatures(Features.CALL_FEATURES);
        builder.setMethodKey(27302);
        builder.setAutoResolveMissingFeatures(false);
        // Differs from submitModules only in its call object, StatusOnlyRequestCall, and in its
        // method key.
        builder.run(new StatusOnlyRequestCall(this, apiFeatureRequest));
        return n(builder.build());
    }

    @Override
    public final Task<Void> submitModules(OptionalModuleApi... optionalModuleApi) {
        ApiFeatureRequest apiFeatureRequest = createFeatureRequest(false, optionalModuleApi);
        if (apiFeatureRequest.z().isEmpty()) {
            return Tasks.forResult(null);
        }
        ApiCall.Builder builder = ApiCall.builder();
        builder.setFeatures(Features.CALL_FEATURES);
        builder.setMethodKey(27303);
        builder.setAutoResolveMissingFeatures(false);
        // Same shape as enqueueModules, but runs StatusRequestCall under its own method key.
        builder.run(new StatusRequestCall(this, apiFeatureRequest));
        return n(builder.build());
    }

    @Override
    public final Task<ModuleInstallIntentResponse> requestInstallIntent(OptionalModuleApi... optionalModuleApi) {
        // The only operation that passes true to createFeatureRequest, and unlike the others it
        // never sets auto-resolution on the builder.
        final ApiFeatureRequest apiFeatureRequest = createFeatureRequest(true, optionalModuleApi);
        if (apiFeatureRequest.z().isEmpty()) {
            // Nothing to install.
            ModuleInstallIntentResponse response = new ModuleInstallIntentResponse(null);
            return Tasks.forResult(response);
        }
        ApiCall.Builder builder = ApiCall.builder();
        builder.setFeatures(Features.CALL_FEATURES);
        builder.setMethodKey(27307);
        builder.run(new IntentRequestCall(this, apiFeatureRequest));
        return n(builder.build());
    }

    @Override
    public final Task<Boolean> unregisterInstallListener(InstallStatusListener listener) {
        // The key uses the same simple-name tag as the holder in requestModuleInstall, so it
        // matches a listener registered there; 27306 is passed as the method key.
        return doUnregisterEventListener(
                ListenerHolders.createListenerKey(listener, InstallStatusListener.class.getSimpleName()), 27306);
    }

    @Override
    public final Task<ModuleAvailabilityResponse> checkModulesAvailable(OptionalModuleApi... optionalModuleApi) {
        final ApiFeatureRequest apiFeatureRequest = createFeatureRequest(false, optionalModuleApi);
        if (apiFeatureRequest.z().isEmpty()) {
            // With nothing to check, the modules are reported as available, with DEFAULT_CODE as
            // the status.
            ModuleAvailabilityResponse response =
                    new ModuleAvailabilityResponse(true, DEFAULT_CODE);
            return Tasks.forResult(response);
        }
        ApiCall.Builder builder = ApiCall.builder();
        builder.setFeatures(Features.CALL_FEATURES);
        builder.setMethodKey(27301);
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new AvailabilityRequestCall(this, apiFeatureRequest));
        return n(builder.build());
    }

    public static final ApiFeatureRequest createFeatureRequest(boolean allowInstantModuleDownload,
                                                               OptionalModuleApi... optionalModuleApi) {
        // The array must be non-null, hold at least one API and contain no null element. For
        // example, calling enqueueModules() with no arguments gives a length of 0 and fails the
        // length check.
        Preconditions.checkNotNull(optionalModuleApi, "Requested APIs must not be null.");
        final int length = optionalModuleApi.length;
        Preconditions.checkArgument(length > 0, "Please provide at least one OptionalModuleApi.");
        for (int i = 0; i < length; i++) {
            Preconditions.checkNotNull(optionalModuleApi[i], "Requested API must not be null.");
        }
        // The checked array is wrapped as a list and passed, together with the flag, to E.
        return ApiFeatureRequest.E(Arrays.asList(optionalModuleApi), allowInstantModuleDownload);
    }
}
