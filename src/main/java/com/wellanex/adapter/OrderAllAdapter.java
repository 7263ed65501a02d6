/*
 * Shows a list of a user's orders, one card per order, and wires each card's action buttons to
 * server calls. A card's binding runs in a fixed sequence: it shows the section that matches the
 * order state, fills in the shop name, postage, total and item count, nests a second list for the
 * order's goods, and then attaches listeners to all twelve buttons. Most actions go through a
 * confirmation dialog, then a loading dialog, then a one-second delay, then a request through the
 * AppAction instance, and end by dismissing the shared loading dialog and showing a toast. Delete
 * and close also remove the order from the caller's list and refresh the whole adapter. The pay
 * action skips the dialogs: it checks for the WeChat client, asks the server for payment
 * parameters and hands them to the WeChat SDK.
 */
package com.wellanex.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.core.AppActionImpl;
import com.core.interfaces.AppAction;
import com.core.utils.LogUtils;
import com.core.utils.SharedPreferencesUtils;
import com.model.bean.CallBackResult;
import com.model.bean.OrderCreateBean;
import com.model.bean.OrderGoodsBean;
import com.smallho.netswitcher.HttpCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wellanex.Interface.DialogCallBack;
import com.wellanex.R;
import com.wellanex.ui.activity.LogisticsActivity;
import com.wellanex.ui.activity.OrderEditActivity;
import com.wellanex.utils.ConfigUser;
import com.wellanex.utils.DialogUtils;
import com.wellanex.utils.MyToast;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Binds OrderGoodsBean.DataBean entries to the ui_order_all_layout card, with adapter position
 * equal to the list index.
 */
