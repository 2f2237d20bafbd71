package com.valbevan.app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavGraphBuilder;
import com.valbevan.app.ui.K60;
import com.valbevan.app.ui.LB;
import com.valbevan.app.ui.LL;
import com.valbevan.app.ui.OV;
import com.valbevan.app.ui.Tb0;
import com.valbevan.app.ui.bL;
import com.valbevan.app.ui.eM;
import com.valbevan.app.ui.fL;
import com.valbevan.app.ui.gM;

import kotlin.jvm.functions.Function1;

/**
 * One class serves as several callbacks: routeIndex picks which branch of invoke runs. Each branch
 * casts its argument to a different type. Indices 0, 2 to 5 and anything above 6 expect a
 * NavOptionsBuilder, 1 expects a String, and 6 expects a NavGraphBuilder. The wrong type for an
 * index throws ClassCastException at the cast.
 */
public final class NavGraphLambda implements ComposeLambda1 {
    /**
     * Fixed at construction. Any value other than 0 to 6 falls into the default branch rather than
     * failing.
     */
    public final int routeIndex;
    public final LL navController;

    /**
     * The controller comes first and the index second, the reverse of the field order, so check
     * the order when adding a construction site.
     */
    public NavGraphLambda(LL navHostController, int i) {
        this.routeIndex = i;
        this.navController = navHostController;
    }

