/*
 * Feeds four sections of the Rongbaozhai screen (video, newon, minghua and nominate) from separate
 * requests whose parameters the caller passes in. Each success callback adds the response data to
 * a list held by this presenter, hands that whole list to the view, then logs it. No response
 * status is checked, and every failure callback is empty.
 */
package com.wellanex.persenter;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.model.bean.VideoBean;
import com.model.bean.WenMinghua;
import com.model.bean.WenNewon;
import com.smallho.netswitcher.HttpCallback;
import com.wellanex.Interface.RongbaozhaiInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 荣宝斋
 */
public class RongbaozhaiPresenter implements RongbaozhaiInterface.presenter {

    /**
     * These four lists live as long as the presenter and are never cleared. Repeating a request
     * appends to earlier results, and the view receives the combined list, duplicates included.
     */
    private List<VideoBean.DataBean> video= new ArrayList<>();
    private List<WenNewon.DataBean> newon = new ArrayList<>();
    private List<WenMinghua.DataBean> minghua = new ArrayList<>();
    private List<WenNewon.DataBean> tuijian = new ArrayList<>();
    private RongbaozhaiInterface.view view;
    private AppAction action;

    public RongbaozhaiPresenter(RongbaozhaiInterface.view view) {
        this.view = view;
        action = new AppActionImpl();
    }

    @Override
    public void initConfig(){
        view.initConfig();
    }

    @Override
    public void setBanner(Map<String, Object> params) {
    }
    @Override
    public void setVideo(Map<String, Object> params) {
        action.artVideoInfo(params, new HttpCallback<VideoBean>() {
            @Override
            public void onSuccess(VideoBean videoBean) {
                // Here getData yields a single item, so each call adds exactly one entry, unlike
                // the addAll used for newon and tuijian.
                video.add(videoBean.getData());
                view.showVideo(video);
                view.showLog("荣宝斋视频："+videoBean.toString());
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    @Override
    public void setNewon(Map<String, Object> params) {
        action.artNewonList(params, new HttpCallback<WenNewon>() {
            @Override
            public void onSuccess(WenNewon wenNewon) {
                newon.addAll(wenNewon.getData());
                view.showNewon(newon);
                // Logs the accumulated list rather than only this response.
                view.showLog("荣宝斋新品榜："+newon.toString());
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    @Override
    public void setMinghua(Map<String, Object> params) {
        action.artNewonListInfo(params, new HttpCallback<WenMinghua>() {
            @Override
            public void onSuccess(WenMinghua minghuaBean) {
                minghua.add(minghuaBean.getData());
                view.showMinghua(minghua);
                view.showLog("荣宝斋名画："+minghuaBean.toString());
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    @Override
    public void setNominate(Map<String, Object> params) {
        action.artStartIssueInfo(params, new HttpCallback<WenNewon>() {
            @Override
            public void onSuccess(WenNewon wenNewon2) {
                // tuijian reuses the WenNewon type but is filled from a different endpoint,
                // artStartIssueInfo, and shown via showNominate.
                tuijian.addAll(wenNewon2.getData());
                view.showNominate(tuijian);
                view.showLog("荣宝斋设计师推荐："+tuijian.toString());
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }
}
