/*
 * Drives the home screen. onCreate wires the grids, buttons, push-token receiver and
 * camera-permission prompt, and each onResume asks HomeViewModel to reload. The LiveData result
 * refills the rewards and badges adapters and feeds update, which shows the balance and identifies
 * the customer. It then picks a boost banner or the rewards grid, using madeBoostRequest so that
 * at most one boost fetch runs per resume. A launch intent with EVREVEX set to true plays a coin
 * animation once, then may show a rating prompt or an interstitial page.
 */
package com.evrevex.android.activities

import android.Manifest
import android.animation.ValueAnimator
import android.arch.lifecycle.Observer
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.design.widget.Snackbar
import android.support.v4.app.ActivityCompat
import android.support.v4.content.LocalBroadcastManager
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.evrevex.android.R
import com.evrevex.android.activities.camera3.MainActivity
import com.evrevex.android.activities.fotoapparat.FotoapparatActivity
import com.evrevex.android.managers.ApiManager
import com.evrevex.android.models.Customer
import com.evrevex.android.models.HomeScreen
import com.evrevex.android.services.RatingService
import com.evrevex.android.services.RegistrationIntentService
import com.evrevex.android.utils.StringUtils
import com.evrevex.android.view_models.HomeViewModel
import com.evrevex.android.view_models.TrackingViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.rollbar.android.Rollbar
import com.rallelio.sdk.boost.BoostRequest
import com.rallelio.sdk.boost.BoostResponse
import com.rallelio.sdk.boost.BoostView
import com.rallelio.sdk.impression.ImpressionView
import com.rallelio.sdk.impression.VisibleRateType
import com.rallelio.sdk.purchasepath.PurchasePath
import com.rallelio.sdk.purchasepath.PurchasePathRequest

import dagger.android.AndroidInjection

import java.util.Random

import javax.inject.Inject

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.alert
import org.jetbrains.anko.noButton
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import org.jetbrains.anko.yesButton

class HomeActivity : AuthenticatedActivity(), AnkoLogger {
    var rollbar: Rollbar? = null
    var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Limits the coin effect in onPostResume to once per activity instance, although onPostResume
     * runs on every resume.
     */
    var notificationShown = false
    /**
     * Set from the customer in update and read by the scan button; until the first load arrives
     * the scan button opens MainActivity.
     */
    var fotoappFeature = false
    /**
     * Cleared in onResume and set just before a boost fetch, so repeated observer results after
     * one resume do not start a second fetch.
     */
    var madeBoostRequest = false

    @Inject
    lateinit var viewModel: HomeViewModel

    @Inject
    lateinit var trackingViewModel: TrackingViewModel

    @Inject
    lateinit var apiManager: ApiManager

    @Inject
    lateinit var ratingService: RatingService

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields; nothing above this line reads them.
        AndroidInjection.inject(this)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        setContentView(R.layout.home_activity)
        supportActionBar?.hide()

        // Kept so that update can attach the current customer's uuid and phone number to later
        // reports.
        rollbar = Rollbar.init(this, "YOUR_ROLLBAR_ACCESS_TOKEN", "production")

        val moreButton = findViewById<ImageButton>(R.id.more)
        moreButton.onClick {
            startActivity<RewardsActivity>()
        }
        // Clips drawing to the view's outline, so a rounded background also rounds the image.
        moreButton.clipToOutline = true

        val boostImage = findViewById<BoostView>(R.id.button_boost)
        boostImage.clipToOutline = true
        findViewById<ImpressionView>(R.id.boostImpressionView).track("http://hero.com", VisibleRateType.UNKNOWN, 0f)
        findViewById<ImpressionView>(R.id.moreImpressionView).track("http://more.com", VisibleRateType.UNKNOWN, 0f)

