/*
 * Declares the typed handle to the event-detail WebView layout, plus static factories that either
 * inflate that layout or bind to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_event_detail_view_event_webview. The non-deprecated overloads only add
 * DataBindingUtil's default component. A subclass supplies the WebView through the constructor.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

public abstract class ActivityEventDetailViewEventWebviewBinding extends ViewDataBinding {
    @NonNull
    public final WebView webviewEvendetailViewevent;
    /**
     * The subclass calls this with the WebView found at its mapped slot; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    public ActivityEventDetailViewEventWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webviewEvendetailViewevent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webviewEvendetailViewevent = webviewEvendetailViewevent;
    }
    @NonNull
    public static ActivityEventDetailViewEventWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEventDetailViewEventWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEventDetailViewEventWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEventDetailViewEventWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_detail_view_event_webview, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityEventDetailViewEventWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view comes back unattached and no
        // parent's layout params are applied to its root.
        return (ActivityEventDetailViewEventWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_detail_view_event_webview, null, false, component);
    }
    public static ActivityEventDetailViewEventWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEventDetailViewEventWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in should be the root of this same
        // layout.
        return (ActivityEventDetailViewEventWebviewBinding)ViewDataBinding.bind(component, view, R.layout.activity_event_detail_view_event_webview);
    }
}
