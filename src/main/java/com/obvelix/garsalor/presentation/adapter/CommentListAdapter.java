/*
 * Feeds product comments to a ListView: each row inflates item_comment once, caches its views in a
 * CommentViewHolder stored as the view's tag, then fills star rating, HTML-rendered comment text,
 * formatted date and nickname from the entity at that position. Rows are disabled, so the list
 * shows them without treating them as selectable.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvelix.data.json.CommentListBean;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.widget.ratingbar.ProperRatingBar;
import com.obvelix.garsalor.util.SystemUtil;

import java.util.List;

public class CommentListAdapter extends BaseAdapter {
    private Context context;
    private List<CommentListBean.ModelsEntity.JcProductCommentEntity> comments;

    public CommentListAdapter(List<CommentListBean.ModelsEntity.JcProductCommentEntity> comments, Context context) {
        this.comments = comments;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView, which reads the list without a null check,
        // is not called.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the comment entity; callers wanting the data must read
        // the list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new CommentViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);
            viewHolder.userName = (TextView) convertView.findViewById(R.id.tv_user_name);
            viewHolder.ratingBar = (ProperRatingBar) convertView.findViewById(R.id.ratingBar);
            viewHolder.comment = (TextView) convertView.findViewById(R.id.tv_comment);
            viewHolder.date = (TextView) convertView.findViewById(R.id.tv_date);
            convertView.setTag(viewHolder);
        } else {
            // Recycled row: reuse the views cached on first inflation instead of searching the
            // hierarchy again.
            viewHolder = (CommentViewHolder) convertView.getTag();
        }
        viewHolder.ratingBar.setRating(comments.get(position).getPcStar());
        // Comment text may contain HTML markup, which Html.fromHtml renders as styled text.
        viewHolder.comment.setText(Html.fromHtml((comments.get(position).getPcComment())));
        // The creation date is formatted with the pattern yyyy.MM.dd.
        String date = SystemUtil.formatDate(4, comments.get(position).getPcCreateDate(), "yyyy.MM.dd");
        viewHolder.date.setText(date);
        viewHolder.userName.setText(comments.get(position).getUNickname());
        return convertView;
    }

    class CommentViewHolder {
        TextView userName;
        TextView date;
        ProperRatingBar ratingBar;
        TextView comment;
    }
}
