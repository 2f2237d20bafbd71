package com.valbevan.app.ui;

import android.graphics.Typeface;

import java.lang.reflect.Method;

/**
 * Base of the reflective typeface builders: the platform font-family class and the method that
 * makes a Typeface from an array of its instances.
 */
public abstract class TypefaceCompatBase {
    protected Class fontFamilyClass;
    protected Method createFromFamiliesWithDefaultMethod;

    public abstract Typeface createFromFamily(Object family);

    public abstract Method obtainCreateFromFamiliesWithDefaultMethod(Class cls) throws NoSuchMethodException;
}
