package com.lanlenor.pabs.views.activity

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ActivityEventDetailViewEventWebviewBinding

/**
 * Shows the page passed under WEBSITEURL: ad links, the event's website and register links, the
 * licence page. The local sponsors list also passes WEBSITEEVENTID, WEBSITELAT, WEBSITELNG and
 * EVENT_SCREEN; this screen only shows the page, so they are not read.
 */
class EventDetailViewEventWebview : AppCompatActivity() {
    private lateinit var binding: ActivityEventDetailViewEventWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_detail_view_event_webview)
        // Null when the extra is absent.
        val url = intent.getStringExtra("WEBSITEURL")
        // Script runs on the passed page and on every page reached from its links.
        binding.webviewEvendetailViewevent.settings.javaScriptEnabled = true
        // Links followed on the page stay in this WebView instead of opening a browser.
        binding.webviewEvendetailViewevent.webViewClient = WebViewClient()
        // A missing link (an ad without one) leaves the page blank; a link without a scheme gets
        // "http://", as the brackets page does.
        if (!url.isNullOrBlank())
            binding.webviewEvendetailViewevent.loadUrl(if (url.startsWith("http")) url else "http://$url")
    }
}
