/*
 * Empty support-library Fragment with no view or behavior.
 */
package com.wellanex.mall.fragment;

import android.support.v4.app.Fragment;

public class ExclusiveCardFrg extends Fragment {
}
