/*
 * Supplies a ViewPager with exactly four pages, each a new EventListFragment created without
 * arguments. Only the page on screen is resumed; the others stay no further than started.
 */
package com.lanlenor.pabs.views.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lanlenor.pabs.views.fragment.EventListFragment

class EventsPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return 4
    }

    override fun getItem(position: Int): Fragment {
        return EventListFragment()
    }
}
