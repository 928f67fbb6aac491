/*
 * Shows RecordToday income rows in a RecyclerView, one item_task_record row each with title, time
 * and money. The adapter owns its list; updateData replaces or appends rows and redraws the whole
 * list each time.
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
import com.allavel.app.home.bean.RecordToday;

/**
 * Income records: what each was for, when, and how much.
 */
public class TaskRecordAdapter extends RecyclerView.Adapter<TaskRecordAdapter.ViewHolder> {
    private final Context context;
    /**
     * updateData copies the given elements into this list, so later changes to the caller's list
     * are not seen here.
     */
    private final List<RecordToday.DataBean> list = new ArrayList<>();

    public TaskRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Page 1 replaces the records, a later page is appended.
     */
    public void updateData(int page, List<RecordToday.DataBean> data) {
        // Example: page 1 with 20 records leaves 20 rows, and page 2 with 20 more gives 40. Page 1
        // with an empty list clears the view.
        if (page == 1) {
            list.clear();
        }
        // A null data throws here, after a page-1 clear has already emptied the list.
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_task_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RecordToday.DataBean bean = list.get(position);
        holder.name.setText(bean.getTitle());
        holder.time.setText(bean.getTime());
        // Money is shown as given with a plus sign in front: "1.50" becomes "+1.50", and a null
        // money becomes "+null". No sign or number check is made.
        holder.money.setText("+" + bean.getMoney());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView time;
        TextView money;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_name);
            time = itemView.findViewById(R.id.item_time);
            money = itemView.findViewById(R.id.item_money);
        }
    }
}
