/*
 * Shows one page of the main screen: a title with product and shop type, a background picture and
 * a horizontal pager of shop entries. newInstance stores a position and a page number in the
 * arguments, and onCreate reads them back. onViewCreated takes the shared cached MainPagerBean
 * list, picks the entry at position and hands it to bindBean on the main thread. bindBean fills
 * the title, builds the pager through renderPager and wires the layout toggle, whose mode lives in
 * LocalRepository and is shared by every page. Tapping an item opens Activity_detail, and tapping
 * a title text posts an integer on RxBus.
 */
package com.obvelix.garsalor.presentation.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.json.MainPagerBean;
import com.obvelix.data.repository.LocalRepository;
import com.obvelix.data.repository.ResponseCache;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.UI_base;
import com.obvelix.garsalor.presentation.adapter.MainPagerGridAdapter;
import com.obvelix.garsalor.presentation.adapter.MainPagerHorizonAdapter;
import com.obvelix.garsalor.presentation.adapter.base.DividerItemDecoration;
import com.obvelix.garsalor.presentation.widget.recyclerviewpager.RecyclerViewPager;
import com.obvelix.garsalor.rxbus.RxBus;
import com.obvelix.garsalor.util.FlurUtil;
import com.obvelix.garsalor.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

public class Fragment_main_vertical extends SubscribingFragment {

    @Bind(R.id.cb_like)
    AppCompatCheckBox cbLike;
    @Bind(R.id.btn_horizon_model)
    ImageButton btnHorizonModel;
    @Bind(R.id.ll_container)
    LinearLayout llContainer;
    @Bind(R.id.tv_product_type)
    TextView tvProductType;
    @Bind(R.id.tv_shop_type)
    TextView tvShopType;
    @Bind(R.id.ll_shop_type)
    LinearLayout llShopType;
    @Bind(R.id.ll_title)
    RelativeLayout llTitle;
    @Bind(R.id.rl_bg_main_item)
    RelativeLayout rlBgMainItem;
    private int position;
    private MainPagerBean pagerBean;
    /**
     * When this equals position, the data entry index comes from ResponseCache.codeMap; otherwise
     * entry 0 is used.
     */
    private int pageNumber;
    private Map<Integer, Integer> indexMap;


