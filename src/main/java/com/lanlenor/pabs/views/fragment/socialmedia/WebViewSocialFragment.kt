package com.lanlenor.pabs.views.fragment.socialmedia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.lanlenor.pabs.databinding.FragmentWebViewSocialBinding

/**
 * One social feed tab of SocialFeedsFragment: loads the page passed under the "URL" argument.
 */
class WebViewSocialFragment : Fragment() {
    private lateinit var binding: FragmentWebViewSocialBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // lateinit is assigned here, so touching binding before onCreateView throws.
        binding = FragmentWebViewSocialBinding.inflate(inflater, container, false)
        // Missing arguments or a missing "URL" key give null, which the blank check below skips as
        // well.
        val url = arguments?.getString("URL")
        // Applied before loadUrl, so the first load already runs with JavaScript on.
        binding.webView.settings.javaScriptEnabled = true
        // Links followed on the page stay in this WebView instead of opening a browser.
        binding.webView.webViewClient = WebViewClient()
        // Before the links arrive SocialFeedsFragment passes " ", which loads nothing.
        if (!url.isNullOrBlank()) binding.webView.loadUrl(url)
        return binding.root
    }
}
