/*
 * Connects an AboutActivity to its views. The constructor finds each required view by id, stores
 * the text views in the activity's fields, and attaches click listeners that forward to
 * onViewClicked, keeping a reference to each clicked view. unbind reverses this by clearing the
 * fields and the listeners. It can run only once, because a second call finds target null and
 * throws. The one-argument constructor searches the window's decor view, so the activity's layout
 * must already be set.
 */
package com.allavel.app.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allavel.app.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View tvKfClickView;

  private View tvGwClickView;

  private View topBackView;

  private View kfwxView;

  private View gwClickView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // The decor view is the root of the whole window, so every id placed by setContentView can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // tv_kf is both a bound field and a click source, so it is found once as a plain View, cast
    // for the field, and kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_kf, "field 'tvKf' and method 'onViewClicked'");
    target.tvKf = Utils.castView(view, R.id.tv_kf, "field 'tvKf'", TextView.class);
    tvKfClickView = view;
    // The listener hands the clicked view itself to onViewClicked, which tells the sources apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gw, "field 'tvGw' and method 'onViewClicked'");
    target.tvGw = Utils.castView(view, R.id.tv_gw, "field 'tvGw'", TextView.class);
    tvGwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // top_back, kfwx and gw have no field in the activity; they are looked up only to receive a
    // click listener.
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kfwx, "method 'onViewClicked'");
    kfwxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gw, "method 'onViewClicked'");
    gwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Nulling target first makes any second unbind stop at this check instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.tvKf = null;
    target.tvGw = null;
    target.tvVersion = null;

    // Each listener is removed before its view reference is dropped, so after unbind the views no
    // longer reach the activity through the anonymous listeners.
    tvKfClickView.setOnClickListener(null);
    tvKfClickView = null;
    tvGwClickView.setOnClickListener(null);
    tvGwClickView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
    kfwxView.setOnClickListener(null);
    kfwxView = null;
    gwClickView.setOnClickListener(null);
    gwClickView = null;
  }
}
