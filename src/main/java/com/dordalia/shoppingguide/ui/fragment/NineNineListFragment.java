/*
 * Shows one category of goods in a two-column grid and hands loading and refreshing to a presenter
 * that initView creates with this fragment as its RadioListViews. The presenter reaches the grid,
 * refresh, loading and error views and the sort radio group through the getters here. The floating
 * counter and back-to-top views come from static getters on IndexNineNineFragment, so every
 * category shares them. initData sets up the grid, sets loaded and tries the first load through
 * lazyLoad, and onRefresh reloads on a pull-down.
 */
package com.dordalia.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.presenter.fragment.GoodsListPresenterBase;
import com.dordalia.shoppingguide.presenter.fragment.NineNineListPresenterImpl;
import com.dordalia.shoppingguide.presenter.fragment.contract.NineNineListPresenter;
import com.dordalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.dordalia.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.dordalia.shoppingguide.ui.fragment.view.RadioListViews;
import com.dordalia.shoppingguide.ui.widget.BetterRecyclerView;
import com.dordalia.shoppingguide.util.SpaceItemDecoration;

public class NineNineListFragment extends BaseFragment implements OnRefreshListener,
        OnItemClickListener, RadioListViews {
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.rbt_order_by_average)
    RadioButton rbtOrderByAverage;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbtOrderByLatest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbtOrderBySell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbtOrderByPrice;
    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(R.id.linear_order)
    LinearLayout linearOrder;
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
    /**
     * Keeps its initial value unless createView finds a non-empty category in the arguments;
     * getTabName hands it to the presenter.
     */
    private String categoryTag = "";
    private GridLayoutManager layoutManager;
    private NineNineListPresenter presenter;



    public NineNineListFragment() {

    }

    /**
     * Stores the category under "categoryTag", the key createView reads back. createView reads the
     * arguments without a null check, so instances should come from this factory.
     */
    public static NineNineListFragment newInstance(String categoryTag) {
        Bundle args = new Bundle();
        args.putString("categoryTag", categoryTag);
        NineNineListFragment fragment = new NineNineListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // Both the visible flag and the loaded flag must be set. Before initData has run, or while
        // this category is hidden, the call does nothing.
        if (visible && loaded) {
            presenter.updateCurrentPosition(1);
            if (recyclerGoodsList.getAdapter() == null) {
                if (activity != null) {
                    // With no adapter yet, the presenter builds the list and requests data with
                    // code 70002. This is skipped while there is no host activity.
                    presenter.initList();
                    presenter.loadData(70002);//请求数据
                }
            } else {
                // In the two-column grid this is an item index, not a row. If the third row is at
                // the top, items 4 and 5 are its first and second cells, so 4 is passed.
                presenter.updateCurrentPosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initData() {
        recyclerGoodsList.setHasFixedSize(true);
        // Two items per row, so each row moves the first visible position on by two.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(
                10006, 8));
        // Set before the lazyLoad call, so a category that is already visible starts loading at
        // once.
        loaded = true;
        lazyLoad();
        //刷新
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initView() {
        // Must run before initData, because lazyLoad calls the presenter without a null check.
        presenter = new NineNineListPresenterImpl(this);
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
    public String getTabName() {
        return categoryTag;
    }

    /**
     * Exposes the group holding the four sort buttons, so the presenter can work with the chosen
     * order.
     */
    @Override
    public RadioGroup getRadioGroup() {
        return rgpGoodsListOrderBy;
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }


    /**
     * This getter and the four after it forward to static methods of IndexNineNineFragment, so
     * every category shares one set of floating views.
     */
    @Override
    public RelativeLayout getFloatBtnLayout() {
        return IndexNineNineFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return IndexNineNineFragment.getFloatNumLayout();
    }

    @Override
    public TextView getCurrentNumText() {
        return IndexNineNineFragment.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return IndexNineNineFragment.getTotalNumText();
    }

    @Override
    public LinearLayout getFloatTopLayout() {
        return IndexNineNineFragment.getFloatTopLayout();
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view from the base class. They are null before this
        // line and again after onDestroyView.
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
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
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
        // A pull-down reloads with the refresh code rather than the code lazyLoad uses for the
        // first load.
        presenter.loadData(GoodsListPresenterBase.CODE_REFRESH);
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_nine_nine_list, container, false);
        String tag = getArguments().getString("categoryTag");
        // TextUtils.isEmpty is true for both null and an empty string, so a missing or empty
        // argument leaves categoryTag as it was initialised.
        if (!TextUtils.isEmpty(tag)) {
            categoryTag = tag;
        }
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls the view fields, so no references into the destroyed
        // hierarchy remain.
        ButterKnife.unbind(this);
    }
}
