/*
 * Shows news items in a RecyclerView using data binding. onCreateViewHolder inflates item_news
 * into a binding held by MyViewHolder. onBindViewHolder fills in the title, the shortened body, a
 * reformatted date and the large image. Tapping a row opens NewsDetailActivity with the item
 * passed as a Serializable extra under "NewsDetail". setData replaces the list and redraws every
 * row.
 */
package com.lanlenor.pabs.views.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ItemNewsBinding
import com.lanlenor.pabs.model.NewsDataModel
import com.lanlenor.pabs.utils.Utils
import com.lanlenor.pabs.viewmodels.ViewEventMapViewModel
import com.lanlenor.pabs.views.activity.NewsDetailActivity
import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.item_news.view.tvTime

import java.io.Serializable

class NewsAdapter(private val viewModel: ViewEventMapViewModel) :
    RecyclerView.Adapter<NewsAdapter.MyViewHolder>() {
    private var newsdatalist: ArrayList<NewsDataModel.DataItem> = ArrayList()
    override fun getItemCount(): Int {
        return newsdatalist.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = newsdatalist[position]
        val context = holder.itemView.context
        holder.binding.tvTitle.text = item.title
        holder.binding.tvDescription.text = item.postBodyLimited
        // postdate is parsed as yyyy-MM-dd HH:mm:ss and shown as dd-MM-yyyy hh:mm a, so a time of
        // 14:05:00 appears as 02:05 PM. tvTime is found through the synthetic view accessor on
        // itemView, unlike the binding fields above.
        holder.itemView.tvTime.text=Utils.getDateFormat("yyyy-MM-dd HH:mm:ss","dd-MM-yyyy hh:mm a",item.postdate)

        Glide.with(context).load(item.imageLargeUrl).into(holder.binding.ivNews)
        holder.itemView.setOnClickListener {
            val intent = Intent(context, NewsDetailActivity::class.java)
            // The cast throws ClassCastException unless DataItem implements Serializable, and the
            // item is looked up by the position captured when the row was bound.
            intent.putExtra("NewsDetail", newsdatalist[position] as Serializable)
            context!!.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: ItemNewsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                parent.context
            ), R.layout.item_news, parent, false
        )
        return MyViewHolder(binding)
    }

    class MyViewHolder(var binding: ItemNewsBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(datalist: ArrayList<NewsDataModel.DataItem>) {
        if (datalist.isEmpty()) {
            newsdatalist = ArrayList()
        }
        newsdatalist = datalist
        notifyDataSetChanged()
    }
}
