/*
 * Concrete standings-row binding: the constructor collects the seven views in a single pass of
 * mapBindings and then tracks only whether a bind is pending. Because the row binds no
 * expressions, executeBindings just clears the dirty flag that invalidateAll set, and
 * hasPendingBindings reads that flag under the same lock.
 */
package com.lanlenor.pabs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

public class RecyclerviewItemsStangingsPlaypoolBindingImpl extends RecyclerviewItemsStangingsPlaypoolBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Non-zero means a bind is pending. It is all ones before the constructor runs, 1 after
   * invalidateAll and 0 once executeBindings has run.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds = new SparseIntArray();
    // Six ids take slots 1 to 6. Slot 0 is the root, giving the array length of 7 used below.
    sViewsWithIds.put(R.id.img_teamicon_poolplay, 1);
    sViewsWithIds.put(R.id.txt_poolplay_name, 2);
    sViewsWithIds.put(R.id.txt_poolplay_wlt, 3);
    sViewsWithIds.put(R.id.txt_poolplay_pt, 4);
    sViewsWithIds.put(R.id.tvDifference, 5);
    sViewsWithIds.put(R.id.img_poolplay_arrow, 6);
  }
  
  public RecyclerviewItemsStangingsPlaypoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns the array that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  
  private RecyclerviewItemsStangingsPlaypoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are unpacked in parameter order, not slot order: the arrow is slot 6, the team icon 1,
    // the root 0, the difference 5, the name 2, the points 4 and the win-loss-tie text 3.
    super(bindingComponent, root, 0, (ImageView)bindings[6], (ImageView)bindings[1], (LinearLayout)bindings[0], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[3]);
    this.llStandingBeachsoccer.setTag(null);
    setRootTag(root);
    // Marks the row dirty and requests a rebind, so the first frame runs executeBindings once.
    invalidateAll();
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock that invalidateAll and executeBindings use to write the flag.
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change notice is reported as not needing a rebind.
    return false;
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  
  protected void executeBindings() {
    synchronized (this) {
      // The bind step has no views to update, so resetting the flag is all it does.
      this.mDirtyFlags = 0L;
    } 
  }
}
