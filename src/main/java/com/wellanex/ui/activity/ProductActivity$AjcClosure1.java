/*
 * Holds the activity, the boxed collect state and the join point in state[0..2]; run unboxes the
 * int, calls checkCollect_aroundBody0 and returns null.
 */
package com.wellanex.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductActivity$AjcClosure1 extends AroundClosure {
  public ProductActivity$AjcClosure1(Object[] args) {
      super(args);
  }

  public Object run(Object[] args) {
      Object[] state = this.state;
      ProductActivity.checkCollect_aroundBody0((ProductActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
      return null;
  }
}
