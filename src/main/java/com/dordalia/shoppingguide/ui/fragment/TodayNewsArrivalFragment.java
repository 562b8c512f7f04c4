/*
 * Shows a two-column grid of new arrivals with pull-to-refresh and an error panel. Loading and
 * list handling go to a RecyclerPagePresenterImpl created in initView. createView inflates the
 * layout, onCreateView binds the views, and initData configures the grid, marks the fragment
 * loaded and calls lazyLoad. lazyLoad sets up the presenter and loads only while the list has no
 * adapter. The first load and a pull-down refresh both use request code 60003. The floating
 * buttons, divider and retry come from static members of IndexTodayNewsFragment, so this fragment
 * shares those views and that reload with any other caller.
 */
package com.dordalia.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.presenter.fragment.RecyclerPagePresenterImpl;
import com.dordalia.shoppingguide.presenter.fragment.contract.RecyclerPagePresenter;
import com.dordalia.shoppingguide.ui.fragment.view.RecyclerPageViews;
import com.dordalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.dordalia.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.dordalia.shoppingguide.util.SpaceItemDecoration;

public class TodayNewsArrivalFragment extends BaseFragment implements ViewPager.OnPageChangeListener,
		AdapterView.OnItemClickListener, OnRefreshListener, RecyclerPageViews
{

	@Bind( R.id.swipe_target ) RecyclerView recyclerNewsArrival;

	//上拉加载下拉刷新控件
	@Bind( R.id.swipeToLoadLayout ) SwipeToLoadLayout mSwipeToLoadLayout;
	@Bind( R.id.image_error_reminder ) ImageView imageErrorReminder;
	@Bind( R.id.tv_error_reminder ) TextView tvErrorReminder;
	@Bind( R.id.btn_error_reload ) Button btnErrorReload;
	@Bind( R.id.linear_error_reload ) LinearLayout linearErrorReload;

	private GridLayoutManager layoutManager;
	/**
	 * Created in initView and used by lazyLoad and onRefresh, so initView must run before either.
	 */
	private RecyclerPagePresenter presenter;

	public static TodayNewsArrivalFragment newInstance( String tag )
	{
		Bundle args = new Bundle();
		args.putString( "tag", tag );

		TodayNewsArrivalFragment fragment = new TodayNewsArrivalFragment();
		fragment.setArguments( args );
		return fragment;
	}

	@Override
	protected void lazyLoad()
	{
		if ( !visible || !loaded )
		{ return; }

		// Starts at 1. When the list is already filled, it is replaced by the first visible item,
		// for example 6 if the grid was left with item 6 at the top.
		presenter.setCurrentPosition( 1 );
		//防止重复加载
		if ( recyclerNewsArrival.getAdapter() == null )
		{
			presenter.initView();
			// Uses the same code as onRefresh, so the code alone does not tell the presenter a
			// first load from a refresh.
			presenter.loadData( 60003 );
		} else
		{
			presenter.setCurrentPosition( layoutManager.findFirstVisibleItemPosition() );
		}
	}

	@Override
	protected void initData()
	{
		recyclerNewsArrival.setHasFixedSize( true );
		layoutManager = new GridLayoutManager( getActivity(), 2 );
		recyclerNewsArrival.setLayoutManager( layoutManager );
		recyclerNewsArrival.addItemDecoration( new SpaceItemDecoration( 10001, 8 ) );
		// Must come before lazyLoad, whose guard otherwise returns.
		loaded = true;
		lazyLoad();
		// The refresh listener is set after the first lazyLoad call, while TodayCategoryFragment
		// sets it before.
		mSwipeToLoadLayout.setOnRefreshListener( this );
	}

	@Override
	public void initView()
	{
		presenter = new RecyclerPagePresenterImpl( this );
	}

	/**
	 * The page-change and item-click callbacks are empty and exist to satisfy the implemented
	 * interfaces.
	 */
	@Override
	public void onPageSelected( int position )
	{
	}

	@Override
	public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels )
	{
	}

	@Override
	public void onPageScrollStateChanged( int state )
	{
	}

	@Override
	public void onRefresh()
	{
		presenter.loadData( 60003 );
	}

	@Override
	public void onItemClick( AdapterView<?> parent, View view, int position, long id )
	{
	}

	@Override
	public Activity getHostActivity()
	{
		return activity;
	}

	@Override
	public RecyclerView getRecyclerView()
	{
		return recyclerNewsArrival;
	}

	@Override
	public SwipeToLoadLayout getRefreshLayout()
	{
		return mSwipeToLoadLayout;
	}

	@Override
	public RelativeLayout getFloatBtnLayout()
	{
		// Static access means this fragment gets the same IndexTodayNewsFragment views as any
		// other caller.
		return IndexTodayNewsFragment.getFloatBtnLayout();
	}

	@Override
	public LinearLayout getFloatNumLayout()
	{
		return IndexTodayNewsFragment.getFloatBtnNumLayout();
	}

	@Override
	public TextView getCurrentNumText()
	{
		return IndexTodayNewsFragment.getTextCurrentNum();
	}

	@Override
	public TextView getTotalNumText()
	{
		return IndexTodayNewsFragment.getTextTotalNum();
	}

	@Override
	public LinearLayout getFloatTopLayout()
	{
		return IndexTodayNewsFragment.getFloatBtnToTopLayout();
	}

	@Override
	public View getDividerView()
	{
		return IndexTodayNewsFragment.getCutLineView();
	}

	@Override
	public LinearLayout getErrorLayout()
	{
		return linearErrorReload;
	}

	@Override
	public void reload()
	{
		// Retry reloads through IndexTodayNewsFragment's static loadData, not through this
		// fragment's presenter.
		IndexTodayNewsFragment.loadData();
	}

	@Override
	public GridLayoutManager getLayoutManager()
	{
		return layoutManager;
	}

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{
		View view = super.onCreateView( inflater, container, savedInstanceState );
		ButterKnife.bind( this, view );
		return view;
	}

	@Override
	protected void createView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{
		// Only inflates. Unlike TodayCategoryFragment, it reads no arguments.
		rootView = inflater.inflate( R.layout.fragment_today_news_arrival, container, false );
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// After this the bound view fields are null, so the view getters return null until the
		// view is rebuilt.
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
