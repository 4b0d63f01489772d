/*
 * Holds the two finger ids and their start points between calls, so onTouchEvent needs every event
 * of the gesture in order. A second finger going down fixes the start line, each move recomputes
 * the angle and calls the listener, and a lift or cancel clears the ids so moves stop reporting.
 */
package com.lanlenor.pabs.utils

import android.view.MotionEvent

import kotlin.math.atan2

/**
 * Two-finger rotation: feed it the view's touch events; while two pointers move it reports to the
 * listener the angle, in degrees within -180..180, between the line through the two fingers when
 * the second one went down and that line now.
 */
class RotationGestureDetector(private val listener: OnRotationGestureListener?) {

    /**
     * Last computed angle; the listener reads it from the detector it is handed, and it keeps its
     * value after the fingers lift.
     */
    var angle = 0f
        private set
    private var firstId = INVALID_POINTER_ID
    private var secondId = INVALID_POINTER_ID
    private var startFirstX = 0f
    private var startFirstY = 0f
    private var startSecondX = 0f
    private var startSecondY = 0f

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> firstId = event.getPointerId(event.actionIndex)
            // A third finger replaces the second id and restarts the start line from the current
            // positions.
            MotionEvent.ACTION_POINTER_DOWN -> {
                secondId = event.getPointerId(event.actionIndex)
                val first = event.findPointerIndex(firstId)
                val second = event.findPointerIndex(secondId)
                if (first < 0 || second < 0) return true
                startFirstX = event.getX(first)
                startFirstY = event.getY(first)
                startSecondX = event.getX(second)
                startSecondY = event.getY(second)
            }
            MotionEvent.ACTION_MOVE -> {
                // Until both ids are set, or after either finger lifts, moves report nothing.
                if (firstId == INVALID_POINTER_ID || secondId == INVALID_POINTER_ID) return true
                val first = event.findPointerIndex(firstId)
                val second = event.findPointerIndex(secondId)
                if (first < 0 || second < 0) return true
                angle = angleBetweenLines(
                    startSecondX - startFirstX, startSecondY - startFirstY,
                    event.getX(second) - event.getX(first), event.getY(second) - event.getY(first)
                )
                listener?.OnRotation(this)
            }
            MotionEvent.ACTION_UP -> firstId = INVALID_POINTER_ID
            MotionEvent.ACTION_POINTER_UP -> {
                // Whichever of the two fingers lifts ends the rotation.
                val id = event.getPointerId(event.actionIndex)
                if (id == firstId) firstId = INVALID_POINTER_ID
                if (id == secondId) secondId = INVALID_POINTER_ID
            }
            MotionEvent.ACTION_CANCEL -> {
                firstId = INVALID_POINTER_ID
                secondId = INVALID_POINTER_ID
            }
        }
        return true
    }

    private fun angleBetweenLines(startDx: Float, startDy: Float, dx: Float, dy: Float): Float {
        // With y pointing down, a clockwise turn gives a negative value: start line (1,0) at 0°
        // and current line (0,1) at 90° give -90.
        var degrees = Math.toDegrees((atan2(startDy, startDx) - atan2(dy, dx)).toDouble()).toFloat() % 360
        // The difference of two atan2 results spans -360..360; folding brings it back, so 170° at
        // the start and -170° now give 340, then -20.
        if (degrees < -180f) degrees += 360f
        if (degrees > 180f) degrees -= 360f
        return degrees
    }

    interface OnRotationGestureListener {
        fun OnRotation(rotationDetector: RotationGestureDetector?)
    }

    companion object {
        private const val INVALID_POINTER_ID = -1
    }
}
