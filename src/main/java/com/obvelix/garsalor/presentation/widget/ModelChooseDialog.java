/*
 * Shows a product model's picture, name, prices, a quantity limited by stock and a list of
 * specification choices in a dialog anchored to the bottom of the screen, then reports the user's
 * pick. The constructor inflates the layout, binds it through the inner ViewHolder and sizes the
 * window, and ViewHolder.bindData fills the views and wires the buttons. FlowAdapter draws one row
 * per label, each a TagFlowLayout over the model's specifications, and keeps each row's current
 * choice in two maps keyed by row position. Each action button builds an OptionRangeModel from
 * those maps and the quantity, passes it with an action code to the listener, then closes the
 * dialog.
 */
package com.obvelix.garsalor.presentation.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvelix.data.json.ProductInfoBean;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.adapter.base.DividerItemDecoration;
import com.obvelix.garsalor.presentation.adapter.base.DraggableListAdapter;
import com.obvelix.garsalor.presentation.adapter.viewmodel.OptionRangeModel;
import com.obvelix.garsalor.util.ImageUrlUtil;
import com.obvelix.garsalor.util.ViewUtil;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 规格选择的对话框
 */
public class ModelChooseDialog extends AppCompatDialog {

    /**
     * Codes passed as the second argument of onModelChosen, so one listener can tell which button
     * was pressed: add to cart, buy now or the single confirm button.
     */
    public static final int ACTION_ADD_TO_CART = 18;
    public static final int ACTION_BUY_NOW = 19;
    public static final int ACTION_CONFIRM = 20;


    private ProductInfoBean.ModelsEntity model;
    private Context context;
    private OnModelChosenListener listener;
    /**
     * Picks which button bar is visible: llSure when true, llSureOneBtn when false.
     */
    private boolean showSure;

    /**
     * The view is built and bound before the window is sized. A listener set later through
     * setListener still applies, because the click handlers read the listener field only when
     * clicked.
     */
    public ModelChooseDialog(Context context, ProductInfoBean.ModelsEntity model, boolean showSure) {
        super(context, R.style.Theme_Transparent);
        this.context = context;
        this.model = model;
        this.showSure = showSure;
        initView();
        setupWindow();
    }

    /**
     * Anchors the dialog at the bottom at full screen width, with a height of a quarter of the
     * width for each specification plus two. Example: a width of 1080 with 3 specifications gives
     * 1080 * 5 / 4 = 1350 pixels, and integer division drops any remainder. The model's
     * specification list must be non-null.
     */
    private void setupWindow() {
        Window dialogWindow = this.getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.gravity = Gravity.BOTTOM;
        lp.width = d.getWidth();
        lp.height = d.getWidth() * (model.getSpecification().size() + 2) / 4;
        dialogWindow.setAttributes(lp);
    }

    private void initView() {
        // The layout is inflated with no parent, so its layout params are passed to
        // setContentView: full width, and height set by the content.
        View root = LayoutInflater.from(context).inflate(R.layout.product_model_choose, null);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHolder holder = new ViewHolder(root);
        holder.bindData();
    }

    /**
     * Returns this so the call can be chained after the constructor, for example new
     * ModelChooseDialog(...).setListener(l).show().
     */
    public ModelChooseDialog setListener(OnModelChosenListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnModelChosenListener {
        void onModelChosen(OptionRangeModel model, int actionType);
    }


    /**
     * Holds the dialog's bound views. Its constructor runs ButterKnife.bind, which must happen
     * before bindData reads the fields.
     */
    class ViewHolder {
        @Bind(R.id.iv_model_close)
        ImageView ivModelClose;
        @Bind(R.id.iv_model_pic)
        ImageView ivModelPic;
        @Bind(R.id.tv_model_name)
        TextView tvModelName;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_old_price)
        TextView tvOldPrice;
        @Bind(R.id.ll)
        LinearLayout ll;
        @Bind(R.id.btn_add_to_cart)
        Button btnAddToCart;
        @Bind(R.id.btn_buy_now)
        Button btnBuyNow;

        @Bind(R.id.ll_sure)
        LinearLayout llSure;
        @Bind(R.id.sure)
        Button sure;
        @Bind(R.id.ll_sure_one_btn)
        LinearLayout llSureOneBtn;
        @Bind(R.id.rv_flow)
        RecyclerView rvFlow;
        @Bind(R.id.num_setter)
        NumberSetterView numSetter;
        @Bind(R.id.ll_model_main)
        LinearLayout llModelMain;
        @Bind(R.id.rl_model_pic)
        RelativeLayout rlModelPic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        private void bindData() {
            // The quantity is capped at the model's inventory. The first picture's path is loaded,
            // so the model needs at least one picture or get(0) throws.
            numSetter.setMaxNumLimit(model.getInventory());
            Glide.with(context)
                    .load(ImageUrlUtil.getUrl(model.getPics().get(0).getPath()))
                    .placeholder(R.drawable.holder_background_land)
                    .crossFade()
                    .into(ivModelPic);
            llSure.setVisibility(showSure ? View.VISIBLE : View.GONE);
            llSureOneBtn.setVisibility(!showSure ? View.VISIBLE : View.GONE);
            tvModelName.setText(model.getName());
            // Both prices start with the yuan string resource, and the old price is the one drawn
            // struck through.
            tvPrice.setText(context.getString(R.string.yuan) + model.getNinecoooPrice());
            tvOldPrice.setText(context.getString(R.string.yuan) + model.getPrice());
            // The strike-through flag is added to the existing paint flags.
            tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The list holds a single label, so the recycler shows exactly one row and the
            // selection maps hold only key 0.
            List<String> t = new ArrayList<String>();
            t.add(0, "型号");
            FlowAdapter adapter = new FlowAdapter(t, model.getSpecification());
            ViewUtil.setupRecyclerView(rvFlow, new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false), adapter, new DividerItemDecoration(context, 1));
            // Every click handler captures the same adapter instance, so they all read the
            // selections that the rows recorded.
            btnAddToCart.setOnClickListener(v -> onAddToCartClick(adapter, v));
            btnBuyNow.setOnClickListener(v -> onBuyNowClick(adapter, v));
            ivModelClose.setOnClickListener(v -> onCloseClick(v));
            sure.setOnClickListener(v -> onSureClick(adapter, v));
        }

