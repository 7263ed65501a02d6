package com.wellanex.mall.bean;

/**
 * One goods entry of the category pages; the pages only hold lists of it.
 */
public class GoodsBean {
}
