/*
 * Renders the screen for one navigation destination, picked by a variant number fixed when the
 * object is built, as a four-argument content function. Each call casts its arguments and opens a
 * trace section when tracing is on. It then builds or reuses the screen's callbacks through the
 * composer's remembered slots, calls the screen's show method and closes the trace section. Some
 * destinations first read route arguments from the back stack entry's bundle, use defaults when
 * the bundle or key is absent, and URL-decode string arguments. The navigation host is the only
 * state shared between branches, and every callback and remember key here is built around it.
 */
package com.valbevan.app.ui;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.net.URLDecoder;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * One object serves one destination. The variant chooses a branch in invoke, so this single class
 * covers seventeen numbered cases (0 through 16) plus a default case.
 */
public final class NavDestinationContent implements Function4 {
    /**
     * Values 0 through 16 each select a specific destination. Any other value, negative or 17 and
     * above, falls to the default branch, which shows GameTypeSelectionScreen.
     */
    public final int variant;
    /**
     * Every callback created here is built around this host, and variant 4 passes it straight to
     * HomeScreen.show. It is also the key each remembered slot checks, so handing in a different
     * controller object forces every callback to be rebuilt.
     */
    public final NavHostController host;

    /**
     * Both values are stored as given. Nothing checks the variant, so an unlisted number quietly
     * selects the default branch instead of failing.
     */
    public NavDestinationContent(NavHostController host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    // Each variant renders the content of one navigation destination.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments are, in order, the animation scope, the back stack entry, the composer and
        // the change flags. Every branch returns Unit.INSTANCE (Unit.INSTANCE). Anything thrown inside,
        // checked or not, leaves through the catch block unchanged.
        try {
            // Every branch keeps the same order: cast the arguments, start tracing, remember the
            // callbacks inside one replace group, show the screen, end tracing. Both trace calls
            // test isTraceInProgress, so with tracing off neither runs.
            switch (this.variant) {
                case 0:
                    AnimatedContentScope composable = (AnimatedContentScope) obj;
                    NavBackStackEntry it = (NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    // The combined flag value from ComposeUtil.changedFlags is used here only as
                    // the second argument to traceEventStart. Nothing else in the branch reads it.
                    int intValue = ComposeUtil.changedFlags((Number) obj4, composable, "$this$composable", it, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        // The key and label differ per branch so trace output can tell the
                        // destinations apart. They are passed only to the trace call and take no
                        // part in what is drawn.
                        ComposerKt.traceEventStart(-1319894246, intValue, -1, "com.example.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:631)");
                    }
                    // The replace group brackets the remembered slot read below, so the composer
                    // matches it to the same position each time this branch recomposes. Each
                    // branch uses its own group key, so destinations don't share slots.
                    composer.startReplaceGroup(-812545756);
                    // changedInstance compares host by identity with the value recorded at the
                    // previous composition, so a new controller object counts as changed even if
                    // it would compare equal.
                    boolean changedInstance = composer.changedInstance(this.host);
                    NavHostController navigator = this.host;
                    Object rememberedValue = composer.rememberedValue();
                    // rememberedValue returns Composer.Companion.getEmpty() the first time this
                    // slot is composed, so the callback is built then, or whenever host changes.
                    // Otherwise the stored object is reused and the screen gets the same callback
                    // instance on each recomposition.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // The number goes to ScreenCallback together with the host. Branches pass
                        // distinct values, 12 here and rising to 29 in variant 15.
                        rememberedValue = new ScreenCallback(navigator, 12);
                        // Writing the new instance into the slot just read means the next
                        // recomposition finds it there instead of Empty.
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // This must pair with startReplaceGroup above and close before the screen is
                    // shown, so the screen's own slots fall outside this group.
                    composer.endReplaceGroup();
                    // The cast trusts that the slot holds the ScreenCallback stored above. The
                    // null and the trailing 0 are passed to NoticeBoardScreen.show as they stand.
                    NoticeBoardScreen.show((Function0<Unit>) rememberedValue, null, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                case 1:
                    AnimatedContentScope composable2 = (AnimatedContentScope) obj;
                    NavBackStackEntry it2 = (NavBackStackEntry) obj2;
                    Composer composer2 = (Composer) obj3;
                    int intValue2 = ComposeUtil.changedFlags((Number) obj4, composable2, "$this$composable", it2, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2023757221, intValue2, -1, "com.example.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:636)");
                    }
                    composer2.startReplaceGroup(-812539708);
                    // Two callbacks are remembered one after the other in one group. Their order
                    // fixes which slot each reads, so swapping the two blocks would hand each
                    // callback the other's stored instance on the next recomposition.
                    boolean changedInstance2 = composer2.changedInstance(this.host);
                    NavHostController navigator2 = this.host;
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ScreenCallback(navigator2, 13);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // The first callback, built with 13, becomes the first handler passed to the
                    // screen.
                    Function0<Unit> onBack = (Function0<Unit>) rememberedValue2;
                    // nextGroupChanged receives the composer, a second key and the host. Its
                    // result decides whether the second slot is rebuilt, just as changedInstance
                    // does for the first.
                    boolean changedInstance3 = ComposeUtil.nextGroupChanged(composer2, -812537361, this.host);
                    NavHostController navigator3 = this.host;
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new ScreenCallback(navigator3, 14);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    composer2.endReplaceGroup();
                    // Handlers are passed in the order they were remembered: the one built with 13
                    // first, then the one built with 14.
                    ChangePasswordScreen.show(onBack, (Function0<Unit>) rememberedValue3, null, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                case 2:
                    AnimatedContentScope composable3 = (AnimatedContentScope) obj;
                    NavBackStackEntry it3 = (NavBackStackEntry) obj2;
                    Composer composer3 = (Composer) obj3;
                    int intValue3 = ComposeUtil.changedFlags((Number) obj4, composable3, "$this$composable", it3, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-328873487, intValue3, -1, "com.example.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:647)");
                    }
                    // Same single-callback layout as variant 0, with the number 15 and its own
                    // group key.
                    composer3.startReplaceGroup(-812528572);
                    boolean changedInstance4 = composer3.changedInstance(this.host);
                    NavHostController navigator4 = this.host;
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new ScreenCallback(navigator4, 15);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    composer3.endReplaceGroup();
                    // ReferEarnScreen gets only the remembered callback. This branch reads no
                    // route arguments.
                    ReferEarnScreen.show((Function0<Unit>) rememberedValue4, null, composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                case 3:
                    AnimatedContentScope composable4 = (AnimatedContentScope) obj;
                    NavBackStackEntry it4 = (NavBackStackEntry) obj2;
                    Composer composer4 = (Composer) obj3;
                    int intValue4 = ComposeUtil.changedFlags((Number) obj4, composable4, "$this$composable", it4, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1032736462, intValue4, -1, "com.example.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:652)");
                    }
                    // Single-callback layout again, this time built with 16. The result depends
                    // only on host.
                    composer4.startReplaceGroup(-812523484);
                    boolean changedInstance5 = composer4.changedInstance(this.host);
                    NavHostController navigator5 = this.host;
                    Object rememberedValue5 = composer4.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new ScreenCallback(navigator5, 16);
                        composer4.updateRememberedValue(rememberedValue5);
                    }
                    composer4.endReplaceGroup();
                    // TimeTableScreen gets one handler. The null and the 0 are passed as given.
                    TimeTableScreen.show((Function0<Unit>) rememberedValue5, null, composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                case 4:
                    AnimatedContentScope composable5 = (AnimatedContentScope) obj;
                    NavBackStackEntry navigationEntry = (NavBackStackEntry) obj2;
                    Composer composer5 = (Composer) obj3;
                    int intValue5 = ComposeUtil.changedFlags((Number) obj4, composable5, "$this$composable", navigationEntry, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-299656125, intValue5, -1, "com.example.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:266)");
                    }
                    // Only this branch passes the host itself to a screen instead of a remembered
                    // callback, so it opens no replace group. The three nulls and the 0 go through
                    // unchanged.
                    HomeScreen.show(this.host, null, null, null, composer5, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                case 5:
                    AnimatedContentScope composable6 = (AnimatedContentScope) obj;
                    NavBackStackEntry it5 = (NavBackStackEntry) obj2;
                    Composer composer6 = (Composer) obj3;
                    int intValue6 = ComposeUtil.changedFlags((Number) obj4, composable6, "$this$composable", it5, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1736599437, intValue6, -1, "com.example.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:655)");
                    }
                    // Single-callback layout with the number 17, keyed on host alone.
                    composer6.startReplaceGroup(-812519708);
                    boolean changedInstance6 = composer6.changedInstance(this.host);
                    NavHostController navigator6 = this.host;
                    Object rememberedValue6 = composer6.rememberedValue();
                    if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new ScreenCallback(navigator6, 17);
                        composer6.updateRememberedValue(rememberedValue6);
                    }
                    composer6.endReplaceGroup();
                    // GameRateScreen gets the one remembered handler.
                    GameRateScreen.show((Function0<Unit>) rememberedValue6, null, composer6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                case 6:
                    AnimatedContentScope composable7 = (AnimatedContentScope) obj;
                    NavBackStackEntry it6 = (NavBackStackEntry) obj2;
                    Composer composer7 = (Composer) obj3;
                    int intValue7 = ComposeUtil.changedFlags((Number) obj4, composable7, "$this$composable", it6, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1854504884, intValue7, -1, "com.example.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:658)");
                    }
                    // Single-callback layout with the number 18.
                    composer7.startReplaceGroup(-812515868);
                    boolean changedInstance7 = composer7.changedInstance(this.host);
                    NavHostController navigator7 = this.host;
                    Object rememberedValue7 = composer7.rememberedValue();
                    if (changedInstance7 || rememberedValue7 == Composer.Companion.getEmpty()) {
                        rememberedValue7 = new ScreenCallback(navigator7, 18);
                        composer7.updateRememberedValue(rememberedValue7);
                    }
                    composer7.endReplaceGroup();
                    // GameRulesScreen.show takes no null before the composer, unlike the other
                    // screens shown here.
                    GameRulesScreen.show((Function0<Unit>) rememberedValue7, composer7, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                case 7:
                    AnimatedContentScope composable8 = (AnimatedContentScope) obj;
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                    Composer composer8 = (Composer) obj3;
                    // Like the other branches that read route arguments, this one reports the
                    // entry under the name backStackEntry rather than it.
                    int intValue8 = ComposeUtil.changedFlags((Number) obj4, composable8, "$this$composable", backStackEntry, "backStackEntry");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1150641909, intValue8, -1, "com.example.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:669)");
                    }
                    BaseBundle arguments = backStackEntry.getArguments();
                    if (arguments != null) {
                        arguments.getLong("marketId");
                    }
                    BaseBundle arguments2 = backStackEntry.getArguments();
                    if (arguments2 != null) {
                        arguments2.getString("marketName");
                    }
                    // Two handlers of different kinds are remembered in one group: a
                    // ScreenCallback built with 19 first, then a NavigateLambda. The order fixes
                    // their slots.
                    composer8.startReplaceGroup(-812496636);
                    boolean changedInstance8 = composer8.changedInstance(this.host);
                    NavHostController navigator9 = this.host;
                    Object rememberedValue8 = composer8.rememberedValue();
                    if (changedInstance8 || rememberedValue8 == Composer.Companion.getEmpty()) {
                        rememberedValue8 = new ScreenCallback(navigator9, 19);
                        composer8.updateRememberedValue(rememberedValue8);
                    }
                    Function0<Unit> onBack2 = (Function0<Unit>) rememberedValue8;
                    boolean changedInstance9 = ComposeUtil.nextGroupChanged(composer8, -812494513, this.host);
                    NavHostController navigator10 = this.host;
                    Object rememberedValue9 = composer8.rememberedValue();
                    if (changedInstance9 || rememberedValue9 == Composer.Companion.getEmpty()) {
                        // NavigateLambda takes its own selector number, and the handler type is
                        // Function2, not Function0<Unit>.
                        rememberedValue9 = new NavigateLambda(navigator10, 2);
                        composer8.updateRememberedValue(rememberedValue9);
                    }
                    composer8.endReplaceGroup();
                    // The second handler is passed as a raw Function2, so its argument types are
                    // not checked when the code is compiled.
                    MarketChartScreen.show(onBack2, (Function2) rememberedValue9, null, composer8, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                case 8:
                    AnimatedContentScope composable9 = (AnimatedContentScope) obj;
                    NavBackStackEntry it7 = (NavBackStackEntry) obj2;
                    Composer composer9 = (Composer) obj3;
                    int intValue9 = ComposeUtil.changedFlags((Number) obj4, composable9, "$this$composable", it7, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(446778934, intValue9, -1, "com.example.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:682)");
                    }
                    // Three handlers are remembered in a fixed order: a NavigateLambda built with
                    // 3, then ScreenCallbacks built with 20 and 21. Each slot is reused unless the
                    // host changes.
                    composer9.startReplaceGroup(-812483105);
                    boolean changedInstance10 = composer9.changedInstance(this.host);
                    NavHostController navigator11 = this.host;
                    Object rememberedValue10 = composer9.rememberedValue();
                    if (changedInstance10 || rememberedValue10 == Composer.Companion.getEmpty()) {
                        rememberedValue10 = new NavigateLambda(navigator11, 3);
                        composer9.updateRememberedValue(rememberedValue10);
                    }
                    // The raw Function2 cast only checks that the stored object implements the
                    // interface, not what types its arguments have.
                    Function2 callback2 = (Function2) rememberedValue10;
                    boolean changedInstance11 = ComposeUtil.nextGroupChanged(composer9, -812477130, this.host);
                    NavHostController navigator12 = this.host;
                    Object rememberedValue11 = composer9.rememberedValue();
                    if (changedInstance11 || rememberedValue11 == Composer.Companion.getEmpty()) {
                        rememberedValue11 = new ScreenCallback(navigator12, 20);
                        composer9.updateRememberedValue(rememberedValue11);
                    }
                    Function0<Unit> onBack3 = (Function0<Unit>) rememberedValue11;
                    boolean changedInstance12 = ComposeUtil.nextGroupChanged(composer9, -812474684, this.host);
                    NavHostController navigator13 = this.host;
                    Object rememberedValue12 = composer9.rememberedValue();
                    if (changedInstance12 || rememberedValue12 == Composer.Companion.getEmpty()) {
                        rememberedValue12 = new ScreenCallback(navigator13, 21);
                        composer9.updateRememberedValue(rememberedValue12);
                    }
                    composer9.endReplaceGroup();
                    // Handlers are passed in the order they were remembered: the two-argument one
                    // first, then 20 and 21.
                    StarlineDashboardScreen.show(callback2, onBack3, (Function0<Unit>) rememberedValue12, null, composer9, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                case 9:
                    AnimatedContentScope composable10 = (AnimatedContentScope) obj;
                    NavBackStackEntry backStackEntry2 = (NavBackStackEntry) obj2;
                    Composer composer10 = (Composer) obj3;
                    int intValue10 = ComposeUtil.changedFlags((Number) obj4, composable10, "$this$composable", backStackEntry2, "backStackEntry");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-257084041, intValue10, -1, "com.example.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:698)");
                    }
                    // slotId starts at 0, so a missing bundle leaves it at 0. A bundle without the
                    // key also gives 0, because BaseBundle.getLong returns 0 for an absent key.
                    long slotId = 0;
                    BaseBundle arguments3 = backStackEntry2.getArguments();
                    if (arguments3 != null) {
                        slotId = arguments3.getLong("slotId");
                    }
                    BaseBundle arguments4 = backStackEntry2.getArguments();
                    String slotTime;
                    // getString is only called when the bundle exists. A null bundle or a missing
                    // key both fall back to the empty string, so decode below never receives null.
                    if (arguments4 == null || (slotTime = arguments4.getString("slotTime")) == null) {
                        slotTime = "";
                    }
                    // This reverses URL encoding. For example, 10%3A30+AM becomes 10:30 AM,
                    // because %3A decodes to a colon and + to a space. A malformed escape such as
                    // a lone % makes decode throw IllegalArgumentException, which leaves through
                    // the catch block.
                    String decode = URLDecoder.decode(slotTime, "UTF-8");
                    // Throws NullPointerException if decode ever returned null, so the screen is
                    // never handed a null time.
                    Intrinsics.checkNotNull(decode);
                    // The callback group opens only after both arguments are read, so reading them
                    // adds no slots to the group.
                    composer10.startReplaceGroup(-812452156);
                    boolean changedInstance13 = composer10.changedInstance(this.host);
                    NavHostController navigator14 = this.host;
                    Object rememberedValue13 = composer10.rememberedValue();
                    if (changedInstance13 || rememberedValue13 == Composer.Companion.getEmpty()) {
                        rememberedValue13 = new ScreenCallback(navigator14, 22);
                        composer10.updateRememberedValue(rememberedValue13);
                    }
                    composer10.endReplaceGroup();
                    // slotId and the decoded time are read again on every composition but are not
                    // keys of the remembered callback, which depends only on host.
                    StarlineBetScreen.show(slotId, decode, (Function0<Unit>) rememberedValue13, null, composer10, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                case 10:
                    AnimatedContentScope composable11 = (AnimatedContentScope) obj;
                    NavBackStackEntry it8 = (NavBackStackEntry) obj2;
                    Composer composer11 = (Composer) obj3;
                    int intValue11 = ComposeUtil.changedFlags((Number) obj4, composable11, "$this$composable", it8, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-960947016, intValue11, -1, "com.example.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:711)");
                    }
                    // Single-callback layout with the number 23.
                    composer11.startReplaceGroup(-812447228);
                    boolean changedInstance14 = composer11.changedInstance(this.host);
                    NavHostController navigator15 = this.host;
                    Object rememberedValue14 = composer11.rememberedValue();
                    if (changedInstance14 || rememberedValue14 == Composer.Companion.getEmpty()) {
                        rememberedValue14 = new ScreenCallback(navigator15, 23);
                        composer11.updateRememberedValue(rememberedValue14);
                    }
                    composer11.endReplaceGroup();
                    // The literal 0 is passed as is to StarlineHistoryScreen.show.
                    StarlineHistoryScreen.show((Function0<Unit>) rememberedValue14, 0, null, composer11, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                case 11:
                    AnimatedContentScope composable12 = (AnimatedContentScope) obj;
                    NavBackStackEntry it9 = (NavBackStackEntry) obj2;
                    Composer composer12 = (Composer) obj3;
                    int intValue12 = ComposeUtil.changedFlags((Number) obj4, composable12, "$this$composable", it9, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1664809991, intValue12, -1, "com.example.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:715)");
                    }
                    // Single-callback layout with the number 24, under a group key distinct from
                    // variant 10.
                    composer12.startReplaceGroup(-812442524);
                    boolean changedInstance15 = composer12.changedInstance(this.host);
                    NavHostController navigator16 = this.host;
                    Object rememberedValue15 = composer12.rememberedValue();
                    if (changedInstance15 || rememberedValue15 == Composer.Companion.getEmpty()) {
                        rememberedValue15 = new ScreenCallback(navigator16, 24);
                        composer12.updateRememberedValue(rememberedValue15);
                    }
                    composer12.endReplaceGroup();
                    // Uses StarlineHistoryScreen's second entry point, showBidConfirmation, rather
                    // than show as variant 10 does.
                    StarlineHistoryScreen.showBidConfirmation((Function0<Unit>) rememberedValue15, null, composer12, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                case 12:
                    AnimatedContentScope composable13 = (AnimatedContentScope) obj;
                    NavBackStackEntry it10 = (NavBackStackEntry) obj2;
                    Composer composer13 = (Composer) obj3;
                    int intValue13 = ComposeUtil.changedFlags((Number) obj4, composable13, "$this$composable", it10, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1926294330, intValue13, -1, "com.example.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:721)");
                    }
                    // Same three-handler layout as variant 8: a NavigateLambda built with 4, then
                    // ScreenCallbacks built with 25 and 26. Each slot depends on host alone.
                    composer13.startReplaceGroup(-812433946);
                    boolean changedInstance16 = composer13.changedInstance(this.host);
                    NavHostController navigator17 = this.host;
                    Object rememberedValue16 = composer13.rememberedValue();
                    if (changedInstance16 || rememberedValue16 == Composer.Companion.getEmpty()) {
                        rememberedValue16 = new NavigateLambda(navigator17, 4);
                        composer13.updateRememberedValue(rememberedValue16);
                    }
                    Function2 callback22 = (Function2) rememberedValue16;
                    boolean changedInstance17 = ComposeUtil.nextGroupChanged(composer13, -812427755, this.host);
                    NavHostController navigator18 = this.host;
                    Object rememberedValue17 = composer13.rememberedValue();
                    if (changedInstance17 || rememberedValue17 == Composer.Companion.getEmpty()) {
                        rememberedValue17 = new ScreenCallback(navigator18, 25);
                        composer13.updateRememberedValue(rememberedValue17);
                    }
                    Function0<Unit> onBack4 = (Function0<Unit>) rememberedValue17;
                    boolean changedInstance18 = ComposeUtil.nextGroupChanged(composer13, -812425340, this.host);
                    NavHostController navigator19 = this.host;
                    Object rememberedValue18 = composer13.rememberedValue();
                    if (changedInstance18 || rememberedValue18 == Composer.Companion.getEmpty()) {
                        rememberedValue18 = new ScreenCallback(navigator19, 26);
                        composer13.updateRememberedValue(rememberedValue18);
                    }
                    composer13.endReplaceGroup();
                    // The handler order matches variant 8's call to StarlineDashboardScreen: the
                    // two-argument handler first, then the two no-argument ones.
                    JackpotDashboardScreen.show(callback22, onBack4, (Function0<Unit>) rememberedValue18, null, composer13, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                case 13:
                    AnimatedContentScope composable14 = (AnimatedContentScope) obj;
                    NavBackStackEntry backStackEntry3 = (NavBackStackEntry) obj2;
                    Composer composer14 = (Composer) obj3;
                    int intValue14 = ComposeUtil.changedFlags((Number) obj4, composable14, "$this$composable", backStackEntry3, "backStackEntry");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-673789232, intValue14, -1, "com.example.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:737)");
                    }
                    // gameId starts at 0, so a missing bundle or a missing key both leave it at 0.
                    long gameId = 0;
                    BaseBundle arguments5 = backStackEntry3.getArguments();
                    if (arguments5 != null) {
                        gameId = arguments5.getLong("gameId");
                    }
                    BaseBundle arguments6 = backStackEntry3.getArguments();
                    String gameName;
                    // A missing bundle or key falls back to the empty string, so decode receives a
                    // non-null value.
                    if (arguments6 == null || (gameName = arguments6.getString("gameName")) == null) {
                        gameName = "";
                    }
                    // Same decoding as variant 9. For example, Evening+Game becomes Evening Game,
                    // and a malformed escape throws.
                    String decode2 = URLDecoder.decode(gameName, "UTF-8");
                    // Throws NullPointerException if decode returned null, so JackpotBetScreen
                    // always gets a name.
                    Intrinsics.checkNotNull(decode2);
                    composer14.startReplaceGroup(-812402492);
                    boolean changedInstance19 = composer14.changedInstance(this.host);
                    NavHostController navigator20 = this.host;
                    Object rememberedValue19 = composer14.rememberedValue();
                    if (changedInstance19 || rememberedValue19 == Composer.Companion.getEmpty()) {
                        rememberedValue19 = new ScreenCallback(navigator20, 27);
                        composer14.updateRememberedValue(rememberedValue19);
                    }
                    composer14.endReplaceGroup();
                    // gameId and the decoded name go straight to the screen. The remembered
                    // callback is keyed only on host, so a change of game does not rebuild it.
                    JackpotBetScreen.show(gameId, decode2, (Function0<Unit>) rememberedValue19, null, composer14, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                case 14:
                    AnimatedContentScope composable15 = (AnimatedContentScope) obj;
                    NavBackStackEntry it11 = (NavBackStackEntry) obj2;
                    Composer composer15 = (Composer) obj3;
                    int intValue15 = ComposeUtil.changedFlags((Number) obj4, composable15, "$this$composable", it11, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1377652207, intValue15, -1, "com.example.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:750)");
                    }
                    // Single-callback layout with the number 28.
                    composer15.startReplaceGroup(-812397628);
                    boolean changedInstance20 = composer15.changedInstance(this.host);
                    NavHostController navigator21 = this.host;
                    Object rememberedValue20 = composer15.rememberedValue();
                    if (changedInstance20 || rememberedValue20 == Composer.Companion.getEmpty()) {
                        rememberedValue20 = new ScreenCallback(navigator21, 28);
                        composer15.updateRememberedValue(rememberedValue20);
                    }
                    composer15.endReplaceGroup();
                    JackpotHistoryScreen.show((Function0<Unit>) rememberedValue20, null, composer15, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                case 15:
                    AnimatedContentScope composable16 = (AnimatedContentScope) obj;
                    NavBackStackEntry navigationEntry2 = (NavBackStackEntry) obj2;
                    Composer composer16 = (Composer) obj3;
                    int intValue16 = ComposeUtil.changedFlags((Number) obj4, composable16, "$this$composable", navigationEntry2, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2081515182, intValue16, -1, "com.example.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:754)");
                    }
                    // Single-callback layout with the number 29, the highest value passed to
                    // ScreenCallback here.
                    composer16.startReplaceGroup(-812393884);
                    boolean changedInstance21 = composer16.changedInstance(this.host);
                    NavHostController navigator22 = this.host;
                    Object rememberedValue21 = composer16.rememberedValue();
                    if (changedInstance21 || rememberedValue21 == Composer.Companion.getEmpty()) {
                        rememberedValue21 = new ScreenCallback(navigator22, 29);
                        composer16.updateRememberedValue(rememberedValue21);
                    }
                    composer16.endReplaceGroup();
                    AboutUsScreen.show((Function0<Unit>) rememberedValue21, null, composer16, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                case 16:
                    AnimatedContentScope composable17 = (AnimatedContentScope) obj;
                    NavBackStackEntry navigationEntry3 = (NavBackStackEntry) obj2;
                    Composer composer17 = (Composer) obj3;
                    int intValue17 = ComposeUtil.changedFlags((Number) obj4, composable17, "$this$composable", navigationEntry3, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1509589139, intValue17, -1, "com.example.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:758)");
                    }
                    composer17.startReplaceGroup(-812390012);
                    boolean changedInstance22 = composer17.changedInstance(this.host);
                    NavHostController navigator23 = this.host;
                    Object rememberedValue22 = composer17.rememberedValue();
                    if (changedInstance22 || rememberedValue22 == Composer.Companion.getEmpty()) {
                        // This uses RouteCallback with 0 instead of ScreenCallback. RouteCallback
                        // numbers 0 to 2 are split between this branch and the default branch.
                        rememberedValue22 = new RouteCallback(navigator23, 0);
                        composer17.updateRememberedValue(rememberedValue22);
                    }
                    composer17.endReplaceGroup();
                    // ContactUsScreen gets one handler, and the three nulls and the 0 are passed
                    // as given.
                    ContactUsScreen.show((Function0<Unit>) rememberedValue22, null, null, null, composer17, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                default:
                    // Reached for every variant outside 0 through 16, which shows the game type
                    // selection screen for a market.
                    AnimatedContentScope composable18 = (AnimatedContentScope) obj;
                    NavBackStackEntry backStackEntry4 = (NavBackStackEntry) obj2;
                    Composer composer18 = (Composer) obj3;
                    int intValue18 = ComposeUtil.changedFlags((Number) obj4, composable18, "$this$composable", backStackEntry4, "backStackEntry");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1003519100, intValue18, -1, "com.example.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:277)");
                    }
                    BaseBundle arguments7 = backStackEntry4.getArguments();
                    // Falls back to 0 when the bundle is missing, and to 0 through getLong when
                    // the key is absent.
                    long marketId = arguments7 != null ? arguments7.getLong("marketId") : 0L;
                    BaseBundle arguments8 = backStackEntry4.getArguments();
                    String marketName;
                    // Unlike variants 9 and 13, the fallback here is the text Market and the name
                    // is not URL-decoded, so an encoded name reaches the screen exactly as stored.
                    if (arguments8 == null || (marketName = arguments8.getString("marketName")) == null) {
                        marketName = "Market";
                    }
                    NavHostController navigator24 = this.host;
                    composer18.startReplaceGroup(-813020963);
                    // The single | is used instead of || so all three calls run on every pass.
                    // Each changed call compares and records its key in the composer's slot table,
                    // and a short-circuited call would leave later slots out of step.
                    boolean changed = composer18.changedInstance(navigator24) | composer18.changed(marketId) | composer18.changed(marketName);
                    Object rememberedValue23 = composer18.rememberedValue();
                    if (changed || rememberedValue23 == Composer.Companion.getEmpty()) {
                        // MarketLambda captures the market id and name as well as the host, which
                        // is why all three are keys. For example, moving from marketId 5 to 6
                        // makes changed(marketId) true and a new lambda is stored, so the screen
                        // never calls one holding the old id.
                        rememberedValue23 = new MarketLambda(navigator24, marketId, marketName);
                        composer18.updateRememberedValue(rememberedValue23);
                    }
                    final Function1 composeLambda1 = (Function1) rememberedValue23;
                    // The remaining two handlers depend only on host, so a change of market reuses
                    // them.
                    boolean changedInstance23 = ComposeUtil.nextGroupChanged(composer18, -812929020, this.host);
                    NavHostController navigator25 = this.host;
                    Object rememberedValue24 = composer18.rememberedValue();
                    if (changedInstance23 || rememberedValue24 == Composer.Companion.getEmpty()) {
                        rememberedValue24 = new RouteCallback(navigator25, 1);
                        composer18.updateRememberedValue(rememberedValue24);
                    }
                    Function0<Unit> composeNodeFactory5 = (Function0<Unit>) rememberedValue24;
                    boolean changedInstance24 = ComposeUtil.nextGroupChanged(composer18, -812926898, this.host);
                    NavHostController navigator26 = this.host;
                    Object rememberedValue25 = composer18.rememberedValue();
                    if (changedInstance24 || rememberedValue25 == Composer.Companion.getEmpty()) {
                        rememberedValue25 = new RouteCallback(navigator26, 2);
                        composer18.updateRememberedValue(rememberedValue25);
                    }
                    composer18.endReplaceGroup();
                    // marketName is passed directly for display and is also captured inside the
                    // first handler.
                    GameTypeSelectionScreen.show(marketName, composeLambda1, composeNodeFactory5, (Function0<Unit>) rememberedValue25, null, composer18, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never runs. It only tells Java's flow rules
            // that control does not go on past this point.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from URLDecoder) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original object is thrown with its own type and stack trace. At the call site T is
        // inferred as RuntimeException, so invoke need not declare checked exceptions.
        throw (T) thrown;
    }
}
