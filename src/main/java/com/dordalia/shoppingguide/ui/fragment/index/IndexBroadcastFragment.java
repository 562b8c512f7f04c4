/*
 * Fragment that shows the fixed fragment_index_broadcast layout. createView inflates it into
 * rootView, the base onCreateView binds the annotated views, and initData posts a task that sets
 * the progress bar to 48. This onCreateView binds once more on the returned view, and
 * onDestroyView unbinds after the base has reset loaded. lazyLoad and initView are empty.
 */
package com.dordalia.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app601915.R;
import com.dordalia.shoppingguide.ui.fragment.base.BaseFragment;
import com.dordalia.shoppingguide.ui.widget.AvaterCircleImageView;

public class IndexBroadcastFragment extends BaseFragment {
    @Bind(R.id.bar_ProgressBar)
    ProgressBar barProgressBar;

    @Bind(R.id.tv_bac)
    TextView tvBac;

    @Bind(R.id.image_bac)
    ImageView imageBac;

    @Bind(R.id.setting_img_user_avater)
    AvaterCircleImageView settingImgUserAvater;

    @Bind(R.id.item_free_next_week_recycler_goods_pic)
    ImageView itemFreeNextWeekRecyclerGoodsPic;

    @Bind(R.id.item_free_next_week_recycler_goods_name)
    TextView itemFreeNextWeekRecyclerGoodsName;
    @Bind(R.id.item_free_next_week_recycler_goods_vote_rank)
    TextView itemFreeNextWeekRecyclerGoodsVoteRank;
    @Bind(R.id.tv_item_ddq_origin_price)
    TextView tvItemDdqOriginPrice;
    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.linear_free_next_week_to_taobao_detail)
    LinearLayout linearFreeNextWeekToTaobaoDetail;

    /**
     * Returns false only for KEYCODE_BACK and true for any other key code; the event argument is
     * never read.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return true;
        }
    }   @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initData() {

        // Posted to this thread's looper, so the progress is set after onCreateView has returned and the
        // view set-up has finished.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // The same fixed value is set on every view creation; it is not computed from any
                // data.
                barProgressBar.setProgress(48);

            }
        });
    }


    @Override
    public void initView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned rootView to
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_index_broadcast, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
