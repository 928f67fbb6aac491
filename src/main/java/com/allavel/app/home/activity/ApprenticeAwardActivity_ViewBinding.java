/*
 * Wires an ApprenticeAwardActivity to its layout. The constructor fills the activity's six view
 * fields and routes clicks on top_back to onViewClicked. unbind nulls those fields, detaches the
 * click listener and drops the target, so a second call throws IllegalStateException.
 */
package com.allavel.app.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allavel.app.R;

public class ApprenticeAwardActivity_ViewBinding implements Unbinder {
  private ApprenticeAwardActivity target;

  private View topBackView;

  @UiThread
  public ApprenticeAwardActivity_ViewBinding(ApprenticeAwardActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, as it does
    // before ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprenticeAwardActivity_ViewBinding(final ApprenticeAwardActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.dengji = Utils.findRequiredViewAsType(source, R.id.dengji, "field 'dengji'", TextView.class);
    target.youxiao = Utils.findRequiredViewAsType(source, R.id.youxiao, "field 'youxiao'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", ImageView.class);
    // top_back has no field in the activity; it is kept here only so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, since top_back is its only source.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes any repeat call fail at the
    // check below instead of clearing views twice.
    ApprenticeAwardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.num = null;
    target.dengji = null;
    target.youxiao = null;
    target.recycler = null;
    target.noData = null;

    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
