/*
 * Packs many small callbacks into one Function1, and the variant number given at construction
 * picks which one runs on each invoke. The variants build a serial descriptor with five JSON
 * element kinds, format a map entry as key:value, set navigation options that pop the back stack
 * to destination id 0 or to a named route, configure the nested PopUpToBuilder, return grid spans
 * and NavHost transitions, return a constant, and draw a line behind content. Each navigation
 * variant creates a new instance of a partner variant to configure popUpTo: 2→3, 4→5, 16→20,
 * 17→21, 18→19, 22→23, 24→25 and 26→27. Renumbering either side of a pair changes what the other
 * one does.
 */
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
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.functions.Function1;

public final class AppNavigationLambda implements Function1 {
    /**
     * Chooses the branch of invoke for the whole life of the instance. The type of the argument
     * must match this branch, or the cast at the top of the case throws ClassCastException.
     */
    public final int variant;

    public AppNavigationLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Elements are added in the order JsonPrimitive, JsonNull, JsonLiteral,
                // JsonObject, JsonArray, which fixes their element indices 0 to 4. Each element
                // gets an empty annotation list and isOptional false, and its descriptor comes
                // from a LazyDescriptor around a DescriptorProvider numbered 4 to 8.
                DescriptorProvider primitiveProvider = new DescriptorProvider(4);
                builder.element("JsonPrimitive", new LazyDescriptor(primitiveProvider), CollectionsKt.emptyList(), false);
                DescriptorProvider nullProvider = new DescriptorProvider(5);
                builder.element("JsonNull", new LazyDescriptor(nullProvider), CollectionsKt.emptyList(), false);
                DescriptorProvider literalProvider = new DescriptorProvider(6);
                builder.element("JsonLiteral", new LazyDescriptor(literalProvider), CollectionsKt.emptyList(), false);
                DescriptorProvider objectProvider = new DescriptorProvider(7);
                builder.element("JsonObject", new LazyDescriptor(objectProvider), CollectionsKt.emptyList(), false);
                DescriptorProvider arrayProvider = new DescriptorProvider(8);
                builder.element("JsonArray", new LazyDescriptor(arrayProvider), CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            }
            case 1: {
                Map.Entry entry = (Map.Entry) obj;
                // The key goes through JsonPrimitive, so it prints quoted and escaped, while the
                // value uses its own toString. For example, key "id" with value JsonPrimitive(5)
                // gives "id":5. A key that is not a String throws at the cast.
                return JsonElementKt.JsonPrimitive((String) entry.getKey()) + ":" + entry.getValue();
            }
            // Pops up to id 0 before navigating. The nested variant 3 sets inclusive on the
            // PopUpToBuilder. Cases 4 and 26 do the same through variants 5 and 27.
            case 2: {
                NavOptionsBuilder navBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navBuilder, "$this$navigate");
                navBuilder.popUpTo(0, new AppNavigationLambda(3));
                return Unit.INSTANCE;
            }
            case 3: {
                PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.setInclusive(true);
                return Unit.INSTANCE;
            }
            case 4:
                ((NavOptionsBuilder) obj).popUpTo(0, new AppNavigationLambda(5));
                return Unit.INSTANCE;
            case 5:
                ((PopUpToBuilder) obj).setInclusive(true);
                return Unit.INSTANCE;
            case 6:
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) obj, "$this$item");
                // Cases 6 to 10 are identical: the scope is only null-checked, and the result is
                // whatever NavigationDrawing.span makes of a span of 2 columns.
                return NavigationDrawing.span(LazyGridSpanKt.GridItemSpan(2));
            case 7:
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) obj, "$this$item");
                return NavigationDrawing.span(LazyGridSpanKt.GridItemSpan(2));
            case 8:
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) obj, "$this$item");
                return NavigationDrawing.span(LazyGridSpanKt.GridItemSpan(2));
            case 9:
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) obj, "$this$item");
                return NavigationDrawing.span(LazyGridSpanKt.GridItemSpan(2));
            case 10:
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) obj, "$this$item");
                return NavigationDrawing.span(LazyGridSpanKt.GridItemSpan(2));
            case 11:
                ((Number) obj).intValue();
                return 30;
            case 12:
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "$this$NavHost");
                // Cases 12 to 15 alternate: even variants return EnterTransition.None and odd ones
                // return ExitTransition.None, so screens in the NavHost change without animation.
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
            // set inclusive on the PopUpToBuilder.
            case 16:
                ((NavOptionsBuilder) obj).popUpTo("splash", new AppNavigationLambda(20));
                return Unit.INSTANCE;
            case 17:
                ((NavOptionsBuilder) obj).popUpTo("splash", new AppNavigationLambda(21));
                return Unit.INSTANCE;
            case 18:
                ((NavOptionsBuilder) obj).popUpTo("splash", new AppNavigationLambda(19));
                return Unit.INSTANCE;
            case 19:
                ((PopUpToBuilder) obj).setInclusive(true);
                return Unit.INSTANCE;
            case 20:
                ((PopUpToBuilder) obj).setInclusive(true);
                return Unit.INSTANCE;
            case 21:
                ((PopUpToBuilder) obj).setInclusive(true);
                return Unit.INSTANCE;
            // Cases 22 and 24 pop up to "playstore_onboarding" and "language". Variants 23 and 25
            // set inclusive on the PopUpToBuilder.
            case 22: {
                NavOptionsBuilder navBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navBuilder, "$this$navigate");
                navBuilder.popUpTo("playstore_onboarding", new AppNavigationLambda(23));
                return Unit.INSTANCE;
            }
            case 23: {
                PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.setInclusive(true);
                return Unit.INSTANCE;
            }
            case 24: {
                NavOptionsBuilder navBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navBuilder, "$this$navigate");
                navBuilder.popUpTo("language", new AppNavigationLambda(25));
                return Unit.INSTANCE;
            }
            case 25: {
                PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.setInclusive(true);
                return Unit.INSTANCE;
            }
            case 26: {
                NavOptionsBuilder navBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navBuilder, "$this$navigate");
                navBuilder.popUpTo(0, new AppNavigationLambda(27));
                return Unit.INSTANCE;
            }
            case 27: {
                PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.setInclusive(true);
                return Unit.INSTANCE;
            }
            case 28: {
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                long lineColor = ColorKt.Color(4292927712L);
                // The start point (0,0) and the end point (width,0) put the line along the top
                // edge of the drawn area.
                long start = OffsetKt.Offset(0.0f, 0.0f);
                float width = NavigationDrawing.width(drawScope);
                long end = OffsetKt.Offset(width, 0.0f);
                // Multiplying by density turns 1 dp into pixels. At density 2.75 the stroke is
                // 2.75 px wide.
                float strokeWidth = drawScope.getDensity() * 1;
                NavigationDrawing.line(drawScope, lineColor, start, end, strokeWidth);
                return Unit.INSTANCE;
            }
            // Every variant not listed above, including any out-of-range number, sets saveState
            // rather than inclusive on the PopUpToBuilder.
            default: {
                // The default branch also catches every variant above 28 and every negative one.
                // These throw ClassCastException unless they are given a PopUpToBuilder.
                PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.setSaveState(true);
                return Unit.INSTANCE;
            }
        }
    }
}
