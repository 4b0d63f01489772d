/*
 * Shows the playoff brackets of one division as a list and opens a bracket web view when one is
 * tapped. onCreate builds the view model from the injected factory and attaches its adapter to the
 * recycler. It then reads the intent extras, fills the toolbar and loads the saved token into
 * MyConstants before requesting the data. The request's LiveData passes each result to setData,
 * which copies it into bracketslist and hands that list to the adapter through the view model.
 */
package com.lanlenor.pabs.views.activity.schedulescores

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ActivityDisplayPlayoffBracketsBinding
import com.lanlenor.pabs.model.Brackets.BracketDataModel
import com.lanlenor.pabs.utils.MyConstants
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.ViewEventMapViewModelFactory
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class DisplayPlayoffBracketsActivity : AppCompatActivity(), KodeinAware {
    override val kodein by kodein()
    /**
     * Resolved lazily through Kodein on first use in onCreate, once the activity can supply its DI
     * container.
     */
    private val factory: ViewEventMapViewModelFactory by instance()
    private lateinit var viewModel: ViewEventMapViewModel
    private lateinit var binding: ActivityDisplayPlayoffBracketsBinding
    lateinit var context: Context
    var type: String? = null
    var eventId: String? = null
    var eventName: String? = null
    var divisionID: String? = null
    var divisionName: String? = null
    var IsPlayOff: String? = null
    /**
     * Backing list given to the view model's adapter; it is cleared before each load and refilled
     * from each result.
     */
    private val bracketslist = ArrayList<BracketDataModel.DataItem>()


    private fun clearData() {

        bracketslist.clear()
        viewModel.updatePlayoffBracketAdapter(bracketslist)
        binding.recyclerviewBrackets.adapter?.notifyItemRangeRemoved(0, bracketslist.size)
        // The non-null assertion relies on initBind having set the adapter, so clearData must not
        // run before initBind.
        binding.recyclerviewBrackets.adapter!!.notifyDataSetChanged()

    }


    private fun getBracketDataApi() {
        clearData()
        // clearData has already pushed an empty list, so the list shows nothing while the progress
        // dialog is up.
        viewModel.playofBracketAdapter.notifyDataSetChanged()
        Utils.showProgressDialog(this, this.resources.getString(R.string.loading))
        val map: HashMap<String, String> = HashMap<String, String>()
        // If an extra was missing, toString on the null String sends the text "null" rather than
        // omitting the key.
        map.put("eventid", eventId.toString())
        map.put("id", divisionID.toString())
        map.put("token", MyConstants.token.toString())
        map.put("type", type.toString())
        // The observer is bound to this activity's lifecycle and stops when it is destroyed; each
        // call adds a new observer.
        viewModel.getBrackets(context, map, "PlayOffBrackets")
            .observe(this, object : Observer<ArrayList<BracketDataModel.DataItem>?> {
                override fun onChanged(bracketlist: ArrayList<BracketDataModel.DataItem>?) {
                    setData(bracketlist)
                }
            })
    }

    private fun getBundleData() {
        // With no extras, every field stays null and the toolbar title is left empty.
        if (intent.extras != null) {
            val bundle = intent.extras!!
            type = bundle.getString("TYPE")
            eventId = bundle.getString("EVENT_ID")
            eventName = bundle.getString("EVENT_NAME")
            divisionID = bundle.getString("DIVISIONID")
            divisionName = bundle.getString("DIVISIONNAME")
            IsPlayOff = bundle.getString("ISPLAYOFF")
        }

    }


    private fun initBind() {

        binding.recyclerviewBrackets.layoutManager = LinearLayoutManager(context)
        binding.recyclerviewBrackets.adapter = viewModel.playofBracketAdapter
        viewModel.ondisplayBracketClick = object : ViewEventMapViewModel.OnDisplayBracketClick {
            override fun onItemClick(
                adapterPosition: Int,
                selectedBracket: BracketDataModel.DataItem
            ) {


                val intent = Intent(context, BracketsWebviewActivity::class.java)
                intent.putExtra("EVENTID", eventId)
                intent.putExtra("DIVISIONID", divisionID)
                intent.putExtra("DIVISIONNAME", divisionName)
                intent.putExtra("ISPLAYOFF", IsPlayOff)
                // The bracket page always receives the type "division", whatever TYPE this
                // activity was started with.
                intent.putExtra("TYPE", "division")
                // NO_HISTORY drops the web view from the back stack once the user leaves it, and
                // finish removes this screen too, so back does not return to either.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }

        }

    }

    private fun setData(bracketlist: ArrayList<BracketDataModel.DataItem>?) {
        bracketslist.clear()
        // A null or empty result leaves the adapter with the empty list pushed by clearData before
        // the request.
        if (bracketlist != null && !bracketlist.isEmpty()) {
            bracketslist.addAll(bracketlist)
            if (bracketslist.size > 0) {

                viewModel.updatePlayoffBracketAdapter(bracketslist)

            } else {
                clearData()
                val msg = this.resources.getString(R.string.bracklet_for_division_msg)
                Utils.dialogAnnouncement(context, msg)
            }
        }
    }

    private fun setToolbar() {

        findViewById<TextView>(R.id.toolbar_title).text = divisionName
        R.id.backimageView.also {
            findViewById<ImageView>(it).setImageResource(R.drawable.ic_action_back_arrow)
            findViewById<ImageView>(it).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onBackPressed()
                }
            })
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Clears the shared list and its adapter after super has begun finishing the activity.
        clearData()
        binding.recyclerviewBrackets.removeAllViews()
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_display_playoff_brackets)
        context = this
        viewModel =
            ViewModelProvider(this, factory).get(ViewEventMapViewModel::class.java)
        binding.executePendingBindings()
        initBind()
        getBundleData()
        setToolbar()
        // Must run before getBracketDataApi, which copies MyConstants.token into the request map;
        // a missing preference yields an empty token.
        MyConstants.token = MySharedPref.getString(this, "token", "")
        getBracketDataApi()
    }
}
