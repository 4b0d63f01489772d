/*
 * Starts the app with a welcome screen that binds a WelcomeViewModel from an injected factory and
 * then loads sports, symbol pins and number pins through LiveData observed by this activity.
 * Whether sports are fetched depends on a saved counter named "sport_api_count", while symbol and
 * number pins are requested on every creation. Sports and their sizes are written row by row into
 * DatabaseHelper, and the two pin objects are stored through SharePreference. Tapping the bottom
 * layout opens a URL taken from a string resource, and each resume logs a screen-tracking event.
 */
package com.lanlenor.pabs.views.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.R
import com.lanlenor.pabs.database.DatabaseHelper
import com.lanlenor.pabs.databinding.ActivityWelcomeBinding
import com.lanlenor.pabs.model.FiledNumbers.NumbersPinData
import com.lanlenor.pabs.model.SportModel
import com.lanlenor.pabs.model.Symbol.SymbolPinData
import com.lanlenor.pabs.others.MyApplication
import com.lanlenor.pabs.utils.Coroutines
import com.lanlenor.pabs.utils.SharePreference
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodelfactory.WelcomeViewModelFactory
import com.lanlenor.pabs.viewmodels.WelcomeViewModel

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Initial Activity
 */
@Suppress("DEPRECATION")
class WelcomeActivity : AppCompatActivity(), KodeinAware {

    /**
     * Kodein container for this activity, which the instance() delegate below reads to resolve the
     * factory.
     */
    override val kodein by kodein()
    private val factory: WelcomeViewModelFactory by instance()
    val MY_PERMISSIONS_REQUEST_LOCATION = 99
    var apiCount: Int = 0

    /**
     * Local database that setData fills and that initData clears once the counter passes 20.
     */
    var dbHelper = DatabaseHelper(this)
    private lateinit var viewModel: WelcomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityWelcomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome)
        // The view model must be assigned before initData runs, because every loader below calls
        // it.
        viewModel = ViewModelProvider(this, factory).get(WelcomeViewModel::class.java)
        binding.viewModel = viewModel
        binding.executePendingBindings()

        initData()
        // Opens the URL with Utils.openUrlFromIntent, passing true as its last argument.
        findViewById<RelativeLayout>(R.id.mLlayoutBottom).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Utils.openUrlFromIntent(this@WelcomeActivity, resources.getString(R.string.chicago_eventWizard_url), true)
            }
        })
    }
    override fun onResume() {
        super.onResume()
        // Records the screen name and class name on every resume, not just on first creation.
        MyApplication.setScreenTracking(
            this,
            resources.getString(R.string.welcome_screen),
            WelcomeActivity::class.java.simpleName
        )
    }
    /**
     * Clears Utils.defaultEventFlag, then decides whether to fetch sports before it always
     * requests symbols and numbers.
     */
    private fun initData() {
        Utils.defaultEventFlag = false
        apiCount = MySharedPref.getInt(this, "sport_api_count", 0)
        // A counter of 1 fetches sports. Above 20, for example 21, the stored sports are deleted,
        // the counter is reset to 1 and sports are fetched again. Values 0 and 2 to 20, for
        // example 5, skip the sports request.
        when (apiCount) {
            1 -> {
                getSports()
            }
            else -> {
                if (apiCount > 20) {
                    dbHelper.deleteSportsData()
                    MySharedPref.setInt(this, "sport_api_count", 1)
                    getSports()
                }
            }

        }
        getSymbol()
        getNumber()
    }

    /**
     * Each loader shows a progress dialog, then observes the view model's LiveData with this
     * activity as lifecycle owner, so results reach the handler only while the activity is active.
     */
    private fun getSports() = Coroutines.main {
        Utils.showProgressDialog(this@WelcomeActivity, resources.getString(R.string.loading))
        viewModel.getSports(this@WelcomeActivity, resources.getString(R.string.welcome_screen)).observe(this@WelcomeActivity, Observer {
            setData(it)
        })

    }

    private fun getSymbol() = Coroutines.main {
        Utils.showProgressDialog(this@WelcomeActivity, resources.getString(R.string.loading))
        viewModel.getSymbolPins(this@WelcomeActivity, resources.getString(R.string.welcome_screen)).observe(this@WelcomeActivity, Observer {
            setSymbolData(it)
        })
    }

    private fun getNumber() = Coroutines.main {
        Utils.showProgressDialog(this@WelcomeActivity, resources.getString(R.string.loading))
        viewModel.getNumberPins(this@WelcomeActivity, resources.getString(R.string.welcome_screen)).observe(this@WelcomeActivity, Observer {
            setNumberData(it)
        })
    }

    /**
     * Expects a non-null list in which every sport and its sportSizeList are also non-null. Each
     * sport is inserted first, and then each of its sizes is inserted as a separate row.
     */
    private fun setData(sportList: ArrayList<SportModel>?) {
        for (i in sportList!!.indices) {
            val sportid = sportList[i]!!.sportid
            val sportname = sportList[i]!!.sportname
            val sportcolor = sportList[i]!!.sportcolor
            val sportimage = sportList[i]!!.sportimage
            saveSports(sportid, sportname, sportcolor, sportimage)

            for (j in sportList[i]!!.sportSizeList!!.indices) {
                val sizeid = sportList[i]!!.sportSizeList!![j]!!.sizeid
                val size = sportList[i]!!.sportSizeList!![j]!!.size
                val displaysize = sportList[i]!!.sportSizeList!![j]!!.displaysize
                val user_id = sportList[i]!!.sportSizeList!![j]!!.user_id
                saveSportsSize(sizeid, size, displaysize, user_id)
            }

        }
    }

    private fun setNumberData(numbersPinData: NumbersPinData) {
        // Replaces the saved number pins with the latest emitted value.
        SharePreference.setNumberPinData(this, numbersPinData)
    }

    private fun setSymbolData(symbolData: SymbolPinData) {
        SharePreference.setSymbolPinData(this, symbolData)
    }

    /**
     * Returns the Boolean from insertSportsData, which setData ignores.
     */
    fun saveSports(sportid: String?, sportname: String?, sportcolor: String?, sportimage: String?): Boolean {
        return dbHelper.insertSportsData(sportid, sportname, sportcolor, sportimage)
    }

    fun saveSportsSize(sizeid: String?, size: String?, displaysize: String?, user_id: String?): Boolean {
        return dbHelper.insertSportsSizeData(sizeid, size, displaysize, user_id)
    }
}
