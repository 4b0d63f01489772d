/*
 * Concrete binding for the sponsor item: the constructor gathers the nine views through
 * mapBindings, clears the root's tag and records the binding on the root, then marks itself dirty.
 * The only later state is the dirty flag, which invalidateAll sets and requestRebind leads to
 * executeBindings clearing. hasPendingBindings reads that flag under the same lock.
 */
package com.lanlenor.pabs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

public class RecyclerviewitemLocalSponsorsBindingImpl extends RecyclerviewitemLocalSponsorsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Non-zero means pending. It is all ones until the constructor calls invalidateAll, which sets
   * it to 1.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds = new SparseIntArray();
    // Eight ids take slots 1 to 8 and the root takes slot 0, giving the array length of 9 passed
    // to mapBindings.
    sViewsWithIds.put(R.id.imgSpecial, 1);
    sViewsWithIds.put(R.id.img_infowindowAdPins, 2);
    sViewsWithIds.put(R.id.txt_infowindowAdPins_eventname, 3);
    sViewsWithIds.put(R.id.view_infowindowAdPins, 4);
    sViewsWithIds.put(R.id.adRatings, 5);
    sViewsWithIds.put(R.id.txt_infowindowoffer_description, 6);
    sViewsWithIds.put(R.id.txt_infowindowAdPins_description, 7);
    sViewsWithIds.put(R.id.img_infowindowAdPins_arrow, 8);
  }
  
  public RecyclerviewitemLocalSponsorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  
  private RecyclerviewitemLocalSponsorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type of its parameter: the rating bar is slot 5, the pin 2, the
    // arrow 8, the special image 1, the root 0, the pin description 7, the event name 3, the offer
    // description 6 and the plain View 4.
    super(bindingComponent, root, 0, (RatingBar)bindings[5], (ImageView)bindings[2], (ImageView)bindings[8], (ImageView)bindings[1], (LinearLayout)bindings[0], (TextView)bindings[7], (TextView)bindings[3], (TextView)bindings[6], (View)bindings[4]);
    // Clears the tag on the root LinearLayout before setRootTag records the binding on it.
    this.layoutMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    // Done after the flag is set, so the pass this schedules sees the item as dirty.
    requestRebind();
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The item observes nothing (local field count 0), so no change notice causes a rebind.
    return false;
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  
  protected void executeBindings() {
    synchronized (this) {
      // Resets the flag so hasPendingBindings returns false; no views are changed.
      this.mDirtyFlags = 0L;
    } 
  }
}
