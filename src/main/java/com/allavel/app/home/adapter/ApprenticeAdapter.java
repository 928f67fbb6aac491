/*
 * Shows YxBean apprentices in a RecyclerView, one item_apprentice row each with nickname and time.
 * The adapter owns its list, and updateData is the only way to change it; every update redraws the
 * whole list.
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
import com.allavel.app.home.bean.YxBean;

/**
 * Apprentices: nickname and the day each joined.
 */
public class ApprenticeAdapter extends RecyclerView.Adapter<ApprenticeAdapter.ViewHolder> {
    private final Context context;
    /**
     * Holds the rows itself. updateData copies the given elements in, so later changes to the
     * caller's list are not seen.
     */
    private final List<YxBean.DataBean> list = new ArrayList<>();

    public ApprenticeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Page 1 replaces the apprentices, a later page is appended.
     */
    public void updateData(int page, List<YxBean.DataBean> data) {
        // Example: page 1 with 10 items leaves 10 rows, and then page 2 with 10 more gives 20. A
        // page 1 call with an empty list empties the view.
        if (page == 1) {
            list.clear();
        }
        // A null data throws here, after a page-1 clear has already emptied the list.
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_apprentice, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        YxBean.DataBean bean = list.get(position);
        holder.name.setText(bean.getNickname());
        holder.time.setText(bean.getTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_name);
            time = itemView.findViewById(R.id.item_time);
        }
    }
}
