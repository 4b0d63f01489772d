/*
 * Mirrors a route-lookup reply as nested nullable lists: routes hold legs, legs hold distance,
 * duration and steps, and each step carries one polyline points string.
 */
package com.lanlenor.pabs.network.response

import java.util.ArrayList

data class GoogleAPIRoutesResponse(
    var routes: ArrayList<GoogleAPIRoutesModel>? = null
) {
    data class GoogleAPIRoutesModel(
        var legs: ArrayList<GoogleAPILegsModel>? = null
    )


    data class GoogleAPILegsModel(
        var distance: GoogleAPIDistance? = null,
        val duration: GoogleAPIDuration? = null,
        var steps: ArrayList<GoogleAPISteps>? = null,
    )

    data class GoogleAPISteps(
        var polyline: GoogleAPIPolyline? = null,
    )

    data class GoogleAPIPolyline(
        var points: String? = null,
    )

    /**
     * Text holds the readable form, while value is numeric and stays 0 if absent.
     */
    data class GoogleAPIDistance(
        var text: String? = null,
        val value: Int = 0,
    )

    data class GoogleAPIDuration(
        var text: String? = null,
        val value: Int = 0,
    )
}
