/*
 * Groups symbol pins by shape. The JSON keys hex, round and square each map to a model with
 * groupa, groupb, tags and parking lists. A shape missing from the JSON leaves its field null.
 */
package com.lanlenor.pabs.model.Symbol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Symbols implements Serializable {

    @SerializedName("hex")
    @Expose
    private HexSymbols hex;
    @SerializedName("round")
    @Expose
    private RoundSymbols round;
    @SerializedName("square")
    @Expose
    private SquareSymbols square;

    public HexSymbols getHex() {
        return hex;
    }

    public RoundSymbols getRound() {
        return round;
    }

    public SquareSymbols getSquare() {
        return square;
    }

    public void setHex(HexSymbols hex) {
        this.hex = hex;
    }

    public void setRound(RoundSymbols round) {
        this.round = round;
    }

    public void setSquare(SquareSymbols square) {
        this.square = square;
    }

}
