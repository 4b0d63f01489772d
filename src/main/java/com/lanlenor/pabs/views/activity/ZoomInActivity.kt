/*
 * Shows one image loaded from a URL passed in the launching intent, with buttons to close, save or
 * share it, and lets the user drag the image container up or down to dismiss it. onCreate reads
 * the URL, loads it with Glide, wires the buttons and registers the activity as the container's
 * touch listener. onTouch records the finger and layout positions on press, moves and resizes the
 * container while dragging, snaps it back on release, and starts one of two close animations once
 * a drag passes its threshold. The isClosing flag, set by those animations, stops further drag
 * handling until the activity finishes.
 */
package com.lanlenor.pabs.views.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ActivityZoomInBinding
import com.lanlenor.pabs.utils.Utils
import com.bumptech.glide.Glide
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import kotlin.math.abs

class ZoomInActivity : AppCompatActivity(), KodeinAware, View.OnTouchListener {
  override val kodein: Kodein by kodein()

  /**
   * Raw screen Y of the finger at the last handled event; each move applies the difference from
   * this value.
   */
  private var previousFingerPosition = 0
  /**
   * Container y captured at ACTION_DOWN; both close thresholds are measured from it.
   */
  private var baseLayoutPosition = 0f
  /**
   * Container height captured at ACTION_DOWN, restored on release after a downward drag.
   */
  private var defaultViewHeight = 0
  private var isClosing = false
  private var isScrollingUp = false
  private var isScrollingDown = false
  private lateinit var binding: ActivityZoomInBinding
  var url: String? = null

  /**
   * Animates the container's y from currentPosition to minus its height, so it leaves through the
   * top in 300 ms, then finishes the activity when the animation ends.
   */
  private fun closeUpAndDismissDialog(currentPosition: Float) {
    isClosing = true
    ObjectAnimator.ofFloat(
        binding.baseLayout,
        "y",
        currentPosition,
        -binding.baseLayout.height.toFloat()
    )
        .setDuration(300)
        .apply {
          addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
              finish()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
          })
          start()
        }
  }

  /**
   * Like the upward close, but the target y is screen height plus container height, so the
   * container ends fully below the screen.
   */
  private fun closeDownAndDismissDialog(currentPosition: Float) {
    isClosing = true
    val screenHeight: Int
    val display = windowManager.defaultDisplay
    val size = Point()
    display.getSize(size)
    screenHeight = size.y

    ObjectAnimator.ofFloat(
        binding.baseLayout,
        "y",
        currentPosition,
        (screenHeight + binding.baseLayout.height).toFloat()
    )
        .setDuration(300)
        .apply {
          addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
              finish()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
          })
          start()
        }
  }

  private fun getBundleData() {
    // The !! throws if the intent carries no extras; url stays null if the extras have no
    // "ZOOMURL" entry.
    url = intent.extras!!.getString("ZOOMURL")
  }

  private fun initClickListener() {
    binding.zoominClose.setOnClickListener { finish() }
    binding.save.setOnClickListener { Utils.saveShareImage(false, this, binding.zoominImg) }
    binding.share.setOnClickListener { Utils.saveShareImage(true, this, binding.zoominImg) }
  }

  private fun setImage() {
    Glide.with(this)
        .load(url)
        .placeholder(ContextCompat.getDrawable(this, R.drawable.placeholder))
        .into(binding.zoominImg)
  }

  override fun onBackPressed() {
    finish()
    // Called after finish so the exit uses these transitions instead of the default ones.
    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_zoom_in)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
      window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
    }
    getBundleData()
    setImage()
    initClickListener()
    binding.baseLayout.setOnTouchListener(this)
  }

  override fun onTouch(v: View?, event: MotionEvent): Boolean {
    val currentYPosition = event.rawY.toInt()
    // Masking strips the pointer index bits so only the action type is compared.
    when (event.action and MotionEvent.ACTION_MASK) {
      MotionEvent.ACTION_DOWN -> {
        defaultViewHeight = binding.baseLayout.height
        previousFingerPosition = currentYPosition
        baseLayoutPosition = binding.baseLayout.y
      }
      MotionEvent.ACTION_UP -> { // If user was doing a scroll up
        if (isScrollingUp) { // Reset baselayout position
          binding.baseLayout.y = 0f
          isScrollingUp = false
        }
        // If user was doing a scroll down
        if (isScrollingDown) { // Reset baselayout position
          binding.baseLayout.y = 0f // Reset base layout size
          binding.baseLayout.layoutParams.height = defaultViewHeight
          binding.baseLayout.requestLayout()
          isScrollingDown = false
        }
      }
      MotionEvent.ACTION_MOVE -> {
        // Once a close animation is running, moves are consumed without touching the layout, so
        // the drag does not fight the animator.
        if (isClosing) {
          return true
        }
        val currentPosition = binding.baseLayout.y
        // Check if the user is scrolling up
        if (previousFingerPosition > currentYPosition) { // If we have't already started scrolling up
          if (!isScrollingUp) {
            isScrollingUp = true
          }
          // If height of the layout is still below its initial height
          if (binding.baseLayout.height < defaultViewHeight) {
            val layoutParams = binding.baseLayout.layoutParams
            // The delta is negative on an upward move, so subtracting it grows the height back by
            // the distance moved.
            layoutParams.height =
                binding.baseLayout.height - (currentYPosition - previousFingerPosition)
            binding.baseLayout.requestLayout()
          } else {
            // If user scrolled up more than a quarter of the view height, close dialog
            if (baseLayoutPosition - currentPosition > defaultViewHeight / 4) {
              closeUpAndDismissDialog(currentPosition)
              return true
            }
          }
          binding.baseLayout.y = binding.baseLayout.y + (currentYPosition - previousFingerPosition)
        } else {
          // Also reached when the finger has not moved vertically, so a zero-delta move counts as
          // scrolling down.
          if (!isScrollingDown) {
            isScrollingDown = true
          }
          // If user scrolled down more than half the view height, close dialog
          if (abs(baseLayoutPosition - currentPosition) > defaultViewHeight / 2) {
            closeDownAndDismissDialog(currentPosition)
            return true
          }
          // Scrolling down
          binding.baseLayout.y = binding.baseLayout.y + (currentYPosition - previousFingerPosition)
          // y grows by the delta while height shrinks by the same delta, so the container's bottom
          // edge stays in place.
          val layoutParams = binding.baseLayout.layoutParams
          layoutParams.height =
              binding.baseLayout.height - (currentYPosition - previousFingerPosition)
          binding.baseLayout.requestLayout()
        }
        // Stored so the next move applies only the new finger movement.
        previousFingerPosition = currentYPosition
      }
    }
    // Every event is consumed, so the container keeps receiving the whole gesture.
    return true
  }
}
