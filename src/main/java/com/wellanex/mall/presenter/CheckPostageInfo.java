/*
 * Declares an empty class with no fields or methods.
 */
package com.wellanex.mall.presenter;

public class CheckPostageInfo {
}