        val rewardsLayout = findViewById<GridView>(com.evrevex.scan.R.id.featured_rewards)
        // Starts empty; the data observer below supplies the rewards and calls
        // notifyDataSetChanged.
        val rewardsAdapter = RewardsAdapter(this, listOf())
        rewardsLayout.adapter = rewardsAdapter
        // Looks up the reward in the latest LiveData value. An index equal to the reward count
        // opens RewardsActivity; with 4 rewards, index 4 shows more, while index 2 fetches a
        // purchase path for rewards[2].url.
        rewardsLayout.setOnItemClickListener({ _, _, index, _ ->
            val homeScreen = viewModel.data.value
            val items = homeScreen?.value?.rewards
            if (items != null && items.size == index) {
                trackingService.info("home show more rewards")
                startActivity<RewardsActivity>()
            } else {
                val retailer = items?.get(index)?.url ?: ""
                trackingService.info("home clicked on reward item", hashMapOf(Pair("url", retailer)))
                val request = PurchasePathRequest(items?.get(index)?.url)
                // The callback receives either a path or an error, and startPurchasePath handles
                // both.
                com.rallelio.sdk.Button.purchasePath().fetch(request, { path, throwable ->
                    trackingService.info("home start button purchase path")
                    com.rallelio.sdk.Button.purchasePath().extension = null

                    startPurchasePath(path, throwable)
                })
            }
        })

        val badgesLayout = findViewById<GridView>(R.id.badges)
        // Starts empty; the observer fills it with current_customer.badges.
        val badgesAdapter = BadgesAdapter(this, listOf())
        badgesLayout.adapter = badgesAdapter
        // Uses the same list the observer gave the badges adapter, so the grid index matches the
        // badge. The logged "earned" falls back to "false" and "name" to "unknown", and
        // BadgesActivity receives the badge's permalink as "url" and its title as "title".
        badgesLayout.setOnItemClickListener({ _, _, index, _ ->
            val homeScreen = viewModel.data.value
            val currentCustomer = homeScreen?.value?.current_customer
            val badges = currentCustomer?.badges
            val badge = badges?.get(index)

            trackingService.info("home badge clicked", hashMapOf(Pair("earned", (badge?.earned
                    ?: false).toString()), Pair("name", badge?.name
                    ?: "unknown")))

            startActivity<BadgesActivity>("url" to badge?.permalink!!, "title" to badge?.title!!)
        })

        // Each load result arrives here. Success fills both adapters and then refreshes the rest
        // of the screen through update. A failure shows a toast only for an ApiException whose
        // code is not 401, and all other failures are silent.
        viewModel.data.observe(this, Observer { result ->
            if (result == null) {
                throw NullPointerException()
            }

            if (result.isSuccess) {
                runOnUiThread {
                    rewardsAdapter.setItems(result.value!!.rewards)
                    rewardsAdapter.notifyDataSetChanged()
                    badgesAdapter.setItems(result.value!!.current_customer!!.badges)
                    badgesAdapter.notifyDataSetChanged()
                }

                update(result.value!!)
            } else if (result.exception is ApiManager.ApiException
                    && result.exception.code != 401) {
                Toast.makeText(baseContext, result.exception.message, Toast.LENGTH_SHORT).show()
            }

        })

        // Besides trackingService, this click also records an event through the tracking view
        // model.
        findViewById<ImageButton>(R.id.settings).onClick {
            trackingService.info("show settings")
            trackingViewModel.track("show settings", hashMapOf(Pair("url", "http://google.com")))

            startActivity<SettingsActivity>()
        }

        findViewById<ImageButton>(R.id.account).onClick {
            trackingService.info("show account")
            startActivity<AccountActivity>()
        }

        findViewById<Button>(R.id.referral).onClick {
            trackingService.info("show share and earn")
            startActivity<SharesActivity>()
        }

        findViewById<Button>(R.id.rewards).onClick {
            trackingService.info("show rewards")
            startActivity<RewardsActivity>()
        }

