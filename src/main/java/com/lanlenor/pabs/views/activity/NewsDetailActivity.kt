/*
 * Shows one news item passed in through the launching intent: its title, reformatted post time,
 * HTML body and large image, under a toolbar with a back arrow. onCreate sets the layout and
 * toolbar, then reads the item, then fills the views. getBundleData must run before setData,
 * because newsModel is lateinit and reading it before assignment throws.
 */
package com.lanlenor.pabs.views.activity

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ActivityNewsDetailBinding
import com.lanlenor.pabs.model.NewsDataModel
import com.lanlenor.pabs.utils.Utils
import com.bumptech.glide.Glide
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein

class NewsDetailActivity : AppCompatActivity(), KodeinAware {
    private lateinit var binding: ActivityNewsDetailBinding
    private lateinit var newsModel: NewsDataModel.DataItem
    override val kodein by kodein()

    private fun getBundleData() {
        val bundle = intent.extras
        // Throws if the intent has no extras, or if the "NewsDetail" entry is missing or is not a
        // DataItem.
        newsModel = bundle!!.getSerializable("NewsDetail") as NewsDataModel.DataItem
    }

    //set data
    private fun setData() {
        findViewById<TextView>(R.id.tvTitle).text = newsModel.title
        // Turns a 24-hour "yyyy-MM-dd HH:mm:ss" timestamp into day-month-year with a 12-hour time
        // and an AM/PM marker.
        findViewById<TextView>(R.id.tvTime)!!.text = Utils.getDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            "dd-MM-yyyy hh:mm a", newsModel.postdate
        )

        // Android N and later use the fromHtml overload that takes a mode flag; older versions
        // only have the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.tvDescription)!!.text =
                Html.fromHtml(newsModel.postBody, Html.FROM_HTML_MODE_LEGACY)
        } else {
            findViewById<TextView>(R.id.tvDescription)!!.text =
                Html.fromHtml(newsModel.postBody)
        }

        Glide.with(this)
            .load(newsModel.imageLargeUrl)
            .into(findViewById<ImageView>(R.id.ivNews))
    }

    private fun setToolbar() {
        binding.toolbar.findViewById<ImageView>(R.id.backimageView)
            .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_action_back_arrow))
        binding.toolbar.findViewById<TextView>(R.id.toolbar_title).text =
            resources.getString(R.string.news)

        binding.toolbar.findViewById<ImageView>(R.id.backimageView)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Calls the overridden onBackPressed, so the arrow plays the same slide
                    // transition as the system back action.
                    onBackPressed()
                }
            })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super.onBackPressed so the slide animations replace the default transition
        // for this finish.
        overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_in_right
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_news_detail)
        setToolbar()
        getBundleData()
        setData()
    }
}
