package com.dordalia.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dordalia.shoppingguide.adapter.GoodsListAdapter;
import com.dordalia.shoppingguide.util.HttpLoader;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * What the goods-list presenters share: the list's adapter, its load from the goods server, the sort
 * group, the reload button, and the floating counter and "to top" views. The floating views belong to
 * the screen that hosts the pages, so the page shown claims them each time its position is set.
 */
public abstract class GoodsListPresenterBase implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /** Pull-to-refresh: the refresh layout shows the progress, so the loading view stays hidden. */
    public static final int CODE_REFRESH = 70001;

    protected final Activity activity;
    private final RecyclerView recyclerView;
    private final SwipeToLoadLayout refreshLayout;
    private final View floatLayout;
    private final TextView currentText;
    private final TextView totalText;
    private final View toTopLayout;
    private final View errorLayout;
    private final View loadingLayout;
    private final View emptyLayout;
    private final int firstLoadCode;
    private final GoodsListAdapter adapter = new GoodsListAdapter();

    /** 0 as the server gives them, 1 newest, 2 best selling, 3 cheapest first. */
    protected int sort;

    /**
     * @param loadingLayout null where the page has no loading view
     * @param emptyLayout   null where the page has no empty view
     */
    protected GoodsListPresenterBase(Activity activity, RecyclerView recyclerView, SwipeToLoadLayout refreshLayout,
                                     View floatLayout, TextView currentText, TextView totalText, View toTopLayout,
                                     View errorLayout, View loadingLayout, View emptyLayout, int firstLoadCode) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.floatLayout = floatLayout;
        this.currentText = currentText;
        this.totalText = totalText;
        this.toTopLayout = toTopLayout;
        this.errorLayout = errorLayout;
        this.loadingLayout = loadingLayout;
        this.emptyLayout = emptyLayout;
        this.firstLoadCode = firstLoadCode;
    }

    /**
     * The category that the server is asked for.
     */
    protected abstract String getCategory();

    /**
     * Sets the adapter, and the scroll listener that shows the floating views off the list's top.
     */
    protected void setupList() {
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                floatLayout.setVisibility(first > 0 ? View.VISIBLE : View.GONE);
                setCurrent(first + 1);
            }
        });
    }

    /**
     * @param sortGroup null where the page has no sort buttons
     */
    protected void setupListeners(View retryButton, RadioGroup sortGroup) {
        retryButton.setOnClickListener(this);
        if (sortGroup != null) {
            sortGroup.setOnCheckedChangeListener(this);
        }
    }

    protected void setCurrent(int position) {
        currentText.setText(String.valueOf(position));
        totalText.setText(String.valueOf(adapter.getItemCount()));
        toTopLayout.setOnClickListener(this);
    }

    /**
     * What the reload button does: the first load again.
     */
    protected void retry() {
        loadData(firstLoadCode);
    }

    @Override
    public void onClick(View view) {
        if (view == toTopLayout) {
            recyclerView.scrollToPosition(0);
            floatLayout.setVisibility(View.GONE);
        } else {
            retry();
        }
    }

    /**
     * The sort buttons stand in sort order, so a button's place in its group is its sort.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        sort = group.indexOfChild(group.findViewById(checkedId));
        loadData(firstLoadCode);
    }

    public void loadData(int code) {
        errorLayout.setVisibility(View.GONE);
        if (loadingLayout != null && code != CODE_REFRESH) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
        String path = "goods?cat=" + Uri.encode(getCategory()) + "&sort=" + sort;
        HttpLoader.get(activity, path, new HttpLoader.Callback() {
            @Override
            public void onLoaded(String body) {
                if (loadingLayout != null) {
                    loadingLayout.setVisibility(View.GONE);
                }
                refreshLayout.setRefreshing(false);
                try {
                    if (body == null) {
                        throw new JSONException("no answer from the goods server");
                    }
                    JSONArray goods = new JSONArray(body);
                    adapter.setGoods(goods);
                    totalText.setText(String.valueOf(goods.length()));
                    if (emptyLayout != null) {
                        emptyLayout.setVisibility(goods.length() == 0 ? View.VISIBLE : View.GONE);
                    }
                } catch (JSONException e) {
                    errorLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
