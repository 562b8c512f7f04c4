/*
 * Looks up the fifteen views of the personal-centre layout in a given source and stores each in
 * the matching package-visible field of an IndexPersonalFragment, then sets them all back to null
 * on unbind. ButterKnife calls bind once a view hierarchy exists and unbind when it is torn down,
 * so the fragment's fields hold views only between those two calls. Each lookup passes the same
 * resource id and field description twice, once to find the view and once to cast it. The ids here
 * must stay in step with the @Bind annotations on the fragment.
 */
package com.dordalia.shoppingguide.ui.fragment.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app601915.R;

/**
 * 描述：个人中心配置
 */

public class IndexPersonalFragment$$ViewBinder<T extends IndexPersonalFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView throws instead of returning null when an id is missing from source, so a
     * layout lacking one of these views stops binding at that field. castView converts each view
     * to the field's declared type, for example ImageView for imagePersonalTopLogo and TextView
     * for the two text fields.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The id and description appear in both calls so that the find step and the cast step name
        // the same field if either one fails.
        target.linearToMyorder = finder.castView(finder.<View>findRequiredView(source,
                R.id.linear_to_myorder, "field 'linearToMyorder'"), R.id.linear_to_myorder, "field 'linearToMyorder'");
        target.linearToMycar = finder.castView(finder.<View>findRequiredView(source,
                R.id.linear_to_mycar, "field 'linearToMycar'"), R.id.linear_to_mycar, "field 'linearToMycar'");
        target.linearToLogistics = finder.castView(finder.<View>findRequiredView(source,
                R.id.linear_to_logistics, "field 'linearToLogistics'"), R.id.linear_to_logistics, "field 'linearToLogistics'");
        target.linearToAfterSale = finder.castView(finder.<View>findRequiredView(source,
                R.id.linear_to_after_sale, "field 'linearToAfterSale'"), R.id.linear_to_after_sale, "field 'linearToAfterSale'");
        target.linearPersonalFoot = finder.castView(finder.<View>findRequiredView(source,
                R.id.linear_personal_foot, "field 'linearPersonalFoot'"), R.id.linear_personal_foot, "field 'linearPersonalFoot'");
        target.linearPersonalSuggestion = finder.castView(finder.<View>findRequiredView(source,
                R.id.linear_personal_suggestion, "field 'linearPersonalSuggestion'"), R.id.linear_personal_suggestion, "field 'linearPersonalSuggestion'");
        target.linearPersonalService = finder.castView(finder.<View>findRequiredView(source,
                R.id.linear_personal_service, "field 'linearPersonalService'"), R.id.linear_personal_service, "field 'linearPersonalService'");
        target.linearPersonalAboutUs = finder.castView(finder.<View>findRequiredView(source,
                R.id.linear_personal_about_us, "field 'linearPersonalAboutUs'"), R.id.linear_personal_about_us, "field 'linearPersonalAboutUs'");
        target.linearPersonalClearCache = finder.castView(finder.<View>findRequiredView(source,
                R.id.linear_personal_clear_cache, "field 'linearPersonalClearCache'"), R.id.linear_personal_clear_cache, "field 'linearPersonalClearCache'");
        target.linearPersonalShare = finder.castView(finder.<View>findRequiredView(source,
                R.id.linear_personal_share, "field 'linearPersonalShare'"), R.id.linear_personal_share, "field 'linearPersonalShare'");
        target.linearPersonalUpdate = finder.castView(finder.<View>findRequiredView(source,
                R.id.linear_personal_update, "field 'linearPersonalUpdate'"), R.id.linear_personal_update, "field 'linearPersonalUpdate'");
        // None of the last four fields gets a click listener; the fragment hands them out through
        // its ItemViews getters instead.
        target.imagePersonalTopLogo = finder.castView(finder.<View>findRequiredView(source,
                R.id.image_personal_top_logo, "field 'imagePersonalTopLogo'"), R.id.image_personal_top_logo, "field 'imagePersonalTopLogo'");
        target.tvPersonalCacheSize = finder.castView(finder.<View>findRequiredView(source,
                R.id.tv_personal_cache_size, "field 'tvPersonalCacheSize'"), R.id.tv_personal_cache_size, "field 'tvPersonalCacheSize'");
        target.tvPersonalVersionName = finder.castView(finder.<View>findRequiredView(source,
                R.id.tv_personal_version_name, "field 'tvPersonalVersionName'"), R.id.tv_personal_version_name, "field 'tvPersonalVersionName'");
        target.linearVersionName = finder.castView(finder.<View>findRequiredView(source,
                R.id.linear_version_name, "field 'linearVersionName'"), R.id.linear_version_name, "field 'linearVersionName'");
    }

    /**
     * Clears every field set in bind, in the same order, so the fragment keeps no reference to a
     * torn-down view hierarchy; ButterKnife.unbind in the fragment's onDestroyView leads here.
     */
    @Override
    public void unbind(T target) {
        target.linearToMyorder = null;
        target.linearToMycar = null;
        target.linearToLogistics = null;
        target.linearToAfterSale = null;
        target.linearPersonalFoot = null;
        target.linearPersonalSuggestion = null;
        target.linearPersonalService = null;
        target.linearPersonalAboutUs = null;
        target.linearPersonalClearCache = null;
        target.linearPersonalShare = null;
        target.linearPersonalUpdate = null;
        target.imagePersonalTopLogo = null;
        target.tvPersonalCacheSize = null;
        target.tvPersonalVersionName = null;
        target.linearVersionName = null;
    }
}
