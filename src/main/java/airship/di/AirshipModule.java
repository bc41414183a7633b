/*
 * Binds Airship-related interfaces to their implementations for the PerformanceDependencies
 * component. Each abstract @Binds method states that a request for its return type is served by
 * its parameter type. The methods have no bodies and nothing calls them directly. The bindings
 * cover event tracking, inbox status, consent, feature availability, the ads identifier and in-app
 * automation.
 */
package airship.di;

import di.Binds;
import di.Module;

import install.InstallIn;

import app.analytics.events.EventTracker;
import app.bootstrap.AirshipAudienceTracker;

import repositories.AirshipRepository;
import repositories.ConsentRepository2;
import repositories.InAppAutomationController;
import repositories.InboxStatusRepository;

import components.PerformanceDependencies;

import ads.GaidProvider;

import com.cysanex.fid.android.airship.data.repositories.GoogleAdsImpl;
import com.cysanex.fid.android.airship.domain.interactor.AirshipFeatureAvailability;
import com.cysanex.fid.android.airship.domain.interactor.AirshipGetGaidUseCase;
import com.cysanex.fid.android.airship.domain.interactor.AirshipInboxStatusUseCase;
import com.cysanex.fid.android.airship.domain.interactor.InAppAutomationPauser;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(PerformanceDependencies.class)
public abstract class AirshipModule {

    @Binds
    @Singleton
    @NotNull
    public abstract EventTracker provideAirshipConfig(@NotNull AirshipAudienceTracker airshipConfig);

    /**
     * With no scope given here, the lifetime of each remaining binding follows its implementation
     * class.
     */
    @Binds
    @NotNull
    public abstract InboxStatusRepository bindInteractor(@NotNull AirshipInboxStatusUseCase interactor);

    @Binds
    @NotNull
    public abstract ConsentRepository2 bindGaidUseCase(@NotNull AirshipGetGaidUseCase useCase);

    @Binds
    @NotNull
    public abstract AirshipRepository bindDomainUseCase(@NotNull AirshipFeatureAvailability airshipFeatureAvailability);

    @Binds
    @NotNull
    public abstract GaidProvider bindGoogleAds(@NotNull GoogleAdsImpl googleAdsImpl);

    @Binds
    @NotNull
    public abstract InAppAutomationController bindAdsUseCase(@NotNull InAppAutomationPauser inApsAutomationPauser);
}
