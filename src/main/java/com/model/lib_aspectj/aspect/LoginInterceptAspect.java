package com.model.lib_aspectj.aspect;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.model.lib_aspectj.Interface.LoginIntercept;
import com.model.lib_aspectj.utils.LoginSDK;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * Around advice for methods annotated with LoginIntercept
 * (execution(@com.model.lib_aspectj.Interface.LoginIntercept * *(..))). No weaving runs in this
 * build: the woven callers (ProductActivity) call aspectOf() and checkLogin themselves, handing in
 * a ProceedingJoinPoint whose closure runs the original method body.
 */
public class LoginInterceptAspect {
    private static final LoginInterceptAspect ajc$perSingletonInstance = new LoginInterceptAspect();

    public static LoginInterceptAspect aspectOf() {
        return ajc$perSingletonInstance;
    }

    /**
     * Runs the method when the user is logged in; otherwise asks LoginSDK to log in with the
     * annotation's actionDefine and skips the method.
     */
    public Object checkLogin(ProceedingJoinPoint joinPoint) throws Throwable {
        Context context = getContext(joinPoint.getThis());
        if (LoginSDK.getInstance().isLogin(context)) {
            return joinPoint.proceed();
        }
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        LoginIntercept loginIntercept = signature.getMethod().getAnnotation(LoginIntercept.class);
        LoginSDK.getInstance().login(context, loginIntercept.actionDefine());
        return null;
    }

    /**
     * The intercepted object is an activity, or a fragment whose activity is used.
     */
    private Context getContext(Object object) {
        if (object instanceof Context) {
            return (Context) object;
        } else if (object instanceof Fragment) {
            return ((Fragment) object).getActivity();
        }
        return LoginSDK.getInstance().getContext();
    }
}
