package com.lanlenor.pabs.views.activity

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lanlenor.pabs.R
import com.lanlenor.pabs.databinding.ActivityEventOwnUrlsBinding

/**
 * Shows the event's own link: a drawer menu with haslink "1" passes its menulink under URL (and
 * the event's name under EVENT_NAME, which the layout has no place for).
 */
class EventOwnUrlsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityEventOwnUrlsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_own_urls)
        // Null when no URL extra was passed, and then nothing is loaded.
        val url = intent.getStringExtra("URL")
        // Script runs on the event's page and on every page its links lead to.
        binding.eventWebview.settings.javaScriptEnabled = true
        // Links followed on the page stay in this WebView instead of opening a browser.
        binding.eventWebview.webViewClient = WebViewClient()
        // A link without a scheme gets "http://", as the brackets page does.
        if (!url.isNullOrBlank())
            binding.eventWebview.loadUrl(if (url.startsWith("http")) url else "http://$url")
    }
}
