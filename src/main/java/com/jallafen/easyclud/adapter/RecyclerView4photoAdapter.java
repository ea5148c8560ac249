/*
 * Shows picked picture file paths in a RecyclerView. While fewer than nine paths are held, one
 * extra slot follows them and shows an add image. Each bind attaches click handlers that report
 * the position to the listeners set through the three setters: a picture tap, a delete tap, or a
 * tap on the add slot. setData replaces the path list and rebinds every row.
 */
package com.jallafen.easyclud.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.jallafen.easyclud.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecyclerView4photoAdapter extends RecyclerView.Adapter<RecyclerView4photoAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Null until setData, and getItemCount returns 0 then, so onBindViewHolder is never reached
     * with a null list.
     */
    private List<String> picList;
    private OnItemClickListener mOnItemClickListener = null;
    private OnDelClickListener mOnDelClickListener = null;
    private OnAddClickListener mOnAddClickListener = null;

    public RecyclerView4photoAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnDelClickListener {
        void onItemDelClick(View v, int position);
    }

    public interface OnAddClickListener {
        void onItemAddClick(View v, int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout item_layout;
        public ImageView pic;
        public ImageView del;

        public ViewHolder(View v) {
            super(v);
            item_layout = v.findViewById(R.id.item_layout);
            pic = v.findViewById(R.id.pic);
            del = v.findViewById(R.id.del);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pic:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (int) v.getTag());
                }
                break;
            case R.id.del:
                if (mOnDelClickListener != null) {
                    mOnDelClickListener.onItemDelClick(v, (int) v.getTag());
                }
                break;
        }
    }

    @Override
    public RecyclerView4photoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.picture_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // For example, 3 paths give 4 items with the add slot at position 3, while 9 paths give 9
        // items and no add slot.
        if (picList != null) {
            // one extra slot for the "add picture" item while fewer than 9 pictures are chosen
            return picList.size() < 9 ? picList.size() + 1 : picList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView4photoAdapter.ViewHolder holder, final int position) {
        // The slot at index picList.size() exists only when fewer than 9 paths are held. It uses
        // Picasso to draw the add image resized to 90 by 90 and hides the delete icon.
        if (position == picList.size()) {
            Picasso.with(context).load(R.drawable.add_picture).resize(90, 90).into(holder.pic);
            holder.del.setVisibility(View.GONE);
            holder.item_layout.setPadding(10, 10, 10, 10);
        } else {
            // Each path is loaded as a local file URI.
            if (picList.size() != 0) {
                if (position < picList.size())
                    Glide.with(context).load(Uri.fromFile(new File(picList.get(position)))).into(holder.pic);
            }
            // Both branches set the same padding and set the delete icon's visibility, so a holder
            // recycled between the add slot and a picture slot is reset either way.
            holder.item_layout.setPadding(10, 10, 10, 10);
            holder.del.setVisibility(View.VISIBLE);
        }
        // Listeners capture the bound position, so they report the index as of the last bind, and
        // setData rebinds everything to keep them current. The add slot sets no delete listener
        // because its delete icon is hidden.
        if (position == picList.size()) {
            holder.pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Called without a null check, so setOnAddClickListener must be called before
                    // the add slot can be tapped.
                    mOnAddClickListener.onItemAddClick(v, position);
                }
            });
        } else {
            holder.pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Like the add tap, this and the delete tap need their listeners to be set
                    // first.
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            holder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnDelClickListener.onItemDelClick(v, position);
                }
            });
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
        this.mOnDelClickListener = onDelClickListener;
    }

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.mOnAddClickListener = onAddClickListener;
    }

    public void setData(ArrayList<String> picList) {
        this.picList = picList;
        notifyDataSetChanged();
    }


}
