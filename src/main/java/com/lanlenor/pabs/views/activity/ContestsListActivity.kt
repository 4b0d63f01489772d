package com.lanlenor.pabs.views.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ActivityContestListBinding

/**
 * Opened by the event screen's contest button with EventId. The app has no contest request, so
 * the screen only shows its layout, and each of its back controls leaves it.
 */
class ContestsListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityContestListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contest_list)
        // All three controls close the screen. The layout must keep the ids tvBack, ivBack and
        // ivBackVideos, or the binding no longer compiles.
        binding.tvBack.setOnClickListener { finish() }
        binding.ivBack.setOnClickListener { finish() }
        binding.ivBackVideos.setOnClickListener { finish() }
    }
}