    public static Fragment_main_vertical newInstance(int position, int pageNum) {

        Bundle args = new Bundle();
        args.putInt("position",position);
        args.putInt("VPage",pageNum);
        Fragment_main_vertical fragment = new Fragment_main_vertical();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments both values stay 0, so the page shows the first cached bean and reads
        // its entry index from codeMap for key 0.
        if(arguments != null){
            position = arguments.getInt("position");
            pageNumber = arguments.getInt("VPage");
        }
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.include_main_pager,container,false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (ResponseCache.mainPagerResult!=null) {
            // Both schedulers are the main thread, so bindBean can touch views directly. Any
            // exception in the chain, such as an index past the end of the list in
            // findBeanForPosition, goes to handleError, which drops it.
            ResponseCache.mainPagerResult
                .map(this::findBeanForPosition)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindBean,Fragment_main_vertical::handleError);
        }
    }

    @Override protected boolean isSubscriptionEnabled() {
        return false;
    }

    MainPagerBean findBeanForPosition(List<MainPagerBean> beanList){
        return beanList.get(position);
    }


    private void bindBean(MainPagerBean bean) {
        // The container is hidden at once and shown again 800 ms later, together with the
        // background, by showBackground.
        llContainer.setVisibility(View.GONE);
        if (isAdded()) {
            llContainer.postDelayed(() -> showBackground(bean), 800);
        }
        pagerBean = bean;
        tvProductType.setText(bean.getType());
        // For the data entry, the page whose position equals pageNumber uses index
        // codeMap.get(pageNumber), and every other page uses 0. For example, position 2,
        // pageNumber 2 and codeMap {2=3} read entry 3, while position 1 reads entry 0. The Integer
        // is unboxed, so a missing key throws.
        tvShopType.setText(bean.getData().get(position==pageNumber?ResponseCache.codeMap.get(pageNumber):0).getShop());

        renderPager(pagerBean);

        btnHorizonModel.setBackgroundResource(LocalRepository.INSTANCE.getMainPagerMode() ==0?R.drawable.double_line_icon:R.drawable.single_model_icon);
        btnHorizonModel.setOnClickListener(this::onHorizonModelClick);
    }

    final void showBackground(MainPagerBean bean) {
        // Checked again because the fragment can be detached during the 800 ms delay.
        if (isAdded()) {
            llContainer.setVisibility(View.VISIBLE);
            FlurUtil.INSTANCE.applayBackground(this, ApiConfig.SERVER_URL+bean.getPic(),true, rlBgMainItem);
        }
    }

    @Override protected void onEvent(Object o) {

    }

    static void handleError(Throwable throwable) {
        // errors are ignored
    }

    @Override public void onStart() {
        super.onStart();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_product_type, R.id.tv_shop_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_product_type:
                break;
            case R.id.tv_shop_type:
                break;
        }
    }

    @OnClick(R.id.tv_product_type) public void type() {
        // Posts only when something observes the bus. The product-type tap and the shop-type tap
        // post two distinct integers.
        if (RxBus.getInstance().hasObservers()) {
            RxBus.getInstance().post(69905);
        }
    }

    @OnClick(R.id.tv_shop_type) public void shop() {
        if (RxBus.getInstance().hasObservers()) {
            RxBus.getInstance().post(69906);
        }
    }

    void renderPager(MainPagerBean bean) {
        if(bean!=null){
            // Clearing first means a re-render after a mode toggle replaces the old pager instead
            // of stacking a second one.
            llContainer.removeAllViews();
            RecyclerViewPager recyclerPager = new RecyclerViewPager(getContext());
            recyclerPager.setClipToPadding(false);
            recyclerPager.setTriggerOffset(0.2f);
            recyclerPager.setSinglePageFling(true);
            // Mode 1 uses the grid adapter, and mode 0 uses the horizontal adapter with item
            // clicks. Any other value still adds the pager, but with no adapter set.
            switch (LocalRepository.INSTANCE.getMainPagerMode()){
                case 1:
                    MainPagerGridAdapter adapterGrid = new MainPagerGridAdapter(bean.getData().get(position==pageNumber?ResponseCache.codeMap.get(pageNumber):0).getShopmall(),getContext());
                    ViewUtil.setupRecyclerView(recyclerPager,new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false),adapterGrid,new DividerItemDecoration(getContext(), 0));
                    break;
                case 0:
                    List<MainPagerBean.DataEntity.ShopmallEntity> list = bean.getData().get(position==pageNumber?ResponseCache.codeMap.get(pageNumber):0).getShopmall();
                    MainPagerHorizonAdapter adapterHorizon = new MainPagerHorizonAdapter(list,getContext());
                    ViewUtil.setupRecyclerView(recyclerPager,new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false),adapterHorizon,new DividerItemDecoration(getContext(), 0));
                    adapterHorizon.setItemClickListener((itemView, itemPosition, holder) -> onItemClick(list, itemView, itemPosition, (MainPagerHorizonAdapter.ViewHolderH) holder));
                    break;
            }
            // Each pager is one screen wide and fills the container's height, with layout weight
            // 16.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewUtil.getScreenWidth(getActivity()), LinearLayout.LayoutParams.MATCH_PARENT, 16);
            llContainer.addView(recyclerPager, params);
            // With clipToPadding off, items can draw into the 16 dp left and 32 dp right padding.
            recyclerPager.setPadding(ViewUtil.dipToPx(getContext(),16),0,ViewUtil.dipToPx(getContext(),32),0);
        }
    }

    void onHorizonModelClick(View view) {
        UI_base.INSTANCE.noFastClick(btnHorizonModel);
        // Turns 0 into 1 and any other value into 0. The icon is then chosen from the stored
        // value, and the pager is rebuilt from the bean kept in pagerBean.
        LocalRepository.INSTANCE.setMainPagerMode(LocalRepository.INSTANCE.getMainPagerMode() ==0?1:0);
        btnHorizonModel.setBackgroundResource(LocalRepository.INSTANCE.getMainPagerMode() ==0?R.drawable.double_line_icon:R.drawable.single_model_icon);
        renderPager(pagerBean);
    }
    /**
     * The position parameter is the tapped item's index and hides the page field of the same name.
     * Every entry's videosMallsId is collected in list order, so Activity_detail gets the whole
     * list plus the tapped index. For example, tapping the third of five entries passes 2 and five
     * ids.
     */
    final void onItemClick(List<MainPagerBean.DataEntity.ShopmallEntity> shopmallList,View view, int position, MainPagerHorizonAdapter.ViewHolderH holder) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (MainPagerBean.DataEntity.ShopmallEntity entity : shopmallList) {
            ids.add(entity.getVideosMallsId());
        }
        int size = shopmallList.size();
        getContext().startActivity(Activity_detail.createIntent(getContext(),position,ids));
    }

}
