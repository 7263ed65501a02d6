/*
 * Binds the dialog's layout views to the dialog's fields and sends clicks on five of them to the
 * dialog's onClick. unbind undoes both steps. The one-argument constructor searches from the
 * dialog window's decor view. The two-argument constructor looks up each id under the given root,
 * casts the view to its type and keeps each clickable view so unbind can detach its listener. A
 * second unbind call throws IllegalStateException.
 */
package com.wellanex.mall.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellanex.R;

public class WarmIndicationDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null to detect that the bindings were
   * already released.
   */
  private WarmIndicationDialog target;

  /**
   * Clickable views are held here only so unbind can remove their listeners later.
   */
  private View backView;

  private View serviceProtocolView;

  private View privacyPolicyView;

  private View agreeView;

  private View notAgreeView;

  @UiThread
  public WarmIndicationDialog_ViewBinding(WarmIndicationDialog target) {
    // The search starts at the window's decor view, so the dialog's content must be set before
    // binding or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarmIndicationDialog_ViewBinding(final WarmIndicationDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIV' and method 'onClick'");
    target.backIV = Utils.castView(view, R.id.back_iv, "field 'backIV'", ImageView.class);
    backView = view;
    // A debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so quick repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same onClick, which has to tell the buttons apart by the
        // view it receives.
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept, because unbind
    // has no listener to remove from them.
    target.privacyPolicyLL = Utils.findRequiredViewAsType(source, R.id.privacy_policy_ll, "field 'privacyPolicyLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.service_protocol_tv, "field 'serviceProtocolTV' and method 'onClick'");
    target.serviceProtocolTV = Utils.castView(view, R.id.service_protocol_tv, "field 'serviceProtocolTV'", TextView.class);
    serviceProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_plicy_tv, "field 'privacyPolicyTV' and method 'onClick'");
    target.privacyPolicyTV = Utils.castView(view, R.id.privacy_plicy_tv, "field 'privacyPolicyTV'", TextView.class);
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.webviewLL = Utils.findRequiredViewAsType(source, R.id.web_view_ll, "field 'webviewLL'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.serviceLL = Utils.findRequiredViewAsType(source, R.id.web_view_service_ll, "field 'serviceLL'", LinearLayout.class);
    target.serviceWebView = Utils.findRequiredViewAsType(source, R.id.service_web_view, "field 'serviceWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.agree_tv, "field 'agreeTV' and method 'onClick'");
    target.agreeTV = Utils.castView(view, R.id.agree_tv, "field 'agreeTV'", TextView.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.not_agree_tv, "field 'notAgreeTV' and method 'onClick'");
    target.notAgreeTV = Utils.castView(view, R.id.not_agree_tv, "field 'notAgreeTV'", TextView.class);
    notAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarmIndicationDialog target = this.target;
    // Guards against double unbinding, which would otherwise hit the already nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the dialog no longer holds references to the views after
    // unbinding.
    target.backIV = null;
    target.privacyPolicyLL = null;
    target.serviceProtocolTV = null;
    target.privacyPolicyTV = null;
    target.webviewLL = null;
    target.webView = null;
    target.serviceLL = null;
    target.serviceWebView = null;
    target.agreeTV = null;
    target.notAgreeTV = null;

    // Removing each listener drops the anonymous listener objects, which capture the dialog,
    // before the field is cleared.
    backView.setOnClickListener(null);
    backView = null;
    serviceProtocolView.setOnClickListener(null);
    serviceProtocolView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    notAgreeView.setOnClickListener(null);
    notAgreeView = null;
  }
}
