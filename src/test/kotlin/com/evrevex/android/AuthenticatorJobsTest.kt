/*
 * Tests the account authenticator as the system uses it. The test finds the service through the
 * manifest, binds it and calls it over its binder interface. Each answer arrives in an Answer, and
 * ask unwraps that answer. The tests also drive the sign-in and sign-up screens that the
 * authenticator's intents open. They check what those screens hand back, both through the response
 * callback and through the activity result. Each test runs against AppHarness's fresh stub
 * backend.
 */
package com.evrevex.android

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.IAccountAuthenticator
import android.accounts.IAccountAuthenticatorResponse
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.evrevex.android.activities.SignInActivity
import com.evrevex.android.activities.SignUpActivity
import com.evrevex.android.activities.onboarding.OnboardingStepOneActivity
import com.evrevex.android.authentication.EvrevexAuthenticatorService
import com.evrevex.android.utils.TokenUtils
import com.evrevex.scan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser

class AuthenticatorJobsTest : AppHarness() {

    /** The AccountManager's side of a call: what the authenticator answers. */
    private class Answer : IAccountAuthenticatorResponse.Stub() {
        /**
         * Null until the authenticator answers. The addAccount test clears it so that it can catch
         * a second answer.
         */
        var result: Bundle? = null
        override fun onResult(value: Bundle) { result = value }
        override fun onRequestContinued() {}
        /**
         * An error answer fails the test at once, so it cannot pass unnoticed as a missing result.
         */
        override fun onError(code: Int, message: String) { throw AssertionError("$code $message") }
    }

