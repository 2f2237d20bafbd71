/*
 * Composes one navigation destination chosen by a fixed route number. It acts as the four-argument
 * content function and receives the animation scope, the back-stack entry, the Composer and a
 * flags number. invoke switches on routeId, handles routes 0 to 20 and the fallback inline, and
 * passes routes 21 to 28 to private helpers built the same way. Each path casts its arguments,
 * wraps its work in guarded trace calls, remembers navigation callbacks that capture the shared
 * controller, and then calls one screen function. Market routes read their data from the entry's
 * argument bundle with fixed fallbacks, and three routes first resolve a Hilt view model from the
 * current ViewModelStoreOwner.
 */
package com.valbevan.app.ui;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel;
import com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel;
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content of a navigation destination; {@link #routeId} selects which screen is composed.
 */
public final class ComposeRouteLambda implements Function4 {
    /**
     * Set once and read on every invoke, so one instance composes the same destination each time
     * it runs. Showing a different screen means using another instance built with a different
     * number.
     */
    public final int routeId;
    /**
     * Every callback this class builds gets this reference: each RouteLambda, NavigateLambda,
     * ScreenCallback and RouteCheckLambda is constructed with it. Route 2 passes it straight to
     * PassbookDefaults.show, and routes 15 and 19 also read its back stack while composing.
     */
    public final NavHostController navController;

    /**
     * Neither argument is checked here. A routeId outside 0 to 28 is accepted and composes the
     * default screen. A null controller fails in the branches that call getPreviousBackStackEntry()
     * on it (routeId 15 and 19).
     */
    public ComposeRouteLambda(NavHostController navController, int routeId) {
        // The constructor takes the controller first and the number second. The class uses the
        // same order when it builds its own callbacks, for example new RouteLambda(controller,
        // 18).
        this.routeId = routeId;
        this.navController = navController;
    }

    /**
     * The four arguments arrive untyped and every path casts them by position: obj to
     * AnimatedContentScope, obj2 to NavBackStackEntry, obj3 to Composer and obj4 to Number. If
     * they are passed in another order, the first cast throws ClassCastException before any group
     * is opened or any screen is called.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // routeId selects the destination. Values 0 to 20 are composed inline and 21 to 28
        // delegate to private helpers. Any other value, including 29 or a negative id, falls to
        // the default branch and composes WinHistoryScreen.
        switch (this.routeId) {
            // Route 0 remembers six callbacks in one group and passes all six to
            // ActionButton.show. The first two are NavigateLambda variants 0 and 1, and the other
            // four are RouteLambda variants 2 to 5.
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                // The entry is cast even in routes that never read its arguments, because it is
                // also passed into the flags computation on the next line.
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                // Every path computes this flags value, but within this class it is used only as
                // the second argument of traceEventStart. The two strings are the parameter labels
                // passed alongside the scope and the entry.
                int changedFlags = ComposeUtil.changedFlags((Number) obj4, animatedContentScope, "$this$composable", backStackEntry, "it");
                // The start call here and traceEventEnd before the return each have their own
                // isTraceInProgress check. When tracing is off neither runs, and the only work
                // left is the casts, the callbacks and the screen call.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(690821349, changedFlags, -1, "com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DashboardScreen.kt:260)");
                }
                // The composer matches the remember slots inside this group by position, not by
                // name. On each recomposition it returns values in the order they were stored, so
                // adding, removing or reordering a slot changes which stored callback each later
                // slot receives.
                composer.startReplaceGroup(1330646836);
                NavHostController navHostController = this.navController;
                boolean changedInstance = composer.changedInstance(navHostController);
                Object rememberedValue = composer.rememberedValue();
                // A slot holds Composer.Companion.getEmpty() until something is stored in it. The
                // code recognises the first composition of a slot by comparing the read value with
                // that marker.
                Composer.Companion companion = Composer.Companion;
                // A slot's callback is rebuilt only when the controller differs from the one
                // recorded at the last composition, or when the slot is still empty. Otherwise the
                // stored object is reused, so the screen gets the same callback instance across
                // recompositions and does not see it as a new argument.
                if (changedInstance || rememberedValue == companion.getEmpty()) {
                    // The first two callbacks are NavigateLambda and are cast to Function2 below; the
                    // other four are RouteLambda and are cast to Function0<Unit>. Swapping the class built in
                    // any slot makes that cast fail on the first composition.
                    rememberedValue = new NavigateLambda(navHostController, 0);
                    // updateRememberedValue writes into the slot that rememberedValue just read.
                    // The read and the write must therefore stay next to each other, with no other
                    // slot access between them.
                    composer.updateRememberedValue(rememberedValue);
                }
                Function2 navigateAction = (Function2) rememberedValue;
                // From the second slot on, the rebuild test is ComposeUtil.nextGroupChanged,
                // called with a new key and the same controller. Its result is used exactly like
                // changedInstance above: true forces a new callback.
                boolean groupChanged = ComposeUtil.nextGroupChanged(composer, 1330653035, navHostController);
                Object rememberedValue2 = composer.rememberedValue();
                if (groupChanged || rememberedValue2 == companion.getEmpty()) {
                    // This has the same controller as the slot above but a different second
                    // argument, so the two Function2 callbacks are separate objects in separate slots.
                    rememberedValue2 = new NavigateLambda(navHostController, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function2 navigateAction2 = (Function2) rememberedValue2;
                boolean groupChanged2 = ComposeUtil.nextGroupChanged(composer, 1330660838, navHostController);
                Object rememberedValue3 = composer.rememberedValue();
                if (groupChanged2 || rememberedValue3 == companion.getEmpty()) {
                    // RouteLambda numbers across the inline routes: 2 to 5 here, 6 to 8 for route
                    // 1, 10 to 15 for route 3, 17 for route 4, 18 to 20 for routes 5 to 7, 22 for
                    // route 8, 23 for route 9, 24 for route 10, 21 for route 11, 25 to 27 for
                    // routes 12 to 14, 28 for route 16 and 29 for route 17.
                    rememberedValue3 = new RouteLambda(navHostController, 2);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0<Unit> callback = (Function0<Unit>) rememberedValue3;
                boolean groupChanged3 = ComposeUtil.nextGroupChanged(composer, 1330663559, navHostController);
                Object rememberedValue4 = composer.rememberedValue();
                if (groupChanged3 || rememberedValue4 == companion.getEmpty()) {
                    rememberedValue4 = new RouteLambda(navHostController, 3);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0<Unit> callback2 = (Function0<Unit>) rememberedValue4;
                boolean groupChanged4 = ComposeUtil.nextGroupChanged(composer, 1330666321, navHostController);
                Object rememberedValue5 = composer.rememberedValue();
                if (groupChanged4 || rememberedValue5 == companion.getEmpty()) {
                    rememberedValue5 = new RouteLambda(navHostController, 4);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function0<Unit> callback3 = (Function0<Unit>) rememberedValue5;
                boolean groupChanged5 = ComposeUtil.nextGroupChanged(composer, 1330669360, navHostController);
                Object rememberedValue6 = composer.rememberedValue();
                if (groupChanged5 || rememberedValue6 == companion.getEmpty()) {
                    rememberedValue6 = new RouteLambda(navHostController, 5);
                    composer.updateRememberedValue(rememberedValue6);
                }
                // The group is closed before ActionButton.show runs. This keeps the screen's own
                // composition outside the group that holds the six callbacks, so the slot layout
                // inside the group does not depend on what the screen composes.
                composer.endReplaceGroup();
                // Parameter order follows slot order: slots one and two are passed as Function2 and slots
                // three to six as Function0<Unit>. Reordering the remember blocks without reordering these
                // arguments sends each callback to a different parameter.
                ActionButton.show(navigateAction, navigateAction2, callback, callback2, callback3, (Function0<Unit>) rememberedValue6, null, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Every branch returns the same Unit.INSTANCE, so callers get no per-screen result from
                // invoke.
                return Unit.INSTANCE;
            // Route 1 remembers RouteLambda callbacks 6, 7 and 8 in one group. The rebuild rule is
            // the same as in route 0: the controller changed or the slot is empty.
            case 1:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                int changedFlags2 = ComposeUtil.changedFlags((Number) obj4, animatedContentScope2, "$this$composable", backStackEntry2, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-277761394, changedFlags2, -1, "com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DashboardScreen.kt:275)");
                }
                // Each path uses its own constant group key. Because one instance always runs the
                // same path, the composer sees the same key and slot layout on every recomposition
                // of this destination.
                composer2.startReplaceGroup(1330675942);
                NavHostController navHostController7 = this.navController;
                boolean changedInstance2 = composer2.changedInstance(navHostController7);
                Object rememberedValue7 = composer2.rememberedValue();
                Composer.Companion companion2 = Composer.Companion;
                if (changedInstance2 || rememberedValue7 == companion2.getEmpty()) {
                    rememberedValue7 = new RouteLambda(navHostController7, 6);
                    composer2.updateRememberedValue(rememberedValue7);
                }
                Function0<Unit> callback4 = (Function0<Unit>) rememberedValue7;
                boolean groupChanged6 = ComposeUtil.nextGroupChanged(composer2, 1330678663, navHostController7);
                Object rememberedValue8 = composer2.rememberedValue();
                if (groupChanged6 || rememberedValue8 == companion2.getEmpty()) {
                    rememberedValue8 = new RouteLambda(navHostController7, 7);
                    composer2.updateRememberedValue(rememberedValue8);
                }
                Function0<Unit> callback5 = (Function0<Unit>) rememberedValue8;
                boolean groupChanged7 = ComposeUtil.nextGroupChanged(composer2, 1330681515, navHostController7);
                Object rememberedValue9 = composer2.rememberedValue();
                if (groupChanged7 || rememberedValue9 == companion2.getEmpty()) {
                    rememberedValue9 = new RouteLambda(navHostController7, 8);
                    composer2.updateRememberedValue(rememberedValue9);
                }
                composer2.endReplaceGroup();
                // FundsScreen gets null for its first two parameters, then the three callbacks in
                // slot order 6, 7, 8, then the composer and 0.
                FundsScreenKt.FundsScreen(null, null, callback4, callback5, (Function0<Unit>) rememberedValue9, composer2, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Route 2 builds no callback and opens no remember group. PassbookDefaults.show
            // receives the controller itself, so a new controller reaches that screen only as a
            // changed argument.
            case 2:
                AnimatedContentScope animatedContentScope3 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                int changedFlags3 = ComposeUtil.changedFlags((Number) obj4, animatedContentScope3, "$this$composable", backStackEntry3, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1231339084, changedFlags3, -1, "com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DashboardScreen.kt:296)");
                }
                PassbookDefaults.show(this.navController, null, composer3, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Route 3 remembers RouteLambda callbacks 10 to 15. As in route 0, the first slot is
            // keyed on changedInstance and the other five on nextGroupChanged.
            case 3:
                AnimatedContentScope animatedContentScope4 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry4 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                int changedFlags4 = ComposeUtil.changedFlags((Number) obj4, animatedContentScope4, "$this$composable", backStackEntry4, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-161594325, changedFlags4, -1, "com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DashboardScreen.kt:298)");
                }
                composer4.startReplaceGroup(1330712810);
                NavHostController navHostController10 = this.navController;
                boolean changedInstance3 = composer4.changedInstance(navHostController10);
                Object rememberedValue10 = composer4.rememberedValue();
                Composer.Companion companion3 = Composer.Companion;
                if (changedInstance3 || rememberedValue10 == companion3.getEmpty()) {
                    rememberedValue10 = new RouteLambda(navHostController10, 10);
                    composer4.updateRememberedValue(rememberedValue10);
                }
                Function0<Unit> callback6 = (Function0<Unit>) rememberedValue10;
                boolean groupChanged8 = ComposeUtil.nextGroupChanged(composer4, 1330715882, navHostController10);
                Object rememberedValue11 = composer4.rememberedValue();
                if (groupChanged8 || rememberedValue11 == companion3.getEmpty()) {
                    rememberedValue11 = new RouteLambda(navHostController10, 11);
                    composer4.updateRememberedValue(rememberedValue11);
                }
                Function0<Unit> callback7 = (Function0<Unit>) rememberedValue11;
                boolean groupChanged9 = ComposeUtil.nextGroupChanged(composer4, 1330719119, navHostController10);
                Object rememberedValue12 = composer4.rememberedValue();
                if (groupChanged9 || rememberedValue12 == companion3.getEmpty()) {
                    rememberedValue12 = new RouteLambda(navHostController10, 12);
                    composer4.updateRememberedValue(rememberedValue12);
                }
                Function0<Unit> callback8 = (Function0<Unit>) rememberedValue12;
                boolean groupChanged10 = ComposeUtil.nextGroupChanged(composer4, 1330722419, navHostController10);
                Object rememberedValue13 = composer4.rememberedValue();
                if (groupChanged10 || rememberedValue13 == companion3.getEmpty()) {
                    rememberedValue13 = new RouteLambda(navHostController10, 13);
                    composer4.updateRememberedValue(rememberedValue13);
                }
                Function0<Unit> callback9 = (Function0<Unit>) rememberedValue13;
                boolean groupChanged11 = ComposeUtil.nextGroupChanged(composer4, 1330725902, navHostController10);
                Object rememberedValue14 = composer4.rememberedValue();
                if (groupChanged11 || rememberedValue14 == companion3.getEmpty()) {
                    rememberedValue14 = new RouteLambda(navHostController10, 14);
                    composer4.updateRememberedValue(rememberedValue14);
                }
                Function0<Unit> callback10 = (Function0<Unit>) rememberedValue14;
                boolean groupChanged12 = ComposeUtil.nextGroupChanged(composer4, 1330729134, navHostController10);
                Object rememberedValue15 = composer4.rememberedValue();
                if (groupChanged12 || rememberedValue15 == companion3.getEmpty()) {
                    rememberedValue15 = new RouteLambda(navHostController10, 15);
                    composer4.updateRememberedValue(rememberedValue15);
                }
                composer4.endReplaceGroup();
                // DashboardSections.show takes only the six callbacks, in slot order 10 to 15,
                // plus the composer and 0. Unlike ActionButton, it receives no Function2 and no
                // trailing null.
                DashboardSections.show(callback6, callback7, callback8, callback9, callback10, (Function0<Unit>) rememberedValue15, composer4, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Route 4 reads nothing from the back-stack entry; the entry is cast only so it can go
            // into the flags computation.
            case 4:
                AnimatedContentScope animatedContentScope5 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry5 = (NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                int changedFlags5 = ComposeUtil.changedFlags((Number) obj4, animatedContentScope5, "$this$composable", backStackEntry5, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-45427256, changedFlags5, -1, "com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DashboardScreen.kt:326)");
                }
                // There is a single remembered callback (RouteLambda 17), so GameRulesScreen gets no
                // other input from this branch.
                composer5.startReplaceGroup(1330766009);
                NavHostController navHostController16 = this.navController;
                boolean changedInstance4 = composer5.changedInstance(navHostController16);
                Object rememberedValue16 = composer5.rememberedValue();
                Composer.Companion companion4 = Composer.Companion;
                if (changedInstance4 || rememberedValue16 == companion4.getEmpty()) {
                    // Variant 17 is the only RouteLambda that route 4 builds.
                    rememberedValue16 = new RouteLambda(navHostController16, 17);
                    composer5.updateRememberedValue(rememberedValue16);
                }
                composer5.endReplaceGroup();
                GameRulesScreen.show((Function0<Unit>) rememberedValue16, composer5, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Most argument routes follow one pattern. They read marketId and marketName from the
            // entry, remember one callback keyed on the controller, and call a bet screen with
            // (marketId, marketName, callback, null, composer, flags). Routes 5 to 8, 10, 12 to
            // 14, 17, 18, 20, 21 and 22 use it unchanged, and routes 9, 16 and 24 add a type
            // string.
            case 5:
                AnimatedContentScope animatedContentScope6 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry6 = (NavBackStackEntry) obj2;
                Composer composer6 = (Composer) obj3;
                int changedFlags6 = ComposeUtil.changedFlags((Number) obj4, animatedContentScope6, "$this$composable", backStackEntry6, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1707382075, changedFlags6, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:348)");
                }
                // Each key is read through its own getArguments() call and null check. A missing
                // bundle sends every key to its fallback, and a present bundle is checked key by
                // key.
                BaseBundle arguments = backStackEntry6.getArguments();
                // getLong returns 0 for a key the bundle does not hold, so j is 0L both when the
                // bundle is null and when marketId was never stored, and this code cannot tell the
                // two cases apart. Example: a bundle holding only marketName gives j = 0 and the
                // name as given.
                long j = arguments != null ? arguments.getLong("marketId") : 0L;
                BaseBundle arguments2 = backStackEntry6.getArguments();
                String str;
                // The assignment inside the condition reads marketName once. A null bundle, an
                // absent key or a stored null all end in "Market", and any non-null string is
                // passed on unchanged. Example: with marketName absent the screen gets (marketId,
                // "Market").
                if (arguments2 == null || (str = arguments2.getString("marketName")) == null) {
                    str = "Market";
                }
                // Each argument route opens its own group with a distinct constant key, and the
                // single slot inside holds that route's callback, here RouteLambda 18.
                composer6.startReplaceGroup(-812905948);
                NavHostController navHostController17 = this.navController;
                boolean changedInstance5 = composer6.changedInstance(navHostController17);
                Object rememberedValue17 = composer6.rememberedValue();
                Composer.Companion companion5 = Composer.Companion;
                if (changedInstance5 || rememberedValue17 == companion5.getEmpty()) {
                    rememberedValue17 = new RouteLambda(navHostController17, 18);
                    composer6.updateRememberedValue(rememberedValue17);
                }
                composer6.endReplaceGroup();
                // SingleDigitBetScreen is called even when both values are defaults. Nothing in
                // this branch stops on a marketId of 0.
                SingleDigitBetScreen.show(j, str, (Function0<Unit>) rememberedValue17, null, composer6, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 6:
                AnimatedContentScope animatedContentScope7 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry7 = (NavBackStackEntry) obj2;
                Composer composer7 = (Composer) obj3;
                int changedFlags7 = ComposeUtil.changedFlags((Number) obj4, animatedContentScope7, "$this$composable", backStackEntry7, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1883722246, changedFlags7, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:364)");
                }
                // Branch 6 applies the same defaults as branch 5, 0L and "Market", before
                // composing SingleBulkDigitBetScreen.
                BaseBundle arguments3 = backStackEntry7.getArguments();
                long j2 = arguments3 != null ? arguments3.getLong("marketId") : 0L;
                BaseBundle arguments4 = backStackEntry7.getArguments();
                String str2;
                if (arguments4 == null || (str2 = arguments4.getString("marketName")) == null) {
                    str2 = "Market";
                }
                composer7.startReplaceGroup(-812885052);
                NavHostController navHostController18 = this.navController;
                boolean changedInstance6 = composer7.changedInstance(navHostController18);
                Object rememberedValue18 = composer7.rememberedValue();
                Composer.Companion companion6 = Composer.Companion;
                if (changedInstance6 || rememberedValue18 == companion6.getEmpty()) {
                    // Variant 19 is the only RouteLambda that route 6 builds.
                    // SingleBulkDigitBetScreen receives it as its third argument, after the two
                    // market values.
                    rememberedValue18 = new RouteLambda(navHostController18, 19);
                    composer7.updateRememberedValue(rememberedValue18);
                }
                composer7.endReplaceGroup();
                SingleBulkDigitBetScreen.show(j2, str2, (Function0<Unit>) rememberedValue18, null, composer7, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 7:
                AnimatedContentScope animatedContentScope8 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry8 = (NavBackStackEntry) obj2;
                Composer composer8 = (Composer) obj3;
                int changedFlags8 = ComposeUtil.changedFlags((Number) obj4, animatedContentScope8, "$this$composable", backStackEntry8, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1179859271, changedFlags8, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:380)");
                }
                // Branch 7 applies the same marketId and marketName fallbacks before composing
                // JodiDigitBetScreen with RouteLambda 20.
                BaseBundle arguments5 = backStackEntry8.getArguments();
                long j3 = arguments5 != null ? arguments5.getLong("marketId") : 0L;
                BaseBundle arguments6 = backStackEntry8.getArguments();
                String str3;
                if (arguments6 == null || (str3 = arguments6.getString("marketName")) == null) {
                    str3 = "Market";
                }
                composer8.startReplaceGroup(-812864540);
                NavHostController navHostController19 = this.navController;
                boolean changedInstance7 = composer8.changedInstance(navHostController19);
                Object rememberedValue19 = composer8.rememberedValue();
                Composer.Companion companion7 = Composer.Companion;
                if (changedInstance7 || rememberedValue19 == companion7.getEmpty()) {
                    rememberedValue19 = new RouteLambda(navHostController19, 20);
                    composer8.updateRememberedValue(rememberedValue19);
                }
                composer8.endReplaceGroup();
                JodiDigitBetScreen.show(j3, str3, (Function0<Unit>) rememberedValue19, null, composer8, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Route 8 follows the shared pattern with RouteLambda 22. Callback numbers do not
            // follow route order: route 11 further down builds variant 21.
            case 8:
                AnimatedContentScope animatedContentScope9 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry9 = (NavBackStackEntry) obj2;
                Composer composer9 = (Composer) obj3;
                int changedFlags9 = ComposeUtil.changedFlags((Number) obj4, animatedContentScope9, "$this$composable", backStackEntry9, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(360958003, changedFlags9, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:396)");
                }
                BaseBundle arguments7 = backStackEntry9.getArguments();
                long j4 = arguments7 != null ? arguments7.getLong("marketId") : 0L;
                BaseBundle arguments8 = backStackEntry9.getArguments();
                String str4;
                if (arguments8 == null || (str4 = arguments8.getString("marketName")) == null) {
                    str4 = "Market";
                }
                composer9.startReplaceGroup(-812844092);
                NavHostController navHostController20 = this.navController;
                boolean changedInstance8 = composer9.changedInstance(navHostController20);
                Object rememberedValue20 = composer9.rememberedValue();
                Composer.Companion companion8 = Composer.Companion;
                if (changedInstance8 || rememberedValue20 == companion8.getEmpty()) {
                    rememberedValue20 = new RouteLambda(navHostController20, 22);
                    composer9.updateRememberedValue(rememberedValue20);
                }
                composer9.endReplaceGroup();
                JodiBulkBetScreen.show(j4, str4, (Function0<Unit>) rememberedValue20, null, composer9, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Route 9 reads three keys. The third, pannaType, falls back the same way as
            // marketName: a null bundle, an absent key or a stored null gives "SINGLE_PANNA".
            // Example: arguments holding marketId 7 and marketName "A" but no pannaType produce
            // (7, "A", "SINGLE_PANNA").
            case 9:
                AnimatedContentScope animatedContentScope10 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry10 = (NavBackStackEntry) obj2;
                Composer composer10 = (Composer) obj3;
                int changedFlags10 = ComposeUtil.changedFlags((Number) obj4, animatedContentScope10, "$this$composable", backStackEntry10, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-342904972, changedFlags10, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:413)");
                }
                BaseBundle arguments9 = backStackEntry10.getArguments();
                long j5 = arguments9 != null ? arguments9.getLong("marketId") : 0L;
                BaseBundle arguments10 = backStackEntry10.getArguments();
                String str5;
                if (arguments10 == null || (str5 = arguments10.getString("marketName")) == null) {
                    str5 = "Market";
                }
                BaseBundle arguments11 = backStackEntry10.getArguments();
                String str6;
                // The third read repeats the null checks from the start, so a bundle that holds
                // the first two keys but not pannaType still gets the default for that key alone.
                if (arguments11 == null || (str6 = arguments11.getString("pannaType")) == null) {
                    str6 = "SINGLE_PANNA";
                }
                composer10.startReplaceGroup(-812817244);
                NavHostController navHostController21 = this.navController;
                boolean changedInstance9 = composer10.changedInstance(navHostController21);
                Object rememberedValue21 = composer10.rememberedValue();
                Composer.Companion companion9 = Composer.Companion;
                if (changedInstance9 || rememberedValue21 == companion9.getEmpty()) {
                    rememberedValue21 = new RouteLambda(navHostController21, 23);
                    composer10.updateRememberedValue(rememberedValue21);
                }
                composer10.endReplaceGroup();
                // PannaBetScreen takes the type string as its third argument, between marketName
                // and the callback.
                PannaBetScreen.show(j5, str5, str6, (Function0<Unit>) rememberedValue21, null, composer10, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 10:
                AnimatedContentScope animatedContentScope11 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry11 = (NavBackStackEntry) obj2;
                Composer composer11 = (Composer) obj3;
                int changedFlags11 = ComposeUtil.changedFlags((Number) obj4, animatedContentScope11, "$this$composable", backStackEntry11, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1046767947, changedFlags11, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:431)");
                }
                // Branch 10 applies the same two fallbacks and composes SpMotorBetScreen with
                // RouteLambda 24.
                BaseBundle arguments12 = backStackEntry11.getArguments();
                long j6 = arguments12 != null ? arguments12.getLong("marketId") : 0L;
                BaseBundle arguments13 = backStackEntry11.getArguments();
                String str7;
                if (arguments13 == null || (str7 = arguments13.getString("marketName")) == null) {
                    str7 = "Market";
                }
                composer11.startReplaceGroup(-812796860);
                NavHostController navHostController22 = this.navController;
                boolean changedInstance10 = composer11.changedInstance(navHostController22);
                Object rememberedValue22 = composer11.rememberedValue();
                Composer.Companion companion10 = Composer.Companion;
                if (changedInstance10 || rememberedValue22 == companion10.getEmpty()) {
                    rememberedValue22 = new RouteLambda(navHostController22, 24);
                    composer11.updateRememberedValue(rememberedValue22);
                }
                composer11.endReplaceGroup();
                SpMotorBetScreen.show(j6, str7, (Function0<Unit>) rememberedValue22, null, composer11, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Route 11 reads no arguments and remembers RouteLambda 21, which it passes to
            // PlaystoreOnboardingScreen followed by a null and the composer.
            case 11:
                AnimatedContentScope animatedContentScope12 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry12 = (NavBackStackEntry) obj2;
                Composer composer12 = (Composer) obj3;
                int changedFlags12 = ComposeUtil.changedFlags((Number) obj4, animatedContentScope12, "$this$composable", backStackEntry12, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1779171521, changedFlags12, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:212)");
                }
                composer12.startReplaceGroup(-813111075);
                NavHostController navHostController23 = this.navController;
                boolean changedInstance11 = composer12.changedInstance(navHostController23);
                Object rememberedValue23 = composer12.rememberedValue();
                Composer.Companion companion11 = Composer.Companion;
                if (changedInstance11 || rememberedValue23 == companion11.getEmpty()) {
                    rememberedValue23 = new RouteLambda(navHostController23, 21);
                    composer12.updateRememberedValue(rememberedValue23);
                }
                composer12.endReplaceGroup();
                PlaystoreOnboardingScreen.show((Function0<Unit>) rememberedValue23, null, composer12, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 12:
                AnimatedContentScope animatedContentScope13 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry13 = (NavBackStackEntry) obj2;
                Composer composer13 = (Composer) obj3;
                int changedFlags13 = ComposeUtil.changedFlags((Number) obj4, animatedContentScope13, "$this$composable", backStackEntry13, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1750630922, changedFlags13, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:447)");
                }
                // Branch 12 applies the same fallbacks and composes DpMotorBetScreen with RouteLambda
                // 25.
                BaseBundle arguments14 = backStackEntry13.getArguments();
                long j7 = arguments14 != null ? arguments14.getLong("marketId") : 0L;
                BaseBundle arguments15 = backStackEntry13.getArguments();
                String str8;
                if (arguments15 == null || (str8 = arguments15.getString("marketName")) == null) {
                    str8 = "Market";
                }
                composer13.startReplaceGroup(-812773308);
                NavHostController navHostController24 = this.navController;
                boolean changedInstance12 = composer13.changedInstance(navHostController24);
                Object rememberedValue24 = composer13.rememberedValue();
                Composer.Companion companion12 = Composer.Companion;
                if (changedInstance12 || rememberedValue24 == companion12.getEmpty()) {
                    rememberedValue24 = new RouteLambda(navHostController24, 25);
                    composer13.updateRememberedValue(rememberedValue24);
                }
                composer13.endReplaceGroup();
                DpMotorBetScreen.show(j7, str8, (Function0<Unit>) rememberedValue24, null, composer13, 384);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 13:
                AnimatedContentScope animatedContentScope14 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry14 = (NavBackStackEntry) obj2;
                Composer composer14 = (Composer) obj3;
                int changedFlags14 = ComposeUtil.changedFlags((Number) obj4, animatedContentScope14, "$this$composable", backStackEntry14, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1840473399, changedFlags14, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:464)");
                }
                // Branch 13 applies the same fallbacks and composes HalfSangamBetScreen with
                // RouteLambda 26.
                BaseBundle arguments16 = backStackEntry14.getArguments();
                long j8 = arguments16 != null ? arguments16.getLong("marketId") : 0L;
                BaseBundle arguments17 = backStackEntry14.getArguments();
                String str9;
                if (arguments17 == null || (str9 = arguments17.getString("marketName")) == null) {
                    str9 = "Market";
                }
                composer14.startReplaceGroup(-812752732);
                NavHostController navHostController25 = this.navController;
                boolean changedInstance13 = composer14.changedInstance(navHostController25);
                Object rememberedValue25 = composer14.rememberedValue();
                Composer.Companion companion13 = Composer.Companion;
                if (changedInstance13 || rememberedValue25 == companion13.getEmpty()) {
                    rememberedValue25 = new RouteLambda(navHostController25, 26);
                    composer14.updateRememberedValue(rememberedValue25);
                }
                composer14.endReplaceGroup();
                HalfSangamBetScreen.show(j8, str9, (Function0<Unit>) rememberedValue25, null, composer14, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 14:
                AnimatedContentScope animatedContentScope15 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry15 = (NavBackStackEntry) obj2;
                Composer composer15 = (Composer) obj3;
                int changedFlags15 = ComposeUtil.changedFlags((Number) obj4, animatedContentScope15, "$this$composable", backStackEntry15, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1136610424, changedFlags15, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:480)");
                }
                // Branch 14 applies the same fallbacks and composes FullSangamBetScreen with
                // RouteLambda 27.
                BaseBundle arguments18 = backStackEntry15.getArguments();
                long j9 = arguments18 != null ? arguments18.getLong("marketId") : 0L;
                BaseBundle arguments19 = backStackEntry15.getArguments();
                String str10;
                if (arguments19 == null || (str10 = arguments19.getString("marketName")) == null) {
                    str10 = "Market";
                }
                composer15.startReplaceGroup(-812732156);
                NavHostController navHostController26 = this.navController;
                boolean changedInstance14 = composer15.changedInstance(navHostController26);
                Object rememberedValue26 = composer15.rememberedValue();
                Composer.Companion companion14 = Composer.Companion;
                if (changedInstance14 || rememberedValue26 == companion14.getEmpty()) {
                    rememberedValue26 = new RouteLambda(navHostController26, 27);
                    composer15.updateRememberedValue(rememberedValue26);
                }
                composer15.endReplaceGroup();
                FullSangamBetScreen.show(j9, str10, (Function0<Unit>) rememberedValue26, null, composer15, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Route 15 uses the view-model sequence that route 19 and the route 23 helper also
            // use. It finds the owner, builds a Hilt factory for it, chooses creation extras, and
            // asks ComposeUtil.viewModel for the typed model, all before any callback is
            // remembered.
            case 15:
                AnimatedContentScope animatedContentScope16 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry16 = (NavBackStackEntry) obj2;
                Composer composer16 = (Composer) obj3;
                int changedFlags16 = ComposeUtil.changedFlags((Number) obj4, animatedContentScope16, "$this$composable", backStackEntry16, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1811932800, changedFlags16, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:222)");
                }
                composer16.startReplaceableGroup(1890788296);
                // When LocalViewModelStoreOwner yields no owner, the branch throws IllegalStateException, so this screen
                // cannot be composed without a ViewModelStoreOwner in scope.
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer16, 0);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The factory, the owner and the extras all come from the same current owner and
                // go to ComposeUtil.viewModel together, so one owner serves both as the store and
                // as the factory source.
                androidx.lifecycle.ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(current, composer16, 8);
                composer16.startReplaceableGroup(1729797275);
                // Owners that implement HasDefaultViewModelProviderFactory supply their own default
                // creation extras; every other owner gets CreationExtras.Empty.INSTANCE.
                CreationExtras defaultViewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The cast relies on ComposeUtil.viewModel returning an instance of the class
                // given as its first argument. Any other type would throw ClassCastException here.
                LanguageViewModel languageViewModel = (LanguageViewModel) ComposeUtil.viewModel(LanguageViewModel.class, current, hiltViewModelFactory, defaultViewModelCreationExtras, composer16);
                NavHostController navHostController27 = this.navController;
                // The route is read from the entry below the current one at composition time. A
                // null entry or a null destination gives a null route, which is still passed to
                // Intrinsics.areEqual with "dashboard".
                NavBackStackEntry currentEntry = navHostController27.getPreviousBackStackEntry();
                NavDestination navDestination;
                String route = (currentEntry == null || (navDestination = currentEntry.getDestination()) == null) ? null : navDestination.getRoute();
                // Intrinsics.areEqual accepts null on either side, so a null route gives false
                // instead of an exception. Example: a previous route of "dashboard" gives true,
                // while any other route, or no previous entry, gives false.
                boolean areEqual = Intrinsics.areEqual(route, "dashboard");
                composer16.startReplaceGroup(-813091931);
                // The single | makes both checks run on every composition, so the composer records
                // the boolean and the controller each time. A short-circuit || would skip the
                // second record whenever the first check was true, and later slot reads would fall
                // out of step.
                boolean changed = composer16.changed(areEqual) | composer16.changedInstance(navHostController27);
                Object rememberedValue27 = composer16.rememberedValue();
                Composer.Companion companion15 = Composer.Companion;
                if (changed || rememberedValue27 == companion15.getEmpty()) {
                    // RouteCheckLambda receives the boolean at construction. It is rebuilt
                    // whenever the previous route starts or stops matching, not only when the
                    // controller changes. Route 15 builds variant 0 and route 19 builds variant 1.
                    rememberedValue27 = new RouteCheckLambda(areEqual, navHostController27, 0);
                    composer16.updateRememberedValue(rememberedValue27);
                }
                composer16.endReplaceGroup();
                // LanguageScreen receives only the model and the callback. The previous-route
                // result reaches it only through the boolean given to the callback.
                LanguageScreen.show(languageViewModel, (Function0<Unit>) rememberedValue27, composer16, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Route 16 mirrors route 9: sangamType takes the place of pannaType and falls back to
            // "HALF_SANGAM" under the same rule, and RouteLambda 28 is remembered.
            case 16:
                AnimatedContentScope animatedContentScope17 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry17 = (NavBackStackEntry) obj2;
                Composer composer17 = (Composer) obj3;
                int changedFlags17 = ComposeUtil.changedFlags((Number) obj4, animatedContentScope17, "$this$composable", backStackEntry17, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(432747449, changedFlags17, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:497)");
                }
                // Route 16's three reads each make their own getArguments() call and null check,
                // so each key gets its default independently.
                BaseBundle arguments20 = backStackEntry17.getArguments();
                long j10 = arguments20 != null ? arguments20.getLong("marketId") : 0L;
                BaseBundle arguments21 = backStackEntry17.getArguments();
                String str11;
                if (arguments21 == null || (str11 = arguments21.getString("marketName")) == null) {
                    str11 = "Market";
                }
                BaseBundle arguments22 = backStackEntry17.getArguments();
                String str12;
                if (arguments22 == null || (str12 = arguments22.getString("sangamType")) == null) {
                    str12 = "HALF_SANGAM";
                }
                composer17.startReplaceGroup(-812705116);
                NavHostController navHostController28 = this.navController;
                boolean changedInstance16 = composer17.changedInstance(navHostController28);
                Object rememberedValue28 = composer17.rememberedValue();
                Composer.Companion companion16 = Composer.Companion;
                if (changedInstance16 || rememberedValue28 == companion16.getEmpty()) {
                    rememberedValue28 = new RouteLambda(navHostController28, 28);
                    composer17.updateRememberedValue(rememberedValue28);
                }
                composer17.endReplaceGroup();
                // SangamBetScreen takes the type string third, in the same position as pannaType in
                // branch 9.
                SangamBetScreen.show(j10, str11, str12, (Function0<Unit>) rememberedValue28, null, composer17, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 17:
                AnimatedContentScope animatedContentScope18 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry18 = (NavBackStackEntry) obj2;
                Composer composer18 = (Composer) obj3;
                int changedFlags18 = ComposeUtil.changedFlags((Number) obj4, animatedContentScope18, "$this$composable", backStackEntry18, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-271115526, changedFlags18, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:515)");
                }
                // Branch 17 applies the same marketId and marketName fallbacks and composes
                // CyclePanaBetScreen with RouteLambda 29.
                BaseBundle arguments23 = backStackEntry18.getArguments();
                long j11 = arguments23 != null ? arguments23.getLong("marketId") : 0L;
                BaseBundle arguments24 = backStackEntry18.getArguments();
                String str13;
                if (arguments24 == null || (str13 = arguments24.getString("marketName")) == null) {
                    str13 = "Market";
                }
                composer18.startReplaceGroup(-812684604);
                NavHostController navHostController29 = this.navController;
                boolean changedInstance17 = composer18.changedInstance(navHostController29);
                Object rememberedValue29 = composer18.rememberedValue();
                Composer.Companion companion17 = Composer.Companion;
                if (changedInstance17 || rememberedValue29 == companion17.getEmpty()) {
                    rememberedValue29 = new RouteLambda(navHostController29, 29);
                    composer18.updateRememberedValue(rememberedValue29);
                }
                composer18.endReplaceGroup();
                CyclePanaBetScreen.show(j11, str13, (Function0<Unit>) rememberedValue29, null, composer18, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Route 18 is the first inline route to remember a ScreenCallback instead of a
            // RouteLambda. It passes variant 0 to OddEvenBetScreen with the usual market
            // fallbacks.
            case 18:
                AnimatedContentScope animatedContentScope19 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry19 = (NavBackStackEntry) obj2;
                Composer composer19 = (Composer) obj3;
                int changedFlags19 = ComposeUtil.changedFlags((Number) obj4, animatedContentScope19, "$this$composable", backStackEntry19, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-974978501, changedFlags19, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:531)");
                }
                BaseBundle arguments25 = backStackEntry19.getArguments();
                long j12 = arguments25 != null ? arguments25.getLong("marketId") : 0L;
                BaseBundle arguments26 = backStackEntry19.getArguments();
                String str14;
                if (arguments26 == null || (str14 = arguments26.getString("marketName")) == null) {
                    str14 = "Market";
                }
                composer19.startReplaceGroup(-812663964);
                NavHostController navHostController30 = this.navController;
                boolean changedInstance18 = composer19.changedInstance(navHostController30);
                Object rememberedValue30 = composer19.rememberedValue();
                Composer.Companion companion18 = Composer.Companion;
                if (changedInstance18 || rememberedValue30 == companion18.getEmpty()) {
                    // ScreenCallback numbers: 0 here, 1 in the route 23 helper, 2 in route 20, 3
                    // and 4 in the helpers for routes 21 and 22, 5 for route 24, 6 for 25, 7 and 8
                    // for 26, 9 for 27, 10 for 28 and 11 in the fallback branch.
                    rememberedValue30 = new ScreenCallback(navHostController30, 0);
                    composer19.updateRememberedValue(rememberedValue30);
                }
                composer19.endReplaceGroup();
                // OddEvenBetScreen takes the shared argument order: id, name, callback, null,
                // composer and 0.
                OddEvenBetScreen.show(j12, str14, (Function0<Unit>) rememberedValue30, null, composer19, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Route 19 repeats route 15's owner, factory and extras steps to obtain
            // NotificationViewModel, and throws the same IllegalStateException when no owner is in
            // scope.
            case 19:
                AnimatedContentScope animatedContentScope20 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry20 = (NavBackStackEntry) obj2;
                Composer composer20 = (Composer) obj3;
                int changedFlags20 = ComposeUtil.changedFlags((Number) obj4, animatedContentScope20, "$this$composable", backStackEntry20, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1108069825, changedFlags20, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:239)");
                }
                composer20.startReplaceableGroup(1890788296);
                // The owner is checked for null before the factory is built because
                // createHiltViewModelFactory is given this owner directly.
                ViewModelStoreOwner current2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer20, 0);
                if (current2 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.ViewModelProvider.Factory hiltViewModelFactory2 = HiltViewModelKt.createHiltViewModelFactory(current2, composer20, 8);
                composer20.startReplaceableGroup(1729797275);
                // The same extras rule applies: an owner that implements
                // HasDefaultViewModelProviderFactory supplies its own, and anything else gets CreationExtras.Empty.INSTANCE.
                CreationExtras defaultViewModelCreationExtras2 = current2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current2).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // NotificationViewModel is requested from the same owner and factory. As in route
                // 15, the cast relies on the helper returning the requested class.
                NotificationViewModel notificationViewModel = (NotificationViewModel) ComposeUtil.viewModel(NotificationViewModel.class, current2, hiltViewModelFactory2, defaultViewModelCreationExtras2, composer20);
                NavHostController navHostController31 = this.navController;
                NavBackStackEntry currentEntry2 = navHostController31.getPreviousBackStackEntry();
                NavDestination navDestination2;
                // The route is read from the entry below the current one when this branch composes; here it is
                // compared with "language" rather than "dashboard".
                String route2 = (currentEntry2 == null || (navDestination2 = currentEntry2.getDestination()) == null) ? null : navDestination2.getRoute();
                boolean areEqual2 = Intrinsics.areEqual(route2, "language");
                composer20.startReplaceGroup(-813070229);
                // As in route 15, both changed checks run every time through the single |, so the
                // boolean and the controller are recorded on every composition, always in the same
                // order.
                boolean changed2 = composer20.changed(areEqual2) | composer20.changedInstance(navHostController31);
                Object rememberedValue31 = composer20.rememberedValue();
                Composer.Companion companion19 = Composer.Companion;
                if (changed2 || rememberedValue31 == companion19.getEmpty()) {
                    // areEqual2 is true only when the entry below the current one has the route
                    // "language". The remembered RouteCheckLambda is rebuilt whenever that result
                    // changes.
                    rememberedValue31 = new RouteCheckLambda(areEqual2, navHostController31, 1);
                    composer20.updateRememberedValue(rememberedValue31);
                }
                composer20.endReplaceGroup();
                // NotificationPermissionScreen.show receives the notification view model and
                // RouteCheckLambda variant 1.
                NotificationPermissionScreen.show(notificationViewModel, (Function0<Unit>) rememberedValue31, composer20, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 20:
                AnimatedContentScope animatedContentScope21 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry21 = (NavBackStackEntry) obj2;
                Composer composer21 = (Composer) obj3;
                int changedFlags21 = ComposeUtil.changedFlags((Number) obj4, animatedContentScope21, "$this$composable", backStackEntry21, "backStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1678841476, changedFlags21, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:547)");
                }
                // Branch 20 applies the same fallbacks and composes SpDpTpBetScreen with
                // ScreenCallback 2.
                BaseBundle arguments27 = backStackEntry21.getArguments();
                long j13 = arguments27 != null ? arguments27.getLong("marketId") : 0L;
                BaseBundle arguments28 = backStackEntry21.getArguments();
                String str15;
                if (arguments28 == null || (str15 = arguments28.getString("marketName")) == null) {
                    str15 = "Market";
                }
                composer21.startReplaceGroup(-812643644);
                NavHostController navHostController32 = this.navController;
                boolean changedInstance20 = composer21.changedInstance(navHostController32);
                Object rememberedValue32 = composer21.rememberedValue();
                Composer.Companion companion20 = Composer.Companion;
                if (changedInstance20 || rememberedValue32 == companion20.getEmpty()) {
                    rememberedValue32 = new ScreenCallback(navHostController32, 2);
                    composer21.updateRememberedValue(rememberedValue32);
                }
                composer21.endReplaceGroup();
                // SpDpTpBetScreen receives ScreenCallback 2 in the callback position of the shared
                // argument order.
                SpDpTpBetScreen.show(j13, str15, (Function0<Unit>) rememberedValue32, null, composer21, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Routes 21 to 28 pass the four arguments unchanged to a helper and return its result.
            // The helpers compose these screens: 21 ChoicePanaBetScreen, 22 RedBracketBetScreen,
            // 23 AuthScreen, 24 BidEntryScreen, 25 DepositScreen, 26 WithdrawScreen, 27
            // BankDetailsScreen and 28 BidHistoryScreen.
            case 21:
                return this.marketDetailScreen(obj, obj2, obj3, obj4);
            case 22:
                return this.marketChartScreen(obj, obj2, obj3, obj4);
            case 23:
                return this.authScreen(obj, obj2, obj3, obj4);
            case 24:
                return this.gameScreen(obj, obj2, obj3, obj4);
            case 25:
                return this.bidHistoryScreen(obj, obj2, obj3, obj4);
            case 26:
                return this.dualPaneScreen(obj, obj2, obj3, obj4);
            case 27:
                return this.simpleScreen(obj, obj2, obj3, obj4);
            case 28:
                return this.footerScreen(obj, obj2, obj3, obj4);
            default:
                // This branch covers 29 and every unlisted routeId. It reads no back-stack
                // arguments and composes WinHistoryScreen with ScreenCallback 11.
                AnimatedContentScope animatedContentScope22 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry22 = (NavBackStackEntry) obj2;
                Composer composer22 = (Composer) obj3;
                // The fallback also computes flags and traces, so every routeId, listed or not,
                // goes through the same trace start and end steps.
                int changedFlags22 = ComposeUtil.changedFlags((Number) obj4, animatedContentScope22, "$this$composable", backStackEntry22, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-616031271, changedFlags22, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:626)");
                }
                composer22.startReplaceGroup(-812550940);
                NavHostController navHostController33 = this.navController;
                boolean changedInstance21 = composer22.changedInstance(navHostController33);
                Object rememberedValue33 = composer22.rememberedValue();
                Composer.Companion companion21 = Composer.Companion;
                if (changedInstance21 || rememberedValue33 == companion21.getEmpty()) {
                    // Variant 11 is built only in this branch, so every routeId outside 0 to 28
                    // gets this one callback kind.
                    rememberedValue33 = new ScreenCallback(navHostController33, 11);
                    composer22.updateRememberedValue(rememberedValue33);
                }
                composer22.endReplaceGroup();
                // WinHistoryScreen gets the callback, a null and the composer, with no market
                // values.
                WinHistoryScreen.show((Function0<Unit>) rememberedValue33, null, composer22, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Handles routeId 23. It obtains AuthViewModel through the same owner, Hilt factory and extras
     * steps as routes 15 and 19, so it also throws IllegalStateException when no owner is in
     * scope. Unlike those routes it does not read the previous back-stack entry, so ScreenCallback
     * 1 is keyed on the controller alone.
     */
    private final Object authScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int changedFlags = ComposeUtil.changedFlags((Number) obj4, animatedContentScope, "$this$composable", backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(404206850, changedFlags, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:254)");
        }
        composer.startReplaceableGroup(1890788296);
        // Route 23 needs a ViewModelStoreOwner in scope; without one, the exception below stops
        // composition of this destination.
        ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(current, composer, 8);
        composer.startReplaceableGroup(1729797275);
        CreationExtras defaultViewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // AuthViewModel comes from the same helper as the models in routes 15 and 19 and is
        // requested by its class.
        AuthViewModel authViewModel = (AuthViewModel) ComposeUtil.viewModel(AuthViewModel.class, current, hiltViewModelFactory, defaultViewModelCreationExtras, composer);
        // The callback group opens only after the model has been obtained, in the same order as
        // routes 15 and 19, where the view-model lookup also comes before the remembered callback.
        composer.startReplaceGroup(-813055109);
        NavHostController navHostController = this.navController;
        boolean changedInstance = composer.changedInstance(navHostController);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (changedInstance || rememberedValue == companion.getEmpty()) {
            rememberedValue = new ScreenCallback(navHostController, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // The screen receives the model first and the callback second, the same order
        // LanguageScreen and NotificationPermissionScreen use.
        AuthScreen.AuthScreen(authViewModel, (Function0<Unit>) rememberedValue, composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This handles routeId 21. marketId defaults to 0L and marketName to "Market" when the bundle
     * or key is missing, and ChoicePanaBetScreen gets ScreenCallback 3.
     */
    private final Object marketDetailScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int changedFlags = ComposeUtil.changedFlags((Number) obj4, animatedContentScope, "$this$composable", backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(16042258, changedFlags, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:563)");
        }
        BaseBundle arguments = backStackEntry.getArguments();
        long j = arguments != null ? arguments.getLong("marketId") : 0L;
        BaseBundle arguments2 = backStackEntry.getArguments();
        String str;
        if (arguments2 == null || (str = arguments2.getString("marketName")) == null) {
            str = "Market";
        }
        composer.startReplaceGroup(-812623068);
        NavHostController navHostController = this.navController;
        boolean changedInstance = composer.changedInstance(navHostController);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (changedInstance || rememberedValue == companion.getEmpty()) {
            // Variant 3 is built only in this helper, so ChoicePanaBetScreen is the only screen
            // that receives it.
            rememberedValue = new ScreenCallback(navHostController, 3);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // ChoicePanaBetScreen takes the shared argument order: market id, name, callback, null,
        // composer and 0.
        ChoicePanaBetScreen.show(j, str, (Function0<Unit>) rememberedValue, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This handles routeId 22 with the same argument fallbacks; RedBracketBetScreen gets
     * ScreenCallback 4.
     */
    private final Object marketChartScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int changedFlags = ComposeUtil.changedFlags((Number) obj4, animatedContentScope, "$this$composable", backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-687820717, changedFlags, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:579)");
        }
        BaseBundle arguments = backStackEntry.getArguments();
        long j = arguments != null ? arguments.getLong("marketId") : 0L;
        BaseBundle arguments2 = backStackEntry.getArguments();
        String str;
        if (arguments2 == null || (str = arguments2.getString("marketName")) == null) {
            str = "Market";
        }
        composer.startReplaceGroup(-812602492);
        NavHostController navHostController = this.navController;
        boolean changedInstance = composer.changedInstance(navHostController);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (changedInstance || rememberedValue == companion.getEmpty()) {
            // Variant 4 is built only here. RedBracketBetScreen receives it between marketName and
            // the null.
            rememberedValue = new ScreenCallback(navHostController, 4);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        RedBracketBetScreen.show(j, str, (Function0<Unit>) rememberedValue, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This handles routeId 24. It reads marketId, marketName and gameType, each with its own
     * fallback, and passes ScreenCallback 5 to BidEntryScreen.
     */
    private final Object gameScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int changedFlags = ComposeUtil.changedFlags((Number) obj4, animatedContentScope, "$this$composable", backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1391683692, changedFlags, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:596)");
        }
        // The three reads use separate getArguments() calls, so each key gets its own null check
        // and its own fallback.
        BaseBundle arguments = backStackEntry.getArguments();
        long j = arguments != null ? arguments.getLong("marketId") : 0L;
        BaseBundle arguments2 = backStackEntry.getArguments();
        String str;
        if (arguments2 == null || (str = arguments2.getString("marketName")) == null) {
            str = "Market";
        }
        BaseBundle arguments3 = backStackEntry.getArguments();
        String str2;
        // gameType falls back to the lowercase "single", unlike the uppercase defaults in routes 9
        // and 16. The string is passed on exactly as read or defaulted. Example: with no gameType
        // key the screen gets (marketId, marketName, "single").
        if (arguments3 == null || (str2 = arguments3.getString("gameType")) == null) {
            str2 = "single";
        }
        composer.startReplaceGroup(-812575996);
        NavHostController navHostController = this.navController;
        boolean changedInstance = composer.changedInstance(navHostController);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (changedInstance || rememberedValue == companion.getEmpty()) {
            rememberedValue = new ScreenCallback(navHostController, 5);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // BidEntryScreen takes gameType as its third argument, the same position the type string
        // has in routes 9 and 16.
        BidEntryScreen.show(j, str, str2, (Function0<Unit>) rememberedValue, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This handles routeId 25. It reads no back-stack arguments, and DepositScreen gets only
     * ScreenCallback 6.
     */
    private final Object bidHistoryScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int changedFlags = ComposeUtil.changedFlags((Number) obj4, animatedContentScope, "$this$composable", backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2095546667, changedFlags, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:609)");
        }
        // The single slot holds ScreenCallback 6 and is rebuilt only when the controller changes
        // or the slot is empty.
        composer.startReplaceGroup(-812570812);
        NavHostController navHostController = this.navController;
        boolean changedInstance = composer.changedInstance(navHostController);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (changedInstance || rememberedValue == companion.getEmpty()) {
            rememberedValue = new ScreenCallback(navHostController, 6);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // DepositScreen receives no market values, only the callback, a null and the composer.
        DepositScreen.show((Function0<Unit>) rememberedValue, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles routeId 26 and reads no back-stack arguments. It is the only helper with two
     * remember slots: the first is keyed through changedInstance and the second through
     * nextGroupChanged, as in routes 0, 1 and 3.
     */
    private final Object dualPaneScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int changedFlags = ComposeUtil.changedFlags((Number) obj4, animatedContentScope, "$this$composable", backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1495557654, changedFlags, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:612)");
        }
        composer.startReplaceGroup(-812566492);
        NavHostController navHostController = this.navController;
        boolean changedInstance = composer.changedInstance(navHostController);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (changedInstance || rememberedValue == companion.getEmpty()) {
            // Like the first slot of every multi-callback path in this class, this slot uses
            // changedInstance on the controller.
            rememberedValue = new ScreenCallback(navHostController, 7);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0<Unit> callback = (Function0<Unit>) rememberedValue;
        boolean groupChanged = ComposeUtil.nextGroupChanged(composer, -812564142, navHostController);
        Object rememberedValue2 = composer.rememberedValue();
        if (groupChanged || rememberedValue2 == companion.getEmpty()) {
            // Variant 8 fills the second slot and is rebuilt under the same rule as the first: the
            // controller changed or the slot is empty.
            rememberedValue2 = new ScreenCallback(navHostController, 8);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceGroup();
        // WithdrawScreen takes the callbacks in slot order, variant 7 then 8, followed by two
        // nulls.
        WithdrawScreen.show(callback, (Function0<Unit>) rememberedValue2, null, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This handles routeId 27. It reads no arguments, and BankDetailsScreen gets ScreenCallback 9.
     */
    private final Object simpleScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int changedFlags = ComposeUtil.changedFlags((Number) obj4, animatedContentScope, "$this$composable", backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(791694679, changedFlags, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:618)");
        }
        // The single slot holds ScreenCallback 9, which BankDetailsScreen receives followed by a
        // null and the composer.
        composer.startReplaceGroup(-812559324);
        NavHostController navHostController = this.navController;
        boolean changedInstance = composer.changedInstance(navHostController);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (changedInstance || rememberedValue == companion.getEmpty()) {
            rememberedValue = new ScreenCallback(navHostController, 9);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        BankDetailsScreen.show((Function0<Unit>) rememberedValue, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This handles routeId 28. It reads no arguments, and BidHistoryScreen gets ScreenCallback 10. It is
     * separate from the default branch, which composes WinHistoryScreen with variant 11.
     */
    private final Object footerScreen(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int changedFlags = ComposeUtil.changedFlags((Number) obj4, animatedContentScope, "$this$composable", backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(87831704, changedFlags, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:622)");
        }
        composer.startReplaceGroup(-812555132);
        NavHostController navHostController = this.navController;
        boolean changedInstance = composer.changedInstance(navHostController);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (changedInstance || rememberedValue == companion.getEmpty()) {
            // Variant 10 is built only here, while the fallback branch uses 11, so routeId 28 and
            // an unlisted id reach different screens with different callbacks.
            rememberedValue = new ScreenCallback(navHostController, 10);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // BidHistoryScreen gets the callback, a null and the composer, and no back-stack values.
        BidHistoryScreen.show((Function0<Unit>) rememberedValue, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
