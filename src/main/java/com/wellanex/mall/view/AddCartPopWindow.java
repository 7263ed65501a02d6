package com.wellanex.mall.view;

import android.widget.PopupWindow;

/**
 * Popup for adding a product to the cart. The product page only declares a field of this type;
 * adding to the cart itself goes through the SKU dialog.
 */
public class AddCartPopWindow extends PopupWindow {
}
