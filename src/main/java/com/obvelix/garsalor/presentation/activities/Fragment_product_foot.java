/*
 * Shows the lower part of a product detail screen with two tabs: a web view with the product's
 * HTML description and a list of user comments. The model entity and a video-mall id arrive
 * through the arguments. onCreateView makes the CommentListPresenter, and onViewCreated attaches
 * this fragment to it as its view. showLoading builds the web view and comment list, loads the
 * description and registers the tab listener. Choosing the comment tab asks the presenter for
 * comments, and showComments then puts either a list or a notice into the frame.
 */
package com.obvelix.garsalor.presentation.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.json.CommentListBean;
import com.obvelix.data.json.ProductInfoBean;
import com.obvelix.domain.courier.CommentListQuery;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.BaseApplication;
import com.obvelix.garsalor.presentation.adapter.base.DraggableListAdapter;
import com.obvelix.garsalor.presentation.address.CommentListContract;
import com.obvelix.garsalor.presentation.presenters.CommentListPresenter;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.presentation.widget.pulltonext.PullToNextRecyclerView;
import com.obvelix.garsalor.presentation.widget.pulltonext.PullToNextWebView;
import com.obvelix.garsalor.presentation.widget.ratingbar.ProperRatingBar;
import com.obvelix.garsalor.util.SystemUtil;

import java.util.List;

/**
 * 产品详情
 */
public class Fragment_product_foot extends SubscribingFragment implements BaseView {

    @Bind(R.id.rg_id)
    RadioGroup rgId;
    @Bind(R.id.fl)
    FrameLayout fl;
    private ProductInfoBean.ModelsEntity modelsEntity;
    private CommentListContract presenter;
    private PullToNextWebView webView;
    private PullToNextRecyclerView commentRecyclerView;
    private int videoMallsId;

    public static Fragment_product_foot newInstance(ProductInfoBean.ModelsEntity modelsEntity,int videoMallsId) {

        Bundle args = new Bundle();
        args.putParcelable("entity",modelsEntity);
        args.putInt("videoMallsId",videoMallsId);
        Fragment_product_foot fragment = new Fragment_product_foot();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments != null){
            modelsEntity = arguments.getParcelable("entity");
            videoMallsId = arguments.getInt("videoMallsId");
        }
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters from the XML are not applied.
        View root = inflater.inflate(R.layout.product_detail_foot, null);
        ButterKnife.bind(this,root);
        presenter = new CommentListPresenter(new CommentListQuery());
        return root;
    }

    @Override protected boolean isSubscriptionEnabled() {
        return false;
    }

    @Override protected void onEvent(Object o) {

    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
    }

    @Override public void onResume() {
        super.onResume();
    }


    @Override public void showMessage(String s) {

    }

    @Override public void showDialog(String msg, DialogInterface.OnClickListener listener) {

    }

    @Override public void showLoading() {
        // Without an entity nothing is built and no tab listener is set.
        if (modelsEntity != null) {
            // The product id comes from the first picture, so the entity needs at least one
            // picture.
            int productId = modelsEntity.getPics().get(0).getProductId();
            int userBusinessId = modelsEntity.getUserBusinessId();
            int videoMallsId = this.videoMallsId;
            commentRecyclerView = new PullToNextRecyclerView(getContext());
            webView = new PullToNextWebView(getContext());
            // The description is the initial content of the frame.
            fl.addView(webView);
            // The listener captures the ids now and always requests comment page 0.
            rgId.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(productId, userBusinessId, videoMallsId, 0, group, checkedId));
            String info = modelsEntity.getInfo();
            if (info.length()>0) {
                // Every src=" gets the server URL prefixed so relative image paths load from the
                // server. A style block is then inserted right after the first '>'. For example,
                // info "<p><img src="a.jpg"></p>" becomes "<p><style>…</style><img src="" +
                // SERVER_URL + "a.jpg"></p>". With no '>' at all, indexOf gives -1 and the style
                // lands at the very start.
                StringBuilder stringBuilder = new StringBuilder(info.replaceAll("src=\"",
                    "src=\"" + ApiConfig.SERVER_URL));
                int i = stringBuilder.indexOf(">");
                String content = stringBuilder.insert(i + 1,"<style>img{display: inline;height: auto;width: 100%;}*{font-size:16px}"
                    + "</style>").toString();
                // No base URL is given, so images resolve only through the absolute sources made
                // above.
                webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            }
        }
    }
    @Override public void hideLoading() {}

    @Override public void onNetworkError() {

    }

    final void onTabChecked(int productId, int userBusinessId, int videoMallsId, int pageNumber, RadioGroup group, int checkedId) {
        switch (checkedId) {
            // Switching back reuses the single web view built in showLoading, so its loaded page
            // is kept.
            case R.id.rb_pic_detail:
                fl.removeAllViews();
                fl.addView(webView);
                break;
            case R.id.rb_comment:
                fl.removeAllViews();
                // The notice view is inflated before the request so the callback can show it when
                // no comments come back.
                View noticeView = LayoutInflater.from(getContext()).inflate(R.layout.include_notice_two_line, null);
                presenter.loadComments(productId, userBusinessId,
                    videoMallsId,pageNumber,bean -> showComments(noticeView, bean));
                break;
        }
    }

    void showComments(View noticeView,CommentListBean bean) {
        // The response may arrive after the user has returned to the description tab. It is then
        // ignored so it cannot replace the web view.
        if (rgId.getCheckedRadioButtonId() != R.id.rb_comment) {
            return;
        }
        fl.removeAllViews();
        List<CommentListBean.ModelsEntity.JcProductCommentEntity> list = bean.getModels().getJcProductComment();
        // A non-empty list gets a fresh adapter on the shared recycler view. An empty list shows
        // the notice at full width, wrapping its height.
        if (list.size() > 0) {
            CommentAdapter adapter = new CommentAdapter(list);
            commentRecyclerView.setAdapter(adapter);
            fl.addView(commentRecyclerView);
        } else {
            fl.addView(noticeView,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.START));
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        presenter.detachView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // Hands the destroyed fragment to the application's ref watcher.
        BaseApplication.getRefWatcher(getContext()).watch(this);
    }

    public class CommentAdapter extends DraggableListAdapter<CommentListBean.ModelsEntity.JcProductCommentEntity, CommentAdapter.ViewHolder> {

        public CommentAdapter(@NonNull List<CommentListBean.ModelsEntity.JcProductCommentEntity> itemLists) {
            super(itemLists);
        }

        @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
            return new ViewHolder(inflate);
        }

        /**
         * super runs first. The row then gets the star rating, the comment text parsed as HTML,
         * the creation date formatted as yyyy.MM.dd and the user's nickname.
         */
        @Override public void onBindViewHolder(ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            holder.ratingBar.setRating(getItem(position).getPcStar());
            holder.tvComment.setText(Html.fromHtml(getItem(position).getPcComment()));
            holder.tvDate.setText(SystemUtil.formatDate(4, getItem(position).getPcCreateDate(),"yyyy.MM.dd"));
            holder.tvUserName.setText(getItem(position).getUNickname());
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_user_name)
            TextView tvUserName;
            @Bind(R.id.ratingBar)
            ProperRatingBar ratingBar;
            @Bind(R.id.tv_comment)
            TextView tvComment;
            @Bind(R.id.tv_date)
            TextView tvDate;

            /**
             * Binding in the constructor fills the four view fields before onBindViewHolder uses
             * them.
             */
            ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }

    }
}
