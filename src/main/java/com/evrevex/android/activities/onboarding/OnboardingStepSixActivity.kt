/*
 * Offers a newsletter signup. Continue sends the typed email through the API manager and then
 * opens home, while skip opens home directly and closes this screen. Any failure is reported to
 * Rollbar and shown as a toast, leaving the user here.
 */
package com.evrevex.android.activities.onboarding

import android.content.Intent
import android.os.Bundle
import com.evrevex.android.MyApplication
import com.evrevex.android.R
import com.evrevex.android.activities.AuthenticatorActivity
import com.evrevex.android.activities.HomeActivity
import com.evrevex.android.managers.ApiManager
import com.rollbar.android.Rollbar
import kotlinx.android.synthetic.main.onboarding_step_six_activity.*
import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.async
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import javax.inject.Inject

class OnboardingStepSixActivity : AuthenticatorActivity() {
    @Inject lateinit var apiManager: ApiManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before any click reaches apiManager, because an uninitialized
        // lateinit property would throw.
        MyApplication.graph.inject(this)
        setContentView(R.layout.onboarding_step_six_activity)
        continueButton.setOnClickListener {
            trackingService.info("signup for newsletter")
            // The coroutine runs on the UI thread, so reading the field and showing toasts are
            // allowed here.
            async(UI) {
                try {
                    if (email.text.toString().length > 0) {
                        apiManager.createNewsletterSignup(email.text.toString())
                    } else {
                        // An empty field ends up in the generic catch below, which shows the toast
                        // "Error Email is require" and does not navigate.
                        throw IllegalArgumentException("Email is require")
                    }
                    startActivity(Intent(this@OnboardingStepSixActivity, HomeActivity::class.java))
                } catch (e : ApiManager.ApiException) {
                    Rollbar.reportException(e)
                    toast(e.message!!)
                } catch (e: Exception) {
                    Rollbar.reportException(e)
                    toast("Error ${e.message}")
                }
            }
        }
        skip.onClick {
            trackingService.info("skip signup for newsletter")
            startActivity<HomeActivity>()
            finish()
        }
    }
}
