/*
 * Stores the arguments of one balance composable call so that Compose can run it again later.
 * invoke receives the Composer and calls BalanceRow, BalanceTile, BalanceCard or BalanceHeader,
 * depending on variant. There are two constructors: the first always sets variant 3 (the header)
 * and uses index and changed as its two flag words, and the second takes the variant and a
 * Modifier.
 */
package com.valbevan.app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final int variant;
    public final double masterBalance;
    public final boolean allowBalanceWithoutMaster;
    public final String playType;
    public final Function0<Unit> action;
    public final Object extra;
    public final int index;
    public final int changed;

    /**
     * For the header, index holds the first flag word and changed the second. invoke passes the
     * first through updateChangedFlags and the second unchanged.
     */
    public ComposeLambda(double masterBalance, boolean allowBalanceWithoutMaster, String playType, Function0<Unit> action, String extra, int index, int changed) {
        this.variant = 3;
        this.masterBalance = masterBalance;
        this.allowBalanceWithoutMaster = allowBalanceWithoutMaster;
        this.playType = playType;
        this.action = action;
        this.extra = extra;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0:
                // Setting bit 0 of the stored flags before updateChangedFlags is the pattern
                // Compose uses when a restart lambda runs a composable again.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = this.playType;
                // extra holds a Modifier for variants 0 to 2 and a String for the header. A
                // mismatch throws ClassCastException at the cast.
                Modifier modifier = (Modifier) this.extra;
                BalanceRowKt.BalanceRow(this.index, this.masterBalance, this.allowBalanceWithoutMaster, this.action, str, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str2 = this.playType;
                Modifier modifier2 = (Modifier) this.extra;
                BalanceTileKt.BalanceTile(this.index, this.masterBalance, this.allowBalanceWithoutMaster, this.action, str2, modifier2, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str3 = this.playType;
                Modifier modifier3 = (Modifier) this.extra;
                BalanceCardKt.BalanceCard(this.index, this.masterBalance, this.allowBalanceWithoutMaster, this.action, str3, modifier3, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            // The default branch covers variant 3 and every other number outside 0 to 2.
            default:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                BalanceHeaderKt.BalanceHeader(this.masterBalance, this.allowBalanceWithoutMaster, this.playType, this.action, (String) this.extra, composer, updateChangedFlags4, this.changed);
                return Unit.INSTANCE;
        }
    }

    public ComposeLambda(int index, double masterBalance, boolean allowBalanceWithoutMaster, Function0<Unit> action, String playType, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.index = index;
        this.masterBalance = masterBalance;
        this.allowBalanceWithoutMaster = allowBalanceWithoutMaster;
        this.action = action;
        this.playType = playType;
        this.extra = modifier;
        this.changed = changed;
    }
}
