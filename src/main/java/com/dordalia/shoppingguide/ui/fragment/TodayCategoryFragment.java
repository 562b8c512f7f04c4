/*
 * Shows one category's goods in a two-column grid with pull-to-refresh, order-by radio buttons,
 * and error and loading panels. Fetching and list handling go to a RadioGridPresenterImpl created
 * in initView. createView inflates the layout and reads the category id set by newInstance, and
 * onCreateView binds the views. initData configures the grid, marks the fragment loaded and calls
 * lazyLoad, which starts the first load only while the list has no adapter. The presenter reads
 * views back through the RadioGridViews getters, and the floating-button views come from
 * IndexTodayNewsFragment.
 */
package com.dordalia.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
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
import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.presenter.fragment.GoodsListPresenterBase;
import com.dordalia.shoppingguide.presenter.fragment.RadioGridPresenterImpl;
import com.dordalia.shoppingguide.presenter.fragment.contract.RadioGridPresenter;
import com.dordalia.shoppingguide.ui.fragment.view.RadioGridViews;
import com.dordalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.dordalia.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.dordalia.shoppingguide.ui.widget.BetterRecyclerView;
import com.dordalia.shoppingguide.util.SpaceItemDecoration;

public class TodayCategoryFragment extends BaseFragment implements OnRefreshListener,
		com.bigkoo.convenientbanner.listener.OnItemClickListener, RadioGridViews
{

	@Bind( R.id.swipe_target ) BetterRecyclerView recyclerGoodsList;

	// 刷新控件
	@Bind( R.id.swipeToLoadLayout ) SwipeToLoadLayout mSwipeToLoadLayout;

	@Bind( R.id.rgp_goods_list_order_by ) RadioGroup rgpGoodsListOrderBy;
	@Bind( R.id.rbt_order_by_average ) RadioButton rbt_order_by_average;
	@Bind( R.id.rbt_order_by_latest ) RadioButton rbt_order_by_latest;
	@Bind( R.id.rbt_order_by_sell ) RadioButton rbt_order_by_sell;
	@Bind( R.id.rbt_order_by_price ) RadioButton rbt_order_by_price;

	@Bind( R.id.linear_order ) LinearLayout linearOrder;
	@Bind( R.id.image_error_reminder ) ImageView imageErrorReminder;
	@Bind( R.id.tv_error_reminder ) TextView tvErrorReminder;
	@Bind( R.id.btn_error_reload ) Button btnErrorReload;
	@Bind( R.id.linear_error_reload ) LinearLayout linearErrorReload;
	@Bind( R.id.linear_loading ) LinearLayout linearLoading;

	private GridLayoutManager layoutManager;
	/**
	 * Created in initView. lazyLoad dereferences it once past its guard, so initView must have run
	 * by then.
	 */
	private RadioGridPresenter presenter;

	/**
	 * TodayNewsArrivalFragment calls each getter used on this object on the class itself, so those
	 * getters are static and their results do not depend on this instance.
	 */
	IndexTodayNewsFragment todayNewsFragment = new IndexTodayNewsFragment();

	// 商品标签ID
	private String tabName = "";

	/**
	 * 传递数据
	 */
	public static TodayCategoryFragment newInstance( String title, String cid )
	{
		// Only cid is stored. createView reads it back under the same "cid" key, so the two keys
		// must match.
		Bundle args = new Bundle();
		args.putString( "cid", cid );

		TodayCategoryFragment fragment = new TodayCategoryFragment();
		fragment.setArguments( args );
		return fragment;
	}

	@Override
	protected void lazyLoad()
	{
		// Both flags must be true. loaded is set only in initData, so any earlier call returns
		// here without touching the presenter or views.
		if ( !visible || !loaded )
		{ return; }

		// Defaults to 1 and is replaced below once the list is filled. For example, coming back to
		// a grid left with item 14 first on screen sets 14.
		presenter.setCurrentPosition( 1 );
		// A null adapter means the presenter has not built the list yet. Only in that case do
		// set-up, listeners and the first load with request code 70002 run.
		if ( recyclerGoodsList.getAdapter() == null )
		{
			presenter.initView();
			presenter.initListener();
			presenter.loadData( 70002 );
		} else
		{
			presenter.setCurrentPosition( layoutManager.findFirstVisibleItemPosition() );
		}
	}

	@Override
	protected void initData()
	{
		recyclerGoodsList.setHasFixedSize( true );
		// Two columns. The presenter reads this manager back through getLayoutManager.
		layoutManager = new GridLayoutManager( getActivity(), 2 );
		recyclerGoodsList.setLayoutManager( layoutManager );
		recyclerGoodsList.addItemDecoration( new SpaceItemDecoration( 10003, 8 ) );
		mSwipeToLoadLayout.setOnRefreshListener( this );
		// Must be set before lazyLoad, or its guard returns without loading.
		loaded = true;
		lazyLoad();
	}

	@Override
	public void initView()
	{
		presenter = new RadioGridPresenterImpl( this );
	}

	@Override
	public void onRefresh()
	{
		// A pull-down reloads with CODE_REFRESH instead of the 70002 code used for the first load.
		presenter.loadData( GoodsListPresenterBase.CODE_REFRESH );
	}

	@Override
	public void onItemClick( int position )
	{
	}

	@Override
	public Activity getHostActivity()
	{
		return activity;
	}

	@Override
	public BetterRecyclerView getRecyclerView()
	{
		return recyclerGoodsList;
	}

	@Override
	public String getTabName()
	{
		return tabName;
	}

	@Override
	public SwipeToLoadLayout getRefreshLayout()
	{
		return mSwipeToLoadLayout;
	}

	@Override
	public GridLayoutManager getLayoutManager()
	{
		return layoutManager;
	}

	@Override
	public RelativeLayout getFloatBtnLayout()
	{
		return todayNewsFragment.getFloatBtnLayout();
	}

	@Override
	public LinearLayout getFloatNumLayout()
	{
		return todayNewsFragment.getFloatBtnNumLayout();
	}

	@Override
	public TextView getCurrentNumText()
	{
		return todayNewsFragment.getTextCurrentNum();
	}

	@Override
	public TextView getTotalNumText()
	{
		return todayNewsFragment.getTextTotalNum();
	}

	@Override
	public LinearLayout getFloatTopLayout()
	{
		return todayNewsFragment.getFloatBtnToTopLayout();
	}

	@Override
	public RadioGroup getRadioGroup()
	{
		return rgpGoodsListOrderBy;
	}

	@Override
	public LinearLayout getOrderLayout()
	{
		return linearOrder;
	}

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{
		View view = super.onCreateView( inflater, container, savedInstanceState );
		ButterKnife.bind( this, view );
		return view;
	}

	@Override
	public LinearLayout getErrorLayout()
	{
		return linearErrorReload;
	}

	@Override
	public LinearLayout getLoadingLayout()
	{
		return linearLoading;
	}

	@Override
	public Button getRetryButton()
	{
		return btnErrorReload;
	}

	@Override
	public View getDividerView()
	{
		return todayNewsFragment.getCutLineView();
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
	}

	@Override
	protected void createView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{
		rootView = inflater.inflate( R.layout.fragment_toady_category, container, false );

		// getArguments() is non-null only if the fragment was given arguments, as newInstance
		// does.
		String cid = getArguments().getString( "cid" );

		// TextUtils.isEmpty is true for both null and "", so a missing cid leaves tabName as "".
		if ( !TextUtils.isEmpty( cid ) )
		{ tabName = cid; }
		Log.e( "tabName------------>>>", "cid" + tabName );
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// After this the bound fields are null, so getRecyclerView, getRefreshLayout and the other
		// view getters return null until the view is created again.
		ButterKnife.unbind( this );
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

}
