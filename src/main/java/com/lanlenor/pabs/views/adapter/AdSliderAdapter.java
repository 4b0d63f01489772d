/*
 * Shows ad images in a RecyclerView from the caller's list of AdModel, loads each image with Glide
 * and reports taps back through onItemClickListener. Subclasses supply load(), which the adapter
 * calls when the final position is bound, so more items can be fetched as the user reaches the end
 * of the list.
 */
package com.lanlenor.pabs.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlenor.pabs.R;
import com.lanlenor.pabs.model.AdModel;
import com.bumptech.glide.Glide;

import java.util.List;

public abstract class AdSliderAdapter extends RecyclerView.Adapter<AdSliderAdapter.CustomViewHolder> {
    public List<AdModel> adListData;
    public Context context;

    private final onItemClickListener listener;

    /**
     * The list is kept by reference, so a subclass that appends to it in load() must also notify
     * the adapter before the new rows appear.
     */
    public AdSliderAdapter(Context context, List<AdModel> data, onItemClickListener listener) {
        adListData = data;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_ad, null);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // For the last position, load() runs and no image request is made. With 5 ads, binding
        // position 4 calls load() and leaves that row's ImageView untouched.
        if (position >= getItemCount() - 1) {
            load();
        } else {
            Glide.with(context).load(adListData.get(position).getImage()).into(holder.image);
        }
        // The lambda captures the bound position, so the AdModel passed to the listener is
        // whatever sits at that index in adListData when the tap happens.
        holder.itemView.setOnClickListener(listener -> dispatchItemClick(position, listener));
    }

    @Override
    public int getItemCount() {
        return adListData.size();
    }

    public abstract void load();

    private void dispatchItemClick(int position, View view) {
        listener.onClick(adListData.get(position));
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public CustomViewHolder(View view) {
            super(view);
            LinearLayout linearLayout = view.findViewById(R.id.main_layout);
            image = view.findViewById(R.id.ivImage);
        }
    }

    public interface onItemClickListener {
        void onClick(AdModel model);
    }
}
