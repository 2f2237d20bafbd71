/*
 * Draws the top app bars and their back or close buttons for many screens from one Function2
 * class, with the integer kind choosing which body runs each time Compose invokes it. The
 * bar-building kinds 2, 6, 17, 22 and 25 each create a nested ScreenBarLambda of a partner kind
 * (1, 5, 16, 21 and 24) that draws only the navigation IconButton, so one onClick passes from the
 * outer instance into the inner button. Kinds 0, 7 and 11 instead hand onClick to a separate
 * content class that fills the navigation slot. Every branch runs the same steps in order: skip
 * check, optional trace start, emit the UI, matching trace end, then return Unit.
 */
package com.valbevan.app.ui;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies for the screens' top app bars and their navigation buttons,
 * selected by {@code kind}.
 */
public final class ScreenBarLambda implements Function2 {
    /**
     * Read only by invoke's switch. Values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to the default starline bet button. The constructor does no
     * range check.
     */
    public final int kind;

    /**
     * Given unchanged to whichever IconButton, TextButton or content class the chosen branch
     * builds. Bar branches also pass it to the nested ScreenBarLambda they create, so a tap on the
     * inner button runs this same action.
     */
    public final Function0<Unit> onClick;

    /**
     * Stores both arguments as given, without checks.
     */
    public ScreenBarLambda(int i, Function0<Unit> onClick) {
        this.kind = i;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = Unit.INSTANCE;
        Function0<Unit> onClick = this.onClick;
        Composer composer = (Composer) obj;
        // Only the low two bits of this value decide skipping below. The whole value is also
        // passed to traceEventStart as its dirty argument.
        int intValue = ((Number) obj2).intValue();
        // Each case carries its own skip check and its own trace start and end pair, because
        // nothing outside the switch does either. A new kind has to copy all three parts, or
        // skipping and tracing will break for it.
        switch (this.kind) {
            case 0:
                // When the low two bits equal 2 and the composer reports it may skip, this body is
                // skipped and the earlier output stays on screen. For example, flags 6 (binary
                // 110) with skipping true take the skip path, while flags 3, or a composer that is
                // not skipping, redraw the bar.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Trace calls run only while a trace is being recorded, so ordinary
                    // composition never builds the label. This start must always be matched by the
                    // traceEventEnd after the bar.
                    if (ComposerKt.isTraceInProgress()) {
                        // The integer is the trace key and the label names the screen this bar
                        // belongs to. Both only feed the trace and do not change what is drawn.
                        ComposerKt.traceEventStart(274318665, intValue, -1, "com.example.sattamatka.ui.screens.info.AboutUsScreen.<anonymous> (AboutUsScreen.kt:49)");
                    }
                    // rememberComposableLambda keeps one lambda object for this call site under
                    // the given key and refreshes its body on each recomposition. The bar
                    // therefore gets a stable navigation slot even though a new AboutUsContent,
                    // holding onClick, is built every time.
                    ComposableLambda composableLambdarememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-1761518141, true, new AboutUsContent(onClick), composer, 54);
                    TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
                    // Read once and passed to both of the first two color slots, so the two colors
                    // on this bar always match.
                    long j = AppColors.topBarAlt;
                    // The last argument, 186 (binary 10111010), sets bits 1, 3, 4, 5 and 7. Those
                    // are exactly the places that hold null or 0.0f, so under Compose's
                    // default-mask convention they take the helper's defaults. 390 (binary
                    // 110000110) puts the value 3 in the flag slots of the first and third
                    // arguments, the title and the navigation lambda. For the colors, the mask 28
                    // (binary 11100) has bit 1 clear, while single-color bars pass 30, because the
                    // second color is supplied here.
                    ComposeUtil.topAppBar(AboutUsLambdas.title, null, composableLambdarememberComposableLambda, null, 0.0f, null, ComposeUtil.topAppBarColors(j, j, 0L, 0L, 0L, composer, (TopAppBarDefaults.$stable << 15) | 54, 28), null, composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // A branch that drew its bar leaves the switch and reaches the shared return
                    // at the end of invoke. The skip path returns from inside the case instead,
                    // and both give Unit.
                    break;
                } else {
                    // Skipping must step over the whole group, so that the composer's recorded
                    // slots stay in line with the previous frame.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Navigation button for the bank details bar. Case 2 creates it under key 299196676,
            // the same number this case uses as its trace key.
            case 1:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(299196676, intValue, -1, "com.example.sattamatka.ui.screens.funds.BankDetailsScreen.<anonymous>.<anonymous> (BankDetailsScreen.kt:102)");
                    }
                    // The mask 30 (binary 11110) marks parameters 1 to 4 as defaulted: modifier,
                    // enabled, colors and interaction source. Those take IconButton's own
                    // defaults, so the false passed for enabled is ignored and the button stays
                    // enabled. 196608 is 3 shifted left by 16, the flag slot of the sixth
                    // parameter, which is the icon content.
                    IconButtonKt.IconButton(onClick, null, false, null, null, BankDetailsLambdas.navigationIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    // Same skip step as in case 0, and it is repeated in every case below.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Bank details bar. It builds a nested kind-1 ScreenBarLambda carrying this onClick as
            // its navigation icon.
            case 2:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-563571010, intValue, -1, "com.example.sattamatka.ui.screens.funds.BankDetailsScreen.<anonymous> (BankDetailsScreen.kt:92)");
                    }
                    // Only the first color slot is filled, with the main top-bar color rather than
                    // the alternate color used by cases 0, 7 and 11. The colors mask 30 leaves the
                    // other four slots defaulted. The title, default masks and flags match case 0.
                    ComposeUtil.topAppBar(BankDetailsLambdas.title, null, ComposableLambdaKt.rememberComposableLambda(299196676, true, new ScreenBarLambda(1, onClick), composer, 54), null, 0.0f, null, ComposeUtil.topAppBarColors(AppColors.topBar, 0L, 0L, 0L, 0L, composer, (TopAppBarDefaults.$stable << 15) | 6, 30), null, composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Navigation button for the matka top bar, with the same IconButton call as case 1.
            // Nothing in this class constructs kind 3.
            case 3:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(494038695, intValue, -1, "com.example.sattamatka.ui.screens.bid.MatkaTopBar.<anonymous> (BetScreenComponents.kt:221)");
                    }
                    // Same IconButton flags as case 1; only the icon constant and the trace key
                    // differ.
                    IconButtonKt.IconButton(onClick, null, false, null, null, MatkaLambdas.navigationIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Navigation button for the bid entry screen. It differs from case 3 only in its icon
            // and trace key.
            case 4:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(65344868, intValue, -1, "com.example.sattamatka.ui.screens.bid.BidEntryScreen.<anonymous>.<anonymous> (BidEntryScreen.kt:73)");
                    }
                    IconButtonKt.IconButton(onClick, null, false, null, null, BidEntryLambdas.navigationIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Navigation button for the change-password bar. Case 6 creates it under key
            // 1924959653.
            case 5:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1924959653, intValue, -1, "com.example.sattamatka.ui.screens.auth.ChangePasswordScreen.<anonymous>.<anonymous> (ChangePasswordScreen.kt:85)");
                    }
                    IconButtonKt.IconButton(onClick, null, false, null, null, ChangePasswordLambdas.navigationIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Change-password bar, paired with kind 5 in the same way that case 2 is paired with
            // kind 1.
            case 6:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2124892833, intValue, -1, "com.example.sattamatka.ui.screens.auth.ChangePasswordScreen.<anonymous> (ChangePasswordScreen.kt:75)");
                    }
                    // The main top-bar color in the first slot only, as in case 2.
                    ComposeUtil.topAppBar(ChangePasswordLambdas.title, null, ComposableLambdaKt.rememberComposableLambda(1924959653, true, new ScreenBarLambda(5, onClick), composer, 54), null, 0.0f, null, ComposeUtil.topAppBarColors(AppColors.topBar, 0L, 0L, 0L, 0L, composer, (TopAppBarDefaults.$stable << 15) | 6, 30), null, composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Contact-us bar, built like case 0, with ContactUsContent holding onClick for the
            // navigation slot.
            case 7:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(626625052, intValue, -1, "com.example.sattamatka.ui.screens.info.ContactUsScreen.<anonymous> (ContactUsScreen.kt:59)");
                    }
                    ComposableLambda composableLambdarememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(-1523965546, true, new ContactUsContent(onClick), composer, 54);
                    TopAppBarDefaults topAppBarDefaults2 = TopAppBarDefaults.INSTANCE;
                    // The alternate color again fills both of the first two color slots, matching
                    // cases 0 and 11.
                    long j2 = AppColors.topBarAlt;
                    ComposeUtil.topAppBar(ContactUsLambdas.title, null, composableLambdarememberComposableLambda2, null, 0.0f, null, ComposeUtil.topAppBarColors(j2, j2, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15, 28), null, composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Not a bar and not a navigation icon. It draws a text button in the deposit screen's
            // UTR input dialog, so here onClick belongs to a dialog button.
            case 8:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(814272478, intValue, -1, "com.example.sattamatka.ui.screens.funds.UtrInputDialog.<anonymous> (DepositScreen.kt:1512)");
                    }
                    // 510 (binary 111111110) defaults parameters 1 through 8, which are all the
                    // arguments between onClick and the label, so every null and the false take
                    // TextButton's defaults. 805306368 is 3 shifted left by 28, the flag slot of
                    // the tenth parameter, the label content.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ComposeIcons.textButtonLabel, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Navigation button for the DP motor bet screen, with the same call shape as case 3.
            case 9:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1564046592, intValue, -1, "com.example.sattamatka.ui.screens.bid.DpMotorBetScreen.<anonymous>.<anonymous>.<anonymous> (DpMotorBetScreen.kt:107)");
                    }
                    IconButtonKt.IconButton(onClick, null, false, null, null, DpMotorBetLambdas.navigationIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Navigation button for the full sangam bet screen.
            case 10:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1072208982, intValue, -1, "com.example.sattamatka.ui.screens.bid.FullSangamBetScreen.<anonymous>.<anonymous>.<anonymous> (FullSangamBetScreen.kt:139)");
                    }
                    IconButtonKt.IconButton(onClick, null, false, null, null, FullSangamBetLambdas.navigationIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Game rate bar, built like case 0, with GameRateContent holding onClick.
            case 11:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1223269306, intValue, -1, "com.example.sattamatka.ui.screens.info.GameRateScreen.<anonymous> (GameRateScreen.kt:53)");
                    }
                    ComposableLambda composableLambdarememberComposableLambda3 = ComposableLambdaKt.rememberComposableLambda(-1604370036, true, new GameRateContent(onClick), composer, 54);
                    TopAppBarDefaults topAppBarDefaults3 = TopAppBarDefaults.INSTANCE;
                    long j3 = AppColors.topBarAlt;
                    // Same flags and double alternate color as case 0; only the title and the
                    // navigation content differ.
                    ComposeUtil.topAppBar(GameRateLambdas.title, null, composableLambdarememberComposableLambda3, null, 0.0f, null, ComposeUtil.topAppBarColors(j3, j3, 0L, 0L, 0L, composer, (TopAppBarDefaults.$stable << 15) | 54, 28), null, composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Navigation button for the game rules screen.
            case 12:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(756538946, intValue, -1, "com.example.sattamatka.ui.screens.info.GameRulesScreen.<anonymous>.<anonymous>.<anonymous> (GameRulesScreen.kt:27)");
                    }
                    IconButtonKt.IconButton(onClick, null, false, null, null, GameRulesLambdas.navigationIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Navigation button for the half sangam bet screen.
            case 13:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-276821070, intValue, -1, "com.example.sattamatka.ui.screens.bid.HalfSangamBetScreen.<anonymous>.<anonymous>.<anonymous> (HalfSangamBetScreen.kt:183)");
                    }
                    IconButtonKt.IconButton(onClick, null, false, null, null, HalfSangamBetLambdas.navigationIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Navigation button for the jackpot bet screen.
            case 14:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(454951931, intValue, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotBetScreen.<anonymous>.<anonymous> (JackpotBetScreen.kt:125)");
                    }
                    IconButtonKt.IconButton(onClick, null, false, null, null, JackpotBetLambdas.navigationIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Navigation button for the jackpot dashboard screen.
            case 15:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-992025504, intValue, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotDashboardScreen.<anonymous>.<anonymous> (JackpotDashboardScreen.kt:51)");
                    }
                    IconButtonKt.IconButton(onClick, null, false, null, null, JackpotDashboardLambdas.navigationIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Navigation button for the jackpot history bar. Case 17 creates it under key
            // 856614150.
            case 16:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(856614150, intValue, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotHistoryScreen.<anonymous>.<anonymous> (JackpotHistoryScreen.kt:39)");
                    }
                    IconButtonKt.IconButton(onClick, null, false, null, null, JackpotHistoryLambdas.navigationIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Jackpot history bar, paired with kind 16. Unlike cases 2 and 6, it puts the
            // alternate color in the single color slot.
            case 17:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(722319936, intValue, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotHistoryScreen.<anonymous> (JackpotHistoryScreen.kt:36)");
                    }
                    ComposeUtil.topAppBar(JackpotHistoryLambdas.title, null, ComposableLambdaKt.rememberComposableLambda(856614150, true, new ScreenBarLambda(16, onClick), composer, 54), null, 0.0f, null, ComposeUtil.topAppBarColors(AppColors.topBarAlt, 0L, 0L, 0L, 0L, composer, (TopAppBarDefaults.$stable << 15) | 6, 30), null, composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Navigation button for the jodi bulk bet screen.
            case 18:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-797648229, intValue, -1, "com.example.sattamatka.ui.screens.bid.JodiBulkBetScreen.<anonymous>.<anonymous>.<anonymous> (JodiBulkBetScreen.kt:109)");
                    }
                    IconButtonKt.IconButton(onClick, null, false, null, null, JodiBulkBetLambdas.navigationIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Navigation button for the jodi digit bet screen.
            case 19:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1907772677, intValue, -1, "com.example.sattamatka.ui.screens.bid.JodiDigitBetScreen.<anonymous>.<anonymous>.<anonymous> (JodiDigitBetScreen.kt:112)");
                    }
                    IconButtonKt.IconButton(onClick, null, false, null, null, JodiDigitBetLambdas.navigationIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Navigation button for the notice screen.
            case 20:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-985731908, intValue, -1, "com.example.sattamatka.ui.screens.notice.NoticeScreen.<anonymous>.<anonymous> (NoticeScreen.kt:76)");
                    }
                    IconButtonKt.IconButton(onClick, null, false, null, null, NoticeLambdas.navigationIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Navigation button for the notification permission bar. Case 22 creates it under key
            // -433770888.
            case 21:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-433770888, intValue, -1, "com.example.sattamatka.ui.screens.notify.NotificationPermissionScreen.<anonymous>.<anonymous> (NotificationPermissionScreen.kt:52)");
                    }
                    IconButtonKt.IconButton(onClick, null, false, null, null, NotificationPermissionLambdas.navigationIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Notification permission bar, paired with kind 21 and using the alternate color in
            // the first slot only, like case 17.
            case 22:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(302981810, intValue, -1, "com.example.sattamatka.ui.screens.notify.NotificationPermissionScreen.<anonymous> (NotificationPermissionScreen.kt:43)");
                    }
                    ComposeUtil.topAppBar(NotificationPermissionLambdas.title, null, ComposableLambdaKt.rememberComposableLambda(-433770888, true, new ScreenBarLambda(21, onClick), composer, 54), null, 0.0f, null, ComposeUtil.topAppBarColors(AppColors.topBarAlt, 0L, 0L, 0L, 0L, composer, (TopAppBarDefaults.$stable << 15) | 6, 30), null, composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Navigation button for the panna bet screen.
            case 23:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(849747330, intValue, -1, "com.example.sattamatka.ui.screens.bid.PannaBetScreen.<anonymous>.<anonymous>.<anonymous> (PannaBetScreen.kt:137)");
                    }
                    IconButtonKt.IconButton(onClick, null, false, null, null, PannaBetLambdas.navigationIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Navigation button for the referral bar. Case 25 creates it under key 229677714.
            case 24:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(229677714, intValue, -1, "com.example.sattamatka.ui.screens.referral.ReferralScreen.<anonymous>.<anonymous> (ReferralScreen.kt:76)");
                    }
                    IconButtonKt.IconButton(onClick, null, false, null, null, ReferralLambdas.navigationIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Referral bar, paired with kind 24. It is the only bar in this class that also shows
            // actions.
            case 25:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-633089972, intValue, -1, "com.example.sattamatka.ui.screens.referral.ReferralScreen.<anonymous> (ReferralScreen.kt:66)");
                    }
                    // ReferralLambdas.actions fills the fourth argument, which every other bar
                    // leaves null. The default mask drops from 186 to 178, clearing bit 3 (value
                    // 8), so that argument is no longer defaulted. The flags grow from 390 to
                    // 3462; the added 3072 sets bits 10 and 11, inside that argument's flag slot.
                    ComposeUtil.topAppBar(ReferralLambdas.title, null, ComposableLambdaKt.rememberComposableLambda(229677714, true, new ScreenBarLambda(24, onClick), composer, 54), ReferralLambdas.actions, 0.0f, null, ComposeUtil.topAppBarColors(AppColors.topBar, 0L, 0L, 0L, 0L, composer, (TopAppBarDefaults.$stable << 15) | 6, 30), null, composer, 3462, 178);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Navigation button for the single bulk digit bet screen.
            case 26:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1727627653, intValue, -1, "com.example.sattamatka.ui.screens.bid.SingleBulkDigitBetScreen.<anonymous>.<anonymous>.<anonymous> (SingleBulkDigitBetScreen.kt:110)");
                    }
                    IconButtonKt.IconButton(onClick, null, false, null, null, SingleBulkDigitBetLambdas.navigationIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Navigation button for the single digit bet screen.
            case 27:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-984893627, intValue, -1, "com.example.sattamatka.ui.screens.bid.SingleDigitBetScreen.<anonymous>.<anonymous>.<anonymous> (SingleDigitBetScreen.kt:119)");
                    }
                    IconButtonKt.IconButton(onClick, null, false, null, null, SingleDigitBetLambdas.navigationIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Navigation button for the SP motor bet screen.
            case 28:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1972511488, intValue, -1, "com.example.sattamatka.ui.screens.bid.SpMotorBetScreen.<anonymous>.<anonymous>.<anonymous> (SpMotorBetScreen.kt:104)");
                    }
                    IconButtonKt.IconButton(onClick, null, false, null, null, SpMotorBetLambdas.navigationIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Handles kind 29 and every other value outside 0 to 28 by drawing the starline bet
            // screen's navigation button. A wrong kind therefore shows this icon instead of
            // failing.
            default:
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1867186859, intValue, -1, "com.example.sattamatka.ui.screens.starline.StarlineBetScreen.<anonymous>.<anonymous> (StarlineBetScreen.kt:196)");
                    }
                    IconButtonKt.IconButton(onClick, null, false, null, null, StarlineBetLambdas.navigationIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
        // Reached only after a case breaks following a drawn body; every skip path has already
        // returned.
        return unit;
    }
}
