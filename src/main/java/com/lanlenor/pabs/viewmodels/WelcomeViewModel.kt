/*
 * Backs the welcome screen. It loads sport, symbol-pin and number-pin data through the repository,
 * sends a version-update request, and starts the sign-up, login or guest map activity from click
 * handlers that take the clicked View. Each loader replaces its LiveData field with the
 * repository's instance and returns that instance. Observers attached to the earlier field object
 * therefore do not receive the loaded data.
 */
package com.lanlenor.pabs.viewmodels

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.model.FiledNumbers.NumbersPinData
import com.lanlenor.pabs.model.SportModel
import com.lanlenor.pabs.model.Symbol.SymbolPinData
import com.lanlenor.pabs.network.response.UpdateAppVersionResponse
import com.lanlenor.pabs.repository.WelcomeRepository
import com.lanlenor.pabs.views.activity.authentification.LoginActivity
import com.lanlenor.pabs.views.activity.authentification.SignUpActivity
import com.lanlenor.pabs.views.activity.singleleague.EventMapSingleActivity
import java.util.HashMap

class WelcomeViewModel(val repository: WelcomeRepository) :
    ViewModel() {
    /**
     * Starts as an empty LiveData and is reassigned by its loader, which is why it is a var.
     */
    var sportList = MutableLiveData<ArrayList<SportModel>>()
    var symbolList = MutableLiveData<SymbolPinData>()
    var numberList = MutableLiveData<NumbersPinData>()

    /**
     * Suspending, so it must run in a coroutine; the field is replaced before the same object is
     * returned.
     */
    suspend fun getNumberPins(context: Context, screenName: String): MutableLiveData<NumbersPinData> {
        numberList = repository.getNumber(context, screenName)
        return numberList
    }

    suspend fun getSports(context: Context, screenName: String): MutableLiveData<ArrayList<SportModel>> {
        sportList = repository.getSports(context, screenName)
        return sportList
    }

    suspend fun getSymbolPins(context: Context, screenName: String): MutableLiveData<SymbolPinData> {
        symbolList = repository.getSymbol(context, screenName)
        return symbolList
    }

    fun onSignUpClick(view: View) {
        val intent = Intent(view.context, SignUpActivity::class.java)
        view.context.startActivity(intent)
    }

    fun onSignInClick(view: View) {
        val intent = Intent(view.context, LoginActivity::class.java)
        view.context.startActivity(intent)
    }

    /**
     * Guest entry stores activity_type 0 before launching. CLEAR_TASK together with NEW_TASK
     * removes the current task's activities, so Back does not return to this screen.
     */
    fun onContinueAsGuestClick(view: View) {
        MySharedPref.setInt(view.context, "activity_type", 0)
        val intent = Intent(view.context, EventMapSingleActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        view.context.startActivity(intent)
    }

    /**
     * Passes params through unchanged; the result arrives later through the returned LiveData.
     */
    fun updateVersionApi(
            conttext: Context,
            params: HashMap<String, String>,
            screenName: String
    ): MutableLiveData<UpdateAppVersionResponse> {

        return repository.updateVersionApi(
                conttext,
                params,
                screenName
        )
    }
}
