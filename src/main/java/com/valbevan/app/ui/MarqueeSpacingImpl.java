package com.valbevan.app.ui;

import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.ui.unit.Density;

public final class MarqueeSpacingImpl implements MarqueeSpacing {

    public final int type;

    public final float spacing;

    public MarqueeSpacingImpl(float spacing, int type) {
        this.type = type;
        this.spacing = spacing;
    }

    @Override
    public final int calculateSpacing(Density density, int contentWidth, int containerWidth) {
        // Type 0 turns spacing from dp into whole pixels, and any other type takes spacing as a
        // fraction of the container width through MarqueeSpacing.fractionOfContainer.
        switch (this.type) {
            case 0:
                return Math.round(density.getDensity() * this.spacing);
            default:
                return MarqueeSpacing.Companion.fractionOfContainer(this.spacing).calculateSpacing(density, contentWidth, containerWidth);
        }
    }
}
