package com.lanlenor.pabs.views.adapter.loginSpinnerAdapter

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView

/**
 * Wraps a spinner adapter so that row 0 is a prompt (the nothingSelectedLayout, its text1 showing
 * prompt) with a null item; the wrapped adapter's rows follow, one position later. The prompt row
 * cannot be picked from the dropdown, where it shows as an empty view.
 */
class NothingSelectedSpinnerAdapter(
    private val adapter: SpinnerAdapter,
    private val nothingSelectedLayout: Int,
    private val context: Context,
    private val prompt: String? = null
) : SpinnerAdapter, ListAdapter {

    private val layoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Views are not recycled: the prompt row and the wrapped rows have different layouts.
        if (position == 0) {
            val view = layoutInflater.inflate(nothingSelectedLayout, parent, false)
            view.findViewById<TextView>(android.R.id.text1)?.text = prompt
            return view
        }
        // Wrapped positions are shifted back by EXTRA, so position 3 is the wrapped adapter's row
        // 2.
        return adapter.getView(position - EXTRA, null, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The prompt's dropdown row is a bare View with no content.
        return if (position == 0) View(context) else adapter.getDropDownView(position - EXTRA, null, parent)
    }

    /**
     * Even an empty wrapped adapter gives one row, the prompt.
     */
    override fun getCount(): Int = adapter.count + EXTRA

    override fun getItem(position: Int): Any? =
        if (position == 0) null else adapter.getItem(position - EXTRA)

    /**
     * The prompt's id is -1. Every other id is the wrapped adapter's own.
     */
    override fun getItemId(position: Int): Long =
        if (position >= EXTRA) adapter.getItemId(position - EXTRA) else (position - EXTRA).toLong()

    /**
     * One type is enough because convertView is never reused.
     */
    override fun getItemViewType(position: Int): Int = 0

    override fun getViewTypeCount(): Int = 1

    override fun hasStableIds(): Boolean = adapter.hasStableIds()

    /**
     * This follows the wrapped adapter, so it is true while only the prompt row exists.
     */
    override fun isEmpty(): Boolean = adapter.isEmpty

    /**
     * Observers go to the wrapped adapter, so its data changes reach the spinner.
     */
    override fun registerDataSetObserver(observer: DataSetObserver?) {
        adapter.registerDataSetObserver(observer)
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {
        adapter.unregisterDataSetObserver(observer)
    }

    override fun areAllItemsEnabled(): Boolean = false

    /**
     * The prompt row is disabled, so it cannot be picked from the dropdown.
     */
    override fun isEnabled(position: Int): Boolean = position != 0

    companion object {
        private const val EXTRA = 1
    }
}
