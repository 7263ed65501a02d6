// Stand-in for the picker library (com.bigkoo.pickerview.listener), which no registry serves:
// written from this project's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /**
     * Confirmed: the chosen index of each column (0 for a column that is not shown); v is the
     * confirm button.
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
