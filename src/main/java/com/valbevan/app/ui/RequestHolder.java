/*
 * Holder of five object slots whose meaning depends on kind, which the building constructor sets.
 * Kinds 0 and 2 hold item and pair lists, 1 copies five lists from a ComponentSet, 3 sets up maps,
 * asset access and a ".ttf" suffix for a LottieDrawable callback, and 4 describes a font request.
 * Only kind 4 has a custom toString.
 */
package com.valbevan.app.ui;

import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import coil.key.Keyer;
import coil.map.Mapper;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class RequestHolder {

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * Fixed by the constructor used; nothing changes it afterwards.
     */
    public final int kind;

    public RequestHolder(ItemList itemList, ItemList itemList2, PairItemList pairItemList, PairItemList pairItemList2, ItemList itemList3) {
        this.kind = 0;
        this.first = itemList;
        this.second = itemList2;
        this.third = pairItemList;
        this.fourth = pairItemList2;
        this.fifth = itemList3;
    }

    /**
     * Casts second to ArrayList, so it works only when that slot holds one; otherwise it throws
     * ClassCastException. addSecondEntry does the same with fourth.
     */
    public void addFirstEntry(Mapper mapper, Class cls) {
        ((ArrayList) this.second).add(new Pair(mapper, cls));
    }

    public void addSecondEntry(Keyer keyer, Class cls) {
        ((ArrayList) this.fourth).add(new Pair(keyer, cls));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                StringBuilder sb = new StringBuilder();
                sb.append("FontRequest {mProviderAuthority: " + ((String) this.first) + ", mProviderPackage: " + ((String) this.second) + ", mQuery: " + ((String) this.third) + ", mCertificates:");
                int i = 0;
                while (true) {
                    List list = (List) this.fourth;
                    if (i < list.size()) {
                        sb.append(" [");
                        List list2 = (List) list.get(i);
                        for (int i2 = 0; i2 < list2.size(); i2++) {
                            sb.append(" \"");
                            // Each certificate byte array is Base64-encoded with flag 0,
                            // Base64.DEFAULT, which wraps long output with line breaks.
                            sb.append(Base64.encodeToString((byte[]) list2.get(i2), 0));
                            sb.append("\"");
                        }
                        sb.append(" ]");
                        i++;
                    } else {
                        sb.append("}");
                        sb.append("mCertificatesArray: 0");
                        return sb.toString();
                    }
                }
            default:
                return super.toString();
        }
    }

    public RequestHolder(ItemList itemList, PairItemList pairItemList, PairItemList pairItemList2, PairItemList pairItemList3, PairItemList pairItemList4) {
        this.kind = 2;
        this.first = itemList;
        this.third = pairItemList;
        this.fourth = pairItemList2;
        this.second = pairItemList3;
        this.fifth = pairItemList4;
    }

    public RequestHolder(Drawable.Callback callback) {
        this.kind = 3;
        this.first = new ReusablePair(12, false);
        this.second = new HashMap();
        this.third = new HashMap();
        this.fifth = ".ttf";
        // Without a View there is no Context through which to reach the assets, so fourth stays
        // null after a warning.
        if (!(callback instanceof View)) {
            LottieLogger.warning("LottieDrawable must be inside of a view for images to work.");
            this.fourth = null;
        } else {
            this.fourth = ((View) callback).getContext().getAssets();
        }
    }

    public RequestHolder(String str, String str2, String str3, List list) {
        this.kind = 4;
        // getClass serves as a null check: a null authority, package or certificate list throws
        // NullPointerException here, while the query is stored unchecked.
        str.getClass();
        this.first = str;
        str2.getClass();
        this.second = str2;
        this.third = str3;
        list.getClass();
        this.fourth = list;
        // Joins the three strings with hyphens: "auth", "pkg" and "q" give "auth-pkg-q", and a
        // null query appears as "null".
        this.fifth = str + "-" + str2 + "-" + str3;
    }

    public RequestHolder(ComponentSet builder) {
        this.kind = 1;
        // Each list is copied into a new mutable list, so later appends here do not change the
        // builder's lists.
        this.first = CollectionsKt.toMutableList(builder.first);
        this.second = CollectionsKt.toMutableList(builder.second);
        this.third = CollectionsKt.toMutableList(builder.third);
        this.fourth = CollectionsKt.toMutableList(builder.fourth);
        this.fifth = CollectionsKt.toMutableList(builder.fifth);
    }
}
