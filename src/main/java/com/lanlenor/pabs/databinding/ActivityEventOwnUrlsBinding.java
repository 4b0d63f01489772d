/*
 * Declares the typed handle to the WebView in the own-URLs event layout, plus static factories
 * that inflate that layout or bind to an existing view of it. Every overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_event_own_urls.
 * The overloads without a component argument fill in DataBindingUtil's default component. The
 * concrete subclass hands in eventWebview through the constructor.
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

public abstract class ActivityEventOwnUrlsBinding extends ViewDataBinding {
    @NonNull
    public final WebView eventWebview;
    /**
     * The subclass passes the WebView from its mapped slot; _localFieldCount is forwarded
     * unchanged.
     */
    public ActivityEventOwnUrlsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView eventWebview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventWebview = eventWebview;
    }
    @NonNull
    public static ActivityEventOwnUrlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEventOwnUrlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEventOwnUrlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEventOwnUrlsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_own_urls, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityEventOwnUrlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated view detached from any
        // hierarchy.
        return (ActivityEventOwnUrlsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_own_urls, null, false, component);
    }
    public static ActivityEventOwnUrlsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEventOwnUrlsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of this layout.
        return (ActivityEventOwnUrlsBinding)ViewDataBinding.bind(component, view, R.layout.activity_event_own_urls);
    }
}
