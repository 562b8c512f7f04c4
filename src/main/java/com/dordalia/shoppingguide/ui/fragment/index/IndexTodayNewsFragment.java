/*
 * Shows the Today's New screen: a header with logo, search entry and hot-search text, a custom tab
 * strip over a pager, an error-reload layout, floating buttons, and a pop-up grid for jumping to a
 * page. The fragment builds views and wires clicks, while a TodayNewsPresenter, created in
 * initView and given this fragment, fills the header, tabs, pages and grid through the
 * TabPageViews getters. Many views, the animations, the open state and the presenter sit in static
 * fields, so static callers such as loadData, onBackKey and the floating-button getters reach
 * whichever instance set them last. initView must run before initData or loadData, and createView
 * and binding must run before initData.
 */
package com.dordalia.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.presenter.impl.TodayNewsPresenter;
import com.dordalia.shoppingguide.ui.activity.GoodsSearchActivity;
import com.dordalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.dordalia.shoppingguide.ui.fragment.view.TabPageViews;
import com.dordalia.shoppingguide.ui.widget.DragFloatView;
import com.dordalia.shoppingguide.ui.widget.HackyViewPager;
import com.dordalia.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.dordalia.shoppingguide.util.LogUtil;

/**
 * 描    述：今日上新
 */
