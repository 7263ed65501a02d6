// Stand-in for the picker library (com.bigkoo.pickerview.view), which no registry serves: written
// from this project's callers. NumberPicker columns for year, month, day, hours, minutes and
// seconds in a Dialog; the type chosen in the builder says which show.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Starts at the current time; columns that are not shown keep it. Confirm reports the date.
 */
public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private NumberPicker mYear;
    private NumberPicker mMonth;
    private NumberPicker mDay;
    private NumberPicker mHours;
    private NumberPicker mMinutes;
    private NumberPicker mSeconds;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    @Override
    protected void addColumns(LinearLayout row) {
        Calendar now = Calendar.getInstance();
        boolean[] type = mPickerOptions.type;
        mYear = addColumn(row, type[0], START_YEAR, END_YEAR, now.get(Calendar.YEAR));
        mMonth = addColumn(row, type[1], 1, 12, now.get(Calendar.MONTH) + 1);
        mDay = addColumn(row, type[2], 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
        mHours = addColumn(row, type[3], 0, 23, now.get(Calendar.HOUR_OF_DAY));
        mMinutes = addColumn(row, type[4], 0, 59, now.get(Calendar.MINUTE));
        mSeconds = addColumn(row, type[5], 0, 59, now.get(Calendar.SECOND));
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(mYear.getValue(), mMonth.getValue() - 1, 1);
                mDay.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        mYear.setOnValueChangedListener(monthLength);
        mMonth.setOnValueChangedListener(monthLength);
    }

    private NumberPicker addColumn(LinearLayout row, boolean shown, int min, int max, int value) {
        NumberPicker column = addColumn(row);
        column.setMinValue(min);
        column.setMaxValue(max);
        column.setValue(value);
        column.setVisibility(shown ? View.VISIBLE : View.GONE);
        return column;
    }

    @Override
    protected void onSubmit(View v) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue(),
                mHours.getValue(), mMinutes.getValue(), mSeconds.getValue());
        mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), v);
    }
}
