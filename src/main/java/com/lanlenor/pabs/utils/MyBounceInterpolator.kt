/*
 * Eases from 0 toward 1 as 1 − e^(−t/amplitude)·cos(frequency·t), oscillating around 1 with
 * shrinking swings.
 */
package com.lanlenor.pabs.utils

import android.view.animation.Interpolator
import kotlin.math.cos

class MyBounceInterpolator(
    var amplitude: Double,
    var frequency: Double
) : Interpolator {

    override fun getInterpolation(time: Float): Float {
        return (-1 * Math.pow(Math.E, (-time / amplitude)) *
                cos(frequency * time) + 1).toFloat()
    }
}
