package com.evrevex.android.activities

import android.accounts.AccountManager
import android.app.ProgressDialog
import android.content.Intent
import android.support.v7.app.AppCompatActivity
import android.widget.Toast
import com.evrevex.android.services.TrackingService
import javax.inject.Inject

/**
 * Base of the screens that need a signed-in customer. The check runs on every resume, so a screen
 * left in the back stack after logging out also sends the user to sign in.
 */
abstract class AuthenticatedActivity : AppCompatActivity() {

    @Inject
    lateinit var trackingService: TrackingService

    private var progress: ProgressDialog? = null

    override fun onResume() {
        super.onResume()
        if (AccountManager.get(this).getAccountsByType("com.evrevex.merchant").isEmpty()) {
            startActivity(Intent(this, SignInActivity::class.java))
            finish()
        }
    }

    fun showProgress() {
        if (progress == null) {
            progress = ProgressDialog(this)
            progress!!.setMessage("Loading...")
            progress!!.setCancelable(false)
        }
        progress!!.show()
    }

    fun hideProgress() {
        progress?.dismiss()
    }

    fun showError(e: Exception) {
        Toast.makeText(baseContext, e.message, Toast.LENGTH_SHORT).show()
    }
}
