/*
 * Restarts one of many screen and row composables when Compose recomposes them, chosen by the
 * captured type code. A caller builds the object with the two arguments the composable needs and
 * its own change flags. Compose later calls invoke with a Composer and an Integer, and the
 * matching branch casts first and second to the types that composable expects and calls it again
 * with the same Composer. The cast types and argument order are fixed per type, so a mismatch
 * between type and the captured objects shows up only at invoke time, as a ClassCastException.
 */
package com.valbevan.app.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.dorvatec.sattamatka.data.remote.dto.ChartEntry;
import com.dorvatec.sattamatka.domain.model.JackpotMarket;
import com.dorvatec.sattamatka.domain.model.MarketState;
import com.dorvatec.sattamatka.domain.model.PassbookEntry;
import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel;
import com.dorvatec.sattamatka.ui.screens.auth.PlaystoreOnboardingViewModel;
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel;
import com.dorvatec.sattamatka.ui.screens.info.AboutUsViewModel;
import com.dorvatec.sattamatka.ui.screens.info.GameRateViewModel;
import com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel;
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;
import com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel;
import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel;
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel;
import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel;
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel;
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel;
import com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel;

import java.util.List;
import kotlin.Unit;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that restarts the composable selected by {@code type}
 * with the two captured arguments.
 */
public final class ComposableScreenLambda implements Function2 {

    /**
     * Selects the branch in invoke: 0 through 28 each map to one composable, and any other value,
     * including negatives, runs the win history entry row.
     */
    public final int type;

    /**
     * First captured argument. Its runtime type is whatever the branch for type casts it to, such
     * as a NavigationCallback, Modifier, List or String, and it is not checked until invoke.
     */
    public final Object first;

    /**
     * Second captured argument, usually the view model, model item or callback paired with first;
     * some branches pass it ahead of first in the call.
     */
    public final Object second;

    /**
     * Change flags of the original call, kept so each restart hands the composable an adjusted
     * copy rather than the Integer that Compose supplies.
     */
    public final int changedFlags;

