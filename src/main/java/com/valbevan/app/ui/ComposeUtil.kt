package com.valbevan.app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel as storeViewModel

/** Helpers that the decompiled composables call, from Java and Kotlin. */
object ComposeUtil {
    /** Checks a destination's two non-null parameters and returns its $changed bits. */
    @JvmStatic
    fun changedFlags(changed: Number, scope: Any?, scopeName: String, entry: Any?, entryName: String): Int {
        if (scope == null) throw NullPointerException("Parameter specified as non-null is null: parameter $scopeName")
        if (entry == null) throw NullPointerException("Parameter specified as non-null is null: parameter $entryName")
        return changed.toInt()
    }

    /** Closes the previous remembered callback's group, opens the next one, and tells whether value changed. */
    @JvmStatic
    fun nextGroupChanged(composer: Composer, key: Int, value: Any?): Boolean {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changedInstance(value)
    }

    private val storeViewModelBody: @Composable (Class<ViewModel>, ViewModelStoreOwner, ViewModelProvider.Factory?, CreationExtras) -> ViewModel =
        { cls, owner, factory, extras -> storeViewModel(cls, owner, null, factory, extras) }

    /**
     * The end of hiltViewModel() as Java writes it out: gets the view model from owner's store and
     * closes the two groups that the caller opened.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VM : ViewModel> viewModel(
        cls: Class<VM>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): VM {
        val body = composableAs<(Any?, Any?, Any?, Any?, Composer, Int) -> Any?>(storeViewModelBody)
        val vm = body(cls, owner, factory, extras, composer, 0) as VM
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        return vm
    }

    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value

    @Composable
    fun horizontalSpacer(width: Int, modifier: Modifier) {
        Spacer(modifier.width(width.dp))
    }

    fun roundCorners(modifier: Modifier, radius: Int): Modifier = modifier.clip(RoundedCornerShape(radius.dp))

    /**
     * Material's TopAppBar for Java callers, in its own parameter order. The contents arrive as the
     * untyped composable lambdas that Java holds; expandedHeight is in dp; null means the default.
     */
    @JvmStatic
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun topAppBar(
        title: Any,
        modifier: Modifier = Modifier,
        navigationIcon: Any? = null,
        actions: Any? = null,
        expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
        windowInsets: WindowInsets? = null,
        colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
        scrollBehavior: TopAppBarScrollBehavior? = null,
    ) {
        TopAppBar(
            title as @Composable () -> Unit,
            modifier,
            navigationIcon as (@Composable () -> Unit)? ?: {},
            actions?.uncheckedAs<@Composable RowScope.() -> Unit>() ?: {}, // a checked cast fails on a ComposableLambda (arity 2)
            expandedHeight.dp,
            windowInsets ?: TopAppBarDefaults.windowInsets,
            colors,
            scrollBehavior,
        )
    }

    /** TopAppBarDefaults.topAppBarColors for Java callers; each colour is a packed Compose colour. */
    @JvmStatic
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    fun topAppBarColors(
        containerColor: Long = Color.Unspecified.value.toLong(),
        scrolledContainerColor: Long = Color.Unspecified.value.toLong(),
        navigationIconContentColor: Long = Color.Unspecified.value.toLong(),
        titleContentColor: Long = Color.Unspecified.value.toLong(),
        actionIconContentColor: Long = Color.Unspecified.value.toLong(),
    ): TopAppBarColors = TopAppBarDefaults.topAppBarColors(
        Color(containerColor.toULong()),
        Color(scrolledContainerColor.toULong()),
        Color(navigationIconContentColor.toULong()),
        Color(titleContentColor.toULong()),
        Color(actionIconContentColor.toULong()),
    )
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any.uncheckedAs(): T = this as T
