/*
 * Shows a list of image paths as fixed-size square thumbnails inside a MyClectionAdapter item,
 * borrowing that adapter's context; image views are built in code and Glide loads each from a URL
 * made by ImageUrlUtil.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obvelix.garsalor.util.ImageUrlUtil;
import com.obvelix.garsalor.util.ViewUtil;

import java.util.List;

class CollectionImageAdapter extends RecyclerView.Adapter {
    final MyClectionAdapter owner;
    /**
     * Entries are cast to String on bind; the list size sets the item count.
     */
    final List images;

    CollectionImageAdapter(MyClectionAdapter owner, List images) {
        super();
        this.owner = owner;
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(owner.context);
        // 45 dp on each side, converted to pixels for the current screen density.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewUtil.dipToPx(owner.context, 45.0F),
                ViewUtil.dipToPx(owner.context, 45.0F));
        imageView.setLayoutParams(lp);
        return new CollectionImageViewHolder(this, imageView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // only the first five images are loaded
        if (position < 5) {
            Glide.with(this.owner.context).load(ImageUrlUtil.toImageUrl((String) this.images.get(position))).crossFade()
                    .into((ImageView) holder.itemView);
        } else {
            // A recycled view may still hold an earlier request or image, so positions five and up
            // cancel it and blank the view.
            Glide.clear(holder.itemView);
            ((ImageView) holder.itemView).setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }
}
