/*
 * Top-level Gson model for a number pin response, pairing a success flag with the numbers data.
 * success is a boxed Boolean, so it is null when the key is absent and unboxing it then throws.
 */
package com.lanlenor.pabs.network.response;

import com.lanlenor.pabs.model.FiledNumbers.NumbersPinData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NumberPinsResponse implements Serializable {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("data")
    @Expose
    private NumbersPinData data;

    public NumbersPinData getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(NumbersPinData data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
