/*
 * Candy-fragment contract covering three requests: the candy count with a creator flag, the usage
 * record, and confirming a gift to another user. For each request the View builds a request map
 * and has a callback to display or confirm the result. Paging the usage record adds callbacks for
 * more data, for the end of a load and for no further data.
 */
package com.wellanex.mall.method;

import com.model.bean.CandyNumIsCreditorData;
import com.model.bean.CandyUseRecordData;

import java.util.Map;

/*糖果碎片模块*/
public interface CandyPiecesInterface {
    interface View{
        //显示提示消息
        void showToast(String msg);
        //打印日志
        void showLog(String msg);
        //显示更多的糖果使用记录
        void showMoreCandyUseRecordData(CandyUseRecordData data);
        //加载结束
        void finishLoadMore();
        //刷新结束
        void finishRefresh();
        //组装糖果确认赠送参数
        Map<String,Object> giveOthersConfirmParams();
        //糖果确认赠送
        void initGiveOthersConfirmData();
        //组装糖果数量和是否创建参数
        Map<String,Object> candyNumIsCreditorParams();
        //初始化糖果数量和是否创建
        void initCandyNumAndIsCreditorData(CandyNumIsCreditorData data);
        //组装糖果使用记录参数
        Map<String,Object> candyUseRecordParams();
        //初始化糖果使用记录
        void initCandyUseRecordData(CandyUseRecordData data);
        //加载结束
        void finishNoMore();

    }
    /**
     * All four triggers take no arguments, including the paging one, so no page number passes
     * through this interface.
     */
    interface Presenter{
        //糖果确认赠送
        void initGiveOthersConfirm();
        //糖果数量和是否是创作者
        void initCandyNumAndIsCreditor();
        //初始化使用记录数据
        void initCandyUseRecord();
        //显示更多糖果使用记录
        void showMoreCandyUseRecord();

    }
}
