/*
 * Sets up the app's navigation through one Function1 whose behavior is fixed by an index given at
 * construction. Index 6 fills a NavGraphBuilder with every route the app uses. Some routes are
 * bare names; the rest have path segments that carry a long id and one or two string values. Index
 * 1 navigates to a route string and builds a fresh instance with index 2 to serve as its options
 * block. The remaining indices set up a NavOptionsBuilder to pop back to the graph's start
 * destination. The only shared state is the NavHostController each instance holds, which is handed
 * on to nested instances and screen content objects.
 */
package com.valbevan.app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavGraphBuilder;

import kotlin.jvm.functions.Function1;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves as several callbacks: routeIndex picks which branch of invoke runs. Each branch
 * casts its argument to a different type. Indices 0, 2 to 5 and anything above 6 expect a
 * NavOptionsBuilder, 1 expects a String, and 6 expects a NavGraphBuilder. The wrong type for an
 * index throws ClassCastException at the cast.
 */
public final class NavGraphLambda implements Function1 {
    /**
     * Set in the constructor and never changed, so one instance always runs the same branch of
     * invoke. Any int is accepted. Values 0 to 6 each have their own case, and every other value,
     * such as 7 or -1, runs the default branch.
     */
    public final int routeIndex;
    /**
     * The one piece of state every branch uses. Case 6 passes this same controller to each screen
     * content object it registers, and case 1 passes it to the nested instance it builds, so all
     * of them act on one back stack.
     */
    public final NavHostController navController;

    /**
     * Nothing is checked here: not the index range and not the controller. A null controller goes
     * unnoticed until a branch calls getGraph or navigate on it.
     */
    public NavGraphLambda(NavHostController navHostController, int i) {
        this.routeIndex = i;
        this.navController = navHostController;
    }

