/*
 * Shows StGrade tiers in a RecyclerView, one item_apprentice_explain row each. The rows live in
 * the adapter's own list, which only updateData changes, and every update redraws the whole list.
 */
package com.allavel.app.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.allavel.app.R;
import com.allavel.app.home.bean.StGrade;

/**
 * Reward tiers: level, its name, and the reward for each effective apprentice.
 */
public class ApprenticeExplainAdapter extends RecyclerView.Adapter<ApprenticeExplainAdapter.ViewHolder> {
    private final Context context;
    /**
     * updateData copies the given elements into this list, so later changes to the caller's list
     * are not seen here.
     */
    private final List<StGrade.DataBean> list = new ArrayList<>();

    public ApprenticeExplainAdapter(Context context) {
        this.context = context;
    }

    /**
     * Page 1 replaces the tiers, a later page is appended.
     */
    public void updateData(int page, List<StGrade.DataBean> data) {
        // Example: page 1 with 5 tiers leaves 5 rows, and page 2 with 3 more gives 8. Any page
        // other than 1 appends.
        if (page == 1) {
            list.clear();
        }
        // A null data throws here, after a page-1 clear has already emptied the list.
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_apprentice_explain, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StGrade.DataBean bean = list.get(position);
        // Example: tdid 2 with name X shows "2级 X", and money "5.00" shows "¥ 5.00". The strings
        // are joined as given, so a null name or money shows as "null".
        holder.name.setText(bean.getTdid() + "级 " + bean.getName());
        holder.money.setText("¥ " + bean.getMoney());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView money;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_name);
            money = itemView.findViewById(R.id.item_money);
        }
    }
}
