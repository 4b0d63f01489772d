/*
 * Concrete scoreboard binding: mapBindings finds the six views in one walk of the root. The
 * constructor unpacks them, clears the root's tag, records the binding on the root and marks the
 * binding dirty. After that, the only state is the dirty flag, which invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package com.lanlenor.pabs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.R;

public class RecycleviewItemScoreboardBindingImpl extends RecycleviewItemScoreboardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * All ones means not yet bound; the constructor's invalidateAll sets it to 1 right away.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds = new SparseIntArray();
    // Five ids take slots 1 to 5 and the root takes slot 0, giving the length of 6 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.scoreboardRl, 2);
    sViewsWithIds.put(R.id.txt_scoreboard_name, 3);
    sViewsWithIds.put(R.id.img_scoreboard_arrow, 4);
    sViewsWithIds.put(R.id.recyclerviewPools, 5);
  }
  
  public RecycleviewItemScoreboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private RecycleviewItemScoreboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The card is slot 1, the arrow 4, the root 0, the pool list 5, the RelativeLayout 2 and the
    // name 3, passed in the parent constructor's parameter order.
    super(bindingComponent, root, 0, (CardView)bindings[1], (ImageView)bindings[4], (LinearLayout)bindings[0], (RecyclerView)bindings[5], (RelativeLayout)bindings[2], (TextView)bindings[3]);
    // Clears the root's tag before setRootTag records the binding on the root view.
    this.llScoreboardItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    // Schedules a pass that calls executeBindings, which clears the flag set just above.
    requestRebind();
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the flag under the same lock the writers use; any non-zero value counts as pending.
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (local field count 0), so no change notice leads to a rebind.
    return false;
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole bind, since this layout binds no expressions.
      this.mDirtyFlags = 0L;
    } 
  }
}
