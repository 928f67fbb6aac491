/*
 * Wires an AgreementActivity to its layout. The constructor fills topTitle and routes clicks on
 * the back area to onViewClicked. unbind clears both and throws if it is called a second time.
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

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View backareaView;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // backarea is needed only for its click, so it is kept in backareaView rather than in an
    // activity field, which lets unbind detach its listener.
    view = Utils.findRequiredView(source, R.id.backarea, "method 'onViewClicked'");
    backareaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no arguments, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;

    backareaView.setOnClickListener(null);
    backareaView = null;
  }
}