    /**
     * Every branch returns Unit.INSTANCE. The Object return type comes from implementing the raw
     * Function1, so callers never get any other value.
     */
    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        // Read into a local once, so the branch and every object case 6 builds use the same
        // controller reference.
        NavHostController navHostController = this.navController;
        // The switch is checked on each call, so the argument type expected is only known when
        // invoke runs, not when the instance is created.
        switch (this.routeIndex) {
            // Cases 0, 2, 3, 4, 5 and default share one shape and differ only in the lambda handed
            // to options.popUpTo. They use MultiSwitchLambda 13, 14, 19, 20 and 21, and
            // AppNavigationLambda 29. The graph's start destination id is read when the branch
            // runs, not when this object is built.
            case 0: {
                // The cast runs before the null check. A null argument passes the cast and is then
                // rejected by checkNotNullParameter, which throws NullPointerException naming
                // $this$navigate. A non-null argument of another type fails here with
                // ClassCastException instead.
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(options, "$this$navigate");
                // getGraph needs the controller to already hold a graph, or it throws
                // IllegalStateException, so this branch only works once a graph has been set on
                // the controller. The pop target is an int destination id taken from that graph at
                // call time.
                options.popUpTo(navHostController.getGraph().getStartDestinationId(), (Function1) new MultiSwitchLambda(13));
                // Every options branch sets both launchSingleTop and restoreState to true. A new
                // branch that skips either one will not match the others.
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return unit;
            }
            case 1: {
                // The string is passed on unchanged, so it must be a filled-in form of a pattern
                // that case 6 registers. For example, single_digit_bet/42/Main matches
                // single_digit_bet/{marketId}/{marketName}, where 42 reaches the screen as the
                // long 42 and Main as a string.
                String route = (String) obj;
                Intrinsics.checkNotNullParameter(route, "route");
                // A new instance with index 2 is built on each call and used as the options block.
                // Every navigation through this branch therefore gets case 2's pop-up, single-top
                // and restore-state settings, whatever this instance's own index is.
                navHostController.navigate(route, new NavGraphLambda(navHostController, 2));
                return unit;
            }
            case 2: {
                // Same shape as case 0. This is the branch that case 1 hands to navigate, so
                // editing it changes how every route string passed through case 1 is navigated.
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(options, "$this$navigate");
                options.popUpTo(navHostController.getGraph().getStartDestinationId(), (Function1) new MultiSwitchLambda(14));
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return unit;
            }
            case 3: {
                // The three calls on options each set a separate property of the builder, so their
                // order relative to each other does not change the resulting options.
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(options, "$this$navigate");
                options.popUpTo(navHostController.getGraph().getStartDestinationId(), (Function1) new MultiSwitchLambda(19));
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return unit;
            }
            case 4: {
                // As in the other options branches, a new MultiSwitchLambda object is built on
                // each call rather than shared between calls.
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(options, "$this$navigate");
                options.popUpTo(navHostController.getGraph().getStartDestinationId(), (Function1) new MultiSwitchLambda(20));
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return unit;
            }
            case 5: {
                // Index 5 is the last explicit options case. Index 6 below expects a completely
                // different argument type even though the indices are adjacent.
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(options, "$this$navigate");
                options.popUpTo(navHostController.getGraph().getStartDestinationId(), (Function1) new MultiSwitchLambda(21));
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return unit;
            }
            case 6: {
                // This branch calls no method on the controller. It only hands the controller to
                // content objects, so unlike the options branches it does not need a graph to be
                // set yet. Routes are added to the builder in source order.
                NavGraphBuilder graph = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(graph, "$this$NavHost");
                // composableLambdaInstance takes a key, true to mark the lambda as tracked, and
                // the content object. No two keys in this method are equal. splash is the only
                // route whose content is a SplashScreenContent.
                ComposeNavExt.composable(graph, "splash", null, ComposableLambdaKt.composableLambdaInstance(1425391368, true, new SplashScreenContent(navHostController)), 254);
                // ComposeRouteLambda and NavDestinationContent take an index beside the
                // controller. Within this method no index is repeated for the same class;
                // ComposeRouteLambda 11, for example, appears only on this route.
                ComposeNavExt.composable(graph, "playstore_onboarding", null, ComposableLambdaKt.composableLambdaInstance(-1779171521, true, new ComposeRouteLambda(navHostController, 11)), 254);
                ComposeNavExt.composable(graph, "language", null, ComposableLambdaKt.composableLambdaInstance(1811932800, true, new ComposeRouteLambda(navHostController, 15)), 254);
                ComposeNavExt.composable(graph, "notification", null, ComposableLambdaKt.composableLambdaInstance(1108069825, true, new ComposeRouteLambda(navHostController, 19)), 254);
                ComposeNavExt.composable(graph, "auth", null, ComposableLambdaKt.composableLambdaInstance(404206850, true, new ComposeRouteLambda(navHostController, 23)), 254);
                // dashboard is a bare route. Every route from here to bid_entry that has arguments
                // starts with the same pair: a long marketId followed by a string marketName.
                ComposeNavExt.composable(graph, "dashboard", null, ComposableLambdaKt.composableLambdaInstance(-299656125, true, new NavDestinationContent(navHostController, 4)), 254);

                // Each argument's type is set through a builder; an unset type falls back to the string type.
                NavArgumentBuilder gameTypeIdBuilder = new NavArgumentBuilder();
                // longType and stringType are read once here and shared by every argument below.
                // Every id-style argument uses longType and every other argument uses stringType.
                NavType longType = NavType.LongType;
                gameTypeIdBuilder.setType(longType);
                NavType gameTypeIdType = gameTypeIdBuilder.getType();
                // NavType.StringType is both the type for name arguments and the fallback in every
                // ternary below, so replacing it changes both roles at once.
                NavType stringType = NavType.StringType;
                // marketId is built from longType, so it follows the long path of the fallback. Only
                // if the builder reads back null does it become stringType.
                NamedNavArgument gameTypeIdArg = new NamedNavArgument("marketId", new NavArgument(gameTypeIdType == null ? stringType : gameTypeIdType, false, null, false, false));
                // This builder is set to stringType, so its ternary gives stringType on either
                // branch. The two branches can only lead to different types for the id arguments.
                NavArgumentBuilder gameTypeNameBuilder = new NavArgumentBuilder();
                gameTypeNameBuilder.setType(stringType);
                // game_type_selection shows a NavDestinationContent, index 17. Every bet route
                // from single_digit_bet to bid_entry shows a ComposeRouteLambda instead.
                NavType gameTypeNameType = gameTypeNameBuilder.getType();
                // Every name in braces in the pattern has a matching NamedNavArgument name in the list. A rename
                // has to change both the pattern and the NamedNavArgument, or the two fall out of step. Routes
                // that pass an argument list end with 252, and routes that pass null end with 254;
                // this pairing holds throughout the method.
                ComposeNavExt.composable(graph, "game_type_selection/{marketId}/{marketName}",
                        CollectionsKt.listOf(new NamedNavArgument[]{gameTypeIdArg, new NamedNavArgument("marketName", new NavArgument(gameTypeNameType == null ? stringType : gameTypeNameType, false, null, false, false))}),
                        ComposableLambdaKt.composableLambdaInstance(-1003519100, true, new NavDestinationContent(navHostController, 17)), 252);

                // Each argument gets its own fresh NavArgumentBuilder, so a type set on one builder never
                // carries over to the next argument.
                NavArgumentBuilder singleDigitIdBuilder = new NavArgumentBuilder();
                // Worked case: for single_digit_bet/42/Main, this long type turns the segment 42
                // into the long value 42. A segment that is not a whole number cannot be read as
                // this argument.
                singleDigitIdBuilder.setType(longType);
                NavType singleDigitIdType = singleDigitIdBuilder.getType();
                // The flags after the type are false and null, so the argument is not nullable and
                // has no default value. A route string must therefore fill every placeholder.
                // Every NavArgument in this method uses the same flags.
                NamedNavArgument singleDigitIdArg = new NamedNavArgument("marketId", new NavArgument(singleDigitIdType == null ? stringType : singleDigitIdType, false, null, false, false));
                NavArgumentBuilder singleDigitNameBuilder = new NavArgumentBuilder();
                singleDigitNameBuilder.setType(stringType);
                NavType singleDigitNameType = singleDigitNameBuilder.getType();
                // Arguments are matched to placeholders by name, not by position in the list, so
                // the list order does not have to follow the order of the segments in the pattern.
                ComposeNavExt.composable(graph, "single_digit_bet/{marketId}/{marketName}",
                        CollectionsKt.listOf(new NamedNavArgument[]{singleDigitIdArg, new NamedNavArgument("marketName", new NavArgument(singleDigitNameType == null ? stringType : singleDigitNameType, false, null, false, false))}),
                        ComposableLambdaKt.composableLambdaInstance(-1707382075, true, new ComposeRouteLambda(navHostController, 5)), 252);

                // Each route gets its own argument objects, even though the marketId and
                // marketName pair is the same in name and type on every bet route.
                NavArgumentBuilder singleBulkIdBuilder = new NavArgumentBuilder();
                singleBulkIdBuilder.setType(longType);
                NavType singleBulkIdType = singleBulkIdBuilder.getType();
                NamedNavArgument singleBulkIdArg = new NamedNavArgument("marketId", new NavArgument(singleBulkIdType == null ? stringType : singleBulkIdType, false, null, false, false));
                NavArgumentBuilder singleBulkNameBuilder = new NavArgumentBuilder();
                singleBulkNameBuilder.setType(stringType);
                NavType singleBulkNameType = singleBulkNameBuilder.getType();
                ComposeNavExt.composable(graph, "single_bulk_digit_bet/{marketId}/{marketName}",
                        CollectionsKt.listOf(new NamedNavArgument[]{singleBulkIdArg, new NamedNavArgument("marketName", new NavArgument(singleBulkNameType == null ? stringType : singleBulkNameType, false, null, false, false))}),
                        ComposableLambdaKt.composableLambdaInstance(1883722246, true, new ComposeRouteLambda(navHostController, 6)), 252);

                // Same two-argument pattern as single_digit_bet. Only the route prefix and the
                // ComposeRouteLambda index differ.
                NavArgumentBuilder jodiDigitIdBuilder = new NavArgumentBuilder();
                jodiDigitIdBuilder.setType(longType);
                NavType jodiDigitIdType = jodiDigitIdBuilder.getType();
                NamedNavArgument jodiDigitIdArg = new NamedNavArgument("marketId", new NavArgument(jodiDigitIdType == null ? stringType : jodiDigitIdType, false, null, false, false));
                NavArgumentBuilder jodiDigitNameBuilder = new NavArgumentBuilder();
                jodiDigitNameBuilder.setType(stringType);
                NavType jodiDigitNameType = jodiDigitNameBuilder.getType();
                ComposeNavExt.composable(graph, "jodi_digit_bet/{marketId}/{marketName}",
                        CollectionsKt.listOf(new NamedNavArgument[]{jodiDigitIdArg, new NamedNavArgument("marketName", new NavArgument(jodiDigitNameType == null ? stringType : jodiDigitNameType, false, null, false, false))}),
                        ComposableLambdaKt.composableLambdaInstance(1179859271, true, new ComposeRouteLambda(navHostController, 7)), 252);

                // jodi_bulk_bet uses ComposeRouteLambda 8, which follows on directly from the 5, 6
                // and 7 used by the three routes before it.
                NavArgumentBuilder jodiBulkIdBuilder = new NavArgumentBuilder();
                jodiBulkIdBuilder.setType(longType);
                NavType jodiBulkIdType = jodiBulkIdBuilder.getType();
                NamedNavArgument jodiBulkIdArg = new NamedNavArgument("marketId", new NavArgument(jodiBulkIdType == null ? stringType : jodiBulkIdType, false, null, false, false));
                NavArgumentBuilder jodiBulkNameBuilder = new NavArgumentBuilder();
                jodiBulkNameBuilder.setType(stringType);
                NavType jodiBulkNameType = jodiBulkNameBuilder.getType();
                ComposeNavExt.composable(graph, "jodi_bulk_bet/{marketId}/{marketName}",
                        CollectionsKt.listOf(new NamedNavArgument[]{jodiBulkIdArg, new NamedNavArgument("marketName", new NavArgument(jodiBulkNameType == null ? stringType : jodiBulkNameType, false, null, false, false))}),
                        ComposableLambdaKt.composableLambdaInstance(360958003, true, new ComposeRouteLambda(navHostController, 8)), 252);

                // panna_bet carries three arguments. The third, pannaType, is a string like
                // marketName, so a route such as panna_bet/42/Main/single needs all three segments
                // filled.
                NavArgumentBuilder pannaIdBuilder = new NavArgumentBuilder();
                pannaIdBuilder.setType(longType);
                NavType pannaIdType = pannaIdBuilder.getType();
                NamedNavArgument pannaIdArg = new NamedNavArgument("marketId", new NavArgument(pannaIdType == null ? stringType : pannaIdType, false, null, false, false));
                NavArgumentBuilder pannaNameBuilder = new NavArgumentBuilder();
                pannaNameBuilder.setType(stringType);
                NavType pannaNameType = pannaNameBuilder.getType();
                NamedNavArgument pannaNameArg = new NamedNavArgument("marketName", new NavArgument(pannaNameType == null ? stringType : pannaNameType, false, null, false, false));
                NavArgumentBuilder pannaKindBuilder = new NavArgumentBuilder();
                pannaKindBuilder.setType(stringType);
                NavType pannaKindType = pannaKindBuilder.getType();
                // The list has three entries here, one for each placeholder in the three-segment
                // pattern. Leaving out pannaType would leave that placeholder without a declared
                // argument.
                ComposeNavExt.composable(graph, "panna_bet/{marketId}/{marketName}/{pannaType}",
                        CollectionsKt.listOf(new NamedNavArgument[]{pannaIdArg, pannaNameArg, new NamedNavArgument("pannaType", new NavArgument(pannaKindType == null ? stringType : pannaKindType, false, null, false, false))}),
                        ComposableLambdaKt.composableLambdaInstance(-342904972, true, new ComposeRouteLambda(navHostController, 9)), 252);

                // sp_motor_bet uses ComposeRouteLambda 10 and dp_motor_bet below uses 12. Index 11
                // already belongs to playstore_onboarding, so the indices do not follow route
                // order.
                NavArgumentBuilder spMotorIdBuilder = new NavArgumentBuilder();
                spMotorIdBuilder.setType(longType);
                NavType spMotorIdType = spMotorIdBuilder.getType();
                NamedNavArgument spMotorIdArg = new NamedNavArgument("marketId", new NavArgument(spMotorIdType == null ? stringType : spMotorIdType, false, null, false, false));
                NavArgumentBuilder spMotorNameBuilder = new NavArgumentBuilder();
                spMotorNameBuilder.setType(stringType);
                NavType spMotorNameType = spMotorNameBuilder.getType();
                ComposeNavExt.composable(graph, "sp_motor_bet/{marketId}/{marketName}",
                        CollectionsKt.listOf(new NamedNavArgument[]{spMotorIdArg, new NamedNavArgument("marketName", new NavArgument(spMotorNameType == null ? stringType : spMotorNameType, false, null, false, false))}),
                        ComposableLambdaKt.composableLambdaInstance(-1046767947, true, new ComposeRouteLambda(navHostController, 10)), 252);

                // Apart from the prefix and the ComposeRouteLambda index, this block is identical
                // to sp_motor_bet.
                NavArgumentBuilder dpMotorIdBuilder = new NavArgumentBuilder();
                dpMotorIdBuilder.setType(longType);
                NavType dpMotorIdType = dpMotorIdBuilder.getType();
                NamedNavArgument dpMotorIdArg = new NamedNavArgument("marketId", new NavArgument(dpMotorIdType == null ? stringType : dpMotorIdType, false, null, false, false));
                NavArgumentBuilder dpMotorNameBuilder = new NavArgumentBuilder();
                dpMotorNameBuilder.setType(stringType);
                NavType dpMotorNameType = dpMotorNameBuilder.getType();
                ComposeNavExt.composable(graph, "dp_motor_bet/{marketId}/{marketName}",
                        CollectionsKt.listOf(new NamedNavArgument[]{dpMotorIdArg, new NamedNavArgument("marketName", new NavArgument(dpMotorNameType == null ? stringType : dpMotorNameType, false, null, false, false))}),
                        ComposableLambdaKt.composableLambdaInstance(-1750630922, true, new ComposeRouteLambda(navHostController, 12)), 252);

                // half_sangam_bet and full_sangam_bet below use ComposeRouteLambda 13 and 14, so
                // each sangam variant gets its own content index.
                NavArgumentBuilder halfSangamIdBuilder = new NavArgumentBuilder();
                halfSangamIdBuilder.setType(longType);
                NavType halfSangamIdType = halfSangamIdBuilder.getType();
                NamedNavArgument halfSangamIdArg = new NamedNavArgument("marketId", new NavArgument(halfSangamIdType == null ? stringType : halfSangamIdType, false, null, false, false));
                NavArgumentBuilder halfSangamNameBuilder = new NavArgumentBuilder();
                halfSangamNameBuilder.setType(stringType);
                NavType halfSangamNameType = halfSangamNameBuilder.getType();
                ComposeNavExt.composable(graph, "half_sangam_bet/{marketId}/{marketName}",
                        CollectionsKt.listOf(new NamedNavArgument[]{halfSangamIdArg, new NamedNavArgument("marketName", new NavArgument(halfSangamNameType == null ? stringType : halfSangamNameType, false, null, false, false))}),
                        ComposableLambdaKt.composableLambdaInstance(1840473399, true, new ComposeRouteLambda(navHostController, 13)), 252);

                NavArgumentBuilder fullSangamIdBuilder = new NavArgumentBuilder();
                fullSangamIdBuilder.setType(longType);
                NavType fullSangamIdType = fullSangamIdBuilder.getType();
                NamedNavArgument fullSangamIdArg = new NamedNavArgument("marketId", new NavArgument(fullSangamIdType == null ? stringType : fullSangamIdType, false, null, false, false));
                NavArgumentBuilder fullSangamNameBuilder = new NavArgumentBuilder();
                fullSangamNameBuilder.setType(stringType);
                NavType fullSangamNameType = fullSangamNameBuilder.getType();
                ComposeNavExt.composable(graph, "full_sangam_bet/{marketId}/{marketName}",
                        CollectionsKt.listOf(new NamedNavArgument[]{fullSangamIdArg, new NamedNavArgument("marketName", new NavArgument(fullSangamNameType == null ? stringType : fullSangamNameType, false, null, false, false))}),
                        ComposableLambdaKt.composableLambdaInstance(1136610424, true, new ComposeRouteLambda(navHostController, 14)), 252);

                // sangam_bet has a third string argument, sangamType, in the same position that
                // pannaType takes in panna_bet.
                NavArgumentBuilder sangamIdBuilder = new NavArgumentBuilder();
                sangamIdBuilder.setType(longType);
                NavType sangamIdType = sangamIdBuilder.getType();
                NamedNavArgument sangamIdArg = new NamedNavArgument("marketId", new NavArgument(sangamIdType == null ? stringType : sangamIdType, false, null, false, false));
                NavArgumentBuilder sangamNameBuilder = new NavArgumentBuilder();
                sangamNameBuilder.setType(stringType);
                NavType sangamNameType = sangamNameBuilder.getType();
                NamedNavArgument sangamNameArg = new NamedNavArgument("marketName", new NavArgument(sangamNameType == null ? stringType : sangamNameType, false, null, false, false));
                NavArgumentBuilder sangamKindBuilder = new NavArgumentBuilder();
                sangamKindBuilder.setType(stringType);
                NavType sangamKindType = sangamKindBuilder.getType();
                ComposeNavExt.composable(graph, "sangam_bet/{marketId}/{marketName}/{sangamType}",
                        CollectionsKt.listOf(new NamedNavArgument[]{sangamIdArg, sangamNameArg, new NamedNavArgument("sangamType", new NavArgument(sangamKindType == null ? stringType : sangamKindType, false, null, false, false))}),
                        ComposableLambdaKt.composableLambdaInstance(432747449, true, new ComposeRouteLambda(navHostController, 16)), 252);

                // cycle_pana_bet uses ComposeRouteLambda 17, while game_type_selection uses
                // NavDestinationContent 17. The same number under two different classes does not
                // clash.
                NavArgumentBuilder cyclePanaIdBuilder = new NavArgumentBuilder();
                cyclePanaIdBuilder.setType(longType);
                NavType cyclePanaIdType = cyclePanaIdBuilder.getType();
                NamedNavArgument cyclePanaIdArg = new NamedNavArgument("marketId", new NavArgument(cyclePanaIdType == null ? stringType : cyclePanaIdType, false, null, false, false));
                NavArgumentBuilder cyclePanaNameBuilder = new NavArgumentBuilder();
                cyclePanaNameBuilder.setType(stringType);
                NavType cyclePanaNameType = cyclePanaNameBuilder.getType();
                ComposeNavExt.composable(graph, "cycle_pana_bet/{marketId}/{marketName}",
                        CollectionsKt.listOf(new NamedNavArgument[]{cyclePanaIdArg, new NamedNavArgument("marketName", new NavArgument(cyclePanaNameType == null ? stringType : cyclePanaNameType, false, null, false, false))}),
                        ComposableLambdaKt.composableLambdaInstance(-271115526, true, new ComposeRouteLambda(navHostController, 17)), 252);

                // odd_even_bet follows the standard two-argument pattern with ComposeRouteLambda
                // 18.
                NavArgumentBuilder oddEvenIdBuilder = new NavArgumentBuilder();
                oddEvenIdBuilder.setType(longType);
                NavType oddEvenIdType = oddEvenIdBuilder.getType();
                NamedNavArgument oddEvenIdArg = new NamedNavArgument("marketId", new NavArgument(oddEvenIdType == null ? stringType : oddEvenIdType, false, null, false, false));
                NavArgumentBuilder oddEvenNameBuilder = new NavArgumentBuilder();
                oddEvenNameBuilder.setType(stringType);
                NavType oddEvenNameType = oddEvenNameBuilder.getType();
                ComposeNavExt.composable(graph, "odd_even_bet/{marketId}/{marketName}",
                        CollectionsKt.listOf(new NamedNavArgument[]{oddEvenIdArg, new NamedNavArgument("marketName", new NavArgument(oddEvenNameType == null ? stringType : oddEvenNameType, false, null, false, false))}),
                        ComposableLambdaKt.composableLambdaInstance(-974978501, true, new ComposeRouteLambda(navHostController, 18)), 252);

                // sp_dp_tp_bet uses index 20 because 19 is taken by notification.
                NavArgumentBuilder spDpTpIdBuilder = new NavArgumentBuilder();
                spDpTpIdBuilder.setType(longType);
                NavType spDpTpIdType = spDpTpIdBuilder.getType();
                NamedNavArgument spDpTpIdArg = new NamedNavArgument("marketId", new NavArgument(spDpTpIdType == null ? stringType : spDpTpIdType, false, null, false, false));
                NavArgumentBuilder spDpTpNameBuilder = new NavArgumentBuilder();
                spDpTpNameBuilder.setType(stringType);
                NavType spDpTpNameType = spDpTpNameBuilder.getType();
                ComposeNavExt.composable(graph, "sp_dp_tp_bet/{marketId}/{marketName}",
                        CollectionsKt.listOf(new NamedNavArgument[]{spDpTpIdArg, new NamedNavArgument("marketName", new NavArgument(spDpTpNameType == null ? stringType : spDpTpNameType, false, null, false, false))}),
                        ComposableLambdaKt.composableLambdaInstance(-1678841476, true, new ComposeRouteLambda(navHostController, 20)), 252);

                // choice_pana_bet and red_bracket_bet below use the consecutive indices 21 and 22.
                NavArgumentBuilder choicePanaIdBuilder = new NavArgumentBuilder();
                choicePanaIdBuilder.setType(longType);
                NavType choicePanaIdType = choicePanaIdBuilder.getType();
                NamedNavArgument choicePanaIdArg = new NamedNavArgument("marketId", new NavArgument(choicePanaIdType == null ? stringType : choicePanaIdType, false, null, false, false));
                NavArgumentBuilder choicePanaNameBuilder = new NavArgumentBuilder();
                choicePanaNameBuilder.setType(stringType);
                NavType choicePanaNameType = choicePanaNameBuilder.getType();
                ComposeNavExt.composable(graph, "choice_pana_bet/{marketId}/{marketName}",
                        CollectionsKt.listOf(new NamedNavArgument[]{choicePanaIdArg, new NamedNavArgument("marketName", new NavArgument(choicePanaNameType == null ? stringType : choicePanaNameType, false, null, false, false))}),
                        ComposableLambdaKt.composableLambdaInstance(16042258, true, new ComposeRouteLambda(navHostController, 21)), 252);

                // Same marketId and marketName pair. Both arguments are non-nullable with no
                // default.
                NavArgumentBuilder redBracketIdBuilder = new NavArgumentBuilder();
                redBracketIdBuilder.setType(longType);
                NavType redBracketIdType = redBracketIdBuilder.getType();
                NamedNavArgument redBracketIdArg = new NamedNavArgument("marketId", new NavArgument(redBracketIdType == null ? stringType : redBracketIdType, false, null, false, false));
                NavArgumentBuilder redBracketNameBuilder = new NavArgumentBuilder();
                redBracketNameBuilder.setType(stringType);
                NavType redBracketNameType = redBracketNameBuilder.getType();
                ComposeNavExt.composable(graph, "red_bracket_bet/{marketId}/{marketName}",
                        CollectionsKt.listOf(new NamedNavArgument[]{redBracketIdArg, new NamedNavArgument("marketName", new NavArgument(redBracketNameType == null ? stringType : redBracketNameType, false, null, false, false))}),
                        ComposableLambdaKt.composableLambdaInstance(-687820717, true, new ComposeRouteLambda(navHostController, 22)), 252);

                // bid_entry uses ComposeRouteLambda 24 because auth holds 23. It also has a third
                // string argument named gameType.
                NavArgumentBuilder bidEntryIdBuilder = new NavArgumentBuilder();
                bidEntryIdBuilder.setType(longType);
                NavType bidEntryIdType = bidEntryIdBuilder.getType();
                NamedNavArgument bidEntryIdArg = new NamedNavArgument("marketId", new NavArgument(bidEntryIdType == null ? stringType : bidEntryIdType, false, null, false, false));
                NavArgumentBuilder bidEntryNameBuilder = new NavArgumentBuilder();
                bidEntryNameBuilder.setType(stringType);
                NavType bidEntryNameType = bidEntryNameBuilder.getType();
                NamedNavArgument bidEntryNameArg = new NamedNavArgument("marketName", new NavArgument(bidEntryNameType == null ? stringType : bidEntryNameType, false, null, false, false));
                NavArgumentBuilder bidEntryGameTypeBuilder = new NavArgumentBuilder();
                bidEntryGameTypeBuilder.setType(stringType);
                NavType bidEntryGameTypeType = bidEntryGameTypeBuilder.getType();
                // A route string such as bid_entry/42/Main/jodi fills all three placeholders. The
                // first segment becomes a long and the other two stay strings.
                ComposeNavExt.composable(graph, "bid_entry/{marketId}/{marketName}/{gameType}",
                        CollectionsKt.listOf(new NamedNavArgument[]{bidEntryIdArg, bidEntryNameArg, new NamedNavArgument("gameType", new NavArgument(bidEntryGameTypeType == null ? stringType : bidEntryGameTypeType, false, null, false, false))}),
                        ComposableLambdaKt.composableLambdaInstance(-1391683692, true, new ComposeRouteLambda(navHostController, 24)), 252);

                // Bare routes with a null argument list have no placeholders, so the string passed
                // to navigate for them is just the name, such as deposit.
                ComposeNavExt.composable(graph, "deposit", null, ComposableLambdaKt.composableLambdaInstance(-2095546667, true, new ComposeRouteLambda(navHostController, 25)), 254);
                ComposeNavExt.composable(graph, "withdraw", null, ComposableLambdaKt.composableLambdaInstance(1495557654, true, new ComposeRouteLambda(navHostController, 26)), 254);
                ComposeNavExt.composable(graph, "bank_details", null, ComposableLambdaKt.composableLambdaInstance(791694679, true, new ComposeRouteLambda(navHostController, 27)), 254);
                ComposeNavExt.composable(graph, "bid_history", null, ComposableLambdaKt.composableLambdaInstance(87831704, true, new ComposeRouteLambda(navHostController, 28)), 254);
                ComposeNavExt.composable(graph, "win_history", null, ComposableLambdaKt.composableLambdaInstance(-616031271, true, new ComposeRouteLambda(navHostController, 29)), 254);
                // NavDestinationContent indices 0 to 3 start here, and index 4 went to dashboard
                // earlier. The order of NavDestinationContent indices does not follow the order in
                // which routes are registered.
                ComposeNavExt.composable(graph, "notices", null, ComposableLambdaKt.composableLambdaInstance(-1319894246, true, new NavDestinationContent(navHostController, 0)), 254);
                ComposeNavExt.composable(graph, "change_password", null, ComposableLambdaKt.composableLambdaInstance(-2023757221, true, new NavDestinationContent(navHostController, 1)), 254);
                ComposeNavExt.composable(graph, "refer_earn", null, ComposableLambdaKt.composableLambdaInstance(-328873487, true, new NavDestinationContent(navHostController, 2)), 254);
                ComposeNavExt.composable(graph, "time_table", null, ComposableLambdaKt.composableLambdaInstance(-1032736462, true, new NavDestinationContent(navHostController, 3)), 254);
                ComposeNavExt.composable(graph, "game_rate", null, ComposableLambdaKt.composableLambdaInstance(-1736599437, true, new NavDestinationContent(navHostController, 5)), 254);
                ComposeNavExt.composable(graph, "game_rules", null, ComposableLambdaKt.composableLambdaInstance(1854504884, true, new NavDestinationContent(navHostController, 6)), 254);

                // chart reuses the marketId and marketName pair from the bet routes, but shows a
                // NavDestinationContent, index 7.
                NavArgumentBuilder chartIdBuilder = new NavArgumentBuilder();
                chartIdBuilder.setType(longType);
                NavType chartIdType = chartIdBuilder.getType();
                NamedNavArgument chartIdArg = new NamedNavArgument("marketId", new NavArgument(chartIdType == null ? stringType : chartIdType, false, null, false, false));
                NavArgumentBuilder chartNameBuilder = new NavArgumentBuilder();
                chartNameBuilder.setType(stringType);
                NavType chartNameType = chartNameBuilder.getType();
                ComposeNavExt.composable(graph, "chart/{marketId}/{marketName}",
                        CollectionsKt.listOf(new NamedNavArgument[]{chartIdArg, new NamedNavArgument("marketName", new NavArgument(chartNameType == null ? stringType : chartNameType, false, null, false, false))}),
                        ComposableLambdaKt.composableLambdaInstance(1150641909, true, new NavDestinationContent(navHostController, 7)), 252);

                // A bare route between the chart and starline_bet argument routes.
                ComposeNavExt.composable(graph, "starline_dashboard", null, ComposableLambdaKt.composableLambdaInstance(446778934, true, new NavDestinationContent(navHostController, 8)), 254);

                NavArgumentBuilder slotIdBuilder = new NavArgumentBuilder();
                slotIdBuilder.setType(longType);
                NavType slotIdType = slotIdBuilder.getType();
                // starline_bet names its segments slotId and slotTime instead of the market pair.
                // slotId follows longType and slotTime follows stringType.
                NamedNavArgument slotIdArg = new NamedNavArgument("slotId", new NavArgument(slotIdType == null ? stringType : slotIdType, false, null, false, false));
                // slotTime is declared as a string, so whatever text sits in that segment reaches
                // the screen as-is, with no parsing.
                NavArgumentBuilder slotTimeBuilder = new NavArgumentBuilder();
                slotTimeBuilder.setType(stringType);
                NavType slotTimeType = slotTimeBuilder.getType();
                // Worked case: for starline_bet/7/morning, slotId becomes the long 7 and slotTime
                // becomes the string morning.
                ComposeNavExt.composable(graph, "starline_bet/{slotId}/{slotTime}",
                        CollectionsKt.listOf(new NamedNavArgument[]{slotIdArg, new NamedNavArgument("slotTime", new NavArgument(slotTimeType == null ? stringType : slotTimeType, false, null, false, false))}),
                        ComposableLambdaKt.composableLambdaInstance(-257084041, true, new NavDestinationContent(navHostController, 9)), 252);

                ComposeNavExt.composable(graph, "starline_history", null, ComposableLambdaKt.composableLambdaInstance(-960947016, true, new NavDestinationContent(navHostController, 10)), 254);
                ComposeNavExt.composable(graph, "starline_win_history", null, ComposableLambdaKt.composableLambdaInstance(-1664809991, true, new NavDestinationContent(navHostController, 11)), 254);
                ComposeNavExt.composable(graph, "jackpot_dashboard", null, ComposableLambdaKt.composableLambdaInstance(1926294330, true, new NavDestinationContent(navHostController, 12)), 254);

                // The jackpot route uses a long id like the others, but names it gameId. A caller
                // building this route must use the jackpot pattern, not the market one.
                NavArgumentBuilder jackpotIdBuilder = new NavArgumentBuilder();
                jackpotIdBuilder.setType(longType);
                NavType jackpotIdType = jackpotIdBuilder.getType();
                // jackpot_bet names its segments gameId and gameName. gameId follows longType.
                NamedNavArgument jackpotIdArg = new NamedNavArgument("gameId", new NavArgument(jackpotIdType == null ? stringType : jackpotIdType, false, null, false, false));
                NavArgumentBuilder jackpotNameBuilder = new NavArgumentBuilder();
                jackpotNameBuilder.setType(stringType);
                NavType jackpotNameType = jackpotNameBuilder.getType();
                // The ternary here is written the other way round, testing for non-null first, but
                // it gives the same result as the others: the builder's type if set, otherwise
                // stringType.
                ComposeNavExt.composable(graph, "jackpot_bet/{gameId}/{gameName}",
                        CollectionsKt.listOf(new NamedNavArgument[]{jackpotIdArg, new NamedNavArgument("gameName", new NavArgument(jackpotNameType != null ? jackpotNameType : stringType, false, null, false, false))}),
                        ComposableLambdaKt.composableLambdaInstance(-673789232, true, new NavDestinationContent(navHostController, 13)), 252);

                // The last three bare routes. Each has a NavDestinationContent index that no other
                // route in this method uses.
                ComposeNavExt.composable(graph, "jackpot_history", null, ComposableLambdaKt.composableLambdaInstance(-1377652207, true, new NavDestinationContent(navHostController, 14)), 254);
                ComposeNavExt.composable(graph, "about_us", null, ComposableLambdaKt.composableLambdaInstance(-2081515182, true, new NavDestinationContent(navHostController, 15)), 254);
                ComposeNavExt.composable(graph, "contact_us", null, ComposableLambdaKt.composableLambdaInstance(1509589139, true, new NavDestinationContent(navHostController, 16)), 254);
                // Reached only after every route call above has returned. If one of them throws,
                // the routes added before it stay on the builder and the rest are never added.
                return unit;
            }
            // This branch catches every index not listed above, including negatives. It still
            // casts its argument to NavOptionsBuilder.
            default: {
                // Same cast-before-check order as case 0. A NavGraphBuilder or String passed with
                // an unlisted index fails here with ClassCastException.
                NavOptionsBuilder options = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(options, "$this$navigate");
                // AppNavigationLambda is passed without the Function1 cast the other branches use,
                // so its declared type already fits the Function1 parameter of popUpTo.
                options.popUpTo(navHostController.getGraph().getStartDestinationId(), new AppNavigationLambda(29));
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return unit;
            }
        }
    }
}
