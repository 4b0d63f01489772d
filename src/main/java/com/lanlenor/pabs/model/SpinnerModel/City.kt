package com.lanlenor.pabs.model.SpinnerModel

/**
 * One entry of the bundled cities list, linked to its State by state_id. Filled by
 * JsonParserUniversal from the same-named JSON keys.
 */
data class City(
    var id: String = "",
    var name: String = "",
    var state_id: String = ""
)
