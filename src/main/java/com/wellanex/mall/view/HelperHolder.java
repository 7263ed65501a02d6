/*
 * Caches child-view lookups in a SparseArray stored in the view's tag, so each id is looked up
 * once per parent view.
 */
package com.wellanex.mall.view;

import android.util.SparseArray;
import android.view.View;

public class HelperHolder {
    public static <T extends View> T get(View view, int id) {
        // The tag must hold only this cache; any other tag object makes the cast fail.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if(childView == null){
            // A missing child is stored as null, so the next call searches again.
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }

        return (T) childView;
    }
}
