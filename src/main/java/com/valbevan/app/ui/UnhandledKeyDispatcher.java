package com.valbevan.app.ui;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.valbevan.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    public static final ArrayList sharedList = new ArrayList<>();
    public WeakHashMap viewsWithListeners;
    public SparseArray keyedEntries;
    public WeakReference lastReference;

    // Searches the children last-to-first, then the view itself, for an unhandled-key listener that handles event.
    public final View findHandlingView(View view, KeyEvent event) {
        WeakHashMap weakHashMap = this.viewsWithListeners;
        // Only views present in viewsWithListeners are searched. With a null map this always
        // returns null.
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are tried from last to first, so a later child wins over an earlier
                // sibling, and any child wins over its parent.
                for (int childIndex = viewGroup.getChildCount() - 1; childIndex >= 0; childIndex--) {
                    View found = findHandlingView(viewGroup.getChildAt(childIndex), event);
                    if (found != null) {
                        return found;
                    }
                }
            }
            // The listener list lives in a view tag. A missing or empty list, or one where no
            // listener handles the key, means this view yields nothing and the search returns null.
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (arrayList != null) {
                // The listeners are asked last to first; the first that handles the key picks this view.
                for (int last = arrayList.size() - 1; last >= 0; last--) {
                    if (((ViewCompat.OnUnhandledKeyEventListenerCompat) arrayList.get(last)).onUnhandledKeyEvent(view, event)) {
                        return view;
                    }
                }
            }
        }
        return null;
    }
}
