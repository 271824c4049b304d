/*
 * Drives the referral and share buttons of SharesActivity under Robolectric against the harness's
 * backend. Before each test, a fake contacts provider and fake picker and messaging activities are
 * installed and a customer is signed in. A test starts the screen and then answers, in the order
 * the screen opens them, each activity it started for a result: the READ_CONTACTS permission
 * request, the contact pick, then the SMS compose intent. Outcomes are read from toasts, from any
 * further activity started for a result, and from the referrals and tracking items the backend
 * recorded.
 */
package com.evrevex.android

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import com.evrevex.android.activities.HomeActivity
import com.evrevex.android.activities.SharesActivity
import com.evrevex.android.activities.SocialSharesActivity
import com.evrevex.scan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ShareJobTest : AppHarness() {

    /** The device's contacts: phone rows by _ID, answering the query SharesActivity makes. */
    class Contacts : ContentProvider() {
        /**
         * Contact 7 holds a formatted +1 number and contact 8 a dashed ten-digit one; any other
         * _ID, such as the 9 a test picks, finds no row.
         */
        val phones = mapOf("7" to "+1 (555) 987-6543", "8" to "555-222-3333")
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
                MatrixCursor(arrayOf(Phone._ID, Phone.DATA1)).apply {
                    // A row comes back only for a query on Phone.CONTENT_URI that selects by _ID
                    // with the id as its single argument; every other query, including one on the
                    // picked data URI itself, gets an empty cursor with the same two columns.
                    if (uri == Phone.CONTENT_URI && selection == Phone._ID + "=?") phones[args!![0]]?.let { addRow(arrayOf(args[0], it)) }
                }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Before
    fun device() {
        // Registers Contacts under the contacts authority, so the ContactsContract URIs the screen
        // queries reach it.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        val pm = shadowOf(app.packageManager)
        val picker = ComponentName("com.android.contacts", "Picker")
        // The picker and messaging activities give the shadow package manager a target for the
        // ACTION_PICK intent on phone contacts and for the ACTION_SENDTO smsto: intent.
        pm.addActivityIfNotPresent(picker)
        pm.addIntentFilterForActivity(picker, IntentFilter(Intent.ACTION_PICK).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataType(Phone.CONTENT_TYPE) })
        val messaging = ComponentName("com.android.mms", "Compose")
        pm.addActivityIfNotPresent(messaging)
        pm.addIntentFilterForActivity(messaging, IntentFilter(Intent.ACTION_SENDTO).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("smsto") })
        // Every test starts with this customer signed in, and the referrals checked below name it
        // as the referrer.
        signIn("5551234567")
    }

    private fun sharesScreen(): SharesActivity {
        val screen = start(SharesActivity::class.java)
        val refer = screen.findViewById<View>(R.id.refer)
        // The refer button is clicked only once it shows; until hands back the view as soon as
        // takeIf stops returning null.
        until { refer.takeIf { it.visibility == View.VISIBLE } }.performClick()
        return screen
    }

    /** Answers the permission dialog the screen opened, as the host does. */
    private fun answerPermission(screen: Activity, result: Int) {
        // The permission dialog shows up as an activity started for result, and its intent is
        // needed to route the answer back.
        val request = until { shadowOf(screen).nextStartedActivityForResult }
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(screen).lastRequestedPermission.requestedPermissions.single())
        // Granting on the shadow application before replying means a later permission check by the
        // screen agrees with the result delivered.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The extras use the keys under which the platform reads a permission request's outcome,
        // so the screen receives it as a permissions result for READ_CONTACTS.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.READ_CONTACTS))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
    }

    /** The contact picker's answer: the picked phone row, or a cancel when [id] is null. */
    private fun pick(screen: Activity, id: String?) {
        val picking = until { shadowOf(screen).nextStartedActivityForResult }.intent
        assertEquals(Intent.ACTION_PICK, picking.action)
        // A null id sends RESULT_CANCELED with no data; otherwise the data is Phone.CONTENT_URI
        // with the id appended, and the screen must turn that back into the _ID query Contacts
        // answers.
        if (id == null) shadowOf(screen).receiveResult(picking, Activity.RESULT_CANCELED, null)
        else shadowOf(screen).receiveResult(picking, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(Phone.CONTENT_URI, id)))
    }

    @Test
    fun referralOfAContactBySms() {
        val screen = sharesScreen()
        answerPermission(screen, PackageManager.PERMISSION_GRANTED)
        pick(screen, "7")

        // The number is +1 (555) 987-6543 reduced to its eleven digits, 15559876543, and the body
        // is the referral message the backend builds from the signed-in customer's uuid.
        val sms = until { shadowOf(screen).nextStartedActivityForResult }.intent
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        val uuid = backend.customer("5551234567")!!.uuid
        assertEquals("15559876543?body=Get the Rewards App and earn cash for your receipts: https://rewards-app.example/r/$uuid",
                sms.data!!.schemeSpecificPart)
        // Nothing is posted to the backend until the messaging activity returns.
        assertTrue(backend.referrals.isEmpty())

        shadowOf(screen).receiveResult(sms, Activity.RESULT_OK, null)
        assertEquals("Thank you for the referral", toast())
        // The backend drops the leading 1 from an eleven-digit number, so 15559876543 is recorded
        // as 5559876543.
        assertEquals(listOf("5551234567" to "5559876543"), backend.referrals)
    }

    @Test
    fun invitedNumberNoPhoneAndCancelledPickStopTheReferral() {
        // Granted up front, so no permission dialog opens and the first activity started for
        // result is the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Contact 8's 555-222-3333 normalises to this customer's number, and the backend counts an
        // existing customer as already referred.
        backend.addCustomer("5552223333", "secret")
        val screen = sharesScreen()
        pick(screen, "8")
        assertEquals("Phone number is already invited", toast())
        // Resetting lets each toast() below read the toast of its own step and lets the final null
        // check see that no new toast appeared.
        ShadowToast.reset()

        // The refer button is already visible, so it is clicked without waiting.
        screen.findViewById<View>(R.id.refer).performClick()
        pick(screen, "9")
        assertEquals("This contact has no phone number", toast())
        ShadowToast.reset()

        screen.findViewById<View>(R.id.refer).performClick()
        pick(screen, null)
        // Waiting for the tracked cancel makes the checks below run only after the screen has
        // handled the cancelled pick.
        until { backend.tracked.firstOrNull { it.name == "cancel referral" } }
        assertNull(shadowOf(screen).nextStartedActivityForResult)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertTrue(backend.referrals.isEmpty())
    }

    @Test
    fun deniedPermissionIsToasted() {
        val screen = sharesScreen()
        answerPermission(screen, PackageManager.PERMISSION_DENIED)
        assertEquals("Until you grant the permission, we cannot display referral screen", toast())
        // answerPermission already took the permission request, so null here means no picker was
        // opened.
        assertNull(shadowOf(screen).nextStartedActivityForResult)
    }

    @Test
    fun shareOpensSocialSharesAndBackGoesHome() {
        val screen = start(SharesActivity::class.java)
        screen.findViewById<View>(R.id.share).performClick()
        assertEquals(SocialSharesActivity::class.java.name, nextScreen())
        screen.findViewById<View>(R.id.back).performClick()
        assertEquals(HomeActivity::class.java.name, nextScreen())
    }
}
