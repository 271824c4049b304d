/*
 * Registers with Dagger's Android injection one generated subcomponent for each listed activity
 * and for the GCM listener service. Each abstract method carries @ContributesAndroidInjector, so
 * Dagger's annotation processor writes a subcomponent and an injector factory keyed by the
 * method's return type, and the methods themselves are never called. Only classes listed here can
 * be injected this way, and adding one means adding a method that returns its type.
 */
package com.evrevex.android.dagger

import com.evrevex.android.activities.AccountActivity
import com.evrevex.android.activities.AnalyticsActivity
import com.evrevex.android.activities.BadgesActivity
import com.evrevex.android.activities.CompleteAccountsActivity
import com.evrevex.android.activities.ContactUsActivity
import com.evrevex.android.activities.CouponsActivity
import com.evrevex.android.activities.HomeActivity
import com.evrevex.android.activities.HowItWorksActivity
import com.evrevex.android.activities.InterstitialActivity
import com.evrevex.android.activities.ManageCouponsActivity
import com.evrevex.android.activities.RewardsActivity
import com.evrevex.android.activities.SavingsOffersActivity
import com.evrevex.android.activities.SettingsActivity
import com.evrevex.android.activities.SharesActivity
import com.evrevex.android.activities.SignInActivity
import com.evrevex.android.activities.SocialSharesActivity
import com.evrevex.android.activities.TermsActivity
import com.evrevex.android.activities.camera2.PreviewActivity
import com.evrevex.android.activities.camera3.NewPreviewActivity
import com.evrevex.android.services.EvrevexGcmListenerService
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because it only declares bindings and Dagger never creates it; it takes effect by being
 * listed in ApplicationComponent's modules.
 */
@Module
abstract class ActivitiesModule {

    /**
     * A service rather than an activity, but it is registered the same way, with its injector
     * keyed by its own class.
     */
    @ContributesAndroidInjector
    abstract fun provideEvrevexGcmListenerService() : EvrevexGcmListenerService

    /**
     * HomeActivity, SignInActivity, PreviewActivity and NewPreviewActivity also have inject
     * methods on ApplicationComponent, so they can be injected either through these subcomponents
     * or directly through the component.
     */
    @ContributesAndroidInjector
    abstract fun provideHomeActivity() : HomeActivity

    @ContributesAndroidInjector
    abstract fun provideAccountActivity() : AccountActivity

    @ContributesAndroidInjector
    abstract fun provideSettingsActivity() : SettingsActivity

    @ContributesAndroidInjector
    abstract fun provideSharesActivity() : SharesActivity

    @ContributesAndroidInjector
    abstract fun provideSavingsOffersActivity() : SavingsOffersActivity

    @ContributesAndroidInjector
    abstract fun provideBadgesActivity() : BadgesActivity

    @ContributesAndroidInjector
    abstract fun provideRewardsActivity() : RewardsActivity

    @ContributesAndroidInjector
    abstract fun provideHowItWorksActivity() : HowItWorksActivity

    @ContributesAndroidInjector
    abstract fun provideSocialSharesActivity() : SocialSharesActivity

    @ContributesAndroidInjector
    abstract fun provideManageCouponsActivity() : ManageCouponsActivity

    @ContributesAndroidInjector
    abstract fun provideAnalyticsActivity() : AnalyticsActivity

    @ContributesAndroidInjector
    abstract fun provideSignInActivity() : SignInActivity

    @ContributesAndroidInjector
    abstract fun provideInterstitialActivity() : InterstitialActivity

    @ContributesAndroidInjector
    abstract fun provideCompleteAccountsActivity() : CompleteAccountsActivity

    @ContributesAndroidInjector
    abstract fun provideContactUsActivity() : ContactUsActivity

    @ContributesAndroidInjector
    abstract fun provideTermsActivity() : TermsActivity

    @ContributesAndroidInjector
    abstract fun providePreviewActivity() : PreviewActivity

    @ContributesAndroidInjector
    abstract fun provideNewPreviewActivity() : NewPreviewActivity

    @ContributesAndroidInjector
    abstract fun provideCouponsActivity() : CouponsActivity
}
