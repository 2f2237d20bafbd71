/*
 * Packs a UI action into a no-argument callable: invoke branches on kind and casts the three
 * untyped slots to whatever that branch needs. The secondary constructors only reorder arguments
 * into the slots, so a caller must pair each kind with the slot layout its branch reads. If a cast
 * does not match, the call throws, except in branch 0, where the phone cast is caught. Several
 * branches close a dialog by setting a MutableState<Boolean> after their main work.
 */
package com.valbevan.app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.Toast

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController

import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordViewModel
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketViewModel
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel

import java.net.URLEncoder
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class UiActionCallback private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : () -> Unit {
    /**
     * Context goes into the third slot, where branches 0 and 9 read it.
     */
    constructor(context: Context, first: Any?, second: Any?, kind: Int) : this(kind, first, second, context)

    /**
     * The string goes first and the view model second, the layout the final branch reads.
     */
    constructor(viewModel: FundsViewModel, first: String, third: MutableState<Boolean>, kind: Int) : this(kind, first, viewModel, third)

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    override fun invoke() {
        when (kind) {
            0 -> {
                val context = third as Context
                // Removes plus signs and spaces, so "+12 345" becomes "12345"; if first is not a
                // String, a toast is shown and nothing is opened.
                val normalizedPhone = runCatching {
                    (first as String).replace("+", "").replace(" ", "")
                }.getOrElse {
                    Toast.makeText(context, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show()
                    return
                }
                val message = second as String?
                runCatching {
                    // A null message falls back to the default text, which is URL-encoded so its
                    // spaces become "+".
                    val prefilledText = URLEncoder.encode(message ?: "Hi, I need help with the app.", "UTF-8")
                    // If no app handles the link, the exception is caught and the same toast is
                    // shown.
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$normalizedPhone?text=$prefilledText"))
                    )
                }.onFailure {
                    Toast.makeText(context, "Unable to open WhatsApp", Toast.LENGTH_SHORT).show()
                }
            }

            // Clears one flag and sets another, then reloads the web view if one is held.
            1 -> {
                (first as MutableState<Boolean>).value = false
                (second as MutableState<Boolean>).value = true
                (third as MutableState<WebView?>).value?.reload()
            }

            2 -> {
                // The field values are read before launching, so typing after the tap does not
                // change the request.
                val currentPassword = (second as MutableState<String>).value
                val newPassword = (third as MutableState<String>).value
                val viewModel = first as ChangePasswordViewModel
                viewModel.viewModelScope.launch {
                    PasswordChangeLauncher(viewModel, currentPassword, newPassword)
                }
            }

            3 -> {
                // Text that cannot be parsed counts as 0.0, so "abc" fails the minimum check
                // whenever minDeposit is above zero.
                val amount = (first as State<FundsUiState>).value.amount.toDoubleOrNull() ?: 0.0
                // A context that is not an Activity ends the action silently.
                val activity = third as Context as? Activity ?: return
                val viewModel = second as FundsViewModel
                // Taps while a submit or load is running are ignored, so a payment is not started
                // twice.
                if (viewModel.mutableState.value.isSubmitting || viewModel.mutableState.value.isLoading) return
                if (amount < viewModel.mutableState.value.minDeposit) {
                    // With minDeposit 99.9, toInt truncates and the message reads "Minimum deposit
                    // is ₹99".
                    viewModel.mutableState.update { it.copy(status = "FAILED", message = "Minimum deposit is ₹${viewModel.mutableState.value.minDeposit.toInt()}") }
                } else if (amount > viewModel.mutableState.value.maxDeposit) {
                    viewModel.mutableState.update { it.copy(status = "FAILED", message = "Maximum deposit is ₹${viewModel.mutableState.value.maxDeposit.toInt()}") }
                } else {
                    viewModel.viewModelScope.launch {
                        PaymentLaunchCoroutine(viewModel, amount, activity)
                    }
                }
            }

            4 -> {
                (second as MutableState<Boolean>).value = false
                (first as FundsViewModel).clearMessage()
                (third as MutableState<Boolean>).value = true
            }

            // Navigation happens only when a controller is present, but the callback in third
            // always runs.
            5 -> {
                (first as NavController?)?.navigate((second as DialogData).route)
                (third as () -> Unit)()
            }

            6 -> {
                val start = (first as androidx.compose.material3.DateRangePickerState).selectedStartDateMillis
                // The cast on the line above smart-casts first, so it can be used here without a
                // new cast.
                val end = first.selectedEndDateMillis
                // The range changes only when both ends are chosen; the picker still closes either
                // way.
                if (start != null && end != null) {
                    // Epoch millis are turned into calendar dates in the device's time zone.
                    val startDate = java.time.Instant.ofEpochMilli(start).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
                    val endDate = java.time.Instant.ofEpochMilli(end).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
                    (second as PassbookViewModel).setRange(PassbookRange.CUSTOM, startDate, endDate)
                }
                (third as MutableState<Boolean>).value = false
            }

            7 -> {
                val viewModel = first as PassbookViewModel
                val selectedFilter = second as PassbookFilter
                // Choosing the filter already in use reloads nothing and just closes the sheet.
                if (viewModel.uiState.value.filter != selectedFilter) {
                    viewModel.uiState.value = viewModel.uiState.value.copy(filter = selectedFilter)
                    // The loader is cleared before a new load starts for the changed filter.
                    viewModel.loader.clear()
                    viewModel.viewModelScope.launch { PassbookLoader(viewModel = viewModel) }
                }
                (third as MutableState<Boolean>).value = false
            }

            8 -> {
                val viewModel = second as RedBracketViewModel
                viewModel.setState(viewModel.getState().copy(jodi = first as String))
                (third as MutableState<Boolean>).value = false
            }

            9 -> {
                val code = (second as State<ReferralUiState>).value.inviteCode ?: (first as ReferralStatsResponse).referralCode
                (third as Context).startActivity(
                    android.content.Intent.createChooser(
                        android.content.Intent(android.content.Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(android.content.Intent.EXTRA_TEXT, code)
                        },
                        "Share invite via"
                    )
                )
            }

            10 -> {
                val itemsState = third as MutableState<List<PannaBid>>
                val itemToRemove = first as PannaBid
                // The bid is removed from the local list by id first, then the view model is told
                // with the id as text and an empty second argument.
                itemsState.value = itemsState.value.filterNot { x -> x.id == itemToRemove.id }
                (second as BidViewModel).removeBid(itemToRemove.id.toString(), "")
            }

            // Closes the dialog, clears the funds message, then runs the callback in second.
            11 -> {
                (third as MutableState<Boolean>).value = false
                (first as FundsViewModel).clearMessage()
                (second as () -> Unit)()
            }

            else -> {
                (second as FundsViewModel).setMessage(first as String)
                (third as MutableState<Boolean>).value = false
            }
        }
    }
}
