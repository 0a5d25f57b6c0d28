/*
 * One page of a paged shop view, listing the products of one video mall together with the mall's
 * name and description. The arguments give the page's position, the chosen page and the mall id.
 * The presenter is attached in onViewCreated only on the chosen page; other pages attach when an
 * Integer event equal to their position arrives. showLoading asks the presenter for the mall's
 * products and passes the result to showProductInfo. That method broadcasts the models on RxBus,
 * fills a new adapter and swaps in a row-tap listener that opens Activity_productDetail.
 */
package com.obvelix.garsalor.presentation.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelix.data.json.ShopProductInfoBean;
import com.obvelix.domain.courier.ShopProductInfoQuery;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.address.ShopContract;
import com.obvelix.garsalor.presentation.presenters.ShopProductPresenter;
import com.obvelix.garsalor.presentation.adapter.ProductItemAdapter;
import com.obvelix.garsalor.presentation.view.RetryView;
import com.obvelix.garsalor.presentation.widget.listener.ItemListenerHolder;
import com.obvelix.garsalor.rxbus.RxBus;
import com.obvelix.garsalor.util.ViewUtil;

import java.util.List;

public class Fragment_main_item extends SubscribingFragment implements RetryView {


    @Bind(R.id.rv) RecyclerView rv;


    private int position;
    /**
     * Mall id, the only input to loadShopProduct, which is also passed to the product detail
     * screen.
     */
    private int videoMallsId;
    /**
     * Index of the page that should attach at once. It is compared with position in onViewCreated.
     */
    private int choosenPosition;
    private ShopContract presenter;
    private String videosMallsName = "";
    private String description = "";
    /**
     * Kept so the next load can remove the previous touch listener before adding a new one.
     */
    private ItemListenerHolder itemListener;


    public static Fragment_main_item newInstance(int position, int choosenPosition,
        int videoMallId) {
        Fragment_main_item fragment = new Fragment_main_item();
        Bundle args = new Bundle();
        args.putInt("videoMallsId", videoMallId);
        args.putInt("choosenPosition", choosenPosition);
        args.putInt("position", position);
        fragment.setArguments(args);

        return fragment;
    }

    public Fragment_main_item() {
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            videoMallsId = getArguments().getInt("videoMallsId");
            // With no arguments, all three values stay 0, so choosenPosition equals position and
            // the page attaches at once.
            choosenPosition = getArguments().getInt("choosenPosition");
        }
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, rootView);
        presenter = new ShopProductPresenter(new ShopProductInfoQuery());
        return rootView;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For example, with position 2 and chosenPosition 0, the page stays detached until an
        // event with value 2 arrives through onEvent.
        if (choosenPosition == position) {
            presenter.attachView(this);
        }
        ViewUtil.setupRecyclerView(rv, new LinearLayoutManager(getContext()));
    }

    @Override public void showLoading() {
        // In this class, only showLoading calls loadShopProduct.
        presenter.loadShopProduct(videoMallsId, this::showProductInfo);
    }

    void showProductInfo(ShopProductInfoBean bean) {
        List<ShopProductInfoBean.ModelsEntity.ListProductEntity> products =
            bean.getModels().getListProduct();
        ShopProductInfoBean.ModelsEntity.VideosMallsInfoEntity malls = bean.getModels().getVideosMallsInfo();
        // The models are sent on RxBus only when something observes it.
        if (RxBus.getInstance().hasObservers()) {
            RxBus.getInstance().send(bean.getModels());
        }
        // The name and description are kept in fields and passed to the adapter along with the
        // products.
        videosMallsName = malls.getVideosMallsName();
        description = malls.getDescription();
        ProductItemAdapter adapter =
            new ProductItemAdapter(getContext(), products, videosMallsName, description);
        rv.setAdapter(adapter);
        // Without this removal, each reload would add one more listener, and a single tap would
        // start the detail screen once per listener.
        if (itemListener != null) {
            rv.removeOnItemTouchListener(itemListener);
        }
        itemListener =
            new ItemListenerHolder(getContext(), (view, itemPosition) -> onProductItemClick(adapter, view, itemPosition));
        rv.addOnItemTouchListener(itemListener);
    }

    void onProductItemClick(ProductItemAdapter adapter, View view, int position) {
        // The first and last rows are not products; product rows are offset by one
        if (position != 0 && position != adapter.getItemCount() - 1) {
            // With 5 rows in the adapter, positions 1 to 3 are products, and a tap on row 2 reads
            // getItem(1); rows 0 and 4 do nothing.
            int productId = adapter.getItem(position - 1).getProductId();
            getContext().startActivity(Activity_productDetail.createIntent(getContext(), productId, videoMallsId));
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        presenter.detachView();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // detachView runs here again after the call already made in onDestroyView.
        presenter.detachView();
    }

    @Override protected boolean isSubscriptionEnabled() {
        return true;
    }

    @Override protected void onEvent(Object event) {
        // Integer events toggle nested scrolling, or select this page by its position
        if (event instanceof Integer && (int) event == 69911) {
            rv.setNestedScrollingEnabled(true);
        }
        if (event instanceof Integer && (int) event == 69912) {
            rv.setNestedScrollingEnabled(false);
        }
        // isAdded keeps the presenter from attaching to a fragment that is not currently added to
        // its activity.
        if (event instanceof Integer && (int) event == position && isAdded()) {
            presenter.attachView(this);
        }
    }


    @Override public void hideLoading() {

    }

    @Override public void showMessage(String message) {

    }

    @Override public void onNetworkError() {

    }

    @Override public void showDialog(String dialogMessage, DialogInterface.OnClickListener listener) {

    }

    @Override public void onRetry() {

    }
}
