/*
 * Gives typed access to three views of the activity_brackets_webview layout, a LinearLayout, a
 * TabLayout and a WebView, and offers static helpers to get an instance. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. Either way the object returned is a concrete subclass whose constructor
 * fills the final fields. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBracketsWebviewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mLlayoutBottomAnnouncement;

    @NonNull
    public final TabLayout tablayoutBrackets;

    @NonNull
    public final WebView webviewBrackets;

    /**
     * The views arrive already found by the subclass; this constructor only stores them and passes
     * the remaining arguments to ViewDataBinding.
     */
    public ActivityBracketsWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout mLlayoutBottomAnnouncement, TabLayout tablayoutBrackets, WebView webviewBrackets) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mLlayoutBottomAnnouncement = mLlayoutBottomAnnouncement;
        this.tablayoutBrackets = tablayoutBrackets;
        this.webviewBrackets = webviewBrackets;
    }

    /**
     * When attachToRoot is true and root is non-null, the inflated layout is added to root; with a
     * null root nothing is attached.
     */
    @NonNull
    public static ActivityBracketsWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityBracketsWebviewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBracketsWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBracketsWebviewBinding>inflateInternal(inflater, R.layout.activity_brackets_webview, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must place getRoot() in the
     * view hierarchy itself.
     */
    @NonNull
    public static ActivityBracketsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBracketsWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityBracketsWebviewBinding>inflateInternal(inflater, R.layout.activity_brackets_webview, null, false, component);
    }

    public static ActivityBracketsWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view being the root of an inflated activity_brackets_webview layout,
     * since the layout id picks the binding that bind returns.
     */
    @Deprecated
    public static ActivityBracketsWebviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityBracketsWebviewBinding)bind(component, view, R.layout.activity_brackets_webview);
    }
}
