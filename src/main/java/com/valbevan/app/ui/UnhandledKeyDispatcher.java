package com.valbevan.app.ui;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.valbevan.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    public static final ArrayList sharedList = new ArrayList<>();
    public WeakHashMap viewsWithListeners;
    public SparseArray keyedEntries;
    public WeakReference lastReference;

    // Searches the children last-to-first, then the view itself, for unhandled-key listeners.
    public final View findHandlingView(View view) {
        WeakHashMap weakHashMap = this.viewsWithListeners;
        // Only views present in viewsWithListeners are searched. With a null map this always
        // returns null.
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are tried from last to first, so a later child wins over an earlier
                // sibling, and any child wins over its parent.
                for (int childIndex = viewGroup.getChildCount() - 1; childIndex >= 0; childIndex--) {
                    View found = findHandlingView(viewGroup.getChildAt(childIndex));
                    if (found != null) {
                        return found;
                    }
                }
            }
            // The listener list lives in a view tag. A missing or empty list means this view
            // yields nothing and the search returns null.
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (arrayList != null) {
                int last = arrayList.size() - 1;
                if (last >= 0) {
                    arrayList.get(last).getClass();
                    throw new ClassCastException();
                }
            }
        }
        return null;
    }
}
