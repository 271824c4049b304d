/*
 * Declares the singleton Dagger graph built from the four listed modules, and the types whose
 * @Inject members it can fill directly.
 */
package com.evrevex.android.dagger

import com.evrevex.android.MyApplication
import com.evrevex.android.activities.HomeActivity
import com.evrevex.android.activities.PasswordActivity
import com.evrevex.android.activities.SignInActivity
import com.evrevex.android.activities.camera2.CameraFragment
import com.evrevex.android.activities.camera2.PreviewActivity
import com.evrevex.android.activities.camera3.NewPreviewActivity
import com.evrevex.android.activities.onboarding.OnboardingStepFiveActivity
import com.evrevex.android.activities.onboarding.OnboardingStepSixActivity
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

/**
 * AndroidModule and ContextModule take an Application in their constructors, so the builder must
 * be given instances of both.
 */
@Component(modules = [
    AndroidInjectionModule::class,
    AndroidModule::class,
    ActivitiesModule::class,
    ContextModule::class])
@Singleton
interface ApplicationComponent {
    fun inject(application: MyApplication)
    fun inject(mainActivity: HomeActivity)
    fun inject(activity: PasswordActivity)
    fun inject(activity: SignInActivity)
    fun inject(activity: PreviewActivity)
    fun inject(activity: NewPreviewActivity)
    fun inject(activity: OnboardingStepFiveActivity)
    fun inject(activity: OnboardingStepSixActivity)
    fun inject(fragment: CameraFragment)
}
