package com.model.bean;

/**
 * Response envelope of the recommended works (zuoPinTuiJian): the same list as WenArtnew.
 */
public class WenNominate extends WenArtnew {
}
