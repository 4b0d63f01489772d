package com.lanlenor.pabs.model.SpinnerModel

/**
 * One entry of the bundled countries list. It is filled by JsonParserUniversal, which sets each
 * field from the JSON key of the same name, so the property names must stay equal to the keys.
 */
data class Country(
    var id: String = "",
    var name: String = ""
)