        // Both branches run the same checks in the same order, camera hardware and then CAMERA
        // permission. They differ only in the activity opened and the camera name logged. Without
        // permission they only show an alert, since the permission request is made from onCreate.
        findViewById<Button>(R.id.scan).onClick {
            trackingService.info("begin scan")
            if (fotoappFeature) {
                if (checkCameraHardware(this@HomeActivity)) {
                    if (ActivityCompat.checkSelfPermission(this@HomeActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        alert("Camera access is required to scan receipts.") {
                            yesButton { }
                        }.show()
                    } else {
                        trackingService.info("show camera", hashMapOf(Pair("camera", "fotoapparat")))
                        startActivity<FotoapparatActivity>()
                    }
                } else {
                    alert("Device with camera is necessary to scan receipts") {
                        yesButton { }
                    }.show()
                }
            } else {
                if (checkCameraHardware(this@HomeActivity)) {
                    if (ActivityCompat.checkSelfPermission(this@HomeActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        alert("Camera access is required to scan receipts.") {
                            yesButton { }
                        }.show()
                    } else {
                        trackingService.info("show camera", hashMapOf(Pair("camera", "camerakit")))
                        startActivity<MainActivity>()
                    }
                } else {
                    alert("Device with camera is necessary to scan receipts") {
                        yesButton { }
                    }.show()
                }
            }

        }

        findViewById<Button>(R.id.how_it_works).onClick {
            trackingService.info("show how it works")
            startActivity<HowItWorksActivity>()
        }

        findViewById<Button>(R.id.contact_us).onClick {
            trackingService.info("show contact us")
            startActivity<ContactUsActivity>()
        }

        // Registered before the registration service starts, so a "registrationComplete" broadcast
        // carrying the token is caught. It is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadCastReceiver, IntentFilter("registrationComplete"))
        startService(Intent(this, RegistrationIntentService::class.java))

        // Asked once on each creation; the scan button later only checks the result.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Camera permission has not been granted.
            requestCameraPermission()
        }
    }


    /**
     * Forwards a push registration token to the view model; intents without a "token" string extra
     * are ignored.
     */
    val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            val registrationToken = intent?.getStringExtra("token")