        /**
         * Builds the result from the per-row selection maps, the current quantity and the model's
         * user business id. The listener is optional, and the dialog closes whether or not one is
         * set. onAddToCartClick and onSureClick differ only in the action code.
         */
        final void onBuyNowClick(FlowAdapter adapter, View v) {
            if (listener != null) {
                listener.onModelChosen(new OptionRangeModel(adapter.selectedIds, adapter.selectedValues, numSetter.getNum(), model.getUserBusinessId()), ACTION_BUY_NOW);
            }
            dismiss();
        }

        final void onCloseClick(View v) {
            dismiss();
        }

        final void onAddToCartClick(FlowAdapter adapter, View v) {
            if (listener != null) {
                listener.onModelChosen(new OptionRangeModel(adapter.selectedIds, adapter.selectedValues, numSetter.getNum(), model.getUserBusinessId()), ACTION_ADD_TO_CART);
            }
            dismiss();
        }

        final void onSureClick(FlowAdapter adapter, View v) {
            if (listener != null) {
                listener.onModelChosen(new OptionRangeModel(adapter.selectedIds, adapter.selectedValues, numSetter.getNum(), model.getUserBusinessId()), ACTION_CONFIRM);
            }
            dismiss();

        }
    }


    /**
     * Row adapter for the specification picker: labels give the row titles and the row count,
     * while every row offers the same specifications list as tags.
     */
    class FlowAdapter extends DraggableListAdapter {

        private List<ProductInfoBean.ModelsEntity.SpecificationEntity> specifications;
        private List<String> labels;

        /**
         * Maps each row position to the chosen specification's id, and to its text from
         * getContext. Both maps go unchanged into OptionRangeModel.
         */
        private Map<Integer, Integer> selectedIds;
        private Map<Integer, String> selectedValues;

        public FlowAdapter(List<String> labels, List<ProductInfoBean.ModelsEntity.SpecificationEntity> specifications) {
            super(labels);
            this.labels = labels;
            this.specifications = specifications;
            selectedIds = new HashMap<>();
            selectedValues = new HashMap<>();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((ViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public ViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flow_model_choose, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Each bind creates a fresh tag adapter, preselects tag 0 and records the first
         * specification as the row's choice. So the specification list must be non-empty, and
         * binding a row again resets its recorded choice to the first tag.
         */
        public void bindHolder(ViewHolder holder, final int position) {
            super.onBindViewHolder(holder, position);
            holder.tvModelType.setText(labels.get(position));
            final TagAdapter<ProductInfoBean.ModelsEntity.SpecificationEntity>
                    adapter = new ModelTagAdapter(this, specifications);
            holder.flowLineOne.setAdapter(adapter);
            adapter.setSelectedList(new int[]{0});
            selectedIds.put(position, specifications.get(0).getId());
            selectedValues.put(position, specifications.get(0).getContext());
            holder.flowLineOne.setOnSelectListener(selectPosSet -> onSelectionChanged(position, selectPosSet));
        }

        /**
         * Only the first element of the selected positions is used. An empty set, as when a tag is
         * deselected, leaves the previous choice in both maps. Example: selecting tag 2 in row 0
         * stores the id and text of specifications.get(2) under key 0.
         */
        void onSelectionChanged(int position, Set selectPosSet) {
            if (selectPosSet.size() > 0) {
                int selectPos = (int) selectPosSet.toArray(new Integer[selectPosSet.size()])[0];
                selectedIds.put(position, specifications.get(selectPos).getId());
                selectedValues.put(position, specifications.get(selectPos).getContext());
            }
        }

        /**
         * Row view holder whose fields are filled by ButterKnife.bind while it is constructed.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_model_type)
            TextView tvModelType;
            @Bind(R.id.flow_line_one)
            TagFlowLayout flowLineOne;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

        }
    }
}
