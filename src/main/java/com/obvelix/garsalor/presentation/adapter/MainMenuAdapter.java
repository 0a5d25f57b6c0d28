/*
 * Adapts a list of parent items and their children to a two-level expandable list for the main
 * menu, on top of the bignerdranch ExpandableRecyclerAdapter. The library's create and bind
 * callbacks are handed to public helpers. These inflate one layout for parent rows and another for
 * child rows, then fill in their labels. A parent row shows the text of its ValueList's value and
 * turns an arrow as it expands or collapses. A child row shows the child's toString and passes
 * taps to a listener set through setOnItemClickListener.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.adapter.listener.ItemClickListener;

import java.util.List;

public class MainMenuAdapter extends ExpandableRecyclerAdapter<ParentViewHolder, ChildViewHolder> {
    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup viewGroup) {
        PViewHolder p = newParentViewHolder(viewGroup);
        return p;
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup viewGroup) {
        CViewHolder c = newChildViewHolder(viewGroup);
        return c;
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int childPosition, Object child) {
        bindChild((CViewHolder) childViewHolder, childPosition, child);
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder parentViewHolder, int parentPosition, ParentListItem parentItem) {
        bindParent((PViewHolder) parentViewHolder, parentPosition, parentItem);
    }

    /**
     * Receives child taps; it stays null until setOnItemClickListener is called, and taps made
     * while it is null are dropped.
     */
    private ItemClickListener<CViewHolder> listener;
    /**
     * Created once from the constructor's context and reused for every row the adapter inflates.
     */
    private LayoutInflater inflater;

    public MainMenuAdapter(Context context, @NonNull List<? extends ParentListItem> parentAndIconItemList) {
        super(parentAndIconItemList);
        inflater = LayoutInflater.from(context);
    }

    public PViewHolder newParentViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // so that the layout's root layout attributes are resolved against it.
        View view = inflater.inflate(R.layout.tree_list_parent, parent, false);
        return new PViewHolder(view);
    }

    public CViewHolder newChildViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_tree_childitem, parent, false);
        return new CViewHolder(view);
    }

    public void bindParent(MainMenuAdapter.PViewHolder rowViewHolder, int parentPosition, ParentListItem parentItem) {
        // Every parent item given to the constructor must be a ValueList. Any other ParentListItem
        // throws ClassCastException here.
        ValueList valueList = (ValueList) parentItem;
        rowViewHolder.setLabel(valueList.getValue().toString());
    }


    public void bindChild(final CViewHolder locationViewHolder, final int childAdapterPosition, final Object personNameService) {
        locationViewHolder.setLabel(personNameService.toString());
        // The position is captured when the row is bound, not read again at tap time. Because each
        // bind replaces the listener, a recycled holder reports the position from its latest bind.
        locationViewHolder.tvC.setOnClickListener(view -> onChildClicked(locationViewHolder, childAdapterPosition, view));
    }

    void onChildClicked(CViewHolder holder, int adapterPosition, View view) {
        if (listener != null) {
            // Passes on the tapped TextView, the position captured at bind time, and the holder.
            listener.onItemClick(holder.tvC, adapterPosition, holder);
        }
    }



    public void setOnItemClickListener(ItemClickListener<CViewHolder> clickListener) {
        this.listener = clickListener;
    }


    public class PViewHolder extends ParentViewHolder {
        @Bind(R.id.tv_p)
        TextView tvP;
        @Bind(R.id.iv_arrow)
        ImageView ivArrow;

        public PViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setLabel(String label) {
            tvP.setText(label);
        }

        @Override
        public void setExpanded(boolean expanded) {
            // The super call runs first so the library's expanded state is updated before the
            // arrow turns: 0 degrees when the row is open, 90 when it is closed.
            super.setExpanded(expanded);
            if (expanded) {
                ivArrow.setRotation(0);
            } else {
                ivArrow.setRotation(90);
            }
        }
    }

    public class CViewHolder extends ChildViewHolder {
        @Bind(R.id.v_line)
        View vLine;
        @Bind(R.id.tv_c)
        TextView tvC;

        public CViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setLabel(String label) {
            tvC.setText(label);
        }
    }
}
