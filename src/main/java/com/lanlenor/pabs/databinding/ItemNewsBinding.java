/*
 * Exposes the views of the news list item layout as public final fields and offers static
 * factories that inflate that layout or bind an already inflated view to it. The three short
 * overloads use the process-wide default binding component and forward to the deprecated
 * overloads. Those take the component explicitly and pass the fixed layout resource to the
 * library. The result is cast to this abstract type, so a concrete subclass supplies the binding
 * logic.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The six views arrive in this parameter order, and the subclass must pass them in the same
   * order: four of them share the TextView type, so a swap would still compile.
   */
  public ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNews, ImageView ivTime, TextView tvDescription, TextView tvReadMore,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNews = ivNews;
    this.ivTime = ivTime;
    this.tvDescription = tvDescription;
    this.tvReadMore = tvReadMore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsBinding)ViewDataBinding.bind(component, view, R.layout.item_news);
  }
}
