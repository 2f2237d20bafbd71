package com.valbevan.app.ui;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Dp;

import java.util.Map;

import kotlinx.serialization.json.JsonObject;

/**
 * Stands in for many small lambdas, and variant picks the body. Each case casts obj to the type
 * its body expects, so a mismatched variant fails with ClassCastException.
 */
public final class AppNavigationLambda implements ComposeLambda1 {
    public final int variant;

    public AppNavigationLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Adds five named elements in a fixed order, each with a lazily built descriptor from
            // DescriptorProvider variants 4 to 8. The order fixes each name's element index.
            case 0: {
                ContentScope builder = (ContentScope) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                DescriptorProvider primitiveProvider = new DescriptorProvider(4);
                ContentScope.addElement(builder, "JsonPrimitive", new LazyDescriptor(primitiveProvider));
                DescriptorProvider nullProvider = new DescriptorProvider(5);
                ContentScope.addElement(builder, "JsonNull", new LazyDescriptor(nullProvider));
                DescriptorProvider literalProvider = new DescriptorProvider(6);
                ContentScope.addElement(builder, "JsonLiteral", new LazyDescriptor(literalProvider));
                DescriptorProvider objectProvider = new DescriptorProvider(7);
                ContentScope.addElement(builder, "JsonObject", new LazyDescriptor(objectProvider));
                DescriptorProvider arrayProvider = new DescriptorProvider(8);
                ContentScope.addElement(builder, "JsonArray", new LazyDescriptor(arrayProvider));
                return Unit.INSTANCE;
            }
            case 1: {
                Map.Entry entry = (Map.Entry) obj;
                return JsonObject.f(entry);
            }
            // Pops up to id 0 before navigating. The nested variant 3 sets a on the
            // PopUpToBuilder. Cases 4 and 26 do the same through variants 5 and 27.
            case 2: {
                NavGraphBuilder2 navBuilder = (NavGraphBuilder2) obj;
                Intrinsics.checkNotNullParameter(navBuilder, "$this$navigate");
                navBuilder.popUpToId(0, new AppNavigationLambda(3));
                return Unit.INSTANCE;
            }
            case 3: {
                PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.a = true;
                return Unit.INSTANCE;
            }
            case 4:
                ((NavGraphBuilder2) obj).popUpToId(0, new AppNavigationLambda(5));
                return Unit.INSTANCE;
            case 5:
                ((PopUpToBuilder) obj).a = true;
                return Unit.INSTANCE;
            case 6:
                // Cases 6 to 10 each make the grid item span 2 cells.
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) obj, "$this$item");
                return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(2));
            case 7:
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) obj, "$this$item");
                return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(2));
            case 8:
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) obj, "$this$item");
                return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(2));
            case 9:
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) obj, "$this$item");
                return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(2));
            case 10:
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) obj, "$this$item");
                return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(2));
            // Ignores its argument and always returns 30.
            case 11:
                ((Number) obj).intValue();
                return 30;
            case 12:
                // Cases 12 to 15 turn off NavHost transitions: 12 and 14 return no enter
                // transition, 13 and 15 no exit transition.
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "$this$NavHost");
                return EnterTransition.Companion.getNone();
            case 13:
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "$this$NavHost");
                return ExitTransition.Companion.getNone();
            case 14:
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "$this$NavHost");
                return EnterTransition.Companion.getNone();
            case 15:
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "$this$NavHost");
                return ExitTransition.Companion.getNone();
            // Cases 16 to 18 pop up to the "splash" route, and their nested variants 20, 21 and 19
            // set a on the PopUpToBuilder.
            case 16:
                ((NavGraphBuilder2) obj).popUpToRoute("splash", new AppNavigationLambda(20));
                return Unit.INSTANCE;
            case 17:
                ((NavGraphBuilder2) obj).popUpToRoute("splash", new AppNavigationLambda(21));
                return Unit.INSTANCE;
            case 18:
                ((NavGraphBuilder2) obj).popUpToRoute("splash", new AppNavigationLambda(19));
                return Unit.INSTANCE;
            case 19:
                ((PopUpToBuilder) obj).a = true;
                return Unit.INSTANCE;
            case 20:
                ((PopUpToBuilder) obj).a = true;
                return Unit.INSTANCE;
            case 21:
                ((PopUpToBuilder) obj).a = true;
                return Unit.INSTANCE;
            // Cases 22 and 24 pop up to "playstore_onboarding" and "language". Variants 23 and 25
            // set a on the PopUpToBuilder.
            case 22: {
                NavGraphBuilder2 navBuilder = (NavGraphBuilder2) obj;
                Intrinsics.checkNotNullParameter(navBuilder, "$this$navigate");
                navBuilder.popUpToRoute("playstore_onboarding", new AppNavigationLambda(23));
                return Unit.INSTANCE;
            }
            case 23: {
                PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.a = true;
                return Unit.INSTANCE;
            }
            case 24: {
                NavGraphBuilder2 navBuilder = (NavGraphBuilder2) obj;
                Intrinsics.checkNotNullParameter(navBuilder, "$this$navigate");
                navBuilder.popUpToRoute("language", new AppNavigationLambda(25));
                return Unit.INSTANCE;
            }
            case 25: {
                PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.a = true;
                return Unit.INSTANCE;
            }
            case 26: {
                NavGraphBuilder2 navBuilder = (NavGraphBuilder2) obj;
                Intrinsics.checkNotNullParameter(navBuilder, "$this$navigate");
                navBuilder.popUpToId(0, new AppNavigationLambda(27));
                return Unit.INSTANCE;
            }
            case 27: {
                PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.a = true;
                return Unit.INSTANCE;
            }
            case 28: {
                // Draws a 1 dp line along the top edge, from x 0 to the full width at y 0.
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                long lineColor = ColorKt.Color(4292927712L);
                long start = OffsetKt.Offset(0.0f, 0.0f);
                float width = Size.getWidth_impl(drawScope.getSize_NH_jbRc());
                long end = OffsetKt.Offset(width, 0.0f);
                float strokeWidth = drawScope.toPx_0680j_4(Dp.constructor_impl(1));
                DrawScope.E(drawScope, lineColor, start, end, strokeWidth, 0, null, 0.0f, null, 0, 496, null);
                return Unit.INSTANCE;
            }
            // Every variant not listed above, including any out-of-range number, sets b rather
            // than a on the PopUpToBuilder.
            default: {
                PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.b = true;
                return Unit.INSTANCE;
            }
        }
    }
}
