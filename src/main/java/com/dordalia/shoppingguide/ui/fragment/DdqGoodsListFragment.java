/*
 * Shows one tab of a vertical goods list and hands loading and refreshing of its data to a
 * presenter. initView creates that presenter with this fragment as its LinearListViews, and the
 * presenter reaches the list, refresh, loading, error and empty views through the getters here.
 * The floating counter and back-to-top views come from static getters on DdqActivity, so every tab
 * shares them. Loading is lazy: lazyLoad does nothing until the fragment is both visible and
 * loaded, and loaded is set only in initData after the list is configured.
 */
package com.dordalia.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.presenter.fragment.GoodsListPresenterBase;
import com.dordalia.shoppingguide.presenter.fragment.DdqGoodsListPresenterImpl;
import com.dordalia.shoppingguide.presenter.fragment.contract.DdqGoodsListPresenter;
import com.dordalia.shoppingguide.ui.activity.DdqActivity;
import com.dordalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.dordalia.shoppingguide.ui.fragment.view.LinearListViews;
import com.dordalia.shoppingguide.ui.widget.BetterRecyclerView;
import com.dordalia.shoppingguide.util.LogUtil;
import com.dordalia.shoppingguide.util.SpaceItemDecoration;

public class DdqGoodsListFragment extends BaseFragment implements OnRefreshListener,
        OnItemClickListener, LinearListViews {
    /**
     * Static, so one value is shared by every instance: 0 after whichever instance last resumed, 1
     * after whichever last paused.
     */
    public static int pauseState = 0;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;


    /* 页面相关数据*/
    private int typeTag = 0;//页面标识
    private int pageNumber = 0;
    //LayoutManager的类型（手动设置）
    private LinearLayoutManager layoutManager;

    private DdqGoodsListPresenter presenter;

    public DdqGoodsListFragment() {
        // Requires empty public constructor
    }

    /**
     * Puts the tab index in the arguments under "typeTag", the key createView reads back.
     * createView reads the arguments without a null check, so instances should be built through
     * this factory rather than the bare constructor.
     */
    public static DdqGoodsListFragment newInstance(int typeTag) {
        Bundle args = new Bundle();
        args.putInt("typeTag", typeTag);
        DdqGoodsListFragment fragment = new DdqGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /*fragment懒加载*/
    @Override
    protected void lazyLoad() {
        LogUtil.log("isVisible-->" + visible);
        // Both flags must be true. loaded is set only in initData, so a call before the list is
        // configured, or while the tab is hidden, does nothing.
        if (visible && loaded) {
            // The position is reset to 1 first. On a first load it stays 1; on a return visit the
            // else branch replaces it with the real first visible item.
            presenter.updateCurrentPosition(1);
            // No adapter means nothing has been loaded yet, so the presenter builds the list and
            // requests data with code 70004. This is skipped while there is no host activity. When
            // an adapter exists, the loaded data is kept and only the position is refreshed.
            if (recyclerGoodsList.getAdapter() == null) {
                if (activity != null) {
                    presenter.initList();
                    presenter.loadData(70004);//请求数据
                }
            } else {
                // findFirstVisibleItemPosition returns -1 when no item is laid out, and that value
                // is passed on unchanged.
                presenter.updateCurrentPosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initData() {
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,
                false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(
                SpaceItemDecoration.TYPE_LIST, 8));
        // Set before the lazyLoad call, so a tab that is already visible starts loading right
        // away.
        loaded = true;
        lazyLoad();
        //刷新
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }


    @Override
    public void initView() {
        // Must run before initData, because lazyLoad uses the presenter without a null check.
        presenter = new DdqGoodsListPresenterImpl(this);
    }


    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public int getTabIndex() {
        return typeTag;
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLinearLayoutManager() {
        return layoutManager;
    }


    @Override
    public RelativeLayout getEmptyLayout() {
        return relativeEmptyBase;
    }

    /**
     * This getter and the four after it forward to static methods of DdqActivity, so every tab
     * drives the same floating views rather than its own.
     */
    @Override
    public RelativeLayout getFloatBtnLayout() {
        return DdqActivity.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return DdqActivity.getFloatNumLayout();
    }

    @Override
    public TextView getCurrentNumText() {
        return DdqActivity.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return DdqActivity.getTotalNumText();
    }

    @Override
    public LinearLayout getFloatTopLayout() {
        return DdqActivity.getFloatTopLayout();
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields against the view returned by the base class. They stay null
        // until this line and become null again after onDestroyView unbinds them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        // A pull-down asks the presenter to reload with the refresh code instead of the code that
        // lazyLoad uses for the first load.
        presenter.loadData(GoodsListPresenterBase.CODE_REFRESH);
    }


    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ddq_goods_list, container, false);
        // Falls back to tab 0 when the arguments hold no "typeTag" key.
        typeTag = getArguments().getInt("typeTag", 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the view fields, so the fragment keeps no references into
        // the destroyed hierarchy.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the resumed state in the shared static flag before logging it; onPause sets it
        // to 1 the same way.
        pauseState = 0;
        LogUtil.log("onFragment--->onResume" + pauseState);
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseState = 1;
        LogUtil.log("onFragment--->onPause" + pauseState);
    }
}