            if (registrationToken != null) {
                viewModel.pushToken(registrationToken)
            }
        }
    }

    /**
     * Both arguments come from the purchase-path fetch: a path is started if present, and an error
     * is reported to Rollbar. Either, both or neither may be set.
     */
    internal fun startPurchasePath(purchasePath: PurchasePath?, throwable: Throwable?) {
        trackingService.info("home start purchase path")

        purchasePath?.start(this);

        if (throwable != null) {
            Rollbar.reportException(throwable)
        }
    }

    /**
     * Swaps the rewards grid for the boost layout; displayButtonOffers does the reverse.
     */
    fun displayBoost(boostResponse: BoostResponse) {
        trackingService.info("show button boost")
        findViewById<GridView>(R.id.featured_rewards).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.boostLayout).visibility = View.VISIBLE
        findViewById<BoostView>(com.evrevex.scan.R.id.button_boost).render(boostResponse)
    }

    /**
     * INVISIBLE rather than GONE keeps the grid's space in the layout when the customer does not
     * use rewards.
     */
    fun displayButtonOffers(customer: Customer) {
        findViewById<ConstraintLayout>(R.id.boostLayout).visibility = View.GONE
        trackingService.info("show button buttons")
        val rewards = findViewById<GridView>(R.id.featured_rewards)
        if (customer.useRewards()) {
            rewards.visibility = View.VISIBLE
        } else {
            rewards.visibility = View.INVISIBLE
        }
    }

    /**
     * Requests the Camera permission.
     * If the permission has been denied previously, a SnackBar will prompt the user to grant the
     * permission, otherwise it is requested directly.
     */
    private fun requestCameraPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.CAMERA)) {
            // Provide an additional rationale to the user if the permission was not granted
            // and the user would benefit from additional context for the use of the permission.
            // For example if the user has previously denied the permission.
            Snackbar.make(findViewById(R.id.screen), "Camera access is required to scan receipts.",
                    Snackbar.LENGTH_INDEFINITE).setAction("OK") {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA),
                        MY_PERMISSION_REQUEST_CAMERA)
            }.show()
        } else {
            // Camera permission has not been granted yet. Request it directly.
            Snackbar.make(findViewById(R.id.screen), "Permission is not available. Requesting camera permission.",
                    Snackbar.LENGTH_SHORT).show()
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), MY_PERMISSION_REQUEST_CAMERA)
        }
    }

    /**
     * Callback for the result from requesting permissions. This method
     * is invoked for every call on [.requestPermissions].
     *
     * **Note:** It is possible that the permissions request interaction
     * with the user is interrupted. In this case you will receive empty permissions
     * and results arrays which should be treated as a cancellation.
     *
     *
     * @param requestCode  The request code passed in [.requestPermissions].
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     * which is either [PackageManager.PERMISSION_GRANTED]
     * or [PackageManager.PERMISSION_DENIED]. Never null.
     * @see .requestPermissions
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Counts as granted only when there is exactly one result and it is PERMISSION_GRANTED, so
        // an interrupted request with empty arrays shows the denied message.
        when (requestCode) {
            HomeActivity.MY_PERMISSION_REQUEST_CAMERA ->
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Request for camera permission.
                    // Permission has been granted.
                    Snackbar.make(findViewById(R.id.screen), "Camera permission was granted.",
                            Snackbar.LENGTH_SHORT).show()
                } else {
                    // Permission request was denied.
                    Snackbar.make(findViewById(R.id.screen), "Camera permission request was denied.",
                            Snackbar.LENGTH_SHORT).show()
                }
        }
    }

    override fun onPostResume() {
        super.onPostResume()

        val extras = intent
        // intent is still the launching intent because onNewIntent below does not call setIntent.
        // Ten coins start together, each on its own animator.
        if (!notificationShown && extras.getBooleanExtra("EVREVEX", false)) {
            notificationShown = true
            (1..10).forEach {
                addCoin()
            }

            // A due rating prompt takes priority; the interstitial opens only when no prompt is
            // due and both URL and TITLE extras exist.
            if (ratingService.shouldShowReview(this)) {
                showRate()
            } else if (extras?.getStringExtra("URL") != null && extras?.getStringExtra("TITLE") != null) {
                val intent = Intent(this, InterstitialActivity::class.java);
                intent.putExtra("URL", extras?.getStringExtra("URL"));
                intent.putExtra("TITLE", extras?.getStringExtra("TITLE"));
                startActivity(intent);
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        mFirebaseAnalytics!!.logEvent("show_home", null)

        // Clearing the guard before reloading lets the next update fetch a boost again.
        madeBoostRequest = false
        viewModel.loadData()
    }

    override fun onDestroy() {
        // Unregistered before the base teardown, matching the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadCastReceiver)
        super.onDestroy()
    }

    /**
     * Requires current_customer to be present. Runs on every successful load, so each setting here
     * follows the latest customer data.
     */
    fun update(homeScreen: HomeScreen) {
        val currentCustomer = homeScreen.current_customer!!

        // The balance shows a leading dollar sign before StringUtils.formatAmount's text.
        findViewById<TextView>(R.id.balance).text = "$" + StringUtils.formatAmount(currentCustomer.balance);
        rollbar?.setPersonData(currentCustomer.uuid, currentCustomer.phone_number, "")

        val buttonUser = com.rallelio.sdk.Button.user()
        // Identifies the SDK user by uuid, or by phone number when uuid is null.
        buttonUser.identifier = currentCustomer.uuid ?: currentCustomer.phone_number
        fotoappFeature = currentCustomer.useFotoapparat()
        if (currentCustomer.showButtonBoost()) {
            if (!madeBoostRequest) {
                madeBoostRequest = true
                val request = BoostRequest("homepage-banner")
                // The fetch result decides the layout: a boost shows the banner, and no boost
                // falls back to the offers grid.
                com.rallelio.sdk.Button.boost().fetch(request, { boost, _ ->
                    if (boost != null) {
                        displayBoost(boost)
                    } else {
                        displayButtonOffers(currentCustomer)
                    }
                })
            }
        } else {
            displayButtonOffers(currentCustomer)
        }

        val badges = findViewById<LinearLayout>(R.id.badgesLayout)
        // INVISIBLE keeps the badges row's space, so the layout does not shift when badges are
        // hidden.
        if (currentCustomer.showBadges()) {
            badges.visibility = View.VISIBLE
        } else {
            badges.visibility = View.INVISIBLE
        }

        // The label and click handler are replaced on every update, so the latest showSavings flag
        // decides between SavingsOffersActivity and CouponsActivity.
        if (currentCustomer.showSavings()) {
            val coupons = findViewById<Button>(R.id.coupons)
            coupons.setText("SAVINGS");
            coupons.onClick {
                trackingService.info("show savings offers")
                startActivity<SavingsOffersActivity>()
            }
        } else {
            val coupons = findViewById<Button>(R.id.coupons)
            coupons.setText("COUPONS");
            coupons.onClick {
                trackingService.info("show coupons")
                startActivity<CouponsActivity>()
            }
        }
    }

    /**
     * Handles a notification delivered while the activity is running. When the extras hold
     * "message", it logs the message, marks the notification uuid as "viewed" and shows the text
     * in a dialog.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val bundle = intent?.extras
        if (bundle != null && bundle.containsKey("message")) {
            //show dialog
            val message = bundle.getString("message")
            val uuid = bundle.getString("uuid")
            trackingService.info("shown notification", hashMapOf("message" to message))

            trackingService.createAppNotification(uuid, "viewed")

            alert(message) {
                yesButton { toast("OK") }
            }.show()
        }

    }

    private fun addCoin() {
        animateCoin()
    }

    private fun showRate() {
        alert("Please rate EvreVex app in the Play Store", "Rate EvreVex") {
            yesButton {
                val intent = Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.evrevex.scan"))
                startActivity(intent)
            }
            noButton { }
        }.show()
    }

    /**
     * Adds an icon at a random screen point and, over one second, moves it vertically to the
     * balance text's top and horizontally to the screen centre. The animator runs from 1 to 100,
     * and each frame sets position = start + (target − start) × value / 100. For example, start y
     * 800, balance top 100 and value 50 give y = 800 − 700 × 0.5 = 450.
     */
    private fun animateCoin() {
        val img = ImageView(this)
        img.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        img.setImageResource(R.drawable.ic_account)
        findViewById<FrameLayout>(R.id.screenContainer).addView(img)

        val valueAnimator = ValueAnimator.ofFloat(1f, 100f)
        val random = Random()

        val point1 = Point(random.nextInt(resources.displayMetrics.widthPixels), random.nextInt(resources.displayMetrics.heightPixels))

        valueAnimator.addUpdateListener {
            val loc = IntArray(2)
            // Read on every frame so the target follows the balance text if it moves.
            findViewById<TextView>(R.id.balance).getLocationOnScreen(loc)
            // horizontal distance from the start point to the centre of the screen, using the laid-out image width
            val point2 = Point(resources.displayMetrics.widthPixels / 2 - img.width / 2 - point1.x, 0)

            img.y = point1.y + (loc[1] - point1.y) * it.animatedValue as Float / 100f
            img.x = point1.x + point2.x * it.animatedValue as Float / 100f
            img.requestLayout()

            // The last frame delivers exactly the end value 100, and the icon is removed from the
            // container then.
            if (it.animatedValue == 100f) {
                findViewById<FrameLayout>(R.id.screenContainer).removeView(img)
            }
        }
        valueAnimator.duration = 1000
        valueAnimator.start()
    }

    /** Check if this device has a camera  */
    private fun checkCameraHardware(context: Context): Boolean {
        // FEATURE_CAMERA reports a back-facing camera, so a device with only a front camera gets
        // the "camera is necessary" alert.
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // this device has a camera
            return true
        } else {
            // no camera on this device
            return false
        }
    }

    companion object {

        /**
         * Id to identify a camera permission request.
         */
        private val MY_PERMISSION_REQUEST_CAMERA = 0
    }
}


/**
 * Intent extra keys; InterstitialActivity reads URL and TITLE through them, while onPostResume
 * uses the same literal strings.
 */
const val EVREVEX = "EVREVEX"
const val URL = "URL"
const val TITLE = "TITLE"
