package com.valbevan.app.ui;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** The shortened name of the Hilt view-model factory that hiltViewModel() uses. */
public final class Y50 {
    private Y50() {
    }

    public static ViewModelProvider.Factory b0(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 8);
    }
}