    /**
     * Every branch returns the same value, unit, so callers cannot tell the branches apart by the
     * result.
     */
    @Override
    public final Object invoke(Object obj) {
        Object unit = K60.a;
        LL navHostController = this.navController;
        // Case 1 builds a NavGraphLambda with index 2, so the case numbers are referenced from
        // inside this class and must not be renumbered.
        switch (this.routeIndex) {
            // Cases 0, 2, 3, 4, 5 and default share one shape and differ only in the lambda handed
            // to options.popUpTo. They use MultiSwitchLambda 13, 14, 19, 20 and 21, and
            // AppNavigationLambda 29. The graph's start destination id is read when the branch
            // runs, not when this object is built.
            case 0: {
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                LB.n(options, "$this$navigate");
                options.popUpTo(navHostController.controller.getGraph().getStartDestinationId(), (Function1) new MultiSwitchLambda(13));
                // Every options branch sets both launchSingleTop and restoreState to true. A new
                // branch that skips either one will not match the others.
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return unit;
            }
            // Navigates to the given route string unchanged. Its options come from case 2 of this
            // same class, so editing case 2 also changes every navigation made through case 1.
            case 1: {
                String route = (String) obj;
                LB.n(route, "route");
                navHostController.n(route, new NavGraphLambda(navHostController, 2));
                return unit;
            }
            case 2: {
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                LB.n(options, "$this$navigate");
                options.popUpTo(navHostController.controller.getGraph().getStartDestinationId(), (Function1) new MultiSwitchLambda(14));
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return unit;
            }
            case 3: {
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                LB.n(options, "$this$navigate");
                options.popUpTo(navHostController.controller.getGraph().getStartDestinationId(), (Function1) new MultiSwitchLambda(19));
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return unit;
            }
            case 4: {
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                LB.n(options, "$this$navigate");
                options.popUpTo(navHostController.controller.getGraph().getStartDestinationId(), (Function1) new MultiSwitchLambda(20));
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return unit;
            }
            case 5: {
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                LB.n(options, "$this$navigate");
                options.popUpTo(navHostController.controller.getGraph().getStartDestinationId(), (Function1) new MultiSwitchLambda(21));
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return unit;
            }
            // Registers every destination on graph in one pass. The first int given to
            // composableLambdaInstance is the key Compose uses to tell these lambdas apart, so
            // each one is distinct. Keep it with its route when lines are moved, and give a new
            // route a new key.
            case 6: {
                NavGraphBuilder graph = (NavGraphBuilder) obj;
                LB.n(graph, "$this$NavHost");
                // The second argument to SplashScreenContent, ComposeRouteLambda and
                // NavDestinationContent differs on every route and is not in route order. When
                // copying a line to add a route, change both it and the key.
                ComposeNavExt.X(graph, "splash", null, ComposableLambdaKt.composableLambdaInstance(1425391368, true, new SplashScreenContent(navHostController)), 254);
                ComposeNavExt.X(graph, "playstore_onboarding", null, ComposableLambdaKt.composableLambdaInstance(-1779171521, true, new ComposeRouteLambda(navHostController, 11)), 254);
                ComposeNavExt.X(graph, "language", null, ComposableLambdaKt.composableLambdaInstance(1811932800, true, new ComposeRouteLambda(navHostController, 15)), 254);
                ComposeNavExt.X(graph, "notification", null, ComposableLambdaKt.composableLambdaInstance(1108069825, true, new ComposeRouteLambda(navHostController, 19)), 254);
                ComposeNavExt.X(graph, "auth", null, ComposableLambdaKt.composableLambdaInstance(404206850, true, new ComposeRouteLambda(navHostController, 23)), 254);
                ComposeNavExt.X(graph, "dashboard", null, ComposableLambdaKt.composableLambdaInstance(-299656125, true, new NavDestinationContent(navHostController, 4)), 254);

                // Each argument's type is set through a builder; an unset type falls back to the string type.
                OV gameTypeIdBuilder = new OV(14);
                // intType and stringType are read once here and shared by every argument below.
                // Every id-style argument uses intType and every other argument uses stringType.
                eM intType = gM.b;
                ((Tb0) gameTypeIdBuilder.c).b = intType;
                gM gameTypeIdType = (gM) ((Tb0) gameTypeIdBuilder.c).b;
                gM stringType = gM.d;
                // marketId is built from intType, so it follows the int path of the fallback. Only
                // if the builder reads back null does it become stringType.
                bL gameTypeIdArg = new bL("marketId", new fL(gameTypeIdType == null ? stringType : gameTypeIdType));
                OV gameTypeNameBuilder = new OV(14);
                ((Tb0) gameTypeNameBuilder.c).b = stringType;
                gM gameTypeNameType = (gM) ((Tb0) gameTypeNameBuilder.c).b;
                // Every name in braces in the pattern has a matching bL name in the list. A rename
                // has to change both the pattern and the bL, or the two fall out of step. Routes
                // that pass an argument list end with 252, and routes that pass null end with 254;
                // this pairing holds throughout the method.
                ComposeNavExt.X(graph, "game_type_selection/{marketId}/{marketName}",
                        ArrayListFactory.v0(new bL[]{gameTypeIdArg, new bL("marketName", new fL(gameTypeNameType == null ? stringType : gameTypeNameType))}),
                        ComposableLambdaKt.composableLambdaInstance(-1003519100, true, new NavDestinationContent(navHostController, 17)), 252);

                // Each argument gets its own fresh OV(14), so a type set on one builder never
                // carries over to the next argument.
                OV singleDigitIdBuilder = new OV(14);
                ((Tb0) singleDigitIdBuilder.c).b = intType;
                gM singleDigitIdType = (gM) ((Tb0) singleDigitIdBuilder.c).b;
                bL singleDigitIdArg = new bL("marketId", new fL(singleDigitIdType == null ? stringType : singleDigitIdType));
                OV singleDigitNameBuilder = new OV(14);
                ((Tb0) singleDigitNameBuilder.c).b = stringType;
                gM singleDigitNameType = (gM) ((Tb0) singleDigitNameBuilder.c).b;
                // Same marketId and marketName pair as game_type_selection. Only the pattern, the
                // key and the content index change from route to route.
                ComposeNavExt.X(graph, "single_digit_bet/{marketId}/{marketName}",
                        ArrayListFactory.v0(new bL[]{singleDigitIdArg, new bL("marketName", new fL(singleDigitNameType == null ? stringType : singleDigitNameType))}),
                        ComposableLambdaKt.composableLambdaInstance(-1707382075, true, new ComposeRouteLambda(navHostController, 5)), 252);

                OV singleBulkIdBuilder = new OV(14);
                ((Tb0) singleBulkIdBuilder.c).b = intType;
                gM singleBulkIdType = (gM) ((Tb0) singleBulkIdBuilder.c).b;
                bL singleBulkIdArg = new bL("marketId", new fL(singleBulkIdType == null ? stringType : singleBulkIdType));
                OV singleBulkNameBuilder = new OV(14);
                ((Tb0) singleBulkNameBuilder.c).b = stringType;
                gM singleBulkNameType = (gM) ((Tb0) singleBulkNameBuilder.c).b;
                ComposeNavExt.X(graph, "single_bulk_digit_bet/{marketId}/{marketName}",
                        ArrayListFactory.v0(new bL[]{singleBulkIdArg, new bL("marketName", new fL(singleBulkNameType == null ? stringType : singleBulkNameType))}),
                        ComposableLambdaKt.composableLambdaInstance(1883722246, true, new ComposeRouteLambda(navHostController, 6)), 252);

                OV jodiDigitIdBuilder = new OV(14);
                ((Tb0) jodiDigitIdBuilder.c).b = intType;
                gM jodiDigitIdType = (gM) ((Tb0) jodiDigitIdBuilder.c).b;
                bL jodiDigitIdArg = new bL("marketId", new fL(jodiDigitIdType == null ? stringType : jodiDigitIdType));
                OV jodiDigitNameBuilder = new OV(14);
                ((Tb0) jodiDigitNameBuilder.c).b = stringType;
                gM jodiDigitNameType = (gM) ((Tb0) jodiDigitNameBuilder.c).b;
                ComposeNavExt.X(graph, "jodi_digit_bet/{marketId}/{marketName}",
                        ArrayListFactory.v0(new bL[]{jodiDigitIdArg, new bL("marketName", new fL(jodiDigitNameType == null ? stringType : jodiDigitNameType))}),
                        ComposableLambdaKt.composableLambdaInstance(1179859271, true, new ComposeRouteLambda(navHostController, 7)), 252);

                OV jodiBulkIdBuilder = new OV(14);
                ((Tb0) jodiBulkIdBuilder.c).b = intType;
                gM jodiBulkIdType = (gM) ((Tb0) jodiBulkIdBuilder.c).b;
                bL jodiBulkIdArg = new bL("marketId", new fL(jodiBulkIdType == null ? stringType : jodiBulkIdType));
                OV jodiBulkNameBuilder = new OV(14);
                ((Tb0) jodiBulkNameBuilder.c).b = stringType;
                gM jodiBulkNameType = (gM) ((Tb0) jodiBulkNameBuilder.c).b;
                ComposeNavExt.X(graph, "jodi_bulk_bet/{marketId}/{marketName}",
                        ArrayListFactory.v0(new bL[]{jodiBulkIdArg, new bL("marketName", new fL(jodiBulkNameType == null ? stringType : jodiBulkNameType))}),
                        ComposableLambdaKt.composableLambdaInstance(360958003, true, new ComposeRouteLambda(navHostController, 8)), 252);

                OV pannaIdBuilder = new OV(14);
                ((Tb0) pannaIdBuilder.c).b = intType;
                gM pannaIdType = (gM) ((Tb0) pannaIdBuilder.c).b;
                bL pannaIdArg = new bL("marketId", new fL(pannaIdType == null ? stringType : pannaIdType));
                OV pannaNameBuilder = new OV(14);
                ((Tb0) pannaNameBuilder.c).b = stringType;
                gM pannaNameType = (gM) ((Tb0) pannaNameBuilder.c).b;
                bL pannaNameArg = new bL("marketName", new fL(pannaNameType == null ? stringType : pannaNameType));
                OV pannaKindBuilder = new OV(14);
                ((Tb0) pannaKindBuilder.c).b = stringType;
                gM pannaKindType = (gM) ((Tb0) pannaKindBuilder.c).b;
                // panna_bet takes a third segment, pannaType, typed from stringType. The list
                // order follows the order of the segments in the pattern.
                ComposeNavExt.X(graph, "panna_bet/{marketId}/{marketName}/{pannaType}",
                        ArrayListFactory.v0(new bL[]{pannaIdArg, pannaNameArg, new bL("pannaType", new fL(pannaKindType == null ? stringType : pannaKindType))}),
                        ComposableLambdaKt.composableLambdaInstance(-342904972, true, new ComposeRouteLambda(navHostController, 9)), 252);

                OV spMotorIdBuilder = new OV(14);
                ((Tb0) spMotorIdBuilder.c).b = intType;
                gM spMotorIdType = (gM) ((Tb0) spMotorIdBuilder.c).b;
                bL spMotorIdArg = new bL("marketId", new fL(spMotorIdType == null ? stringType : spMotorIdType));
                OV spMotorNameBuilder = new OV(14);
                ((Tb0) spMotorNameBuilder.c).b = stringType;
                gM spMotorNameType = (gM) ((Tb0) spMotorNameBuilder.c).b;
                ComposeNavExt.X(graph, "sp_motor_bet/{marketId}/{marketName}",
                        ArrayListFactory.v0(new bL[]{spMotorIdArg, new bL("marketName", new fL(spMotorNameType == null ? stringType : spMotorNameType))}),
                        ComposableLambdaKt.composableLambdaInstance(-1046767947, true, new ComposeRouteLambda(navHostController, 10)), 252);

                OV dpMotorIdBuilder = new OV(14);
                ((Tb0) dpMotorIdBuilder.c).b = intType;
                gM dpMotorIdType = (gM) ((Tb0) dpMotorIdBuilder.c).b;
                bL dpMotorIdArg = new bL("marketId", new fL(dpMotorIdType == null ? stringType : dpMotorIdType));
                OV dpMotorNameBuilder = new OV(14);
                ((Tb0) dpMotorNameBuilder.c).b = stringType;
                gM dpMotorNameType = (gM) ((Tb0) dpMotorNameBuilder.c).b;
                ComposeNavExt.X(graph, "dp_motor_bet/{marketId}/{marketName}",
                        ArrayListFactory.v0(new bL[]{dpMotorIdArg, new bL("marketName", new fL(dpMotorNameType == null ? stringType : dpMotorNameType))}),
                        ComposableLambdaKt.composableLambdaInstance(-1750630922, true, new ComposeRouteLambda(navHostController, 12)), 252);

                OV halfSangamIdBuilder = new OV(14);
                ((Tb0) halfSangamIdBuilder.c).b = intType;
                gM halfSangamIdType = (gM) ((Tb0) halfSangamIdBuilder.c).b;
                bL halfSangamIdArg = new bL("marketId", new fL(halfSangamIdType == null ? stringType : halfSangamIdType));
                OV halfSangamNameBuilder = new OV(14);
                ((Tb0) halfSangamNameBuilder.c).b = stringType;
                gM halfSangamNameType = (gM) ((Tb0) halfSangamNameBuilder.c).b;
                ComposeNavExt.X(graph, "half_sangam_bet/{marketId}/{marketName}",
                        ArrayListFactory.v0(new bL[]{halfSangamIdArg, new bL("marketName", new fL(halfSangamNameType == null ? stringType : halfSangamNameType))}),
                        ComposableLambdaKt.composableLambdaInstance(1840473399, true, new ComposeRouteLambda(navHostController, 13)), 252);

                OV fullSangamIdBuilder = new OV(14);
                ((Tb0) fullSangamIdBuilder.c).b = intType;
                gM fullSangamIdType = (gM) ((Tb0) fullSangamIdBuilder.c).b;
                bL fullSangamIdArg = new bL("marketId", new fL(fullSangamIdType == null ? stringType : fullSangamIdType));
                OV fullSangamNameBuilder = new OV(14);
                ((Tb0) fullSangamNameBuilder.c).b = stringType;
                gM fullSangamNameType = (gM) ((Tb0) fullSangamNameBuilder.c).b;
                ComposeNavExt.X(graph, "full_sangam_bet/{marketId}/{marketName}",
                        ArrayListFactory.v0(new bL[]{fullSangamIdArg, new bL("marketName", new fL(fullSangamNameType == null ? stringType : fullSangamNameType))}),
                        ComposableLambdaKt.composableLambdaInstance(1136610424, true, new ComposeRouteLambda(navHostController, 14)), 252);

                OV sangamIdBuilder = new OV(14);
                ((Tb0) sangamIdBuilder.c).b = intType;
                gM sangamIdType = (gM) ((Tb0) sangamIdBuilder.c).b;
                bL sangamIdArg = new bL("marketId", new fL(sangamIdType == null ? stringType : sangamIdType));
                OV sangamNameBuilder = new OV(14);
                ((Tb0) sangamNameBuilder.c).b = stringType;
                gM sangamNameType = (gM) ((Tb0) sangamNameBuilder.c).b;
                bL sangamNameArg = new bL("marketName", new fL(sangamNameType == null ? stringType : sangamNameType));
                OV sangamKindBuilder = new OV(14);
                ((Tb0) sangamKindBuilder.c).b = stringType;
                gM sangamKindType = (gM) ((Tb0) sangamKindBuilder.c).b;
                // Three segments like panna_bet. The third is named sangamType here, so the two
                // routes do not share a name for it.
                ComposeNavExt.X(graph, "sangam_bet/{marketId}/{marketName}/{sangamType}",
                        ArrayListFactory.v0(new bL[]{sangamIdArg, sangamNameArg, new bL("sangamType", new fL(sangamKindType == null ? stringType : sangamKindType))}),
                        ComposableLambdaKt.composableLambdaInstance(432747449, true, new ComposeRouteLambda(navHostController, 16)), 252);

                OV cyclePanaIdBuilder = new OV(14);
                ((Tb0) cyclePanaIdBuilder.c).b = intType;
                gM cyclePanaIdType = (gM) ((Tb0) cyclePanaIdBuilder.c).b;
                bL cyclePanaIdArg = new bL("marketId", new fL(cyclePanaIdType == null ? stringType : cyclePanaIdType));
                OV cyclePanaNameBuilder = new OV(14);
                ((Tb0) cyclePanaNameBuilder.c).b = stringType;
                gM cyclePanaNameType = (gM) ((Tb0) cyclePanaNameBuilder.c).b;
                ComposeNavExt.X(graph, "cycle_pana_bet/{marketId}/{marketName}",
                        ArrayListFactory.v0(new bL[]{cyclePanaIdArg, new bL("marketName", new fL(cyclePanaNameType == null ? stringType : cyclePanaNameType))}),
                        ComposableLambdaKt.composableLambdaInstance(-271115526, true, new ComposeRouteLambda(navHostController, 17)), 252);

                OV oddEvenIdBuilder = new OV(14);
                ((Tb0) oddEvenIdBuilder.c).b = intType;
                gM oddEvenIdType = (gM) ((Tb0) oddEvenIdBuilder.c).b;
                bL oddEvenIdArg = new bL("marketId", new fL(oddEvenIdType == null ? stringType : oddEvenIdType));
                OV oddEvenNameBuilder = new OV(14);
                ((Tb0) oddEvenNameBuilder.c).b = stringType;
                gM oddEvenNameType = (gM) ((Tb0) oddEvenNameBuilder.c).b;
                ComposeNavExt.X(graph, "odd_even_bet/{marketId}/{marketName}",
                        ArrayListFactory.v0(new bL[]{oddEvenIdArg, new bL("marketName", new fL(oddEvenNameType == null ? stringType : oddEvenNameType))}),
                        ComposableLambdaKt.composableLambdaInstance(-974978501, true, new ComposeRouteLambda(navHostController, 18)), 252);

                OV spDpTpIdBuilder = new OV(14);
                ((Tb0) spDpTpIdBuilder.c).b = intType;
                gM spDpTpIdType = (gM) ((Tb0) spDpTpIdBuilder.c).b;
                bL spDpTpIdArg = new bL("marketId", new fL(spDpTpIdType == null ? stringType : spDpTpIdType));
                OV spDpTpNameBuilder = new OV(14);
                ((Tb0) spDpTpNameBuilder.c).b = stringType;
                gM spDpTpNameType = (gM) ((Tb0) spDpTpNameBuilder.c).b;
                ComposeNavExt.X(graph, "sp_dp_tp_bet/{marketId}/{marketName}",
                        ArrayListFactory.v0(new bL[]{spDpTpIdArg, new bL("marketName", new fL(spDpTpNameType == null ? stringType : spDpTpNameType))}),
                        ComposableLambdaKt.composableLambdaInstance(-1678841476, true, new ComposeRouteLambda(navHostController, 20)), 252);

                OV choicePanaIdBuilder = new OV(14);
                ((Tb0) choicePanaIdBuilder.c).b = intType;
                gM choicePanaIdType = (gM) ((Tb0) choicePanaIdBuilder.c).b;
                bL choicePanaIdArg = new bL("marketId", new fL(choicePanaIdType == null ? stringType : choicePanaIdType));
                OV choicePanaNameBuilder = new OV(14);
                ((Tb0) choicePanaNameBuilder.c).b = stringType;
                gM choicePanaNameType = (gM) ((Tb0) choicePanaNameBuilder.c).b;
                ComposeNavExt.X(graph, "choice_pana_bet/{marketId}/{marketName}",
                        ArrayListFactory.v0(new bL[]{choicePanaIdArg, new bL("marketName", new fL(choicePanaNameType == null ? stringType : choicePanaNameType))}),
                        ComposableLambdaKt.composableLambdaInstance(16042258, true, new ComposeRouteLambda(navHostController, 21)), 252);

                OV redBracketIdBuilder = new OV(14);
                ((Tb0) redBracketIdBuilder.c).b = intType;
                gM redBracketIdType = (gM) ((Tb0) redBracketIdBuilder.c).b;
                bL redBracketIdArg = new bL("marketId", new fL(redBracketIdType == null ? stringType : redBracketIdType));
                OV redBracketNameBuilder = new OV(14);
                ((Tb0) redBracketNameBuilder.c).b = stringType;
                gM redBracketNameType = (gM) ((Tb0) redBracketNameBuilder.c).b;
                ComposeNavExt.X(graph, "red_bracket_bet/{marketId}/{marketName}",
                        ArrayListFactory.v0(new bL[]{redBracketIdArg, new bL("marketName", new fL(redBracketNameType == null ? stringType : redBracketNameType))}),
                        ComposableLambdaKt.composableLambdaInstance(-687820717, true, new ComposeRouteLambda(navHostController, 22)), 252);

                OV bidEntryIdBuilder = new OV(14);
                ((Tb0) bidEntryIdBuilder.c).b = intType;
                gM bidEntryIdType = (gM) ((Tb0) bidEntryIdBuilder.c).b;
                bL bidEntryIdArg = new bL("marketId", new fL(bidEntryIdType == null ? stringType : bidEntryIdType));
                OV bidEntryNameBuilder = new OV(14);
                ((Tb0) bidEntryNameBuilder.c).b = stringType;
                gM bidEntryNameType = (gM) ((Tb0) bidEntryNameBuilder.c).b;
                bL bidEntryNameArg = new bL("marketName", new fL(bidEntryNameType == null ? stringType : bidEntryNameType));
                OV bidEntryGameTypeBuilder = new OV(14);
                ((Tb0) bidEntryGameTypeBuilder.c).b = stringType;
                gM bidEntryGameTypeType = (gM) ((Tb0) bidEntryGameTypeBuilder.c).b;
                // bid_entry carries a third string segment, gameType, after the market pair.
                // Callers must supply all three segments.
                ComposeNavExt.X(graph, "bid_entry/{marketId}/{marketName}/{gameType}",
                        ArrayListFactory.v0(new bL[]{bidEntryIdArg, bidEntryNameArg, new bL("gameType", new fL(bidEntryGameTypeType == null ? stringType : bidEntryGameTypeType))}),
                        ComposableLambdaKt.composableLambdaInstance(-1391683692, true, new ComposeRouteLambda(navHostController, 24)), 252);

                // Routes without arguments pass null for the list and 254 as the last value.
                ComposeNavExt.X(graph, "deposit", null, ComposableLambdaKt.composableLambdaInstance(-2095546667, true, new ComposeRouteLambda(navHostController, 25)), 254);
                ComposeNavExt.X(graph, "withdraw", null, ComposableLambdaKt.composableLambdaInstance(1495557654, true, new ComposeRouteLambda(navHostController, 26)), 254);
                ComposeNavExt.X(graph, "bank_details", null, ComposableLambdaKt.composableLambdaInstance(791694679, true, new ComposeRouteLambda(navHostController, 27)), 254);
                ComposeNavExt.X(graph, "bid_history", null, ComposableLambdaKt.composableLambdaInstance(87831704, true, new ComposeRouteLambda(navHostController, 28)), 254);
                ComposeNavExt.X(graph, "win_history", null, ComposableLambdaKt.composableLambdaInstance(-616031271, true, new ComposeRouteLambda(navHostController, 29)), 254);
                // From here the content switches to NavDestinationContent, whose index restarts at
                // 0. That index is unrelated to the ComposeRouteLambda numbers above.
                ComposeNavExt.X(graph, "notices", null, ComposableLambdaKt.composableLambdaInstance(-1319894246, true, new NavDestinationContent(navHostController, 0)), 254);
                ComposeNavExt.X(graph, "change_password", null, ComposableLambdaKt.composableLambdaInstance(-2023757221, true, new NavDestinationContent(navHostController, 1)), 254);
                ComposeNavExt.X(graph, "refer_earn", null, ComposableLambdaKt.composableLambdaInstance(-328873487, true, new NavDestinationContent(navHostController, 2)), 254);
                ComposeNavExt.X(graph, "time_table", null, ComposableLambdaKt.composableLambdaInstance(-1032736462, true, new NavDestinationContent(navHostController, 3)), 254);
                ComposeNavExt.X(graph, "game_rate", null, ComposableLambdaKt.composableLambdaInstance(-1736599437, true, new NavDestinationContent(navHostController, 5)), 254);
                ComposeNavExt.X(graph, "game_rules", null, ComposableLambdaKt.composableLambdaInstance(1854504884, true, new NavDestinationContent(navHostController, 6)), 254);

                OV chartIdBuilder = new OV(14);
                ((Tb0) chartIdBuilder.c).b = intType;
                gM chartIdType = (gM) ((Tb0) chartIdBuilder.c).b;
                bL chartIdArg = new bL("marketId", new fL(chartIdType == null ? stringType : chartIdType));
                OV chartNameBuilder = new OV(14);
                ((Tb0) chartNameBuilder.c).b = stringType;
                gM chartNameType = (gM) ((Tb0) chartNameBuilder.c).b;
                // chart takes the same marketId and marketName pair as the bet routes but uses
                // NavDestinationContent with index 7.
                ComposeNavExt.X(graph, "chart/{marketId}/{marketName}",
                        ArrayListFactory.v0(new bL[]{chartIdArg, new bL("marketName", new fL(chartNameType == null ? stringType : chartNameType))}),
                        ComposableLambdaKt.composableLambdaInstance(1150641909, true, new NavDestinationContent(navHostController, 7)), 252);

                ComposeNavExt.X(graph, "starline_dashboard", null, ComposableLambdaKt.composableLambdaInstance(446778934, true, new NavDestinationContent(navHostController, 8)), 254);

                OV slotIdBuilder = new OV(14);
                ((Tb0) slotIdBuilder.c).b = intType;
                gM slotIdType = (gM) ((Tb0) slotIdBuilder.c).b;
                // starline_bet names its segments slotId and slotTime instead of the market pair.
                // slotId follows intType and slotTime follows stringType.
                bL slotIdArg = new bL("slotId", new fL(slotIdType == null ? stringType : slotIdType));
                OV slotTimeBuilder = new OV(14);
                ((Tb0) slotTimeBuilder.c).b = stringType;
                gM slotTimeType = (gM) ((Tb0) slotTimeBuilder.c).b;
                ComposeNavExt.X(graph, "starline_bet/{slotId}/{slotTime}",
                        ArrayListFactory.v0(new bL[]{slotIdArg, new bL("slotTime", new fL(slotTimeType == null ? stringType : slotTimeType))}),
                        ComposableLambdaKt.composableLambdaInstance(-257084041, true, new NavDestinationContent(navHostController, 9)), 252);

                ComposeNavExt.X(graph, "starline_history", null, ComposableLambdaKt.composableLambdaInstance(-960947016, true, new NavDestinationContent(navHostController, 10)), 254);
                ComposeNavExt.X(graph, "starline_win_history", null, ComposableLambdaKt.composableLambdaInstance(-1664809991, true, new NavDestinationContent(navHostController, 11)), 254);
                ComposeNavExt.X(graph, "jackpot_dashboard", null, ComposableLambdaKt.composableLambdaInstance(1926294330, true, new NavDestinationContent(navHostController, 12)), 254);

                OV jackpotIdBuilder = new OV(14);
                ((Tb0) jackpotIdBuilder.c).b = intType;
                gM jackpotIdType = (gM) ((Tb0) jackpotIdBuilder.c).b;
                // jackpot_bet names its segments gameId and gameName. gameId follows intType.
                bL jackpotIdArg = new bL("gameId", new fL(jackpotIdType == null ? stringType : jackpotIdType));
                OV jackpotNameBuilder = new OV(14);
                ((Tb0) jackpotNameBuilder.c).b = stringType;
                gM jackpotNameType = (gM) ((Tb0) jackpotNameBuilder.c).b;
                // The gameName fallback writes the null test the other way round, but it gives the
                // same result as the other routes: stringType only when the builder reads back
                // null.
                ComposeNavExt.X(graph, "jackpot_bet/{gameId}/{gameName}",
                        ArrayListFactory.v0(new bL[]{jackpotIdArg, new bL("gameName", new fL(jackpotNameType != null ? jackpotNameType : stringType))}),
                        ComposableLambdaKt.composableLambdaInstance(-673789232, true, new NavDestinationContent(navHostController, 13)), 252);

                ComposeNavExt.X(graph, "jackpot_history", null, ComposableLambdaKt.composableLambdaInstance(-1377652207, true, new NavDestinationContent(navHostController, 14)), 254);
                ComposeNavExt.X(graph, "about_us", null, ComposableLambdaKt.composableLambdaInstance(-2081515182, true, new NavDestinationContent(navHostController, 15)), 254);
                ComposeNavExt.X(graph, "contact_us", null, ComposableLambdaKt.composableLambdaInstance(1509589139, true, new NavDestinationContent(navHostController, 16)), 254);
                // The graph is fully registered before this return. A route added after it would
                // never be registered.
                return unit;
            }
            // This branch catches every index not listed above, including negatives. It still
            // casts its argument to NavOptionsBuilder.
            default: {
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                LB.n(options, "$this$navigate");
                options.popUpTo(navHostController.controller.getGraph().getStartDestinationId(), new AppNavigationLambda(29));
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return unit;
            }
        }
    }
}
