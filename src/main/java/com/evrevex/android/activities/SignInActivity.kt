/*
 * Collects a phone number, asks the API to find or create a customer, and routes to password entry
 * or onboarding. onCreate wires the phone field's filter and a change listener that calls
 * showContinue, and onResume repeats that check, so the submit button is shown only while the
 * field holds exactly ten characters. submit runs on the UI coroutine context, and any exception
 * it throws is reported to Rollbar and shown as a toast.
 */
package com.evrevex.android.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.evrevex.android.R
import com.evrevex.android.activities.onboarding.OnboardingStepOneActivity
import com.evrevex.android.managers.ApiManager
import com.evrevex.android.models.FindOrCreateCustomerResponse
import com.evrevex.android.utils.PhoneFilter
import com.rollbar.android.Rollbar
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.launch
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.sdk25.coroutines.textChangedListener

class SignInActivity : AuthenticatorActivity() {
    @Inject
    lateinit var apiManager: ApiManager

    /**
     * Nullable until onCreate assigns it; submit uses a safe call, so a null instance only skips
     * attaching person data.
     */
    var rollbar: Rollbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish before submit can reach apiManager, which is lateinit and would
        // throw if still unset.
        AndroidInjection.inject(this)

        setContentView(R.layout.sign_in_activity)

        rollbar = Rollbar.instance()

        val accountName = intent.getStringExtra("ACCOUNT_NAME")

        find<TextView>(R.id.version).text = "1.168-production"

        if (accountName != null) {
            find<TextView>(R.id.accountName).text = accountName
        }

        // Assigning a new array replaces any filters the layout already set, leaving PhoneFilter
        // as the only one.
        find<EditText>(R.id.phoneNumber).filters = arrayOf(PhoneFilter)
        find<EditText>(R.id.phoneNumber).textChangedListener {
            afterTextChanged { showContinue() }
        }

        find<Button>(R.id.submit).onClick { submit() }

        find<Button>(R.id.terms).onClick { startActivity<TermsActivity>() }
    }

    override fun onResume() {
        super.onResume()
        // Re-checks visibility whenever the screen returns to the foreground, so the button
        // matches whatever text the field holds then.
        showContinue()
    }

    fun submit() {
        launch(UI) {
            try {
                val phoneNumber: String = find<EditText>(R.id.phoneNumber).text.toString()
                // Throws IllegalArgumentException, which the catch below turns into a toast
                // carrying this message.
                require(phoneNumber.isNotEmpty()) { "Phone number is require" }
                val authToken: FindOrCreateCustomerResponse = apiManager.findOrCreateCustomer(phoneNumber)
                rollbar?.setPersonData(authToken.uuid, phoneNumber, "")
                if (authToken.created) {
                    trackingService.info("new customer")
                    // requires_verification is nullable; null and false both fall through to the
                    // direct sign-in branch.
                    if (authToken.requires_verification == true) {
                        trackingService.info("require verification")
                        startActivity<PasswordActivity>(
                                "phoneNumber" to phoneNumber,
                                "requiresVerification" to true
                        )
                    } else {
                        trackingService.info("logged in")
                        // Either token being null throws NullPointerException here, which is also
                        // caught and reported.
                        saveAuthToken(phoneNumber, authToken.access_token!!, authToken.refresh_token!!)
                        startActivity(Intent(this@SignInActivity, OnboardingStepOneActivity::class.java))
                    }
                } else {
                    // Existing customers always go to password entry with requiresVerification set
                    // to false.
                    startActivity<PasswordActivity>(
                            "phoneNumber" to phoneNumber,
                            "requiresVerification" to false
                    )
                }
            } catch (e: Exception) {
                Rollbar.reportException(e)
                Toast.makeText(baseContext, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun showContinue() {
        val submitButton: Button = find<Button>(R.id.submit)
        // Exactly ten characters shows the button; nine or eleven hide it, and INVISIBLE keeps its
        // layout space.
        submitButton.visibility = if (find<EditText>(R.id.phoneNumber).length() == 10)
            View.VISIBLE else View.INVISIBLE
    }
}
