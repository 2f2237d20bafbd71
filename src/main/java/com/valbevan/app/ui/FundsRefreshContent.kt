/*
 * Draws the funds screen body as a lazy list, centred and capped in width, with up to three modal
 * bottom sheets laid over it. Every input arrives as a constructor property, and invoke builds the
 * whole tree inside the caller's box. Each sheet is composed only while its MutableState flag is
 * true, and dismissing it writes false back to that same flag. So the caller, the list builder and
 * the sheet content all share visibility through these objects rather than through callbacks.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

/**
 * The three SheetState objects pair by position with the three visibility flags: first with first,
 * second with second, third with third.
 */
@OptIn(ExperimentalMaterial3Api::class)
class FundsRefreshContent(
    private val firstSheetState: SheetState,
    private val secondSheetState: SheetState,
    private val thirdSheetState: SheetState,
    private val uiState: State<Any>,
    private val title: String,
    private val onRefresh: () -> Unit,
    private val subtitle: String,
    private val onBack: () -> Unit,
    private val viewModel: FundsViewModel,
    private val currency: String,
    private val onSelect: () -> Unit,
    private val secondSheetVisible: MutableState<Boolean>,
    private val thirdSheetVisible: MutableState<Boolean>,
    private val firstSheetVisible: MutableState<Boolean>,
    private val walletBalance: State<FundsUiState>,
    private val scrollState: ScrollState,
    private val selectedOption: MutableState<Boolean>
) {
    // Content of the pull-to-refresh box on the funds screen
    @Composable
    operator fun invoke(scope: BoxScope) {
        // TopCenter alignment keeps the width-capped list centred horizontally on screens wider
        // than its limit.
        Box(modifier = Modifier.fillMaxSize().background(AppColors.background), contentAlignment = Alignment.TopCenter) {
            // The list content is rebuilt only when one of its inputs changes
            val listContent = remember(uiState, title, onRefresh, subtitle, onBack, viewModel, currency, onSelect) {
                // The result is passed as LazyColumn's content, so it must work as a
                // LazyListScope.() -> Unit builder; it also receives the second and third sheet
                // flags.
                FundsListContent(title, onRefresh, subtitle, onBack, currency, onSelect, uiState, viewModel, secondSheetVisible, thirdSheetVisible)
            }
            // widthIn comes after fillMaxSize, so on a 900dp-wide screen the list is 640dp wide,
            // and the 16dp side padding leaves 608dp for items; narrower screens use their full
            // width.
            LazyColumn(modifier = Modifier.fillMaxSize().widthIn(max = 640.dp).padding(horizontal = 16.dp, vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(14.dp), contentPadding = PaddingValues(bottom = 24.dp), content = listContent)
        }
        // The sheet content also gets firstSheetVisible, so it can close its own sheet.
        if (firstSheetVisible.value) {
            ModalBottomSheet(onDismissRequest = { firstSheetVisible.value = false }, sheetState = firstSheetState, shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp), containerColor = Color.White, dragHandle = FundsComposables.firstDragHandle, content = { FundsSheetContent(balance = walletBalance, uiState = uiState, scrollState = scrollState, viewModel = viewModel, visible = firstSheetVisible, selectedOption = selectedOption, onSelect = onSelect) })
        }
        if (secondSheetVisible.value) {
            // The second and third sheets share SheetContent, told apart only by type 1 or 2, and
            // each clears only its own flag when dismissed.
            ModalBottomSheet(onDismissRequest = { secondSheetVisible.value = false }, sheetState = secondSheetState, shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp), containerColor = Color.White, dragHandle = FundsComposables.secondDragHandle, content = { SheetContent(balance = walletBalance, onDismiss = { secondSheetVisible.value = false }, type = 1) })
        }
        if (thirdSheetVisible.value) {
            ModalBottomSheet(onDismissRequest = { thirdSheetVisible.value = false }, sheetState = thirdSheetState, shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp), containerColor = Color.White, dragHandle = FundsComposables.thirdDragHandle, content = { SheetContent(balance = walletBalance, onDismiss = { thirdSheetVisible.value = false }, type = 2) })
        }
    }
}
