package com.model.bean;

/**
 * Response envelope of an old order create or pay call (order/orderCreate*, order/payOrderByUser):
 * the same WeChat pay request as an order commit.
 */
public class OrderCreateBean extends CommitOrderData {
}
