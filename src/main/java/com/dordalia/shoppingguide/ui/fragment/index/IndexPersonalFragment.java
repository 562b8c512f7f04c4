/*
 * Personal-centre tab that inflates its layout, binds its views with ButterKnife and turns each
 * row click into a page code or action sent to an IndexPersonalPresenter. initView creates the
 * presenter with this fragment as its ItemViews, and the presenter reaches back through the
 * getters for the host activity, logo, cache-size text, version text and version row. initData
 * registers the click listeners, marks the fragment loaded and calls lazyLoad, which asks the
 * presenter for personal data only when the fragment is also visible. Because both initData and
 * onClick use the presenter, initView has to run first.
 */
package com.dordalia.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.presenter.fragment.IndexPersonalPresenterImpl;
import com.dordalia.shoppingguide.presenter.fragment.contract.IndexPersonalPresenter;
import com.dordalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.dordalia.shoppingguide.ui.fragment.view.ItemViews;

/**
 * 描述：个人中心
 */

public class IndexPersonalFragment extends BaseFragment implements View.OnClickListener, ItemViews {

    /**
     * Package-visible rather than private so the binder in the same package can assign them; each
     * id must match the one used there.
     */
    @Bind(R.id.linear_to_myorder)
    LinearLayout linearToMyorder;
    @Bind(R.id.linear_to_mycar)
    LinearLayout linearToMycar;
    @Bind(R.id.linear_to_logistics)
    LinearLayout linearToLogistics;
    @Bind(R.id.linear_to_after_sale)
    LinearLayout linearToAfterSale;
    @Bind(R.id.linear_personal_foot)
    LinearLayout linearPersonalFoot;
    @Bind(R.id.linear_personal_suggestion)
    LinearLayout linearPersonalSuggestion;
    @Bind(R.id.linear_personal_service)
    LinearLayout linearPersonalService;
    @Bind(R.id.linear_personal_about_us)
    LinearLayout linearPersonalAboutUs;
    @Bind(R.id.linear_personal_clear_cache)
    LinearLayout linearPersonalClearCache;
    @Bind(R.id.linear_personal_share)
    LinearLayout linearPersonalShare;
    @Bind(R.id.linear_personal_update)
    LinearLayout linearPersonalUpdate;
    @Bind(R.id.image_personal_top_logo)
    ImageView imagePersonalTopLogo;
    @Bind(R.id.tv_personal_cache_size)
    TextView tvPersonalCacheSize;
    @Bind(R.id.tv_personal_version_name)
    TextView tvPersonalVersionName;
    @Bind(R.id.linear_version_name)
    LinearLayout linearVersionName;


    /**
     * Assigned in initView and used by lazyLoad and onClick, so it is null until initView has run.
     */
    private IndexPersonalPresenter presenter;


    /**
     * Stores tag in a Bundle under the key "tag" and hands it to setArguments before returning the new
     * fragment.
     */
    public static IndexPersonalFragment newInstance(String tag){
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }




    /**
     * Both flags come from BaseFragment, and loaded is set at the end of initData. This method
     * never clears loaded, so every call made while visible and loaded are both true requests the
     * data again.
     */
    @Override
    protected void lazyLoad() {
        if (visible && loaded){
            presenter.loadPersonalData();
        }
    }



    @Override
    protected void initData() {
        //初始化点击事件
        linearToMyorder.setOnClickListener(this);
        linearToMycar.setOnClickListener(this);
        linearToLogistics.setOnClickListener(this);
        linearToAfterSale.setOnClickListener(this);
        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linearPersonalClearCache.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdate.setOnClickListener(this);

        // Set only after the listeners are in place; lazyLoad then runs at once in case the
        // fragment is already visible.
        loaded = true;
        lazyLoad();
    }

    @Override
    public void initView() {
        presenter = new IndexPersonalPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = super.onCreateView(inflater, group, bundle);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public TextView getCacheSizeText() {
        return tvPersonalCacheSize;
    }

    @Override
    public TextView getVersionNameText() {
        return tvPersonalVersionName;
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // attachToRoot is false, so the returned view is attached by the container rather than
        // here.
        rootView = inflater.inflate(R.layout.fragment_index_personal, group, false);
    }

    @Override
    public LinearLayout getVersionLayout() {
        return linearVersionName;
    }

    /**
     * ButterKnife.unbind nulls every bound field, so the ItemViews getters return null after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public ImageView getLogoView() {
        return imagePersonalTopLogo;
    }



    /**
     * Returns false only for KEYCODE_BACK and true for any other key; event is not read. For
     * example, KEYCODE_MENU gives true.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event){
        boolean res = true;
        switch (keyCode){
            //判断按键事件是否为返回键
            case KeyEvent.KEYCODE_BACK:
                res = false;
                break;
        }
        return res;
    }






    /**
     * Each bound row id maps to exactly one presenter call. The linear_personal_foot, suggestion,
     * service and about-us rows pass a code to toPersonalPage. The four linear_to_* rows pass a
     * code to toTradePage. Clear-cache, share and update call their own methods. Any other view
     * falls through to default and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.linear_personal_foot:
                presenter.toPersonalPage(20005);
                break;
            case R.id.linear_personal_suggestion:
                presenter.toPersonalPage(20006);
                break;
            case R.id.linear_personal_service:
                presenter.toPersonalPage(20007);
                break;
            case R.id.linear_personal_clear_cache:
                presenter.clearCache();
                break;
            case R.id.linear_personal_share:
                presenter.share();
                break;
            case R.id.linear_personal_update:
                presenter.checkUpdate();
                break;
            case R.id.linear_personal_about_us:
                presenter.toPersonalPage(20008);
                break;
            case R.id.linear_to_myorder:
                presenter.toTradePage(30002);
                break;
            case R.id.linear_to_mycar:
                presenter.toTradePage(30001);
                break;
            case R.id.linear_to_logistics:
                presenter.toTradePage(30003);
                break;
            case R.id.linear_to_after_sale:
                presenter.toTradePage(30004);
                break;
            default:
                break;
        }
    }


}
