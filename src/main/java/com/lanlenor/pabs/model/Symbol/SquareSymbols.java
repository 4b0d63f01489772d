/*
 * Gson model for the square shape's symbol pins, mapping the JSON keys groupa, groupb, tags and
 * parking to four lists. Each list is null unless its key appears in the JSON. The same keys are
 * declared independently in HexSymbols and RoundSymbols, so editing one class does not alter the
 * others.
 */
package com.lanlenor.pabs.model.Symbol;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SquareSymbols implements Serializable {
    @SerializedName("groupa")
    @Expose
    private List<Groupa> groupa = null;

    @SerializedName("groupb")
    @Expose
    private List<Groupb> groupb = null;

    @SerializedName("tags")
    @Expose
    private List<Tag> tags = null;

    @SerializedName("parking")
    @Expose
    private List<Parking> parking = null;

    public List<Groupa> getGroupa() {
        return groupa;
    }

    public List<Groupb> getGroupb() {
        return groupb;
    }

    public List<Parking> getParking() {
        return parking;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setGroupa(List<Groupa> groupa) {
        this.groupa = groupa;
    }

    public void setGroupb(List<Groupb> groupb) {
        this.groupb = groupb;
    }

    public void setParking(List<Parking> parking) {
        this.parking = parking;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

}
