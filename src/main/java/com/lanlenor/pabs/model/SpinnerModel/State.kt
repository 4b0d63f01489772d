package com.lanlenor.pabs.model.SpinnerModel

/**
 * One entry of the bundled states list, linked to its Country by country_id. Filled by
 * JsonParserUniversal from the same-named JSON keys.
 */
data class State(
    var id: String = "",
    var name: String = "",
    var country_id: String = ""
)