    /**
     * Takes changedFlags before type and leaves both arguments untyped, so it fits branches whose
     * first slot is not a NavigationCallback, such as the Modifier of type 1 or the List of type
     * 13.
     */
    public ComposableScreenLambda(int changedFlags, int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 an Integer. The Composer is passed straight through,
        // so the restarted composable records into the same composition.
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AboutUsViewModel aboutUsViewModel = (AboutUsViewModel) this.second;
                // Bit 1 is set on the captured flags before
                // RecomposeScopeImplKt.updateChangedFlags adjusts them for the restart. For
                // example, captured flags 6 become 7 before that call, while flags that already
                // have bit 1 are unchanged by the OR. Every branch does the same.
                AboutUsScreen.show((NavigationCallback) this.first, aboutUsViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here second must be the ComposableLambda passed as the container's content, and
                // first its Modifier.
                ContentContainer.Container((Modifier) this.first, (ComposableLambda) this.second, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                AuthViewModel authViewModel = (AuthViewModel) this.second;
                // Argument order flips here: the view model in second goes before the
                // NavigationCallback in first, matching this screen's signature. Types 11 and 15
                // do the same.
                AuthScreen.AuthScreen(authViewModel, (NavigationCallback) this.first, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                Function1 onClick = (Function1) this.second;
                // For a bid history row, first is the entry and second the Function1 passed as
                // onClick.
                BidHistoryRows.BidHistoryItem((BidHistoryEntry) this.first, onClick, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                BidHistoryScreen.show((NavigationCallback) this.first, (BidHistoryViewModel) this.second, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                Modifier modifier = (Modifier) this.second;
                // Here the model item sits in first and the Modifier in second, the reverse of
                // type 1, where first is the Modifier.
                MarketChartScreen.ChartEntryRow((ChartEntry) this.first, modifier, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Rows of types 6, 7, 9, 16, 18, 23, 25 and the default take the item from second
                // and the NavigationCallback from first, so they can be built with the constructor
                // that types first as NavigationCallback.
                BidItemCard.BidItemCard((PannaBid) this.second, (NavigationCallback) this.first, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                MarketState homeMarket = (MarketState) this.second;
                HomeScreen.HomeMarketRow(homeMarket, (NavigationCallback) this.first, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Types 10 and 26 call ComposeNavExt.Jackpot and StarlineHistoryScreen.Starline
                // rather than a show method, but keep the same NavigationCallback-then-view-model
                // order as types 0, 4 and 8.
                GameRateScreen.show((NavigationCallback) this.first, (GameRateViewModel) this.second, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                JackpotGameRow.JackpotMarketRow((JackpotMarket) this.second, (NavigationCallback) this.first, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeNavExt.Jackpot((NavigationCallback) this.first, (JackpotViewModel) this.second, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                LanguageViewModel languageViewModel = (LanguageViewModel) this.second;
                LanguageScreen.show(languageViewModel, (NavigationCallback) this.first, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                SupportContact supportContact = (SupportContact) this.second;
                // Here first holds a SupportApp and second a SupportContact, passed in that order.
                SupportScreen.SupportContactRow((SupportApp) this.first, supportContact, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str = (String) this.second;
                // The notice list takes the List from first and a String from second; the list
                // elements are cast nowhere in this class.
                NoticeListScreen.NoticeList((List) this.first, str, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                NoticeViewModel noticeViewModel = (NoticeViewModel) this.second;
                NoticeBoardScreen.show((NavigationCallback) this.first, noticeViewModel, composer15, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                NotificationViewModel notificationViewModel = (NotificationViewModel) this.second;
                NotificationPermissionScreen.show(notificationViewModel, (NavigationCallback) this.first, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                BetPairScreen.BetPairRow((BetPair) this.second, (NavigationCallback) this.first, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                PassbookViewModel passbookViewModel = (PassbookViewModel) this.second;
                // The passbook screen receives the navigation controller (NavHostController) in the first slot
                // rather than a NavigationCallback.
                PassbookDefaults.Passbook((NavHostController) this.first, passbookViewModel, composer18, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                PassbookEntry passbookEntry = (PassbookEntry) this.second;
                PassbookDefaults.PassbookEntryRow(passbookEntry, (NavigationCallback) this.first, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                PassbookRange passbookRange = (PassbookRange) this.second;
                // Types 17 to 20 all go to PassbookDefaults composables, each with its own pair: a
                // controller and view model, an entry row, a filter with its range, and a message
                // String with a Context.
                PassbookDefaults.PassbookFilterRow((PassbookFilter) this.first, passbookRange, composer20, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                Context context = (Context) this.second;
                PassbookDefaults.PassbookMessage((String) this.first, context, composer21, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                PlaystoreOnboardingViewModel playstoreOnboardingViewModel = (PlaystoreOnboardingViewModel) this.second;
                PlaystoreOnboardingScreen.show((NavigationCallback) this.first, playstoreOnboardingViewModel, composer22, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str2 = (String) this.second;
                // First is the ImageVector icon and second the feature text, in that order.
                OnboardingScreen.OnboardingFeature((ImageVector) this.first, str2, composer23, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                Holder holder = (Holder) this.second;
                HolderScreen.HolderRow(holder, (NavigationCallback) this.first, composer24, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                ReferralViewModel referralViewModel = (ReferralViewModel) this.second;
                ReferEarnScreen.show((NavigationCallback) this.first, referralViewModel, composer25, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChoicePanaBidCard.ChoicePanaBidCard((ChoiceBid) this.second, (NavigationCallback) this.first, composer26, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                StarlineViewModel starlineViewModel = (StarlineViewModel) this.second;
                StarlineHistoryScreen.Starline((NavigationCallback) this.first, starlineViewModel, composer27, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                TimeTableViewModel timeTableViewModel = (TimeTableViewModel) this.second;
                TimeTableScreen.show((NavigationCallback) this.first, timeTableViewModel, composer28, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                WinHistoryViewModel winHistoryViewModel = (WinHistoryViewModel) this.second;
                WinHistoryScreen.show((NavigationCallback) this.first, winHistoryViewModel, composer29, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Reached by 29 and by every value outside 0 to 28, so a wrong type code lands here
            // and then fails on the WinHistoryEntry cast unless second happens to be one.
            default:
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                WinHistoryEntry winHistoryEntry = (WinHistoryEntry) this.second;
                TitleFormatter.WinHistoryEntryRow(winHistoryEntry, (NavigationCallback) this.first, composer30, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Orders its parameters as second, first, changedFlags, type and types first as
     * NavigationCallback, which gives a compile-time check on the navigation slot for the screen
     * and row branches. The stored object is the same as one built by the other constructor.
     */
    public ComposableScreenLambda(Object second, NavigationCallback first, int changedFlags, int type) {
        this.type = type;
        this.second = second;
        this.first = first;
        this.changedFlags = changedFlags;
    }
}
