// Stand-in for the picker library (com.bigkoo.pickerview.view), which no registry serves: written
// from this project's callers. Up to three linked columns of NumberPickers in a Dialog.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.model.Interface.IPickerViewData;

import java.util.List;

/**
 * Column 1 shows options1Items; column 2 shows options2Items.get(column 1's index), and column 3
 * options3Items.get(column 1's index).get(column 2's index). A column whose outer list is null or
 * empty is not shown. An item shows its {@link IPickerViewData} text, any other item its
 * toString (a String shows itself). Confirm reports the three indexes.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> mOptions1Items;
    private List<? extends List<?>> mOptions2Items;
    private List<? extends List<? extends List<?>>> mOptions3Items;
    private NumberPicker mColumn1;
    private NumberPicker mColumn2;
    private NumberPicker mColumn3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
    }

    @Override
    protected void addColumns(LinearLayout row) {
        mColumn1 = addColumn(row);
        fill(mColumn1, mOptions1Items);
        mColumn2 = mOptions2Items != null && !mOptions2Items.isEmpty() ? addColumn(row) : null;
        mColumn3 = mOptions3Items != null && !mOptions3Items.isEmpty() ? addColumn(row) : null;
        fillColumn2();
        fillColumn3();
        mColumn1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillColumn2();
                fillColumn3();
            }
        });
        if (mColumn2 != null) {
            mColumn2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillColumn3();
                }
            });
        }
    }

    @Override
    protected void onSubmit(View v) {
        mPickerOptions.optionsSelectListener.onOptionsSelect(mColumn1.getValue(),
                mColumn2 != null ? mColumn2.getValue() : 0,
                mColumn3 != null ? mColumn3.getValue() : 0, v);
    }

    private void fillColumn2() {
        if (mColumn2 == null) {
            return;
        }
        int option1 = mColumn1.getValue();
        fill(mColumn2, option1 < mOptions2Items.size() ? mOptions2Items.get(option1) : null);
    }

    private void fillColumn3() {
        if (mColumn3 == null) {
            return;
        }
        int option1 = mColumn1.getValue();
        int option2 = mColumn2 != null ? mColumn2.getValue() : 0;
        List<? extends List<?>> lists = option1 < mOptions3Items.size() ? mOptions3Items.get(option1) : null;
        fill(mColumn3, lists != null && option2 < lists.size() ? lists.get(option2) : null);
    }

    /**
     * Shows the items' texts from the first; an empty column shows one blank row.
     */
    private static void fill(NumberPicker column, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(texts.length - 1);
        column.setDisplayedValues(texts);
        column.setValue(0);
        column.setWrapSelectorWheel(false);
    }
}
