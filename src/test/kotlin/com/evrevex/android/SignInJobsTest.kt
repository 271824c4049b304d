/*
 * Exercises sign-in under Robolectric against the harness's backend: phone entry on
 * SignInActivity, password sign-in and reset on PasswordActivity, the six onboarding steps, logout
 * from SettingsActivity, and how ErrorUtilities turns error bodies into messages. Tests first
 * arrange backend state, such as existing customers or verifyNewCustomers, then fill views and
 * click. They check the next screen started, toasts, the device accounts, and what the backend
 * recorded: texts sent, newsletter sign-ups and tracking items. Where a test checks several
 * toasts, ShadowToast.reset runs between them so each check reads its own.
 */
package com.evrevex.android

import android.accounts.AccountManager
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.evrevex.android.activities.HomeActivity
import com.evrevex.android.activities.PasswordActivity
import com.evrevex.android.activities.SettingsActivity
import com.evrevex.android.activities.SignInActivity
import com.evrevex.android.activities.TermsActivity
import com.evrevex.android.activities.onboarding.OnboardingStepFiveActivity
import com.evrevex.android.activities.onboarding.OnboardingStepFourActivity
import com.evrevex.android.activities.onboarding.OnboardingStepOneActivity
import com.evrevex.android.activities.onboarding.OnboardingStepSixActivity
import com.evrevex.android.activities.onboarding.OnboardingStepThreeActivity
import com.evrevex.android.activities.onboarding.OnboardingStepTwoActivity
import com.evrevex.android.utils.ErrorUtilities
import com.evrevex.android.utils.TokenUtils
import com.evrevex.scan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SignInJobsTest : AppHarness() {

    private fun signInScreen(phone: String): SignInActivity {
        val screen = start(SignInActivity::class.java)
        // setText goes through the field's input filter, so the stored text can differ from phone,
        // as phoneFilterAndContinueButton shows.
        screen.findViewById<EditText>(R.id.phoneNumber).setText(phone)
        return screen
    }

    private fun passwordScreen(phone: String, password: String): PasswordActivity {
        // PasswordActivity learns the number only from the phoneNumber extra, the same extra
        // SignInActivity is seen sending.
        val screen = start(PasswordActivity::class.java, Intent().putExtra("phoneNumber", phone))
        screen.findViewById<EditText>(R.id.password).setText(password)
        return screen
    }

    @Test
    fun newCustomerLandsInOnboardingWithTokens() {
        signInScreen("5551234567").findViewById<Button>(R.id.submit).performClick()

        assertEquals(OnboardingStepOneActivity::class.java.name, nextScreen())
        // Exactly one account is added, named by the ten-digit phone.
        val account = accounts.single()
        assertEquals("5551234567", account.name)
        val access = TokenUtils.getAccessToken(AccountManager.get(app).peekAuthToken(account, "customer"))
        // The backend writes 32 random bytes as two hex digits each, so 64 characters shows the
        // stored auth token yields a whole access token.
        assertEquals(64, access.length)
        assertTrue(backend.customer("5551234567") != null)
    }

    @Test
    fun verificationAndExistingCustomersGoToPassword() {
        // With verification on, find_or_create texts a password and returns no tokens, so no
        // account may be added.
        backend.verifyNewCustomers = true
        signInScreen("5551234567").findViewById<Button>(R.id.submit).performClick()
        var next = until { shadowOf(app).nextStartedActivity }
        assertEquals(PasswordActivity::class.java.name, next.component!!.className)
        assertEquals("5551234567", next.getStringExtra("phoneNumber"))
        // Each getBooleanExtra default is the opposite of the expected value, so a missing extra
        // fails the check.
        assertTrue(next.getBooleanExtra("requiresVerification", false))
        assertEquals("5551234567", backend.outbox.single().first)
        assertEquals(0, accounts.size)

        // The backend answers an existing customer with created false and requires_verification
        // false.
        backend.addCustomer("5559876543", "secret")
        signInScreen("5559876543").findViewById<Button>(R.id.submit).performClick()
        next = until { shadowOf(app).nextStartedActivity }
        assertEquals(PasswordActivity::class.java.name, next.component!!.className)
        assertEquals("5559876543", next.getStringExtra("phoneNumber"))
        assertFalse(next.getBooleanExtra("requiresVerification", true))
    }

    @Test
    fun phoneFilterAndContinueButton() {
        val screen = signInScreen("(001) 555-12.34")
        val phone = screen.findViewById<EditText>(R.id.phoneNumber)
        val submit = screen.findViewById<Button>(R.id.submit)
        // The filter drops non-digits and leading zeros: the digits 0015551234 keep only 15551234.
        assertEquals("15551234", phone.text.toString())
        // The button stays hidden at eight digits, shows at ten and hides again at eleven.
        assertEquals(View.INVISIBLE, submit.visibility)
        phone.append("5-6")
        assertEquals("1555123456", phone.text.toString())
        // Visibility is polled with until rather than asserted at once.
        until { submit.visibility.takeIf { it == View.VISIBLE } }
        phone.append("0")
        until { submit.visibility.takeIf { it == View.INVISIBLE } }
        // A lone 0 is a leading zero, so the field ends up empty.
        phone.setText("0")
        assertEquals("", phone.text.toString())

        screen.findViewById<Button>(R.id.terms).performClick()
        assertEquals(TermsActivity::class.java.name, nextScreen())
    }

    @Test
    fun signInErrorsAreToasted() {
        // An empty number and a six-digit one each give their own toast, and neither adds an
        // account.
        signInScreen("").submit()
        assertEquals("Phone number is require", toast())
        ShadowToast.reset()
        signInScreen("555123").submit()
        assertEquals("Phone number is invalid", toast())
        assertEquals(0, accounts.size)
    }

    @Test
    fun passwordSignInAndReset() {
        backend.addCustomer("5551234567", "secret")
        passwordScreen("5551234567", "secret").findViewById<Button>(R.id.next).performClick()
        assertEquals(OnboardingStepOneActivity::class.java.name, nextScreen())
        assertEquals("5551234567", accounts.single().name)

        val screen = passwordScreen("5551234567", "")
        screen.findViewById<Button>(R.id.resetPassword).performClick()
        assertEquals("Wait for an SMS message with the new password", toast())
        // addCustomer texts nothing, so the reset leaves exactly one message in the outbox.
        val texted = backend.outbox.single()
        assertEquals("5551234567", texted.first)
        // The reset replaced the stored password, so the text must carry the new one.
        assertTrue(texted.second.contains(backend.customer("5551234567")!!.password!!))
    }

    @Test
    fun wrongOrEmptyPasswordIsToasted() {
        backend.addCustomer("5551234567", "secret")
        // The backend answers a wrong password with "Invalid phone number or password", so the
        // toast's wording is the screen's own.
        for (password in listOf("", "wrong")) {
            passwordScreen("5551234567", password).findViewById<Button>(R.id.next).performClick()
            assertEquals("Wrong phone number or password", toast())
            ShadowToast.reset()
        }
        assertEquals(0, accounts.size)
    }

    @Test
    fun onboardingStepsLeadHomeWithNewsletterOrSkip() {
        signIn("5551234567")
        val steps = listOf(OnboardingStepOneActivity::class.java, OnboardingStepTwoActivity::class.java,
                OnboardingStepThreeActivity::class.java, OnboardingStepFourActivity::class.java,
                OnboardingStepFiveActivity::class.java, OnboardingStepSixActivity::class.java)
        // Steps one to five each lead to the next through continue; step six is checked separately
        // below.
        for (i in 0 until 5) {
            start(steps[i]).findViewById<View>(R.id.continueButton).performClick()
            assertEquals(steps[i + 1].name, nextScreen())
        }

        val six = start(OnboardingStepSixActivity::class.java)
        six.findViewById<Button>(R.id.continueButton).performClick()
        // Continue with an empty email toasts instead of moving on.
        assertEquals("Error Email is require", toast())
        six.findViewById<EditText>(R.id.email).setText("ann@example.com")
        six.findViewById<Button>(R.id.continueButton).performClick()
        assertEquals(HomeActivity::class.java.name, nextScreen())
        // The backend records the sign-up under the phone of the customer whose bearer token the
        // call carried.
        assertEquals(listOf("5551234567" to "ann@example.com"), backend.newsletter)
        // the interceptor signed the tracking call with the customer's bearer token
        until { backend.tracked.firstOrNull { it.name == "signup for newsletter" } }.let { assertEquals("5551234567", it.phone) }

        val skipped = start(OnboardingStepSixActivity::class.java)
        skipped.findViewById<View>(R.id.skip).performClick()
        assertEquals(HomeActivity::class.java.name, nextScreen())
        // Skip both opens home and finishes step six.
        assertTrue(skipped.isFinishing)
    }

    @Test
    fun logOutRemovesAccountsAndShowsSignIn() {
        signIn("5551234567")
        start(SettingsActivity::class.java).findViewById<Button>(R.id.logout).performClick()
        assertEquals(SignInActivity::class.java.name, nextScreen())
        // The account list is polled because it need not be empty at the moment the sign-in screen
        // starts.
        until { accounts.takeIf { it.isEmpty() } }
    }

    @Test
    fun errorBodiesOfEveryShapeBecomeMessages() {
        // A string error is shown as it is.
        assertEquals("Phone number is invalid", ErrorUtilities.getErrorMessage("{\"errors\":\"Phone number is invalid\"}"))
        // A list is joined with a comma and a space.
        assertEquals("Bad, Worse", ErrorUtilities.getErrorMessage("{\"errors\":[\"Bad\",\"Worse\"]}"))
        // In a field map each key becomes capitalised words (first_name becomes First name) placed
        // before its messages, except base, whose messages stand alone; the entries are joined as
        // a list is.
        assertEquals("First name is blank, is closed", ErrorUtilities.getErrorMessage(
                "{\"errors\":{\"first_name\":[\"is blank\"],\"base\":[\"is closed\"]}}"))
        // A null body gives an empty string.
        assertEquals("", ErrorUtilities.getErrorMessage(null))
    }
}
