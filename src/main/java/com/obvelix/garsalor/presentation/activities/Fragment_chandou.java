/*
 * A deprecated fragment that shows a fixed two-column grid of product cards built from a cached
 * list of 24 image addresses and constant text. onCreate reads the url argument and prepares a
 * loading dialog for the host activity. onCreateView inflates the layout, binds the views and runs
 * setupList, which wires the adapter, the item click, the scroll listener and the scroll-to-top
 * button. Pull-to-refresh reloads nothing; it just clears the spinner after one second. Every card
 * tap opens the product detail screen through Navigator, whatever card was tapped.
 */
package com.obvelix.garsalor.presentation.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.adapter.ChandouProductAdapter;
import com.obvelix.garsalor.presentation.adapter.listener.VisibilityScrollListener;
import com.obvelix.garsalor.presentation.adapter.viewmodel.CommonProductItemModel2;
import com.obvelix.garsalor.presentation.widget.LoadingDialog;
import com.obvelix.garsalor.presentation.widget.Navigator;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class Fragment_chandou extends Fragment {

    @Bind(R.id.rv) RecyclerView rv;
    @Bind(R.id.swipe_refresh_layout) SwipeRefreshLayout refresh;
    @Bind(R.id.fab) FloatingActionButton fab;


    /**
     * The dialog is created once per fragment instance, in the first onCreate.
     */
    private LoadingDialog progressDialog = null;
    /**
     * The host activity is cached on the first onCreate, and setupList and onProductClick use this
     * reference.
     */
    private FragmentActivity activity = null;
    private String url = "";

    public static Fragment_chandou newInstance(String url) {
        Fragment_chandou fragment = new Fragment_chandou();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the bundle exists but has no "url" key, getString returns null and replaces the
            // default value.
            url = bundle.getString("url");
        }


        if (activity == null) {
            activity = getActivity();
        }
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(activity, R.style.Theme_Transparent);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout params declared on the layout's root are not applied.
        View rootView = inflater.inflate(R.layout.activity_chandou, null);
        ButterKnife.bind(this, rootView);
        setupList();
        return rootView;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void setupList() {
        refresh.setOnRefreshListener(this::refreshData);
        // This tells the RecyclerView that adapter changes do not alter its own size.
        rv.setHasFixedSize(true);
        List<CommonProductItemModel2> models = new ArrayList<>();
        // getProductImages builds its list only once, so calling it on every loop pass returns the
        // same 24 entries. In a 2-column grid that gives 12 rows.
        for (int i = 0; i < getProductImages().size(); i++) {
            models.add(new CommonProductItemModel2(getProductImages().get(i), "haha", "haha", "hah", "haha", "haha"));
        }
        // A span count of 2 places the 24 models in two columns.
        rv.setLayoutManager(new GridLayoutManager(activity, 2));
        ChandouProductAdapter adapter = new ChandouProductAdapter(models, activity);
        adapter.setItemClickListener(this::onProductClick);
        rv.setAdapter(adapter);
        rv.setItemAnimator(new DefaultItemAnimator());
        // The cast requires the host to be Activity_main; any other host throws a
        // ClassCastException. The listener is given the fab and 11 as they stand.
        rv.addOnScrollListener(new VisibilityScrollListener((Activity_main) getActivity(), fab, 11));
        fab.setOnClickListener(this::scrollToTop);
    }

    void refreshData() {
        // No data is reloaded. stopRefresh is posted to run after 1000 ms.
        refresh.postDelayed(this::stopRefresh, 1000);
    }


    void stopRefresh() {
        // The view may have been destroyed within that second, and unbind then nulls refresh.
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
    }

    void onProductClick(View view, int position) {
        // Both the view and the position are ignored, so every card opens the same detail screen.
        Navigator.INSTANCE.toProductDetail(activity);
    }

    void scrollToTop(View view) {
        // This jumps straight to the first item without a smooth scroll.
        rv.scrollToPosition(0);
    }

    /**
     * A lazily filled, package-visible cache for getProductImages, null until the first call.
     */
    List<String> productImages = null;

    /**
     * The list is built on the first call: 6 repeats of the same 4 image addresses, 24 entries in
     * all. The field itself is returned, so changes made by callers persist.
     */
    public List<String> getProductImages() {
        if (productImages == null) {
            productImages = new ArrayList<String>();

            productImages.add("http://img04.hc360.cn/04/product/575/889/b/04-57588964.jpg");
            productImages.add("http://www.youpuqi.com/Images/20120726/4471.jpg");
            productImages.add("http://www.weblz.com.cn/upload/2012/1/18/1810180500.jpg");
            productImages.add("http://img1.cache.netease.com/catchpic/8/87/87AEBA074DEF64F22F26769D1AA0858D.jpg");

            productImages.add("http://img04.hc360.cn/04/product/575/889/b/04-57588964.jpg");
            productImages.add("http://www.youpuqi.com/Images/20120726/4471.jpg");
            productImages.add("http://www.weblz.com.cn/upload/2012/1/18/1810180500.jpg");
            productImages.add("http://img1.cache.netease.com/catchpic/8/87/87AEBA074DEF64F22F26769D1AA0858D.jpg");

            productImages.add("http://img04.hc360.cn/04/product/575/889/b/04-57588964.jpg");
            productImages.add("http://www.youpuqi.com/Images/20120726/4471.jpg");
            productImages.add("http://www.weblz.com.cn/upload/2012/1/18/1810180500.jpg");
            productImages.add("http://img1.cache.netease.com/catchpic/8/87/87AEBA074DEF64F22F26769D1AA0858D.jpg");


            productImages.add("http://img04.hc360.cn/04/product/575/889/b/04-57588964.jpg");
            productImages.add("http://www.youpuqi.com/Images/20120726/4471.jpg");
            productImages.add("http://www.weblz.com.cn/upload/2012/1/18/1810180500.jpg");
            productImages.add("http://img1.cache.netease.com/catchpic/8/87/87AEBA074DEF64F22F26769D1AA0858D.jpg");

            productImages.add("http://img04.hc360.cn/04/product/575/889/b/04-57588964.jpg");
            productImages.add("http://www.youpuqi.com/Images/20120726/4471.jpg");
            productImages.add("http://www.weblz.com.cn/upload/2012/1/18/1810180500.jpg");
            productImages.add("http://img1.cache.netease.com/catchpic/8/87/87AEBA074DEF64F22F26769D1AA0858D.jpg");

            productImages.add("http://img04.hc360.cn/04/product/575/889/b/04-57588964.jpg");
            productImages.add("http://www.youpuqi.com/Images/20120726/4471.jpg");
            productImages.add("http://www.weblz.com.cn/upload/2012/1/18/1810180500.jpg");
            productImages.add("http://img1.cache.netease.com/catchpic/8/87/87AEBA074DEF64F22F26769D1AA0858D.jpg");
        }
        return productImages;
    }

}
