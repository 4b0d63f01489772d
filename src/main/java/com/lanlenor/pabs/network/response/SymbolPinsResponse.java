/*
 * Top-level Gson model for a symbol pin response, pairing a success flag with SymbolPinData. Both
 * fields stay null when their keys are missing; Boolean.TRUE.equals(getSuccess()) avoids an
 * unboxing NullPointerException.
 */
package com.lanlenor.pabs.network.response;

import com.lanlenor.pabs.model.Symbol.SymbolPinData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SymbolPinsResponse implements Serializable {

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("data")
    @Expose
    private SymbolPinData data;

    public SymbolPinData getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(SymbolPinData data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
