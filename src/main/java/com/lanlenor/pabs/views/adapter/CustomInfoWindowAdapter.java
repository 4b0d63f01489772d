/*
 * Builds the Google Maps info window for a marker from the InfoWindowModel stored in the marker's
 * tag: title, description, offer text, an offer badge, a rating and a thumbnail. Because
 * getInfoWindow returns a view, the map does not fall back to getInfoContents. The map draws the
 * window as a snapshot, so the thumbnail that Glide loads asynchronously is shown by asking the
 * marker to show its window again, which runs getInfoWindow once more.
 */
package com.lanlenor.pabs.views.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lanlenor.pabs.R;
import com.lanlenor.pabs.model.InfoWindowModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    public Context context;

    /**
     * The context must be an Activity, because getInfoWindow casts it to reach the layout
     * inflater.
     */
    public CustomInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.custom_info_window, null);
        TextView titleView = view.findViewById(R.id.txt_infowindowAdPins_eventname);
        TextView descriptionView = view.findViewById(R.id.txt_infowindowAdPins_description);
        ImageView imageView = view.findViewById(R.id.img_infowindowAdPins);
        ImageView specialView = view.findViewById(R.id.imgSpecial);
        RatingBar ratingBar = view.findViewById(R.id.adRatings);
        TextView offerDescriptionView = view.findViewById(R.id.txt_infowindowoffer_description);
        // The marker tag must be an InfoWindowModel. With a null tag the first setText call
        // throws, the catch below prints it, and the inflated layout is returned with its default
        // contents.
        InfoWindowModel infoWindowModel = (InfoWindowModel) marker.getTag();
        try {
            titleView.setText(infoWindowModel.getTitle());
            descriptionView.setText(infoWindowModel.getDescription());
            offerDescriptionView.setText(infoWindowModel.getOfferdescription());
            // Only the exact string "1" shows the offer badge. Any other value hides it with GONE,
            // so it takes no space in the window.
            if (infoWindowModel.getHasoffer().equals("1")) {
                specialView.setVisibility(View.VISIBLE);
            } else {
                specialView.setVisibility(View.GONE);
            }
            // A non-empty rating is parsed as a float, so "3.5" sets a rating of 3.5, and an empty
            // one sets zero. A non-numeric value throws NumberFormatException, which is caught
            // below, so the image step is then skipped.
            if (infoWindowModel.getRating().length() > 0) {
                ratingBar.setRating(Float.parseFloat(infoWindowModel.getRating()));
            } else {
                ratingBar.setRating(0.0F);
            }
            if (infoWindowModel.getImage().length() > 0) {
                // The bitmap is scaled to 100 by 100 pixels before it goes into imageView. An
                // empty image string skips the request entirely.
                Glide.with(context).asBitmap().load(infoWindowModel.getImage()).override(100, 100)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                if (e != null) {
                                    e.printStackTrace();
                                }
                                // Returning false lets Glide carry on with its normal failure
                                // handling for the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                // Redraw the info window so the loaded image shows up; a memory cache
                                // hit is already set before the snapshot is taken
                                if (dataSource != DataSource.MEMORY_CACHE) {
                                    marker.showInfoWindow();
                                }
                                // Returning false lets Glide still put the bitmap into imageView
                                // after this callback.
                                return false;
                            }
                        }).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The view is returned whether or not filling it threw, so the map always gets a window to
        // draw.
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

}
