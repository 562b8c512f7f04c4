/*
 * Shows a JSON array of goods in a RecyclerView, one item_goods row per element. setGoods replaces
 * the whole array and redraws every row. getItemCount reads the array's length, and
 * onBindViewHolder copies the title, price and sales of the element at the row's position into the
 * holder's three text views.
 */
package com.dordalia.shoppingguide.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app601915.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The goods of a list, as the goods server gives them: title, price and sales of each.
 */
public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsHolder> {

    /**
     * Starts as an empty array, so getItemCount is 0 and nothing binds before the first setGoods.
     */
    private JSONArray goods = new JSONArray();

    public void setGoods(JSONArray goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public GoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsHolder holder, int position) {
        // optString gives "" and optLong gives 0 where a key is missing, so an element with
        // partial fields still binds.
        JSONObject item = goods.optJSONObject(position);
        Context context = holder.itemView.getContext();
        holder.title.setText(item.optString("title"));
        holder.price.setText(context.getString(R.string.goods_price, item.optString("price")));
        holder.sales.setText(context.getString(R.string.goods_sales, item.optLong("sales")));
    }

    @Override
    public int getItemCount() {
        return goods.length();
    }

    /**
     * Looks up the three text views once per inflated row, so rebinding a recycled row only sets
     * text.
     */
    static class GoodsHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView price;
        final TextView sales;

        GoodsHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_goods_title);
            price = (TextView) itemView.findViewById(R.id.tv_goods_price);
            sales = (TextView) itemView.findViewById(R.id.tv_goods_sales);
        }
    }
}
