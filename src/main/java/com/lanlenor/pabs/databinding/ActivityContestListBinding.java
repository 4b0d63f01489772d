/*
 * Exposes the 22 views of the activity_contest_list layout as public final fields and provides
 * static inflate and bind helpers. The views include two RecyclerViews, a VideoView, a
 * DonutProgress and a RoundedImageView alongside plain layouts, images and texts. The subclass
 * constructor fills these fields once, and they are never reassigned. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_contest_list, and every bind overload
 * ends in ViewDataBinding.bind. DataBindingUtil's default component is used when none is given.
 */
package com.lanlenor.pabs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.R;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class ActivityContestListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackVideos;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final ImageView ivUpload;

    /**
     * Typed as the library's RoundedImageView, so its own setters are reachable without a cast.
     */
    @NonNull
    public final RoundedImageView ivWinnerImage;

    @NonNull
    public final LinearLayout llContestList;

    @NonNull
    public final LinearLayout llContestVideos;

    @NonNull
    public final LinearLayout llWinner;

    /**
     * Typed as DonutProgress from the circleprogress library, not the platform ProgressBar.
     */
    @NonNull
    public final DonutProgress progressBar;

    @NonNull
    public final RelativeLayout rlParticipateNow;

    @NonNull
    public final RelativeLayout rlRecorder;

    /**
     * The subclass feeds this field from slot 12 and rvContests from slot 4, so the two same-typed
     * lists depend on constructor order.
     */
    @NonNull
    public final RecyclerView rvContestParticipants;

    @NonNull
    public final RecyclerView rvContests;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvContestGallery;

    @NonNull
    public final TextView tvCreateAnotherEntry;

    @NonNull
    public final TextView tvGalleryEmpty;

    @NonNull
    public final TextView tvTryAgain;

    @NonNull
    public final TextView tvUpload;

    @NonNull
    public final TextView tvWinnerName;

    @NonNull
    public final VideoView vvRecordedVideo;

    /**
     * Parameters are positional, and the subclass passes views in exactly this order. Several
     * share a type (five ImageViews, seven TextViews), so reordering them would still compile yet
     * silently swap views.
     */
    public ActivityContestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivBackVideos, ImageView ivPlay, ImageView ivRecord, ImageView ivUpload,
            RoundedImageView ivWinnerImage, LinearLayout llContestList, LinearLayout llContestVideos,
            LinearLayout llWinner, DonutProgress progressBar, RelativeLayout rlParticipateNow,
            RelativeLayout rlRecorder, RecyclerView rvContestParticipants, RecyclerView rvContests, TextView tvBack,
            TextView tvContestGallery, TextView tvCreateAnotherEntry, TextView tvGalleryEmpty, TextView tvTryAgain,
            TextView tvUpload, TextView tvWinnerName, VideoView vvRecordedVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBackVideos = ivBackVideos;
        this.ivPlay = ivPlay;
        this.ivRecord = ivRecord;
        this.ivUpload = ivUpload;
        this.ivWinnerImage = ivWinnerImage;
        this.llContestList = llContestList;
        this.llContestVideos = llContestVideos;
        this.llWinner = llWinner;
        this.progressBar = progressBar;
        this.rlParticipateNow = rlParticipateNow;
        this.rlRecorder = rlRecorder;
        this.rvContestParticipants = rvContestParticipants;
        this.rvContests = rvContests;
        this.tvBack = tvBack;
        this.tvContestGallery = tvContestGallery;
        this.tvCreateAnotherEntry = tvCreateAnotherEntry;
        this.tvGalleryEmpty = tvGalleryEmpty;
        this.tvTryAgain = tvTryAgain;
        this.tvUpload = tvUpload;
        this.tvWinnerName = tvWinnerName;
        this.vvRecordedVideo = vvRecordedVideo;
    }

    @NonNull
    public static ActivityContestListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityContestListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContestListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityContestListBinding>inflateInternal(inflater, R.layout.activity_contest_list, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent, so the root's layout params stay unresolved until the caller
     * adds getRoot() to a container.
     */
    @NonNull
    public static ActivityContestListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContestListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityContestListBinding>inflateInternal(inflater, R.layout.activity_contest_list, null, false, component);
    }

    public static ActivityContestListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view is the root of an activity_contest_list layout.
     */
    @Deprecated
    public static ActivityContestListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityContestListBinding)bind(component, view, R.layout.activity_contest_list);
    }
}
