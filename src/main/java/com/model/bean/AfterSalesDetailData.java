/*
 * Holds a response envelope with an int status, a message string and a nested DataBean describing
 * one return request, through plain getters and setters with no checks. The outer class implements
 * Serializable, and the nested bean carries the record fields. Several of those fields are typed
 * as Object, so any value, including null, can be stored in them. Nothing ties related fields
 * together, so callers set and read each one on its own.
 */
package com.model.bean;

import java.io.Serializable;

public class AfterSalesDetailData implements Serializable {

    /**
     * Primitive int, so when never set it reads back as 0 rather than null, and callers cannot
     * tell that apart from an explicit 0.
     */
    private int status;
    private String msg;
    /**
     * Holds the record itself; it stays null until setData is called, so callers of getData should
     * check for null before reading fields.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created on its own without an enclosing
     * AfterSalesDetailData instance and then attached through setData.
     */
    public static class DataBean {

        /**
         * Typed as Object, so any value fits; readers must check for null and for the runtime type
         * before casting.
         */
        private Object storeReceiveAddress;
        private String reason;
        /**
         * Kept apart from returnState and stateName; no setter updates one when another changes,
         * so a caller that changes a state must set the matching fields itself.
         */
        private int state;
        /**
         * The time is kept as a String, so no parsing or format check happens here.
         */
        private String applyTime;
        private int returnSkuId;
        private Object storeDeliverTime;
        private Object userDeliverTime;
        private String returnSkuName;
        /**
         * Money amounts are doubles, so a sum such as 0.1 + 0.2 gives 0.30000000000000004 rather
         * than exactly 0.3; round before display.
         */
        private double returnPrice;
        private Object storeAgreeTime;
        private double postage;
        private Object userReceiveAddress;
        private String returnOrderNumber;
        private String stateName;
        private String productTitle;
        /**
         * Primitive int that reads 0 when unset; there is no range check, so a negative count is
         * stored as given.
         */
        private int productNum;
        private String orderNumber;
        private int returnState;
        private Object completeTime;
        /**
         * Separate from reason; both strings are stored unchanged, so they may differ or either
         * may be null.
         */
        private String returnReason;
        /**
         * A String rather than a boolean, so its value is whatever text was set, and callers must
         * compare it as text.
         */
        private String isReceivedProduct;

        public Object getStoreReceiveAddress() {
            return storeReceiveAddress;
        }

        public void setStoreReceiveAddress(Object storeReceiveAddress) {
            this.storeReceiveAddress = storeReceiveAddress;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public int getReturnSkuId() {
            return returnSkuId;
        }

        public void setReturnSkuId(int returnSkuId) {
            this.returnSkuId = returnSkuId;
        }

        public Object getStoreDeliverTime() {
            return storeDeliverTime;
        }

        public void setStoreDeliverTime(Object storeDeliverTime) {
            this.storeDeliverTime = storeDeliverTime;
        }

        public Object getUserDeliverTime() {
            return userDeliverTime;
        }

        public void setUserDeliverTime(Object userDeliverTime) {
            this.userDeliverTime = userDeliverTime;
        }

        public String getReturnSkuName() {
            return returnSkuName;
        }

        public void setReturnSkuName(String returnSkuName) {
            this.returnSkuName = returnSkuName;
        }

        public double getReturnPrice() {
            return returnPrice;
        }

        public void setReturnPrice(double returnPrice) {
            this.returnPrice = returnPrice;
        }

        public Object getStoreAgreeTime() {
            return storeAgreeTime;
        }

        public void setStoreAgreeTime(Object storeAgreeTime) {
            this.storeAgreeTime = storeAgreeTime;
        }

        public double getPostage() {
            return postage;
        }

        public void setPostage(double postage) {
            this.postage = postage;
        }

        public Object getUserReceiveAddress() {
            return userReceiveAddress;
        }

        public void setUserReceiveAddress(Object userReceiveAddress) {
            this.userReceiveAddress = userReceiveAddress;
        }

        public String getReturnOrderNumber() {
            return returnOrderNumber;
        }

        public void setReturnOrderNumber(String returnOrderNumber) {
            this.returnOrderNumber = returnOrderNumber;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public int getReturnState() {
            return returnState;
        }

        public void setReturnState(int returnState) {
            this.returnState = returnState;
        }

        public Object getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(Object completeTime) {
            this.completeTime = completeTime;
        }

        public String getReturnReason() {
            return returnReason;
        }

        public void setReturnReason(String returnReason) {
            this.returnReason = returnReason;
        }

        public String getIsReceivedProduct() {
            return isReceivedProduct;
        }

        public void setIsReceivedProduct(String isReceivedProduct) {
            this.isReceivedProduct = isReceivedProduct;
        }
    }
}
