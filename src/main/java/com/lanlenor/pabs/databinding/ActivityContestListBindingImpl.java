/*
 * Builds the contest-list binding. The constructor maps the layout into 23 slots, casts slots 1 to
 * 22 into the parent's fields and keeps slot 0, the root RelativeLayout, privately. A one-bit
 * dirty flag guarded by the object's lock records whether bindings are pending. Because no
 * variable is stored and no field is observed, executeBindings just clears it.
 */
package com.lanlenor.pabs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlenor.pabs.R;

public class ActivityContestListBindingImpl extends ActivityContestListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id names its slot in the array that mapBindings returns; for example, rvContests
        // sits at 4 and reaches the rvContests field through bindings[4]. No entry uses 0, which
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vvRecordedVideo, 1);
        sViewsWithIds.put(R.id.ivPlay, 2);
        sViewsWithIds.put(R.id.llContestList, 3);
        sViewsWithIds.put(R.id.rvContests, 4);
        sViewsWithIds.put(R.id.tvBack, 5);
        sViewsWithIds.put(R.id.llContestVideos, 6);
        sViewsWithIds.put(R.id.ivBackVideos, 7);
        sViewsWithIds.put(R.id.tvContestGallery, 8);
        sViewsWithIds.put(R.id.llWinner, 9);
        sViewsWithIds.put(R.id.ivWinnerImage, 10);
        sViewsWithIds.put(R.id.tvWinnerName, 11);
        sViewsWithIds.put(R.id.rvContestParticipants, 12);
        sViewsWithIds.put(R.id.tvGalleryEmpty, 13);
        sViewsWithIds.put(R.id.tvCreateAnotherEntry, 14);
        sViewsWithIds.put(R.id.rlParticipateNow, 15);
        sViewsWithIds.put(com.lanlenor.national.R.id.ivBack, 16);
        sViewsWithIds.put(R.id.tvTryAgain, 17);
        sViewsWithIds.put(R.id.rlRecorder, 18);
        sViewsWithIds.put(R.id.progressBar, 19);
        sViewsWithIds.put(R.id.ivRecord, 20);
        sViewsWithIds.put(R.id.ivUpload, 21);
        sViewsWithIds.put(R.id.tvUpload, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityContestListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indices 0 to 22, one more than the highest index put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityContestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot's entry above, for example ivBack from slot 16 and
        // vvRecordedVideo from slot 1. An index paired with the wrong type fails with
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.VideoView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees fully initialised fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0; the -1L starting value already counted as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered and the local field count passed up is
        // 0.
        return false;
    }

}
