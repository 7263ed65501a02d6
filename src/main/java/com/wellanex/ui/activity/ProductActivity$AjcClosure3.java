/*
 * Holds the activity and join point in state[0] and state[1]; run ignores its args, calls
 * showDialog_aroundBody2 with them and returns null.
 */
package com.wellanex.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductActivity$AjcClosure3 extends AroundClosure {
  public ProductActivity$AjcClosure3(Object[] args) {
      super(args);
  }

  public Object run(Object[] args) {
      Object[] state = this.state;
      ProductActivity.showDialog_aroundBody2((ProductActivity) state[0], (JoinPoint) state[1]);
      return null;
  }
}