public class OrderAllAdapter extends RecyclerView.Adapter<OrderAllAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds the list reference passed by the caller, so removals made after a delete or close also
     * change the caller's list. It may be null, and getItemCount then reports no rows.
     */
    private List<OrderGoodsBean.DataBean> mGoodsList;
    /**
     * A single AppActionImpl created in the constructor carries every server request this adapter
     * makes.
     */
    private AppAction action;
    //微信API实例
    public static IWXAPI mWxApi;
    //进度提示框
    private Dialog mDialog;

    /**
     * Does not copy the list. Later changes the caller makes to it show up only after the caller
     * notifies this adapter.
     */
    public OrderAllAdapter(Context context, List<OrderGoodsBean.DataBean> mGoodsList) {
        this.context = context;
        this.mGoodsList = mGoodsList;
        action = new AppActionImpl();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but attachToRoot false, because RecyclerView
        // attaches the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.ui_order_all_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The helpers run in this order on every bind, so a recycled holder gets fresh visibility,
     * text, nested list and listeners. Calling setOnClickListener again replaces the listener left
     * by the previous order.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //设置当前订单状态---查看视图类型
        setItemType(holder, position);
        //设置视图item的基本信息
        setItemInfo(holder, position);
        //设置数据
        setItemData(holder, position);
        //获取按钮状态
        checkButton(holder, position);
    }

    //根据订单状态设置显示item_View的类型
    private void setItemType(ViewHolder holder, int position) {

        //根据订单状态
        if (mGoodsList.get(position).getOrderState() == 0) {

            //显示待付款，隐藏其他item
            holder.mPayItem.setVisibility(View.VISIBLE);
            // Each recognised state (0 to 3) makes exactly one of the four sections visible and
            // hides the rest. For any other state none of the branches run, so the sections keep
            // whatever visibility the recycled holder last had.
            holder.mSendGoods.setVisibility(View.GONE);
            holder.mReceiving.setVisibility(View.GONE);
            holder.mEstimate.setVisibility(View.GONE);

        } else if (mGoodsList.get(position).getOrderState() == 1) {

            //显示待发货，隐藏其他item
            holder.mSendGoods.setVisibility(View.VISIBLE);
            holder.mPayItem.setVisibility(View.GONE);
            holder.mReceiving.setVisibility(View.GONE);
            holder.mEstimate.setVisibility(View.GONE);

        } else if (mGoodsList.get(position).getOrderState() == 2) {

            //显示待收货，隐藏其他item
            holder.mReceiving.setVisibility(View.VISIBLE);
            holder.mPayItem.setVisibility(View.GONE);
            holder.mSendGoods.setVisibility(View.GONE);
            holder.mEstimate.setVisibility(View.GONE);

        } else if (mGoodsList.get(position).getOrderState() == 3) {

            //显示待评价，隐藏其他item
            holder.mEstimate.setVisibility(View.VISIBLE);
            holder.mPayItem.setVisibility(View.GONE);
            holder.mSendGoods.setVisibility(View.GONE);
            holder.mReceiving.setVisibility(View.GONE);
        }
    }

    //设置各类订单下的数据
    private void setItemData(ViewHolder holder, int position) {
        //将订单中的商品列表传递进RecyclerView中
        holder.mGoodsInfo.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // A new LinearLayoutManager and OrderGoodsAdapter are built on every bind, over the goods
        // list of this order, so the nested list always matches the current position.
        holder.mGoodsInfo.setAdapter(new OrderGoodsAdapter(context, mGoodsList.get(position).getOrderInfos()));
    }

    //设置item的基本数据内容
    private void setItemInfo(ViewHolder holder, int position) {
        //商家名称
        String busName = mGoodsList.get(position).getBusName();
        //运费
        float postage = mGoodsList.get(position).getPostage();
        //订单金额
        float payTotal = mGoodsList.get(position).getPayTotal();
        //获取商品数量
        int totalNum = mGoodsList.get(position).getTotalNum();

        //订单状态
        String orderStateName = mGoodsList.get(position).getOrderStateName();
        // A null name or state name skips setText, so the TextView keeps the text from whatever
        // order last used this holder.
        if (busName != null) {
            holder.mShopName.setText(busName);
        }

        if (orderStateName != null) {
            holder.mOrderState.setText(orderStateName);
        }

        //判断运费是否免费
        if (postage == 0.00f) {
            // Only an exact float zero counts as free postage. Any other value, including a
            // negative one, takes the priced branch.
            holder.mFreight.setText("（免运费）");
        } else {
            // Postage and payTotal are divided by 100 before display and printed with Float's
            // default formatting. For example, postage 1250 gives "（含运费￥12.5）" and payTotal 9900
            // gives "合计：￥99.0".
            holder.mFreight.setText("（含运费￥" + (postage / 100.00f) + "）");
        }

        //设置订单总金额
        holder.mTotalPrice.setText("合计：￥" + (payTotal / 100.00f));

        //设置商品数量
        holder.mTotalNum.setText("共" + totalNum + "件商品");
    }

    //获取用户的点击事件--按钮状态
    private void checkButton(ViewHolder holder, int position) {

        //获取去付款按钮点击事件
        toPayOrder(holder, position);

        //获取关闭订单按钮点击事件
        closeOrder(holder, position);

        //点击再次购买按钮
        againPay(holder, position);

        //点击提醒发货按钮
        pushOrder(holder, position);

        //点击修改订单按钮
        editOrder(holder, position);

        //点击再次购买按钮
        takeAgainPay(holder, position);

        //点击确认收货按钮
        confirmOrder(holder, position);

        //获取查看物流按钮点击事件
        checkLogistics(holder, position);

        //获取延长收货按钮点击事件
        extendReceiving(holder, position);

        //获取再次购买按钮点击事件
        toAgainPay(holder, position);

        //获取查看物流按钮点击事件
        checkLokeLogistics(holder, position);

        //删除订单
        deleteOrder(holder, position);
    }

    //修改订单
    private void editOrder(ViewHolder holder, int position) {
        // Opens the edit screen with the order's id under the key "orderId". No confirmation or
        // request happens here.
        holder.mEditOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the holder is bound, and the list is read again
                // when the click arrives.
                context.startActivity(new Intent(context, OrderEditActivity.class)
                        .putExtra("orderId", mGoodsList.get(position).getId()));
            }
        });
    }


    //查看物流详情
    private void checkLokeLogistics(ViewHolder holder, int position) {
        // This listener and the one in checkLogistics start LogisticsActivity with the same
        // "orderId" extra. They differ only in which button they sit on: tv_to_see_logistics here,
        // tv_see_logistics there.
        holder.mLokeLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, LogisticsActivity.class)
                        .putExtra("orderId", mGoodsList.get(position).getId()));
            }
        });
    }

    //查看物流详情
    private void checkLogistics(ViewHolder holder, int position) {
        // Same target and extra as checkLokeLogistics, attached to the tv_see_logistics button.
        holder.checkLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, LogisticsActivity.class)
                        .putExtra("orderId", mGoodsList.get(position).getId()));
            }
        });
    }

    //删除订单
    private void deleteOrder(ViewHolder holder, int position) {
        // Delete flow: a confirmation dialog, then the loading dialog, then after one second
        // cartOrderDelete. On status 200 the order is removed from the list and the whole adapter
        // is refreshed. Any other status, or a transport failure, only dismisses the dialog and
        // shows an error toast.
        holder.deleteOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is started only from the DialogCallBack handed to DialogUtils, so
                // nothing is sent unless that callback's exectEvent runs.
                DialogUtils.getInstance().showDialog(context, "确认删除该订单？", new DialogCallBack() {
                    @Override
                    public void exectEvent() {
                        //显示加载进度条
                        showLoading();
                        // A Handler built with no arguments uses the looper of the calling thread,
                        // so the runnable runs on that thread 1000 ms after the loading dialog is
                        // shown.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Hashtable rejects null keys and values. The user id falls back
                                // to "" when it is not stored, so that entry is never null.
                                Map<String, Object> map = new Hashtable<>();
                                map.put("userId", SharedPreferencesUtils.getString(context, ConfigUser.user_id, ""));
                                // The order object is captured before the request, so on success
                                // the entry removed from the list is the one whose id was sent,
                                // even if indexes have shifted in the meantime.
                                final OrderGoodsBean.DataBean order = mGoodsList.get(position);
                                map.put("orderId", mGoodsList.get(position).getId());
                                //删除订单
                                action.cartOrderDelete(map, new HttpCallback<CallBackResult>() {
                                    @Override
                                    public void onSuccess(CallBackResult result) {
                                        LogUtils.i("删除订单请求结果：" + result.toString());
                                        if (result.getStatus() == 200) {
                                            mDialog.dismiss();
                                            // remove(Object) uses equals on the captured bean.
                                            // notifyDataSetChanged then rebinds every visible
                                            // card, which also re-captures positions in the new
                                            // listeners.
                                            mGoodsList.remove(order);
                                            notifyDataSetChanged();
                                            MyToast.showToast(context, "成功删除此订单");
                                        } else {
                                            mDialog.dismiss();
                                            MyToast.showToast(context, "删除此订单失败，请稍后再试！");
                                        }
                                    }

                                    @Override
                                    public void onFailure(String message) {
                                        // A transport failure leaves the list unchanged. It only
                                        // closes the loading dialog, which is the one currently
                                        // held in mDialog.
                                        mDialog.dismiss();
                                        MyToast.showToast(context, "删除此订单失败，请稍后再试！");
                                    }
                                });
                            }
                        }, 1000);
                    }
                });
            }
        });
    }

    //再次购买
    private void toAgainPay(ViewHolder holder, int position) {
        // Bound to the toPay button (tv_pay_goods), not to mToPay. It sends the same
        // cartOrderAgainPay request as againPay and takeAgainPay.
        holder.toPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance().showDialog(context, "确认再次购买该商品？", new DialogCallBack() {
                    @Override
                    public void exectEvent() {
                        showLoading();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, Object> map = new Hashtable<>();
                                map.put("userId", SharedPreferencesUtils.getString(context, ConfigUser.user_id, ""));
                                map.put("orderId", mGoodsList.get(position).getId());
                                // A success toast appears only for status 200. Every other status
                                // and every transport failure share one error message, and no
                                // branch changes the list.
                                action.cartOrderAgainPay(map, new HttpCallback<CallBackResult>() {
                                    @Override
                                    public void onSuccess(CallBackResult result) {
                                        LogUtils.i("再次购买返回数据：" + result.toString());
                                        if (result.getStatus() == 200) {
                                            mDialog.dismiss();
                                            MyToast.showToast(context, "成功将该宝贝添加至购物车");
                                        } else {
                                            mDialog.dismiss();
                                            MyToast.showToast(context, "再次购买该宝贝失败，请稍后再试！");
                                        }
                                    }

                                    @Override
                                    public void onFailure(String message) {
                                        mDialog.dismiss();
                                        MyToast.showToast(context, "再次购买该宝贝失败，请稍后再试！");
                                    }
                                });
                            }
                        }, 1000);
                    }
                });
            }
        });
    }

    //延长收货时间
    private void extendReceiving(ViewHolder holder, int position) {
        // Sends cartOrderConfirm, the same action method confirmOrder uses, with the same userId
        // and orderId map. Only the dialog prompt and the toasts differ.
        holder.extendReceiving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance().showDialog(context, "确认延长收货日期？", new DialogCallBack() {
                    @Override
                    public void exectEvent() {
                        showLoading();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, Object> map = new Hashtable<>();
                                map.put("userId", SharedPreferencesUtils.getString(context, ConfigUser.user_id, ""));
                                map.put("orderId", mGoodsList.get(position).getId());
                                action.cartOrderConfirm(map, new HttpCallback<CallBackResult>() {
                                    @Override
                                    public void onSuccess(CallBackResult result) {
                                        LogUtils.i("确认延长收货日期请求状态：" + result.toString());
                                        if (result.getStatus() == 200) {
                                            mDialog.dismiss();
                                            MyToast.showToast(context, "成功提醒商家延长收货日期");
                                        } else if (result.getStatus() == 40010) {
                                            // Status 40010 gets its own message here. Any other
                                            // status other than 200 falls through to the generic
                                            // error toast.
                                            mDialog.dismiss();
                                            MyToast.showToast(context, "每笔订单只能延长收货时间一次,可与商户联系延长收货时间");
                                        } else {
                                            mDialog.dismiss();
                                            MyToast.showToast(context, "请求异常，请稍后再试！");
                                        }
                                    }

                                    @Override
                                    public void onFailure(String message) {
                                        mDialog.dismiss();
                                        MyToast.showToast(context, "请求异常，请稍后再试！");
                                    }
                                });
                            }
                        }, 1000);
                    }
                });
            }
        });
    }

    //执行确认收货
    private void confirmOrder(ViewHolder holder, int position) {
        // Confirm-receipt flow: confirmation, loading dialog, one-second delay, then
        // cartOrderConfirm. The list is not changed whatever the result.
        holder.mConfirmOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance().showDialog(context, "确认已经收到该宝贝？", new DialogCallBack() {
                    @Override
                    public void exectEvent() {
                        showLoading();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, Object> map = new Hashtable<>();
                                map.put("userId", SharedPreferencesUtils.getString(context, ConfigUser.user_id, ""));
                                map.put("orderId", mGoodsList.get(position).getId());
                                action.cartOrderConfirm(map, new HttpCallback<CallBackResult>() {
                                    @Override
                                    public void onSuccess(CallBackResult result) {
                                        LogUtils.i("确认收货返回数据：" + result.toString());
                                        if (result.getStatus() == 200) {
                                            mDialog.dismiss();
                                            MyToast.showToast(context, "成功将该宝贝添加至购物车");
                                        } else if (result.getStatus() == 40010) {
                                            mDialog.dismiss();
                                            MyToast.showToast(context, "订单状态异常，请稍后再试！");
                                        } else {
                                            // Statuses other than 200 and 40010 only close the
                                            // loading dialog and show no toast.
                                            mDialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onFailure(String message) {
                                        mDialog.dismiss();
                                        MyToast.showToast(context, "确认收货失败，请稍后再试！");
                                    }
                                });
                            }
                        }, 1000);
                    }
                });
            }
        });
    }

    //再次购买按钮执行事件
    private void takeAgainPay(ViewHolder holder, int position) {
        // Bound to tv_to_pay_goods. Its prompt, request and toasts are the same as those in
        // toAgainPay.
        holder.takeAgainPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance().showDialog(context, "确认再次购买该商品？", new DialogCallBack() {
                    @Override
                    public void exectEvent() {
                        showLoading();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, Object> map = new Hashtable<>();
                                map.put("userId", SharedPreferencesUtils.getString(context, ConfigUser.user_id, ""));
                                map.put("orderId", mGoodsList.get(position).getId());
                                action.cartOrderAgainPay(map, new HttpCallback<CallBackResult>() {
                                    @Override
                                    public void onSuccess(CallBackResult result) {
                                        LogUtils.i("再次购买返回数据：" + result.toString());
                                        if (result.getStatus() == 200) {
                                            mDialog.dismiss();
                                            MyToast.showToast(context, "成功将该宝贝添加至购物车");
                                        } else {
                                            mDialog.dismiss();
                                            MyToast.showToast(context, "再次购买该宝贝失败，请稍后再试！");
                                        }
                                    }

                                    @Override
                                    public void onFailure(String message) {
                                        mDialog.dismiss();
                                        MyToast.showToast(context, "再次购买该宝贝失败，请稍后再试！");
                                    }
                                });
                            }
                        }, 1000);
                    }
                });
            }
        });
    }

    //提醒发货
    private void pushOrder(ViewHolder holder, int position) {
        // Sends cartOrderPush for this order after the usual confirmation and one-second delay.
        // The result only chooses between a success toast and a failure toast.
        holder.mPushOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance().showDialog(context, "确认提醒商家发货！", new DialogCallBack() {
                    @Override
                    public void exectEvent() {
                        showLoading();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, Object> map = new Hashtable<>();
                                map.put("userId", SharedPreferencesUtils.getString(context, ConfigUser.user_id, ""));
                                map.put("orderId", mGoodsList.get(position).getId());
                                //提醒商家发货
                                action.cartOrderPush(map, new HttpCallback<CallBackResult>() {
                                    // Status 200 is the only success. Every other status, like
                                    // onFailure, shows the same failure message.
                                    @Override
                                    public void onSuccess(CallBackResult result) {
                                        LogUtils.i("待发货催单请求状态：" + result.toString());
                                        if (result.getStatus() == 200) {
                                            mDialog.dismiss();
                                            MyToast.showToast(context, "成功提醒商家发货！");
                                        } else {
                                            mDialog.dismiss();
                                            MyToast.showToast(context, "提醒商家发货失败，请稍后再试！");
                                        }
                                    }

                                    @Override
                                    public void onFailure(String message) {
                                        mDialog.dismiss();
                                        MyToast.showToast(context, "提醒商家发货失败，请稍后再试！");
                                    }
                                });
                            }
                        }, 1000);
                    }
                });
            }
        });
    }

    //再次购买
    private void againPay(ViewHolder holder, int position) {
        // Bound to tv_to_pay. It sends the same cartOrderAgainPay request as the other two re-buy
        // buttons, but with its own toast wording.
        holder.mAgainPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance().showDialog(context, "确认再次购买该商品？", new DialogCallBack() {
                    @Override
                    public void exectEvent() {
                        showLoading();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, Object> map = new Hashtable<>();
                                map.put("userId", SharedPreferencesUtils.getString(context, ConfigUser.user_id, ""));
                                map.put("orderId", mGoodsList.get(position).getId());
                                action.cartOrderAgainPay(map, new HttpCallback<CallBackResult>() {
                                    @Override
                                    public void onSuccess(CallBackResult result) {
                                        LogUtils.i("再次购买返回数据：" + result.toString());
                                        if (result.getStatus() == 200) {
                                            mDialog.dismiss();
                                            MyToast.showToast(context, "该宝贝已经成功添加购物车");
                                        } else {
                                            mDialog.dismiss();
                                            MyToast.showToast(context, "再次购买失败，请稍后再试！");
                                        }
                                    }

                                    @Override
                                    public void onFailure(String message) {
                                        mDialog.dismiss();
                                        MyToast.showToast(context, "再次购买失败，请稍后再试！");
                                    }
                                });
                            }
                        }, 1000);
                    }
                });
            }
        });
    }

    //关闭订单
    private void closeOrder(ViewHolder holder, int position) {
        // Close flow: confirmation, loading dialog, one-second delay, then cartOrderToClose. On
        // status 200 the captured order is removed and the adapter refreshed, as in deleteOrder.
        holder.mCloseOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance().showDialog(context, "确认取消该订单？", new DialogCallBack() {
                    @Override
                    public void exectEvent() {
                        //显示加载进度条
                        showLoading();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, Object> map = new Hashtable<>();
                                map.put("userId", SharedPreferencesUtils.getString(context, ConfigUser.user_id, ""));
                                final OrderGoodsBean.DataBean order = mGoodsList.get(position);
                                map.put("orderId", mGoodsList.get(position).getId());
                                //关闭订单
                                action.cartOrderToClose(map, new HttpCallback<CallBackResult>() {
                                    @Override
                                    public void onSuccess(CallBackResult result) {
                                        LogUtils.i("取消订单状态:" + result.toString());
                                        if (result.getStatus() == 200) {
                                            mDialog.dismiss();
                                            // Removal goes by the bean captured before the
                                            // request, not by position, so the card removed is the
                                            // one that was closed.
                                            mGoodsList.remove(order);
                                            notifyDataSetChanged();
                                            MyToast.showToast(context, "该订单已删除");
                                        } else {
                                            mDialog.dismiss();
                                            MyToast.showToast(context, "删除该订单失败，请稍后再试！");
                                        }
                                    }

                                    @Override
                                    public void onFailure(String message) {
                                        mDialog.dismiss();
                                        MyToast.showToast(context, "删除该订单失败，请稍后再试！");
                                    }
                                });
                            }
                        }, 1000);
                    }
                });
            }
        });
    }

    //去付款
    private void toPayOrder(ViewHolder holder, int position) {
        // Pay flow: no confirmation and no loading dialog, so mDialog is not touched. The "getting
        // order info" toast is shown before the client check and therefore appears even when
        // WeChat is missing.
        holder.mToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 通过WXAPIFactory工厂，获取IWXAPI的实例
                mWxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WECHAT_APP_ID", false);
                // A new IWXAPI is created and registered on every click and stored in the static
                // mWxApi, replacing any earlier instance. The success callback below reads that
                // field when it sends the request.
                mWxApi.registerApp("YOUR_WECHAT_APP_ID");
                MyToast.showToast(context, "获取订单信息中...");
                //判断是否安装了微信客户端
                if (mWxApi.isWXAppInstalled()) {
                    // The order request is sent only when isWXAppInstalled returned true.
                    // Otherwise the only feedback is the install prompt in the else branch.
                    Map<String, Object> map = new Hashtable<>();
                    map.put("userId", SharedPreferencesUtils.getString(context, ConfigUser.user_id, ""));
                    map.put("orderId", mGoodsList.get(position).getId());
                    // The callback is typed to OrderCreateBean because the server's data block
                    // carries the signed payment parameters rather than a plain status.
                    action.cartOrderToPay(map, new HttpCallback<OrderCreateBean>() {
                        @Override
                        public void onSuccess(OrderCreateBean bean) {
                            LogUtils.i("去付款状态情况:" + bean.toString());
                            // The payment screen is launched only for status 200. Any other
                            // status ends silently after the earlier toast.
                            if (bean.getStatus() == 200) {
                                // Each PayReq field is copied one to one from the server's data,
                                // including the sign. The app computes nothing here, so every
                                // value has to match what the server signed.
                                PayReq req = new PayReq();
                                req.appId = bean.getData().getAppid();
                                req.partnerId = bean.getData().getPartnerid();
                                req.prepayId = bean.getData().getPrepayid();
                                req.packageValue = bean.getData().getPackageX();
                                req.nonceStr = bean.getData().getNoncestr();
                                req.timeStamp = bean.getData().getTimestamp();
                                req.sign = bean.getData().getSign();
                                // sendReq asks the WeChat client to open its payment screen. This
                                // adapter does not receive the payment outcome.
                                mWxApi.sendReq(req);//发送调起微信的请求
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            // Only a transport failure gets a toast here. No dialog is open for
                            // this flow, so there is nothing to dismiss.
                            MyToast.showToast(context, "获取订单信息失败，请稍后再试！");
                        }
                    });
                } else {
                    // Shown when isWXAppInstalled returns false. No request is sent in that case.
                    MyToast.showToast(context, "请先下载微信客户端");
                }
            }
        });
    }

    //显示加载进度条
    private void showLoading() {
        // Each call builds a new Dialog and overwrites mDialog. Every request callback above
        // dismisses whatever mDialog holds at that moment, so if two actions overlap, the first
        // reply closes the newer dialog.
        mDialog = new Dialog(context, R.style.dialog);
        View customView = LayoutInflater.from(context).inflate(R.layout.dialogloading, null);
        TextView tv_loading = (TextView) customView.findViewById(R.id.tv_loading);
        tv_loading.setText("请稍后...");
        mDialog.setContentView(customView);
        // The dialog is shown at once, one second before the request starts, and stays up until
        // the matching callback dismisses it.
        mDialog.show();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return mGoodsList == null ? 0 : mGoodsList.size();
    }

    /**
     * An inner (non-static) class, so each holder keeps a reference to its adapter. All views are
     * looked up once in the constructor and reused on every rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView mGoodsInfo;
        private TextView mShopName, mOrderState, mFreight, mTotalPrice, mTotalNum;

        /**
         * The four state sections. setItemType shows exactly one of them for states 0 to 3.
         */
        private RelativeLayout mPayItem, mSendGoods, mReceiving, mEstimate;

        /**
         * Twelve buttons in all. checkButton gives each of them a listener on every bind, whatever
         * the order state, so the visible section decides which ones the user can reach.
         */
        private TextView mToPay, mCloseOrder, mAgainPay, mPushOrder, mEditOrder, takeAgainPay,
                mConfirmOrder, checkLogistics, extendReceiving, toPay, mLokeLogistics, deleteOrder;

        public ViewHolder(View view) {
            super(view);

            //获取控件
            mGoodsInfo = (RecyclerView) view.findViewById(R.id.recycler_view);
            // Header texts filled by setItemInfo. The nested goods list above is filled by
            // setItemData.
            mShopName = (TextView) view.findViewById(R.id.tv_shop_name);
            mOrderState = (TextView) view.findViewById(R.id.tv_order_state);
            mFreight = (TextView) view.findViewById(R.id.tv_order_freight);
            mTotalPrice = (TextView) view.findViewById(R.id.tv_total_price);
            mTotalNum = (TextView) view.findViewById(R.id.tv_total_num);
            // Section ids map in order to states 0, 1, 2 and 3 in setItemType.
            mPayItem = (RelativeLayout) view.findViewById(R.id.rl_state_item);
            mSendGoods = (RelativeLayout) view.findViewById(R.id.rl_state_item_02);
            mReceiving = (RelativeLayout) view.findViewById(R.id.rl_state_item_03);
            mEstimate = (RelativeLayout) view.findViewById(R.id.rl_state_item_04);

            //获取按钮控件
            mToPay = (TextView) view.findViewById(R.id.tv_pay);
            // Button fields and layout ids do not pair up by name. For example, mAgainPay is
            // tv_to_pay and toPay is tv_pay_goods, so check the id before moving a listener.
            mCloseOrder = (TextView) view.findViewById(R.id.tv_close);
            mAgainPay = (TextView) view.findViewById(R.id.tv_to_pay);
            mPushOrder = (TextView) view.findViewById(R.id.tv_push_delivery);
            mEditOrder = (TextView) view.findViewById(R.id.tv_edit_order);
            takeAgainPay = (TextView) view.findViewById(R.id.tv_to_pay_goods);
            mConfirmOrder = (TextView) view.findViewById(R.id.tv_confirm_receipt);
            checkLogistics = (TextView) view.findViewById(R.id.tv_see_logistics);
            extendReceiving = (TextView) view.findViewById(R.id.tv_extend_receiving);
            toPay = (TextView) view.findViewById(R.id.tv_pay_goods);
            mLokeLogistics = (TextView) view.findViewById(R.id.tv_to_see_logistics);
            deleteOrder = (TextView) view.findViewById(R.id.tv_delete_order);
        }
    }
}
