package com.model.bean;

/**
 * Response envelope of the Rongbaozhai new products and designer picks: the same list as WenHotTangka.
 */
public class WenNewon extends WenHotTangka {
}
