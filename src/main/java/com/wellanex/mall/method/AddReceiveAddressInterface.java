/*
 * Contract for entering or editing a delivery address. The View handles setup, navigation and
 * request maps, and displays EditAddressInfoData. The Presenter is given the widgets themselves: a
 * TextView for the city, an ImageView for the default flag and the fields to save.
 */
package com.wellanex.mall.method;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.bean.EditAddressInfoData;

import java.util.Map;

/*添加收货地址模块*/
public interface AddReceiveAddressInterface {
    /**
     * Both updateSaveEditAddressParams and updataSaveEditAddress are declared here, so
     * implementers must match each spelling exactly.
     */
    interface View{
        //显示提示消息
        void showToast(String msg);
        //打印日志
        void showLog(String msg);
        //上下文
        Context getContext();
        //初始化视图
        void initViews();
        //初始化数据
        void initDatas();
        //跳转到下一个界面
        void toNextPage();
        //组装请求参数
        Map<String,Object> updateSaveEditAddressParams();
        //更新并保存地址
        void updataSaveEditAddress();
        //组装编辑收货地址参数
        Map<String,Object> editAddressInfoParams();
        //编辑收获地址
        void editAddressInfo(EditAddressInfoData data);


    }
    /**
     * The builders that take strings list name, phone, city and detail, and the update variant
     * adds the address id. The save methods that take widgets put their TextView third, which is
     * where city sits in the builders.
     */
    interface Presenter{
        //选择城市
        void selectCity(TextView view);
        //初始化城市数据
        void initCityData();
        //选择默认地址
        void selectDefault(ImageView view);
        //保存地址
        void saveInfo(EditText editText1, EditText editText2, TextView textView, EditText editText3);
        //编辑收货地址
        void editAddressInfo();
        //保存编辑后的地址
        void updateSaveEditAddress(EditText editText1,EditText editText2,TextView textView,EditText editText3,int id);
        //组装参数
        Map<String,Object> saveParams(String strName,String phone,String city,String detail);
        //组装保存编辑后地址的参数
        Map<String,Object> updateSaveEditAddressParams(String strName,String phone,String city,String detail,int id);
    }
}
