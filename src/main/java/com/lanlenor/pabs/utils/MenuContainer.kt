package com.lanlenor.pabs.utils

import com.lanlenor.pabs.R

/**
 * Each new child row of the playoff menu needs an icon here, at the same position.
 */
object MenuContainer {
    /**
     * Icons of the playoff menu's child rows, by child position; read from Java as a static field.
     */
    @JvmField
    val PlayoffImageArray = intArrayOf(R.drawable.ic_menu_playoffs)
}