    /** Finds the authenticator service through the manifest, as the system does, and binds it. */
    private fun authenticator(): IAccountAuthenticator {
        // single() fails unless exactly one service in this package handles the authenticator
        // intent.
        val info = app.packageManager.queryIntentServices(Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)
                .setPackage(app.packageName), PackageManager.GET_META_DATA).single().serviceInfo
        assertEquals(EvrevexAuthenticatorService::class.java.name, info.name)
        val xml = app.resources.getXml(info.metaData.getInt(AccountManager.AUTHENTICATOR_META_DATA_NAME))
        // Skips to the first start tag, the authenticator element, whose accountType must match
        // the type used everywhere else.
        while (xml.next() != XmlPullParser.START_TAG) { }
        assertEquals("com.evrevex.merchant", xml.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType"))
        // the caller is the system's AccountManager, which holds this permission
        shadowOf(app).grantPermissions("android.permission.ACCOUNT_MANAGER")
        // A fresh service is created on each call; create() runs its onCreate before onBind is
        // asked for the binder.
        val service = Robolectric.buildService(EvrevexAuthenticatorService::class.java).create().get()
        return IAccountAuthenticator.Stub.asInterface(service.onBind(Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT)))
    }

    /**
     * Expects the authenticator to answer through onResult during the call; result!! throws if it
     * has not answered by then.
     */
    private fun ask(call: IAccountAuthenticator.(IAccountAuthenticatorResponse) -> Unit): Bundle =
            Answer().also { authenticator().call(it) }.result!!

    private fun signUpScreen(email: String, password: String): SignUpActivity {
        // Supplies the ACCOUNT_TYPE extra that the sign-up screen reads from its intent; start()
        // sets the screen's class on this intent.
        val screen = start(SignUpActivity::class.java, Intent().putExtra("ACCOUNT_TYPE", "com.evrevex.merchant"))
        screen.findViewById<EditText>(R.id.accountName).setText(email)
        screen.findViewById<EditText>(R.id.accountPassword).setText(password)
        return screen
    }

    @Test
    fun addAccountSignsInAndHandsTheAccountBack() {
        val answer = Answer()
        // With no account yet, the answer is an intent to the sign-in screen, flagged as adding an
        // account, rather than a token.
        authenticator().addAccount(answer, "com.evrevex.merchant", "customer", null, null)
        val intent = answer.result!!.getParcelable<Intent>(AccountManager.KEY_INTENT)!!
        assertEquals(SignInActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("IS_ADDING_ACCOUNT", false))

        // Cleared so that the checks below see only what the sign-in screen sends back through the
        // response carried in the intent.
        answer.result = null
        val screen = start(SignInActivity::class.java, intent)
        screen.findViewById<EditText>(R.id.phoneNumber).setText("5551234567")
        screen.findViewById<Button>(R.id.submit).performClick()
        assertEquals(OnboardingStepOneActivity::class.java.name, nextScreen())
        val added = answer.result!!
        assertEquals("5551234567", added.getString(AccountManager.KEY_ACCOUNT_NAME))
        assertEquals("com.evrevex.merchant", added.getString(AccountManager.KEY_ACCOUNT_TYPE))
        // The token handed back is the stored "customer" token, which holds both the access and
        // the refresh token.
        assertEquals(AccountManager.get(app).peekAuthToken(accounts.single(), "customer"), added.getString(AccountManager.KEY_AUTHTOKEN))
    }

    @Test
    fun getAuthTokenGivesTheStoredTokenOrSignInOrAnError() {
        signIn("5551234567")
        val account = accounts.single()
        // A signed-in account gets its stored token back directly, with no screen.
        val stored = ask { getAuthToken(it, account, "customer", null) }
        assertEquals(AccountManager.get(app).peekAuthToken(account, "customer"), stored.getString(AccountManager.KEY_AUTHTOKEN))
        assertEquals("5551234567", stored.getString(AccountManager.KEY_ACCOUNT_NAME))

        // This account has no token, so the authenticator answers with a sign-in intent. The
        // intent is not flagged as adding an account, and the screen shows the account's name.
        val bare = Account("5559876543", "com.evrevex.merchant")
        AccountManager.get(app).addAccountExplicitly(bare, null, null)
        val intent = ask { getAuthToken(it, bare, "customer", null) }.getParcelable<Intent>(AccountManager.KEY_INTENT)!!
        assertFalse(intent.hasExtra("IS_ADDING_ACCOUNT"))
        assertEquals("5559876543", start(SignInActivity::class.java, intent).findViewById<TextView>(R.id.accountName).text.toString())

        // An unknown token type gives only an error message, with neither a token nor an intent.
        val error = ask { getAuthToken(it, account, "merchant", null) }
        assertEquals("invalid authTokenType", error.getString(AccountManager.KEY_ERROR_MESSAGE))
        assertFalse(error.containsKey(AccountManager.KEY_AUTHTOKEN) || error.containsKey(AccountManager.KEY_INTENT))
    }

    @Test
    fun tokenLabelsAndNoFeatures() {
        assertEquals("Merchant access", ask { getAuthTokenLabel(it, "customer") }.getString(AccountManager.KEY_AUTH_TOKEN_LABEL))
        // A type other than "customer" gets its own name followed by " (Label)".
        assertEquals("foo (Label)", ask { getAuthTokenLabel(it, "foo") }.getString(AccountManager.KEY_AUTH_TOKEN_LABEL))
        val features = ask { hasFeatures(it, Account("5551234567", "com.evrevex.merchant"), arrayOf("merchant")) }
        // The default is true, so a false result shows that the authenticator answered false.
        assertFalse(features.getBoolean(AccountManager.KEY_BOOLEAN_RESULT, true))
    }

    @Test
    fun merchantSignInReturnsTheAuthenticationBundle() {
        backend.addMerchant("shop@example.com", "secret")
        // Padded inputs: the returned account name below comes back without the spaces.
        val screen = signUpScreen(" shop@example.com ", "secret ")
        screen.findViewById<Button>(R.id.submit).performClick()
        // takeIf yields null until the screen finishes, so until keeps idling the looper while the
        // sign-in call completes.
        until { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        assertEquals("shop@example.com", result.getStringExtra(AccountManager.KEY_ACCOUNT_NAME))
        assertEquals("com.evrevex.merchant", result.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE))
        // Unpacks the access token from the packed token and checks its length of 64 characters.
        assertEquals(64, TokenUtils.getAccessToken(result.getStringExtra(AccountManager.KEY_AUTHTOKEN)!!).length)
    }

    @Test
    fun badCredentialsToastTheBackendMessageAndStay() {
        backend.addMerchant("shop@example.com", "secret")
        val screen = signUpScreen("shop@example.com", "wrong")
        screen.findViewById<Button>(R.id.submit).performClick()
        // The backend's error text is shown as a toast, and the screen stays open for another try.
        assertEquals("Invalid email or password", toast())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun cancelAndBackReturnCanceled() {
        val cancelled = signUpScreen("", "")
        cancelled.findViewById<Button>(R.id.cancel).performClick()
        assertTrue(cancelled.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).resultCode)

        val backed = signUpScreen("", "")
        backed.onBackPressed()
        assertTrue(backed.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(backed).resultCode)
    }
}
