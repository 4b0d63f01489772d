/*
 * Carries an info window's coordinates, image, texts, link, offer and rating, all as optional
 * strings, and is Serializable.
 */
package com.lanlenor.pabs.model

import java.io.Serializable

data class InfoWindowModel(
    var lat: String? = null,
    var lng: String? = null,
    var image: String? = null,
    var title: String? = null,
    var description: String? = null,
    var url: String? = null,
    var hasoffer: String? = null,
    var rating: String? = null,
    var offerdescription: String?=null

):Serializable
