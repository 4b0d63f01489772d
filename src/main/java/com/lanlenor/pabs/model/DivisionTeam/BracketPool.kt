/*
 * Mutable holder pairing a pool's name, numeric id and type string.
 */
package com.lanlenor.pabs.model.DivisionTeam

data class BracketPool( var name: String = "",
                        var id: Int = 0,
                        var type: String = "")
