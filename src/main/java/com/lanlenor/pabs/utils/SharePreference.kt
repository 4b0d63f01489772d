package com.lanlenor.pabs.utils

import android.content.Context

import com.lanlenor.libs.Utils.MySharedPref
import com.lanlenor.pabs.model.FiledNumbers.NumbersPinData
import com.lanlenor.pabs.model.Symbol.SymbolPinData
import com.google.gson.Gson

/**
 * Keeps the symbol and number pin sets as JSON in the app's preference file; each set replaces
 * the one stored before it.
 */
object SharePreference {
    /**
     * These keys must match wherever the sets are read back.
     */
    private const val SYMBOL_PIN_DATA = "symbol_pin_data"
    private const val NUMBER_PIN_DATA = "number_pin_data"

    /**
     * A null set is stored as the string "null"; the key is not removed.
     */
    fun setSymbolPinData(context: Context, symbolPinData: SymbolPinData?) {
        MySharedPref.setString(context, SYMBOL_PIN_DATA, Gson().toJson(symbolPinData))
    }

    fun setNumberPinData(context: Context, numbersPinData: NumbersPinData?) {
        MySharedPref.setString(context, NUMBER_PIN_DATA, Gson().toJson(numbersPinData))
    }
}
