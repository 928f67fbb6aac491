/*
 * Connects a HomeFragment to the views inside its inflated layout. The constructor looks up each
 * required view by resource id, stores some of them in the fragment's fields, and gives 24 views a
 * debounced click listener that forwards to the fragment's single onViewClicked method. unbind
 * reverses that work by clearing the fragment fields and the listeners. It must be called once,
 * after construction; a second call throws.
 */
package com.allavel.app.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allavel.app.R;

/**
 * Holds the bound fragment plus one reference per clickable view, so that unbind can later detach
 * the listeners it installed.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as released,
   * which is how unbind detects a repeated call.
   */
  private HomeFragment target;

  /**
   * Each of these fields keeps the view that received a click listener, whether or not the
   * fragment also keeps that view in a field of its own.
   */
  private View tvLimitView;
  private View tvLimitTwoView;
  private View llMyinfoEditinfoView;
  private View dangqianyuerareaView;
  private View llTodayView;
  private View llTaskRecordView;
  private View recordView;
  private View rlMessageView;
  private View cooperationView;
  private View serviceView;
  private View ivInviteView;
  private View tvInviteWxView;
  private View tvInvitePyqView;
  private View tvInviteEwmView;
  private View rankingView;
  private View llVipStatusView;
  private View vipOrderView;
  private View llTotalNumView;
  private View bindingView;
  private View qdView;
  private View tvHomeLjtxView;
  private View tvHomeSrmxView;
  private View tvHomeStzqView;
  private View tvHomeRhzqView;

  /**
   * Runs on the main thread, since it reads the view tree and sets listeners. Any lookup that
   * fails throws at once, so no partly bound fragment is handed back.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the found view long enough to cast it, store it
    // and attach its listener.
    View view;
    // Finds the view by id inside source and casts it to the given class. The quoted text is used
    // only in the error raised when the id is missing or the type does not match.
    target.headimg = Utils.findRequiredViewAsType(source, R.id.headimg, "field 'headimg'", ImageView.class);
    target.ivIsvip = Utils.findRequiredViewAsType(source, R.id.iv_isvip, "field 'ivIsvip'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nickname'", TextView.class);
    target.tvMyId = Utils.findRequiredViewAsType(source, R.id.tv_my_id, "field 'tvMyId'", TextView.class);
    target.myToday = Utils.findRequiredViewAsType(source, R.id.my_today, "field 'myToday'", TextView.class);
    target.myYue = Utils.findRequiredViewAsType(source, R.id.my_yue, "field 'myYue'", TextView.class);
    target.dangqianyuer = Utils.findRequiredViewAsType(source, R.id.dangqianyuer, "field 'dangqianyuer'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.ivVipStatus = Utils.findRequiredViewAsType(source, R.id.iv_vip_status, "field 'ivVipStatus'", ImageView.class);
    target.tvVipStatus = Utils.findRequiredViewAsType(source, R.id.tv_vip_status, "field 'tvVipStatus'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    // Bound as ProgressBar rather than TextView, so the layout element with this id must be a
    // ProgressBar or one of its subclasses.
    target.progressLimit = Utils.findRequiredViewAsType(source, R.id.progress_limit, "field 'progressLimit'", ProgressBar.class);
    // This view is both a fragment field and a click source, so it is found untyped first and cast
    // afterwards; the same View object then also goes into tvLimitView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_limit, "field 'tvLimit' and method 'onViewClicked'");
    target.tvLimit = Utils.castView(view, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    tvLimitView = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable posted by an
    // earlier click has run on the main thread. A quick double tap therefore reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view to the same method, so onViewClicked must tell
        // the sources apart itself, for example by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvProgressTwo = Utils.findRequiredViewAsType(source, R.id.tv_progress_two, "field 'tvProgressTwo'", TextView.class);
    target.progressLimitTwo = Utils.findRequiredViewAsType(source, R.id.progress_limit_two, "field 'progressLimitTwo'", ProgressBar.class);
    // Handled the same way as tvLimit: stored as a typed field on the fragment and also kept as a
    // plain View for listener cleanup.
    view = Utils.findRequiredView(source, R.id.tv_limit_two, "field 'tvLimitTwo' and method 'onViewClicked'");
    target.tvLimitTwo = Utils.castView(view, R.id.tv_limit_two, "field 'tvLimitTwo'", TextView.class);
    tvLimitTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvExplainTwo = Utils.findRequiredViewAsType(source, R.id.tv_explain_two, "field 'tvExplainTwo'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvDirectlyNum = Utils.findRequiredViewAsType(source, R.id.tv_directly_num, "field 'tvDirectlyNum'", TextView.class);
    target.tvNonDirectlyNum = Utils.findRequiredViewAsType(source, R.id.tv_non_directly_num, "field 'tvNonDirectlyNum'", TextView.class);
    target.tvBinding = Utils.findRequiredViewAsType(source, R.id.tv_binding, "field 'tvBinding'", TextView.class);
    // From here on, views are bound only for their clicks. The fragment gets no field for them,
    // and only this class's View fields refer to them.
    view = Utils.findRequiredView(source, R.id.ll_myinfo_editinfo, "method 'onViewClicked'");
    llMyinfoEditinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The id names an area view and differs from the dangqianyuer TextView bound above; both ids
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.dangqianyuerarea, "method 'onViewClicked'");
    dangqianyuerareaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_today, "method 'onViewClicked'");
    llTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_record, "method 'onViewClicked'");
    llTaskRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each clickable view in this block repeats the same three steps: a required lookup, storing
    // the view, and attaching a debounced listener.
    view = Utils.findRequiredView(source, R.id.record, "method 'onViewClicked'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onViewClicked'");
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cooperation, "method 'onViewClicked'");
    cooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The invite views that follow all send their clicks to the same onViewClicked as the rest.
    view = Utils.findRequiredView(source, R.id.iv_invite, "method 'onViewClicked'");
    ivInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_wx, "method 'onViewClicked'");
    tvInviteWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_pyq, "method 'onViewClicked'");
    tvInvitePyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_ewm, "method 'onViewClicked'");
    tvInviteEwmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Listener order does not affect behaviour, because each listener is attached to a different
    // view.
    view = Utils.findRequiredView(source, R.id.ranking, "method 'onViewClicked'");
    rankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_status, "method 'onViewClicked'");
    llVipStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_order, "method 'onViewClicked'");
    vipOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_total_num, "method 'onViewClicked'");
    llTotalNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.binding, "method 'onViewClicked'");
    bindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A missing id here throws during construction, even after the earlier views have been given
    // listeners.
    view = Utils.findRequiredView(source, R.id.qd, "method 'onViewClicked'");
    qdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_ljtx, "method 'onViewClicked'");
    tvHomeLjtxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_srmx, "method 'onViewClicked'");
    tvHomeSrmxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_stzq, "method 'onViewClicked'");
    tvHomeStzqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last binding; once it is done, all 24 View fields are non-null, which unbind relies on when
    // it calls them without checks.
    view = Utils.findRequiredView(source, R.id.tv_home_rhzq, "method 'onViewClicked'");
    tvHomeRhzqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Callers must run this exactly once, on the main thread, before the fragment's views are
   * released; subclasses that override it must call super because of CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws rather than touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so even if a later step throws, the next call
    // still counts as a repeat.
    this.target = null;

    // Clearing these fields means the fragment no longer refers to views from the old layout; any
    // fragment code that reads them after unbind sees null.
    target.headimg = null;
    target.ivIsvip = null;
    target.nickname = null;
    target.tvMyId = null;
    target.myToday = null;
    target.myYue = null;
    target.dangqianyuer = null;
    target.tvMessage = null;
    target.ivVipStatus = null;
    target.tvVipStatus = null;
    target.tvProgress = null;
    target.progressLimit = null;
    target.tvLimit = null;
    target.tvExplain = null;
    target.tvProgressTwo = null;
    target.progressLimitTwo = null;
    target.tvLimitTwo = null;
    target.tvExplainTwo = null;
    target.tvTotalNum = null;
    target.tvDirectlyNum = null;
    target.tvNonDirectlyNum = null;
    target.tvBinding = null;

    // Each listener is an anonymous class that captured the fragment. Setting it to null breaks
    // the link from each view back to the fragment, and the View field is then dropped as well.
    tvLimitView.setOnClickListener(null);
    tvLimitView = null;
    tvLimitTwoView.setOnClickListener(null);
    tvLimitTwoView = null;
    llMyinfoEditinfoView.setOnClickListener(null);
    llMyinfoEditinfoView = null;
    dangqianyuerareaView.setOnClickListener(null);
    dangqianyuerareaView = null;
    llTodayView.setOnClickListener(null);
    llTodayView = null;
    llTaskRecordView.setOnClickListener(null);
    llTaskRecordView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    cooperationView.setOnClickListener(null);
    cooperationView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    ivInviteView.setOnClickListener(null);
    ivInviteView = null;
    tvInviteWxView.setOnClickListener(null);
    tvInviteWxView = null;
    tvInvitePyqView.setOnClickListener(null);
    tvInvitePyqView = null;
    tvInviteEwmView.setOnClickListener(null);
    tvInviteEwmView = null;
    rankingView.setOnClickListener(null);
    rankingView = null;
    llVipStatusView.setOnClickListener(null);
    llVipStatusView = null;
    vipOrderView.setOnClickListener(null);
    vipOrderView = null;
    llTotalNumView.setOnClickListener(null);
    llTotalNumView = null;
    bindingView.setOnClickListener(null);
    bindingView = null;
    qdView.setOnClickListener(null);
    qdView = null;
    tvHomeLjtxView.setOnClickListener(null);
    tvHomeLjtxView = null;
    tvHomeSrmxView.setOnClickListener(null);
    tvHomeSrmxView = null;
    tvHomeStzqView.setOnClickListener(null);
    tvHomeStzqView = null;
    tvHomeRhzqView.setOnClickListener(null);
    // After this, both the fragment's fields and this object's own fields are null, and the only
    // remaining state change comes from a later unbind call, which throws.
    tvHomeRhzqView = null;
  }
}
