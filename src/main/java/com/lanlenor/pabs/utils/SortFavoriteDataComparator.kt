/*
 * Orders favourites by startdate descending, comparing p1 against p0 so later dates come first.
 */
package com.lanlenor.pabs.utils

import com.lanlenor.pabs.model.FavouriteDataModel

import java.util.Comparator

object SortFavoriteDataComparator : Comparator<FavouriteDataModel.DataItem> {
    override fun compare(p0: FavouriteDataModel.DataItem?, p1: FavouriteDataModel.DataItem?): Int {
        return p1?.startdate!!.compareTo(p0?.startdate!!)
    }

}
