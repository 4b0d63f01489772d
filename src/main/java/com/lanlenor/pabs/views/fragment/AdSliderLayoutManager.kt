/*
 * Slows smooth scrolling in a linear list by giving each smoothScrollToPosition request to a
 * LinearSmoothScroller whose time per pixel is a fixed constant divided by screen density.
 */
package com.lanlenor.pabs.views.fragment

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.lanlenor.pabs.others.MyApplication

class AdSliderLayoutManager(context: Context?) : LinearLayoutManager(context) {

        override fun smoothScrollToPosition(
            recyclerView: RecyclerView?,
            state: RecyclerView.State?,
            position: Int
        ) {
            val linearSmoothScroller: LinearSmoothScroller =
                object : LinearSmoothScroller(MyApplication.context) {
                    private val SPEED = 4000f
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        // Returns milliseconds per pixel. At densityDpi 400 this is 4000/400 = 10
                        // ms, so a 300-pixel scroll takes about 3 seconds.
                        return SPEED / displayMetrics.densityDpi
                    }
                }
            linearSmoothScroller.targetPosition = position
            startSmoothScroll(linearSmoothScroller)
        }


}
