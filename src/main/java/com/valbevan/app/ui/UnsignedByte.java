/*
 * Wraps a byte and treats it as unsigned when comparing and printing.
 */
package com.valbevan.app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable {

    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        // Masking with 0xff maps byte -1 to 255, so it sorts above 127.
        return Intrinsics.compare(this.value & 0xff, ((UnsignedByte) obj).value & 0xff);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedByte) && this.value == ((UnsignedByte) obj).value;
    }

    @Override
    public final int hashCode() {
        // Returns the signed byte, so -1 hashes to -1; equal values still hash alike.
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value & 0xff);
    }
}
