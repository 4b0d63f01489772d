/*
 * Holds nullable latitude and longitude strings, with a shared all-null instance.
 */
package com.lanlenor.pabs.utils

class Geolocation(
    val latitude: String?,
    val longitude: String?

) {
    companion object {
        val EMPTY_GEOLOCATION = Geolocation(null, null)
    }

}
