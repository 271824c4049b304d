/*
 * Runs a share-and-refer screen. The refer button stays hidden until the home data loads. A tap on
 * it goes through the contacts permission, a pick of a contact's phone number, and a server check
 * that the number has not already been referred. It then opens an SMS composer prefilled with the
 * referral message, and records the referral when that SMS activity returns. The picked number is
 * kept in the phone field between the contact result and the SMS result, so the two
 * onActivityResult branches depend on happening in that order. Network calls run in UI-dispatcher
 * coroutines, and each path pairs showProgress with hideProgress.
 */
package com.evrevex.android.activities

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.Toast
import com.evrevex.android.R
import com.evrevex.android.extensions.isIntentSafe
import com.evrevex.android.extensions.showToast
import com.evrevex.android.live_data.ApiResult
import com.evrevex.android.managers.ApiManager
import com.evrevex.android.models.HomeScreen
import com.evrevex.android.utils.StringUtils
import com.evrevex.android.view_models.HomeViewModel
import com.evrevex.android.view_models.SharesViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.shares_activity.*
import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.launch
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class SharesActivity : AuthenticatedActivity(), AnkoLogger {


    /**
     * These request codes route results back here. PICK_CONTACT_REQUEST and SMS_REQUEST must stay
     * distinct because onActivityResult tests each with its own if.
     */
    val PICK_CONTACT_REQUEST = 1
    val SMS_REQUEST = 2
    val PERMISSIONS_REQUEST_READ_CONTACTS = 100

    @Inject
    lateinit var homeViewModel: HomeViewModel
    @Inject
    lateinit var viewModel: SharesViewModel

    /**
     * Holds the normalized number from the last contact pick. The SMS_REQUEST branch reads it with
     * !!, so that branch relies on an earlier successful pick in this activity instance.
     */
    var phone: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setContentView(R.layout.shares_activity)
        supportActionBar?.hide()
        subheader.text = "Share & Earn"
        refer.visibility = View.INVISIBLE
        // Refer becomes visible only on a successful result. Failures that are an ApiException
        // with a code other than 401 toast their message; any other failure shows nothing.
        homeViewModel.data.observe(this, Observer<ApiResult<HomeScreen>> {
            if (it!!.isSuccess) {
                refer.visibility = View.VISIBLE
            } else {
                if (it.exception is ApiManager.ApiException && it.exception.code != 401)
                    Toast.makeText(baseContext, it.exception.message,
                            Toast.LENGTH_SHORT).show()
            }
        })

        back.onClick {
            startActivity<HomeActivity>()
        }

        share.onClick {
            trackingService.info("show share")
            startActivity<SocialSharesActivity>()
        }

        refer.onClick {
            trackingService.info("show refer")
            checkContactPermission()
        }

    }

    fun checkContactPermission() {
        // The runtime check applies only from API 23 (M). On older versions the picker opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS),
                    PERMISSIONS_REQUEST_READ_CONTACTS)
        } else {
            pickContact()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            // An empty grantResults array counts as a denial, so the toast explains why the
            // referral screen is not shown.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickContact()
            } else {
                Toast.makeText(this, "Until you grant the permission, we cannot display referral screen",
                        Toast.LENGTH_LONG).show()
            }
        }
    }


    fun pickContact() {
        val pickContactIntent = pickContactIntent()
        // If no app can handle the pick intent, nothing happens and no message is shown.
        if (isIntentSafe(pickContactIntent)) {
            trackingService.info("begin referral")
            startActivityForResult(pickContactIntent, PICK_CONTACT_REQUEST)
        }
    }

    /**
     * Picking from phone-number rows means the returned URI ends in a phone row id, which
     * findPhoneNumber looks up by _ID.
     */
    private fun pickContactIntent(): Intent {
        return Intent(Intent.ACTION_PICK, Uri.parse("content://contacts")).apply {
            type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_CONTACT_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {

                phone = findPhoneNumber(data)
                if (phone == null) {
                    Toast.makeText(applicationContext,
                            "This contact has no phone number", Toast.LENGTH_LONG).show()
                } else {
                    showProgress()
                    launch(UI) {
                        try {
                            // A number that already has a referral stops here with a toast.
                            // Otherwise progress is hidden before the SMS app opens, so the
                            // spinner does not stay up while the user is in the composer.
                            if (!viewModel.referralExists(phone!!)) {
                                hideProgress()
                                val smsReferralIntent = smsReferralIntent(phone!!)
                                if (isIntentSafe(smsReferralIntent)) {
                                    startActivityForResult(smsReferralIntent, SMS_REQUEST)
                                }
                            } else {
                                hideProgress()
                                showToast("Phone number is already invited")
                            }
                        } catch (e: Exception) {
                            hideProgress()
                            showError(e)
                            // The message is logged as an empty string when the exception has
                            // none.
                            trackingService.info("error referral", hashMapOf("message" to (e.message ?: "")))
                        }
                    }
                }
            } else {
                trackingService.info("cancel referral")
            }
        }
        // This branch runs for any result code, including a cancelled SMS, so createReferral is
        // called whenever the SMS activity returns.
        if (requestCode == SMS_REQUEST) {
            showProgress()
            launch(UI) {
                try {
                    viewModel.createReferral(phone!!)
                    hideProgress()
                    trackingService.info("finished referral", hashMapOf("phone_number" to (phone ?: "")))
                    showToast("Thank you for the referral")
                } catch (e: Exception) {
                    hideProgress()
                    showError(e)
                    trackingService.info("error referral", hashMapOf("message" to (e.message ?: "")))
                }
            }
        }
    }

    /**
     * Takes the last path segment of the result URI as the row id, queries the phone table for it,
     * and normalizes the DATA1 value of the first row. It returns null when no row matches, which
     * triggers the no-phone toast.
     */
    private fun findPhoneNumber(data: Intent?): String? {
        var phone: String? = null
        val contactUri = data?.data
        val id = contactUri?.lastPathSegment
        val cursorPhone = contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Phone._ID + "=?",
                arrayOf(id ?: ""),
                null)
        if (cursorPhone.moveToFirst()) {
            phone = StringUtils.normalizePhone(cursorPhone
                    .getString(cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1)))
        }
        cursorPhone.close()
        return phone
    }

    /**
     * The number and the referral message are each URI-encoded into an smsto: URI, the message
     * going in the body parameter, and exit_on_sent is set to true as an intent extra.
     */
    private fun smsReferralIntent(phoneNo: String): Intent {
        return Intent(Intent.ACTION_SENDTO).apply {
            val referMsg = homeViewModel.referralMessage()
            data = Uri.parse("smsto:" + Uri.encode(phoneNo) + "?body=" + Uri.encode(referMsg))
            putExtra("exit_on_sent", true)
        }
    }
}
