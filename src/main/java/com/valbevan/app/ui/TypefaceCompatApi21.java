/*
 * Creates a Typeface from a single font family by calling the static
 * Typeface.createFromFamiliesWithDefault through reflection.
 * obtainCreateFromFamiliesWithDefaultMethod finds that method for a given family class and makes
 * it accessible. createFromFamily then relies on fontFamilyClass and
 * createFromFamiliesWithDefaultMethod, both held by the base class. It wraps the family in a
 * one-element array and passes "sans-serif" with -1 and -1.
 */
package com.valbevan.app.ui;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceCompatApi21 extends TypefaceCompatBase {
    @Override
    public final Typeface createFromFamily(Object family) {
        try {
            Object newInstance = Array.newInstance(this.fontFamilyClass, 1);
            Array.set(newInstance, 0, family);
            // The receiver is null because the method is static. Access and invocation failures
            // come back wrapped in a RuntimeException.
            return (Typeface) this.createFromFamiliesWithDefaultMethod.invoke((Object) null, new Object[]{newInstance, "sans-serif", -1, -1});
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method obtainCreateFromFamiliesWithDefaultMethod(Class cls) throws NoSuchMethodException {
        Class<Typeface> cls2 = Typeface.class;
        // The parameter array type is built from cls, so the lookup matches (family array, String,
        // int, int). If no method has those parameters, NoSuchMethodException passes to the
        // caller.
        Method declaredMethod = cls2.getDeclaredMethod("createFromFamiliesWithDefault", new Class[]{Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE});
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
