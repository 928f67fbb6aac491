/*
 * Connects TodayRecordActivity's view fields to the views in its layout by id, and sends clicks on
 * top_back to the activity's onViewClicked. It has to be built after the layout is in place.
 * unbind clears those links and may be called only once.
 */
package com.allavel.app.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TodayRecordActivity_ViewBinding implements Unbinder {
  private TodayRecordActivity target;

  private View topBackView;

  @UiThread
  public TodayRecordActivity_ViewBinding(TodayRecordActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayRecordActivity_ViewBinding(final TodayRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from the layout or has a different view type,
    // instead of leaving a null field.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    // The debouncing listener drops a quick repeat tap, so a double tap on back calls finish only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayRecordActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.recycler = null;
    target.srl = null;

    // Detaching the listener stops the back view from keeping the activity reachable through the
    // click handler.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
