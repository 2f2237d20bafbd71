/*
 * Shows the logo and app name on the primary color while the view model decides where to start,
 * then navigates there. The route StateFlow is collected as state. A LaunchedEffect keyed on it
 * fires each time it changes, and that navigation removes splash from the back stack.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.dorvatec.sattamatka.ui.screens.splash.SplashViewModel
import com.valbevan.app.R

/** The splash (route splash): the logo until the first route is decided, then that route with splash popped. */
@Composable
fun SplashScreen(navigator: NavHostController, viewModel: SplashViewModel?) {
    // A null view model, which is what SplashScreenContent passes, falls back to one obtained from
    // Hilt.
    val vm = viewModel ?: hiltViewModel()
    val route by vm.route.collectAsState()
    // A null route means nothing has been decided yet, and nothing happens. Each new non-null
    // route navigates once.
    LaunchedEffect(route) {
        // inclusive also pops splash itself, so pressing back leaves the app instead of returning
        // here.
        route?.let { navigator.navigate(it) { popUpTo("splash") { inclusive = true } } }
    }
    Column(
        Modifier.fillMaxSize().background(AppColors.primary),
        Arrangement.Center,
        Alignment.CenterHorizontally,
    ) {
        Image(painterResource(R.drawable.ic_logo), null, Modifier.size(120.dp))
        Text(stringResource(R.string.app_name), color = Color.White, style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
    }
}
