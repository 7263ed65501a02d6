/*
 * Builds the web page addresses the app opens by joining one base address with fixed paths.
 */
package com.core.global;

public class HtmlUrl {


    /**
     * Every other constant is built from this base, and its trailing slash lets each path join
     * directly, so "integralRule" gives the base followed by integralRule.
     */
    public static final String AppUrl = "http://www.mall.example/";

    /**
     * 积分规则
     * */
    public static final String GuizeUrl = AppUrl + "integralRule" ;

    /**
     * 积分问题
     * */
    public static final String WentiUrl = AppUrl + "integralProblem" ;

    /**
     * 订制订单
     * */
    public static final String OrderUrl = AppUrl + "custom-made?state=4" ;

    /**
     * 店铺首页
     * */
    public static final String storeUrl = AppUrl + "busHomePage?" ;

    /**
     * 唐卡专区
     * */
    public static final String tangka = AppUrl + "tangka-product" ;


    /**
     * 个人中心文章提示
     * */
    public static final String userWenTiUrl = AppUrl + "getFrequentlyAskedQuestionsOnMall" ;
}
