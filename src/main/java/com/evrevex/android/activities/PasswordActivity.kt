/*
 * Password entry screen that signs in with the phone number from the launching intent, saves the
 * returned access and refresh tokens, and opens onboarding; it can also request a password reset
 * by SMS. Both button handlers run their API calls inside async(UI) coroutines and turn failures
 * into toasts.
 */
package com.evrevex.android.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast
import com.evrevex.android.MyApplication
import com.evrevex.android.R
import com.evrevex.android.activities.onboarding.OnboardingStepOneActivity
import com.evrevex.android.managers.ApiManager
import com.rollbar.android.Rollbar
import javax.inject.Inject
import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.async
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class PasswordActivity : AuthenticatorActivity() {

    @Inject
    lateinit var apiManager: ApiManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before any click handler touches the lateinit apiManager.
        MyApplication.graph.inject(this)
        setContentView(R.layout.password_activity)

        // Without a phoneNumber extra the !! throws and onCreate fails.
        val phoneNumber = intent.getStringExtra("phoneNumber")!!

        // The flag defaults to false, so the hint only shows when the caller set it.
        if (intent.getBooleanExtra("requiresVerification", false)) {
            Toast.makeText(baseContext, "We texted you the password. Please enter it and press Continue", Toast.LENGTH_LONG).show()
        }

        findViewById<Button>(R.id.next).setOnClickListener {
            async(UI) {
                try {
                    // An empty password makes require throw, so the catch below reports it to
                    // Rollbar and shows the same wrong-credentials toast.
                    require(findViewById<EditText>(R.id.password).text.toString().length > 0) { "Password is require" }
                    val credentials = apiManager.signIn(phoneNumber, findViewById<EditText>(R.id.password).text.toString())
                    saveAuthToken(phoneNumber, credentials.access_token, credentials.refresh_token)
                    trackingService.info("logged in")
                    startActivity(Intent(this@PasswordActivity, OnboardingStepOneActivity::class.java))
                } catch (e: Exception) {
                    Rollbar.reportException(e)
                    toast("Wrong phone number or password")
                }
            }
        }

        findViewById<Button>(R.id.resetPassword).setOnClickListener {
            async(UI) {
                try {
                    trackingService.info("reset password")
                    apiManager.resetPassword(phoneNumber)
                    toast("Wait for an SMS message with the new password")
                } catch (e: ApiManager.ApiException) {
                    toast(e.message)
                } catch (e: Exception) {
                    toast("Error ${e.message}")
                }
            }
        }

        val backBtn = findViewById<ImageButton>(R.id.back)
        // Starts a new SignInActivity instead of finishing this screen.
        backBtn.onClick {
            startActivity<SignInActivity>()
        }
    }
}