public class IndexTodayNewsFragment extends BaseFragment implements TabPageViews,
        View.OnClickListener {
    /* 顶部的 LOGO */
    @Bind(R.id.image_title_today_logo)
    ImageView imageTitleTodayLogo;
    /* 顶部的 搜索入口 */
    @Bind(R.id.linear_title_today_search)
    LinearLayout linearTitleTodaySearch;
    /* Header 的背景 LinearLayout */
    @Bind(R.id.linear_index_title_logo)
    LinearLayout linearIndexTitleLogo;
    /* 顶部的 文案 */
    @Bind(R.id.tv_title_today_hot_search_desc)
    TextView tvTitleTodayHotSearchDesc;
    /* 下拉按钮 */
    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy;
    /* Custom TabLayout */
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    /* Custom TabLayout */
    @Bind(R.id.tab)
    FrameLayout tab;
    /* 显示内容的 ViewPager */
    @Bind(R.id.viewpager)
    HackyViewPager viewPagerTodayNew;
    /* 异常时显示的图片 */
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    /* 异常时显示的文本 */
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    /* 异常时显示的按钮 */
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    /* 点击刷新布局 */
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    /* 悬浮球广告展示图 */
    @Bind(R.id.image_float_index_ad)
    ImageView imageFloatIndexAd;
    /* 悬浮球广告 */
    @Bind(R.id.drag_float_view_index_ad)
    DragFloatView dragFloatViewIndexAd;
    /* Custom TabLayout */
    private CustomTabLayout tabLayout;
    /**
     * These statics are assigned in createView from the root view; until then they are null, and
     * each new view of any instance replaces them.
     */
    private static LinearLayout popLayout;
    private static View popCloseView;
    private static ImageView deployImage;
    private static GridView deployGrid;
    private static TextView chosenTypeText;
    private static RelativeLayout floatBtnLayout;
    private static LinearLayout titleNewLayout;
    private static TextView textCurrentNum;
    private static TextView textTotalNum;
    private static LinearLayout floatBtnNumLayout;
    private static LinearLayout floatBtnToTopLayout;
    /**
     * deployRotateAnim must already hold an animation before togglePop runs, because togglePop
     * resets it before loading a new one.
     */
    private static Animation deployRotateAnim;
    private static Animation popDismissAnim;
    private static Animation gridPopAnim;
    /**
     * 0 means the category pop-up is closed and 1 means it is open; the deploy button reads it to
     * choose which way to toggle.
     */
    private static int deployState;
    private static View cutLineView;

    /**
     * These getters return null until createView has run.
     */
    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static View getCutLineView() {
        return cutLineView;
    }

    public static LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    public static TextView getTextCurrentNum() {
        return textCurrentNum;
    }

    public static TextView getTextTotalNum() {
        return textTotalNum;
    }

    public static LinearLayout getFloatBtnToTopLayout() {
        return floatBtnToTopLayout;
    }

    private static TodayNewsPresenter presenter;

    /**
     * Reruns header and tab setup and then reloads the pages, whereas initData calls initPages; it
     * needs the presenter from initView.
     */
    public static void loadData() {
        presenter.setupHeader();
        presenter.setupTabs();
        presenter.reloadPages();
    }

    /**
     * Closes the pop-up first, then scrolls the pager with smooth animation to page num.
     */
    private void selectPage(int num) {
        togglePop(false);
        viewPagerTodayNew.setCurrentItem(num, true);
    }

    // Only the back key is passed on; every other key counts as handled
    public static boolean onBackKey(int keyCode, KeyEvent event) {
        // A back key that arrives while the pop-up is showing only closes the pop-up; with the
        // pop-up hidden, the key is reported as unhandled.
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popLayout.isShown()) {
                togglePop(false);
            } else {
                handled = false;
            }
        }
        return handled;
    }

    private void setupGridListener() {
        // The presenter sets up the grid again on each opening, before the listener is attached.
        presenter.setupDeployGrid();
        deployGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is used directly as the pager index, so grid items must
                // follow the page order; afterwards the floating button layout is hidden.
                selectPage(position);
                floatBtnLayout.setVisibility(View.GONE);
            }
        });
    }

    private void openSearch() {
        togglePop(false);
        // The search screen is started from the host activity held by the base class, once the
        // pop-up has started closing.
        Intent goodsSearchIntent = new Intent(activity, GoodsSearchActivity.class);
        activity.startActivity(goodsSearchIntent);
    }

    public static IndexTodayNewsFragment newInstance(String tag) {
        IndexTodayNewsFragment fragment = new IndexTodayNewsFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    private static void togglePop(boolean open) {
        if (open) {
            // On opening, the arrow turns from 0 to 180 degrees, the pop-up appears at once, the
            // grid plays its show animation, and the chosen-type text is shown.
            deployRotateAnim.reset();
            deployRotateAnim = AnimationUtils.loadAnimation(activity, R.anim
                    .anim_rorate_deploy_0_180);
            deployImage.startAnimation(deployRotateAnim);
            popLayout.setVisibility(View.VISIBLE);
            gridPopAnim = AnimationUtils.loadAnimation(activity, R.anim
                    .anim_pop_rdgp_show);
            deployGrid.startAnimation(gridPopAnim);
            chosenTypeText.setVisibility(View.VISIBLE);
            deployState = 1;
        } else {
            // Closing acts only when the pop-up is showing, so a close with nothing open changes
            // nothing, deployState included.
            if (popLayout.isShown()) {
                deployRotateAnim.reset();
                deployRotateAnim = AnimationUtils.loadAnimation(activity, R.anim
                        .anim_rorate_deploy_180_360);
                deployImage.startAnimation(deployRotateAnim);
                gridPopAnim = AnimationUtils.loadAnimation(activity, R.anim
                        .anim_pop_rdgp_dismiss);
                deployGrid.startAnimation(gridPopAnim);
                popDismissAnim = AnimationUtils.loadAnimation(activity, R.anim
                        .anim_pop_layout_dismiss);
                // The listener is on the grid's dismiss animation: the type text hides when it
                // starts, and the pop-up layout disappears only when it ends, so the grid animates
                // out while still visible.
                gridPopAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        chosenTypeText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        popCloseView.setClickable(true);
                        popLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // The state becomes closed as soon as the dismiss starts, not when the animation
                // ends.
                deployState = 0;
            }
        }
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initData() {
        // The tab layout is inflated without being attached by the inflater, added to the frame by
        // hand and then found inside it, so getTabLayout returns null before this point.
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout
                .layout_indicator_custom_tab_new, tab, false));
        tabLayout = tab.findViewById(R.id.custom_smart_text_tab);

        // tabLayout is already assigned, so the presenter can reach it through getTabLayout during
        // these calls.
        presenter.setupHeader();
        presenter.setupTabs();
        presenter.initPages();
        // 跳转至搜索界面
        linearTitleTodaySearch.setOnClickListener(this);
        /* 分类导航 关闭View */
        deployState = 0;
        popCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePop(false);
            }
        });
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The 0 to 180 rotation is loaded before either branch so that togglePop has an
                // animation to reset; togglePop then replaces it with a fresh one.
                deployRotateAnim = AnimationUtils.loadAnimation(activity, R.anim
                        .anim_rorate_deploy_0_180);
                deployImage.setAnimation(deployRotateAnim);
                if (deployState == 0) {
                    setupGridListener();
                    togglePop(true);
                } else if (deployState == 1) {
                    togglePop(false);
                    viewPagerTodayNew.setFocusable(false);
                }
            }
        });
    }

    @Override
    public void initView() {
        // The presenter is stored in a static field, so loadData uses it too, and any instance
        // that runs initView replaces it.
        presenter = new TodayNewsPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields used by initData are set only once the view returned by the base class
        // has been bound.
        ButterKnife.bind(this, view);
        LogUtil.log("Frag_status------->", "onCreateView");
        return view;
    }

    @Override
    public LinearLayout getHeaderLayout() {
        return linearIndexTitleLogo;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public TextView getHotSearchText() {
        return tvTitleTodayHotSearchDesc;
    }

    @Override
    public ImageView getLogoView() {
        return imageTitleTodayLogo;
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // The root view is inflated without attaching it to the container, and the static views
        // are then found inside it by id.
        rootView = inflater.inflate(R.layout.fragment_index_today, container, false);
        popLayout = rootView.findViewById(R.id.layout_today_pop);
        deployImage = rootView.findViewById(R.id.img_today_deploy);
        deployGrid = rootView.findViewById(R.id.grid_today_deploy_pop);
        chosenTypeText = rootView.findViewById(R.id.tv_today_chose_type);
        popCloseView = rootView.findViewById(R.id.view_pop_close);
        textCurrentNum = rootView.findViewById(R.id.tv_float_btn_num_current);
        textTotalNum = rootView.findViewById(R.id.tv_float_btn_num_total);
        floatBtnNumLayout = rootView.findViewById(R.id.linear_float_btn_num);
        floatBtnToTopLayout = rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = rootView.findViewById(R.id.relative_float_btn);
        titleNewLayout = rootView.findViewById(R.id.linear_title_today_new);
        cutLineView = rootView.findViewById(R.id.view_cut_line);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears only the @Bind fields; the static views from createView keep their values
        // until createView runs again.
        ButterKnife.unbind(this);
        LogUtil.log("Frag_status------->", "onDestroyView");
    }

    @Override
    public BaseFragment getOwnerFragment() {
        return this;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPagerTodayNew;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public GridView getGridView() {
        return deployGrid;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public void onClick(View v) {
        // Only the search entry is registered with this listener in initData; any other id falls
        // through with no effect.
        switch (v.getId()) {
            case R.id.linear_title_today_search:
                openSearch();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("Frag_status------->", "onResume");
    }

}
