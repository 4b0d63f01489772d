/*
 * Shows a list of past events and opens a map screen for the one the user taps. onCreate binds the
 * layout, gets the view model from a Kodein-injected factory, sets up the toolbar, starts
 * observing the "History" list and installs an item-click callback on the view model. Each list
 * the view model emits replaces both local lists and feeds the first model's items to the view
 * model's adapter, which also decides whether the past-event message is visible. A tap sets the
 * MyConstants history flag and starts ViewEventMapActivity with the tapped event id.
 */
package com.lanlenor.pabs.views.activity.singleleague

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ActivityHistoryBinding
import com.lanlenor.pabs.model.FavouriteDataModel
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.FavouriteViewModelFactory
import com.lanlenor.pabs.viewmodels.FavourietViewModel
import com.lanlenor.pabs.views.activity.ViewEventMapActivity

import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class HistoryActivity : AppCompatActivity(), KodeinAware {
    override val kodein by closestKodein()
    /**
     * Resolved lazily from the Kodein container, so it is first read in onCreate, after the
     * activity is attached.
     */
    private val factory: FavouriteViewModelFactory by instance()
    lateinit var binding: ActivityHistoryBinding
    private lateinit var viewModel: FavourietViewModel
    /**
     * Holds the raw models from the latest emission, while the next list holds only the first
     * model's nested items; both are cleared and refilled on every emission.
     */
    val currentEventlist = ArrayList<FavouriteDataModel>()
    val currentEventdatalist = ArrayList<FavouriteDataModel.DataItem>()

    private fun getHistoryData() {
        Utils.showProgressDialog(this, resources.getString(R.string.please_wait))
        var appId = resources.getString(R.string.app_id)
        if (appId == MyApplication.mFirebaseRemoteConfig.getString("androidAppId")) {
            appId = MyApplication.mFirebaseRemoteConfig.getString("androidAppId")
        }

        // Observing with the activity as lifecycle owner sends each new list to setData while the
        // activity is active and stops at destroy.
        viewModel.getFavouriteEvent(this, appId, "", "History")
            .observe(this, Observer {
                setData(it)
            })
    }

    private fun setData(it: ArrayList<FavouriteDataModel>?) {
        currentEventlist?.clear()
        currentEventdatalist.clear()
        it?.let { list -> currentEventlist.addAll(list) }
        // A null list or null nested data leaves the item list empty, so the message stays
        // visible.
        it?.get(0)?.data?.data?.let { data -> currentEventdatalist.addAll(data) }
        // The past-event message shows when the data list is empty or holds only the stored
        // "event_id"; any other event shows the list instead.
        binding.msgPastLayout.visibility = View.VISIBLE
        for (i in currentEventdatalist.indices) {
            // Example: with stored event_id "7", items ["7"] keep the message; items ["7","9"]
            // hide it and hand both items, "7" included, to the adapter.
            if (currentEventdatalist[i].eventid != MySharedPref.getString(this, "event_id", "")) {
                binding.msgPastLayout.visibility = View.GONE
                binding.recyclerviewHistory.layoutManager =
                    LinearLayoutManager(this)
                binding.recyclerviewHistory.adapter = viewModel.favouriteListAdapter
                viewModel.setAdapterData(currentEventdatalist)
            }
        }
    }

    private fun setItemClickListner() {
        // The callback is kept on the view model; each onItemClick call opens the map screen for
        // the given event id.
        viewModel.onadapterClick = object : FavourietViewModel.OnAdapterClick {
            override fun onItemClick(eventId: String) {
                MyConstants.setHistory(true)
                val intent = Intent(this@HistoryActivity,ViewEventMapActivity::class.java)
                intent.putExtra("EVENT_ID", eventId)
                // Marks that the map screen was opened from history, alongside the MyConstants
                // flag set above.
                intent.putExtra("HISTORY_SCREEN","history_screen")
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }

        }
    }

    private fun setToolbar() {
        var toolbar_title = findViewById<TextView>(R.id.toolbar_title)
        toolbar_title.setText(resources.getString(R.string.history))
        val b = AnimationUtils.loadAnimation(this, R.anim.alpha)
        findViewById<ImageView>(R.id.backimageView).setImageResource(R.drawable.ic_action_back_arrow)
        findViewById<ImageView>(R.id.backimageView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The fade plays on the arrow as the activity finishes, followed by the leftward
                // exit transition.
                findViewById<ImageView>(R.id.backimageView).startAnimation(b)
                finish()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history)
        // The view model is created before getHistoryData and setItemClickListner because both
        // read it.
        viewModel = ViewModelProvider(this, factory).get(FavourietViewModel::class.java)
        binding.executePendingBindings()
        setToolbar()
        getHistoryData()
        setItemClickListner()
    }

}
