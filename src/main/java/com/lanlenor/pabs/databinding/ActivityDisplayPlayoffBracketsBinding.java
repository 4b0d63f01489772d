/*
 * Holds a RecyclerView, a TextView and a plain View from the activity_display_playoff_brackets
 * layout and supplies static ways to create the binding. Inflation goes through
 * ViewDataBinding.inflateInternal and binding an existing view goes through ViewDataBinding.bind,
 * both with this layout id. The concrete subclass they return supplies the three views to the
 * constructor.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.R;

public abstract class ActivityDisplayPlayoffBracketsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerviewBrackets;

    @NonNull
    public final TextView txtNoBrackets;

    /**
     * Declared as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewBrackets;

    /**
     * Keeps the three views in final fields, set once here.
     */
    public ActivityDisplayPlayoffBracketsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerviewBrackets, TextView txtNoBrackets,
            View viewBrackets) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerviewBrackets = recyclerviewBrackets;
        this.txtNoBrackets = txtNoBrackets;
        this.viewBrackets = viewBrackets;
    }

    /**
     * With a null root nothing is attached, and the layout root's own layout params then go
     * unused.
     */
    @NonNull
    public static ActivityDisplayPlayoffBracketsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityDisplayPlayoffBracketsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDisplayPlayoffBracketsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDisplayPlayoffBracketsBinding>inflateInternal(inflater, R.layout.activity_display_playoff_brackets, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDisplayPlayoffBracketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; it passes a null root and false, so the view stays unattached.
     */
    @Deprecated
    @NonNull
    public static ActivityDisplayPlayoffBracketsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDisplayPlayoffBracketsBinding>inflateInternal(inflater, R.layout.activity_display_playoff_brackets, null, false, component);
    }

    public static ActivityDisplayPlayoffBracketsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only if the view's layout is activity_display_playoff_brackets.
     */
    @Deprecated
    public static ActivityDisplayPlayoffBracketsBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityDisplayPlayoffBracketsBinding)bind(component, view, R.layout.activity_display_playoff_brackets);
    }
}
