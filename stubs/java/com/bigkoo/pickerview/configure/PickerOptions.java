// Stand-in for the picker library (com.bigkoo.pickerview.configure), which no registry serves:
// written from this project's callers. The settings the builders collect for the picker views.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String textContentTitle = "";
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public int dividerColor = Color.LTGRAY;
    public int textColorCenter = Color.DKGRAY;
    /**
     * In sp.
     */
    public int textSizeContent = 18;

    /**
     * Shown columns: year, month, day, hours, minutes, seconds.
     */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public boolean isCenterLabel = true;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
