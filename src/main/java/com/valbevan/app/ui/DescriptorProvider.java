/*
 * A zero-argument function that returns the serial descriptor of one JSON element kind, chosen by
 * the variant fixed at construction. This lets a descriptor be supplied on demand rather than
 * built up front.
 */
package com.valbevan.app.ui;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Supplies one JSON element kind's descriptor for AppNavigationLambda 0, chosen by variant: 4 a primitive,
 * 5 null, 6 a literal, 7 an object, and any other an array.
 */
public final class DescriptorProvider implements Function0<SerialDescriptor> {
    public final int variant;

    public DescriptorProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public SerialDescriptor invoke() {
        switch (variant) {
            case 4:
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 5:
                return JsonNull.INSTANCE.serializer().getDescriptor();
            case 6:
                // Has no serializer of its own here, so it is built as a STRING primitive
                // descriptor under JsonLiteral's serial name.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 7:
                return JsonObject.Companion.serializer().getDescriptor();
            // Any variant not listed above, including negatives and 0–3, yields the array
            // descriptor.
            default:
                return JsonArray.Companion.serializer().getDescriptor();
        }
    }
}
