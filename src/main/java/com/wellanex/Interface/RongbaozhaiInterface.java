/*
 * Pairs a view that shows a banner and four lists with a presenter whose five setters each take a
 * parameter map. showNewon and showNominate take the same WenNewon entries, the banner callback
 * takes no data, and both sides declare initConfig.
 */
package com.wellanex.Interface;

import android.content.Context;

import com.model.bean.VideoBean;
import com.model.bean.WenMinghua;
import com.model.bean.WenNewon;

import java.util.List;
import java.util.Map;

public interface RongbaozhaiInterface {
    interface view{
        Context getContext();
        void initConfig();
        void showLog(String msg);
        void showBanner();
        void showMinghua(List<WenMinghua.DataBean> infoList);
        void showNewon(List<WenNewon.DataBean> infoList);
        void showNominate(List<WenNewon.DataBean> infoList);
        void showVideo(List<VideoBean.DataBean> infoList);
    }

    interface presenter{
        void initConfig();
        void setBanner(Map<String, Object> params);
        void setNewon(Map<String, Object> params);
        void setMinghua(Map<String, Object> params);
        void setVideo(Map<String, Object> params);
        void setNominate(Map<String, Object> params);
    }
}
