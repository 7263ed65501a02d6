/*
 * Lets an item supply its own display text as a string.
 */
package com.model.Interface;

public interface IPickerViewData {

    String getPickerViewText();
}
