/*
 * Groups one placed ad's AR location node, marker and anchor with its click state, distance and ad
 * data.
 */
package com.lanlenor.pabs.model

import com.google.ar.core.Anchor

import uk.co.appoly.arcorelocation.LocationMarker
import uk.co.appoly.arcorelocation.rendering.LocationNode

class GeoAdModel {
    var anchorNode: LocationNode? = null
    var locationMarker: LocationMarker? = null
    var anchor: Anchor? = null
    var isClicked:Boolean=false
    var distance : Int=0
    var adListData : AdModel?=null
}
