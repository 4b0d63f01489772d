/*
 * Gson model for a numbers object holding three pin lists under the JSON keys square, round and
 * hex. A key missing from the JSON leaves its list null, so check for null before iterating.
 */
package com.lanlenor.pabs.model.FiledNumbers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also needs the Square, Round and Hex elements to be
 * serializable.
 */
public class FieldNumberModel implements Serializable {

    @SerializedName("square")
    @Expose
    private List<Square> square = null;

    @SerializedName("round")
    @Expose
    private List<Round> round = null;

    @SerializedName("hex")
    @Expose
    private List<Hex> hex = null;

    public List<Hex> getHex() {
        return hex;
    }

    public List<Round> getRound() {
        return round;
    }

    public List<Square> getSquare() {
        return square;
    }


    public void setHex(List<Hex> hex) {
        this.hex = hex;
    }

    public void setRound(List<Round> round) {
        this.round = round;
    }

    public void setSquare(List<Square> square) {
        this.square = square;
    }

}
