/*
 * Drives the list of the user's orders. Each row shows the store name and logo, a status label, a
 * nested vertical list of the order's products and, for some statuses, bottom action buttons.
 * Binding reads the order from the base list adapter and fills the header. bindStatusButtons then
 * builds a fresh MyBillCenterAdapter for the products and chooses the label and buttons from the
 * status number. Buttons and product rows only start activities through the stored context,
 * passing the order or data built from its lines.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvelix.data.json.BillBean;
import com.obvelix.data.json.post.CreateBill;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_choose_comment_product;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_product_comment;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_single_bill;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_trace;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_trade_bill;
import com.obvelix.garsalor.presentation.adapter.base.DraggableListAdapter;
import com.obvelix.garsalor.presentation.adapter.viewmodel.CommonProductItemModel;
import com.obvelix.garsalor.util.ImageUrlUtil;

import java.util.ArrayList;
import java.util.List;

public class MyBillAdapter extends DraggableListAdapter {
    /**
     * This context is used for resource strings, Glide loads and every startActivity call made
     * from the rows.
     */
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBillViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBillItem((ViewHolder) holder, position);
    }

    /**
     * The list goes to the base adapter, which getItem reads from. Each item is cast to
     * BillBean.ModelsEntity when bound.
     */
    public MyBillAdapter(@NonNull List<BillBean.ModelsEntity> list, Context context) {
        super(list);
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rv_product)
        RecyclerView rvProduct;
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_store_name)
        TextView tvStoreName;
        @Bind(R.id.tv_bill_state)
        TextView tvBillState;
        @Bind(R.id.rl_shop_sign)
        RelativeLayout rlShopSign;
        @Bind(R.id.tv_btn_bill_left)
        TextView tvBtnBillLeft;
        @Bind(R.id.tv_btn_bill_middle)
        TextView tvBtnBillMiddle;
        @Bind(R.id.tv_btn_comment)
        TextView tvBtnComment;
        @Bind(R.id.ll_btm)
        LinearLayout llBtm;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public ViewHolder createBillViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_bill_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Builds one CreateBill per order line, in list order, from the user id from ImageUrlUtil, the
     * line's quantity, product id, specification id and mall id, with an empty string as the last
     * argument. Example: an order with two lines yields two requests that share one user id.
     */
    private final ArrayList<CreateBill> buildCreateBills(BillBean.ModelsEntity entity) {
        ArrayList<CreateBill> orders = new ArrayList<>();
        for (BillBean.ModelsEntity.OrderListEntity data : entity.getOrderList()) {
            int productNumber = data.getProductNumber();
            int productId = data.getProductInformation().getId();
            int specificationId = data.getSpecificationId();
            int videoMallId = data.getVideosMallsId();
            orders.add(new
                    CreateBill(ImageUrlUtil.getUserId(), productNumber, productId, specificationId, videoMallId, ""));
        }
        return orders;
    }

    /**
     * Turns each order line into a display model with text fields, keeping list order. Quantity
     * and price become text by concatenation, so a quantity of 3 becomes "3". The constructor
     * takes the quantity before the specification.
     */
    private final ArrayList<CommonProductItemModel> buildProductModels(BillBean.ModelsEntity entity) {
        ArrayList<CommonProductItemModel> orders = new ArrayList<>();
        for (BillBean.ModelsEntity.OrderListEntity data : entity.getOrderList()) {
            String iconUrl = data.getProductInformation().getBaseThumb();
            String productName = data.getProductInformation().getProductName();
            String specification = data.getSpecificationValue();
            String productNumber = data.getProductNumber() + "";
            String productPrice = data.getProductInformation().getNinecoooPrice() + "";
            orders.add(new
                    CommonProductItemModel(iconUrl, productName, productNumber, specification, productPrice));
        }
        return orders;
    }

    public void bindBillItem(ViewHolder holder, int position) {
        // The base bind runs first. The layout manager and animator are then set anew on each
        // bind, because the nested list's adapter is replaced below.
        super.onBindViewHolder(holder, position);
        holder.rvProduct.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.rvProduct.setItemAnimator(new DefaultItemAnimator());
        String companyName;
        String companyIconUrl;
        // A null item stops binding after the nested list setup, leaving the header and state
        // views as an earlier bind left them.
        BillBean.ModelsEntity entity = (BillBean.ModelsEntity) getItem(position);
        if (entity == null) {
            return;
        }
        int ordersStatusId = entity.getOrdersStatusId();
        // Concatenating with an empty string turns a null name or logo into the text "null"
        // instead of passing null on.
        companyName = entity.getCompanyAbbreviation() + "";
        companyIconUrl = entity.getCompanLogo() + "";
        holder.tvStoreName.setText(companyName);
        // The logo path goes through ImageUrlUtil.buildImageUrl before Glide loads it into the
        // icon with a cross-fade.
        Glide.with(context).load(ImageUrlUtil.buildImageUrl(companyIconUrl)).crossFade().into(holder.ivIcon);
        bindStatusButtons(ordersStatusId, holder, entity);
    }

    private final void bindStatusButtons(int status, ViewHolder holder, BillBean.ModelsEntity entity) {
        // A new nested adapter is created on every bind, so a recycled row never shows the
        // previous order's products.
        MyBillCenterAdapter adapter = new MyBillCenterAdapter(entity.getOrderList());
        holder.rvProduct.setAdapter(adapter);
        String billState = "";
        // The bar is hidden first and shown again only for statuses 1, 3 and 4, so a recycled row
        // does not keep buttons from an earlier order.
        holder.llBtm.setVisibility(View.GONE);
        // Tapping any product row opens the detail of the whole order. The row's position and
        // holder are passed along but not used.
        adapter.setItemClickListener((v, position, itemHolder) ->
                onSingleBillItemClick(entity, v, position, (MyBillCenterAdapter.ViewHolder) itemHolder));
        // the order status picks the state label and which action buttons are shown
        switch (status) {
            // Statuses 0, 2, 5 and 6 only set a label. A number outside 0 to 6 leaves the label
            // empty and the bar hidden.
            case 0:
                billState = context.getString(R.string.my_bill_all);
                break;
            case 1:
                // For an unpaid order only the comment button shows, relabelled as pay, and it
                // opens the trade bill screen.
                billState = context.getString(R.string.my_bill_unpay);
                holder.llBtm.setVisibility(View.VISIBLE);
                holder.tvBtnBillLeft.setVisibility(View.GONE);
                holder.tvBtnBillMiddle.setVisibility(View.GONE);
                holder.tvBtnComment.setVisibility(View.VISIBLE);
                holder.tvBtnComment.setText(context.getString(R.string.pay_bill));
                holder.tvBtnComment.setOnClickListener(v -> openTradeBill(entity, v));
                break;
            case 2:
                billState = context.getString(R.string.my_bill_paid);
                break;
            case 3:
                // Status 3 shows the left and middle buttons, which open the trace and
                // single-order screens, and hides the comment button.
                billState = context.getString(R.string.my_bill_arrived);
                holder.llBtm.setVisibility(View.VISIBLE);
                holder.tvBtnBillLeft.setVisibility(View.VISIBLE);
                holder.tvBtnBillMiddle.setVisibility(View.VISIBLE);
                holder.tvBtnComment.setVisibility(View.GONE);
                holder.tvBtnBillMiddle.setOnClickListener(v -> openSingleBill(entity, v));
                holder.tvBtnBillLeft.setOnClickListener(v -> openTrace(entity, v));
                break;
            case 4:
                // Status 4 shares the finish label with status 5, but only status 4 shows the
                // comment button, and that button opens the review flow.
                billState = context.getString(R.string.my_bill_finish);
                holder.tvBtnComment.setVisibility(View.VISIBLE);
                holder.llBtm.setVisibility(View.VISIBLE);
                holder.tvBtnBillLeft.setVisibility(View.GONE);
                holder.tvBtnBillMiddle.setVisibility(View.GONE);
                holder.tvBtnComment.setOnClickListener(v -> openComment(entity, v));
                break;
            case 5:
                billState = context.getString(R.string.my_bill_finish);
                break;
            case 6:
                billState = context.getString(R.string.my_bill_close);
                break;
        }
        holder.tvBillState.setText(billState);
    }

    /**
     * Opens the same screen as openSingleBill with the whole order. v, position and holder are
     * ignored.
     */
    final void onSingleBillItemClick(BillBean.ModelsEntity data, View v, int position, MyBillCenterAdapter.ViewHolder holder) {
        context.startActivity(Activity_single_bill.newIntent(context, data));
    }

    final void openTradeBill(BillBean.ModelsEntity data, View v) {
        // Passes false, the order code as text, display models built from the lines, the order
        // total and the constant 0x1123 to the trade bill intent.
        context.startActivity(Activity_trade_bill.createOrderIntent(context, false ,
                data.getOrdersCode() + "", buildProductModels(data), data.getOrdersTotalPrice(), 0x1123));
    }

    final void openSingleBill(BillBean.ModelsEntity data, View v) {
        context.startActivity(Activity_single_bill.newIntent(context, data));
    }

    /**
     * Opens the trace screen for the whole order.
     */
    void openTrace(BillBean.ModelsEntity data, View v) {
        context.startActivity(Activity_trace.createIntent(context, data));
    }

    // several products let the user pick which one to review
    void openComment(BillBean.ModelsEntity data, View v) {
        // The cast lets the line list go to the chooser's createIntent as an ArrayList.
        ArrayList<BillBean.ModelsEntity.OrderListEntity> entities= (ArrayList<BillBean.ModelsEntity.OrderListEntity>) data.getOrderList();
        // More than one line opens the chooser with every line. Otherwise the first line is
        // reviewed directly.
        if (entities.size()>1){
            context.startActivity(Activity_choose_comment_product.createIntent(context,entities));
        }else {
            // This id is the order line's own id, not the product id inside its product
            // information. The size text comes from the product's specification rather than the
            // line's chosen specification value.
            int id=data.getOrderList().get(0).getId();
            String productName=data.getOrderList().get(0).getProductInformation().getProductName();
            String productUrl=data.getOrderList().get(0).getProductInformation().getBaseThumb();
            String size=data.getOrderList().get(0).getProductInformation().getSpecification();
            context.startActivity(Activity_product_comment.newIntent(context,id,productUrl,productName,size));
        }

    }
}
