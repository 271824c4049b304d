/*
 * Shows a settings screen: a fixed version label, the customer's phone number, and three
 * employee-only buttons that open other screens. After injection and layout in onCreate, an
 * observer on the injected view model's home screen data calls update for each successful result
 * that carries a current customer. Failed results show a toast unless the ApiException code is
 * 401. Logout asks the second injected view model to log out, then opens the sign-in screen.
 */
package com.evrevex.android.activities

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import com.evrevex.android.R
import com.evrevex.android.live_data.ApiResult
import com.evrevex.android.managers.ApiManager
import com.evrevex.android.models.Customer
import com.evrevex.android.models.HomeScreen
import com.evrevex.android.utils.StringUtils
import com.evrevex.android.view_models.HomeViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class SettingsActivity: AuthenticatedActivity(), AnkoLogger {

    /**
     * Source of the home screen results observed in onCreate.
     */
    @Inject
    lateinit var homeViewModel: HomeViewModel

    /**
     * Second field of the same type, read only by logout.
     */
    @Inject
    lateinit var viewModel: HomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before homeViewModel is read below, or the lateinit field throws.
        AndroidInjection.inject(this)
        setContentView(R.layout.settings_activity)
        supportActionBar?.hide()

        val version = findViewById<TextView>(R.id.version)
        version.text = "1.168-production"

        // The observer is tied to this activity's lifecycle, so it fires only while the activity
        // is active and is dropped when it is destroyed.
        homeViewModel.data.observe(this, object: Observer<ApiResult<HomeScreen>> {
            override fun onChanged(result: ApiResult<HomeScreen>?) {
                if (result!!.isSuccess) {
                    // A success without a current customer leaves the screen unchanged.
                    if (result.value?.current_customer != null) {
                        update(result.value!!.current_customer)
                    }
                } else {
                    // Errors that are not ApiException show nothing.
                    if(result.exception is ApiManager.ApiException) {
                        if(result.exception.code != 401) {
                            Toast.makeText(baseContext, result.exception.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        })

        val back = findViewById<ImageButton>(R.id.back)
        back.onClick {
            startActivity<HomeActivity>()
        }

        val completeAccount = findViewById<Button>(R.id.complete_account)
        completeAccount.onClick {
            trackingService.info("show complete account")
            startActivity<CompleteAccountsActivity>()
        }

        val coupons = findViewById<Button>(R.id.manage_coupons)
        coupons.onClick {
            trackingService.info("show manage coupons")
            startActivity<ManageCouponsActivity>()
        }

        val analytics = findViewById<Button>(R.id.analytics)
        analytics.onClick {
            trackingService.info("show analytics")
            startActivity<AnalyticsActivity>()
        }

        val logout = findViewById<Button>(R.id.logout)
        logout.onClick {
            trackingService.info("log out")
            logout()
        }

    }

    /**
     * This activity is not finished, so it stays on the back stack under the sign-in screen.
     */
    fun logout() {
        viewModel.logout()
        startActivity<SignInActivity>()
    }

    fun update(customer: Customer) {
        val number = findViewById<TextView>(R.id.phoneNumber)
        // The first two characters are dropped before formatting, so "+15551234567" is formatted
        // from "5551234567".
        number.text = StringUtils.formatPhone(customer.phone_number!!.substring(2))

        // INVISIBLE keeps the hidden buttons' space, so the layout does not shift between
        // employees and other customers.
        if(customer.isEmployee) {
            val analytics = findViewById<Button>(R.id.analytics)
            analytics.visibility = View.VISIBLE

            val coupons = findViewById<Button>(R.id.manage_coupons)
            coupons.visibility = View.VISIBLE

            val completeAccount = findViewById<Button>(R.id.complete_account)
            completeAccount.visibility = View.VISIBLE
        } else {
            val analytics = findViewById<Button>(R.id.analytics)
            analytics.visibility = View.INVISIBLE

            val coupons = findViewById<Button>(R.id.manage_coupons)
            coupons.visibility = View.INVISIBLE

            val completeAccount = findViewById<Button>(R.id.complete_account)
            completeAccount.visibility = View.INVISIBLE
        }
    }
}
