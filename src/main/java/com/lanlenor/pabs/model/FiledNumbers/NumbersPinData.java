/*
 * Gson wrapper that maps the JSON key numbers to a FieldNumberModel, which stays null when the key
 * is absent.
 */
package com.lanlenor.pabs.model.FiledNumbers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NumbersPinData implements Serializable {

    @SerializedName("numbers")
    @Expose
    private FieldNumberModel numbers;

    public FieldNumberModel getNumbers() {
        return numbers;
    }

    public void setNumbers(FieldNumberModel numbers) {
        this.numbers = numbers;
    }

}
