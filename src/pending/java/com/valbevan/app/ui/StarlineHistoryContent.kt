package com.valbevan.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabRow
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun StarlineHistoryContent(
    navigation: () -> Unit,
    selectedTab: MutableIntState,
    tabs: List<String>
) {
    // The gradient sits behind a transparent app bar and tab row, so it shows through both as one
    // continuous background.
    Box(modifier = Modifier.fillMaxWidth().background(Brush.verticalGradient(listOf(AppColors.gradientTop, AppColors.gradientBottom)))) {
        Column {
            // scrolledContainerColor is also transparent, so the bar keeps the gradient when
            // content scrolls under it instead of switching colour.
            TopAppBar(
                title = SharedComposables.historyTitle,
                navigationIcon = { StarlineBackButton(navigation) },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    scrolledContainerColor = Color.Transparent
                )
            )
            // The indicator and every tab read and write the same selectedTab state, so a tap
            // moves both together.
            TabRow(
                selectedTabIndex = selectedTab.intValue,
                containerColor = Color.Transparent,
                contentColor = Color.White,
                indicator = { tabPositions -> StarlineTabIndicator(tabPositions, selectedTab) },
                divider = SharedComposables.tabDivider
            ) { tabs.forEachIndexed { index, title -> StarlineHistoryTab(index, title, selectedTab) } }
        }
    }
}
