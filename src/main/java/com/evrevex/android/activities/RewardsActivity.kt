/*
 * Shows a list of rewards from an injected view model and opens a purchase path when a reward is
 * tapped. onResume shows progress and asks the view model to load. The LiveData observer
 * registered in onCreate then hides progress and either refreshes the adapter or shows an API
 * error. Tapping a row fetches a purchase path for that reward's url, and the callback starts the
 * path or reports the error.
 */
package com.evrevex.android.activities

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Toast
import android.arch.lifecycle.Observer
import com.evrevex.android.R
import com.evrevex.android.managers.ApiManager
import com.evrevex.android.view_models.RewardsViewModel
import com.rollbar.android.Rollbar
import com.rallelio.sdk.Button
import com.rallelio.sdk.purchasepath.PurchasePath
import com.rallelio.sdk.purchasepath.PurchasePathListener
import com.rallelio.sdk.purchasepath.PurchasePathRequest
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.launch
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

open class RewardsActivity: AuthenticatedActivity(), AnkoLogger {
    /**
     * Set by AndroidInjection.inject in onCreate; because it is lateinit, reading it before that
     * call throws.
     */
    @Inject lateinit var viewModel: RewardsViewModel

    override fun onResume() {
        super.onResume()
        showProgress()
        // onResume runs after onCreate, so the observer is already registered and will hide the
        // progress shown here once data arrives.
        viewModel.loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setContentView(R.layout.rewards_activity)

        supportActionBar?.hide()
        val root = findViewById<LinearLayout>(R.id.buttonContainer)
        val list = ListView(this)
        val adapter = CustomAdapter(this, listOf())
        list.adapter = adapter

        // position indexes the view model's current list directly, so adapter rows must line up
        // one-to-one with viewModel.data's items.
        list.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val url = viewModel.data.value?.value?.get(position)?.url ?: ""
                trackingService.info("clicked on reward item", hashMapOf("url" to url))
                val request = PurchasePathRequest(viewModel.data.value!!.value!![position].url)
                val listener = object : PurchasePathListener {
                    override fun onComplete(purchasePath: PurchasePath?, error: Throwable?) {
                        trackingService.info("start button purchase path")
                        Button.purchasePath().setExtension(null)
                        startPurchasePath(purchasePath, error)
                    }
                }
                // The fetch completes asynchronously, and onComplete hands the path and any error
                // to startPurchasePath.
                Button.purchasePath().fetch(request, listener)
            }
        }
        root.addView(list)
        viewModel.data.observe(this, Observer {
            hideProgress()
            if (it!!.isSuccess) {
                // The items are swapped and the list is notified together, so the view learns of
                // the change right after the swap.
                launch(UI) {
                    adapter.setItems(it.value!!)
                    adapter.notifyDataSetChanged()
                }
            } else {
                when (it.exception) {
                    is ApiManager.ApiException -> {
                        // A 401 shows no toast, any other ApiException code shows its message, and
                        // exceptions of other types show nothing.
                        if (it.exception.code != 401) Toast.makeText(baseContext, it.exception.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })

        val back = findViewById<ImageButton>(R.id.back)
        back.onClick {
            // Back opens HomeActivity instead of finishing this one.
            startActivity<HomeActivity>()
        }
    }

    /**
     * Each argument is checked on its own: a non-null path is started with this activity and a
     * non-null error is sent to Rollbar, so either, both or neither may happen.
     */
    private fun startPurchasePath(purchasePath: PurchasePath?, error: Throwable?) {
        trackingService.info("start purchase path")
        purchasePath?.start(this)
        error?.apply { Rollbar.reportException(error) }
    }

}
