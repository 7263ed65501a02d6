package com.wellanex.mall.method;

import com.model.bean.MineCommentData;
import com.model.bean.MineCommentWaitData;

import java.util.Map;

//我的评论
public interface MineCommentInter {
    //提供给外界调用的方法
    interface View {
        //展示评论过的人
        public void initCommentPeolple(MineCommentData data);
        //展示追评数据
        public void initChaseComment();
        //参数
        public Map<String, Object> commentPeopleParams();
        //观察、等待评价的人
        public void initWaitComment(MineCommentWaitData data);
        //参数
        public Map<String, Object> waitCommetParams();
        //提示
        void showToast(String msg);
        //日志
        void showLog(String msg);

    }

    //包含具体的实现逻辑
    interface Presenter {
       //获取我评价过的人
        public void initCommentPeople();
        //初始化追评数据
       public void initChaseComment();
       //获取正在等待评价的人
        public void initWaitComment();



    }
}
