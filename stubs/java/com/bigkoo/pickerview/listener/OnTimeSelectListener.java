// Stand-in for the picker library (com.bigkoo.pickerview.listener), which no registry serves:
// written from this project's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /**
     * Confirmed: the chosen date; v is the confirm button.
     */
    void onTimeSelect(Date date, View v);
}
