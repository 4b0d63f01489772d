/*
 * Gson model for the data of a symbol pin response. It holds a forest list and, under the JSON key
 * symbols, a Symbols object stored in the field named numbers.
 */
package com.lanlenor.pabs.model.Symbol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SymbolPinData implements Serializable {

    @SerializedName("forest")
    @Expose
    private ArrayList<Forest> forest;
    /**
     * The getter and setter follow the field name numbers, not the JSON key symbols.
     */
    @SerializedName("symbols")
    @Expose
    private Symbols numbers;

    public ArrayList<Forest> getForest() {
        return forest;
    }

    public Symbols getNumbers() {
        return numbers;
    }

    public void setForest(ArrayList<Forest> forest) {
        this.forest = forest;
    }

    public void setNumbers(Symbols numbers) {
        this.numbers = numbers;
    }

}
