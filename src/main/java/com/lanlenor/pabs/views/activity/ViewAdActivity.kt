/*
 * Screen that only inflates the activity_view_ad layout as its content, with no state or logic of
 * its own.
 */
package com.lanlenor.pabs.views.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanlenor.pabs.R

class ViewAdActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_ad)
    }
}
