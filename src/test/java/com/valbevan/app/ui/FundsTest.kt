package com.valbevan.app.ui

import android.app.Activity
import android.os.Looper
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.data.api.ApiService
import com.dorvatec.sattamatka.domain.model.DepositMethod
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel
import com.valbevan.app.NetworkModule
import com.valbevan.stub.FundsRoutes
import com.valbevan.stub.StubServer
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel
import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The funds jobs: the funds tab, deposits (UPI app, gateway, manual), withdraw and bank details, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class FundsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val stub = StubServer.start(0)
    private val funds get() = FundsRoutes.of(stub)
    private lateinit var api: ApiService
    private lateinit var user: StubServer.User
    private val wallet = JackpotUiUpdater()

    @Before
    fun setUp() {
        val context = compose.activity
        val tokens = TokenManager(context)
        System.setProperty("api.base.url", stub.url())
        api = NetworkModule.apiService(NetworkModule.retrofit(context, NetworkModule.okHttpClient(tokens)))
        tokens.saveSession(stub.addUser("9876543210", "asha rao", "123456", 1000.0), "1", "asha rao", "9876543210")
        user = stub.usersByMobile.getValue("9876543210")
    }

    @After
    fun tearDown() {
        System.clearProperty("api.base.url")
        stub.stop()
    }

    private fun viewModel() = FundsViewModel(FundsRepository(api), JackpotSource(api), wallet, WithdrawRepository(api), TokenManager(compose.activity))

    /** Lets the main looper deliver the server's replies until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Condition still not satisfied after 15 s" }
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            Thread.sleep(10)
        }
    }

    private fun waitForText(text: String) = waitFor { compose.onAllNodesWithTextCount(text) > 0 }

    private fun androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text, substring = true)).fetchSemanticsNodes().size

    @Test
    fun fundsTabShowsBalanceRoutesAndHistories() {
        runBlocking { FundsRepository(api).submitDeposit(500.0, "UTR1", null, "BANK", null, null) }
        val opened = mutableListOf<String>()
        val vm = viewModel()
        compose.setContent { FundsScreen(vm, WalletViewModel(wallet), { opened += "deposit" }, { opened += "withdraw" }, { opened += "bank_details" }) }
        waitForText("₹1,000.00")
        compose.onNodeWithText("Add Fund").performClick()
        compose.onNodeWithText("Withdraw Fund").performClick()
        compose.onNodeWithText("Bank Details").performClick()
        assertEquals(listOf("deposit", "withdraw", "bank_details"), opened)

        user.balance = 1250.0
        compose.onNodeWithText("Manage Funds").performTouchInput { swipeDown(centerY, centerY + 600f) }
        waitForText("₹1,250.00")
        assertEquals(1250.0, wallet.walletState.value.balance, 0.0)

        compose.onNodeWithText("Deposit History").performClick()
        waitForText("Pending")
        compose.onNodeWithText("PENDING").assertExists()
    }

    /** The deposit screen's amount field, pay row and result launcher, as DepositScreenContent lays them out. */
    private fun setDepositContent(vm: FundsViewModel, method: DepositMethod) = compose.setContent {
        val state = vm.uiState.collectAsState()
        val navigator = rememberDepositNavigator(vm)
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        Column {
            AmountInputField(state.value.amount, { vm.onEvent(DepositEvent.OnAmountChange(it)) }, state.value.minDeposit, state.value.maxDeposit, Modifier)
            if (method.paymentMode != "UPI_INTENT") {
                DepositMethodInfo(method, LocalClipboardManager.current, Modifier)
                ReferenceField(state.value.referenceNumber, { vm.onEvent(DepositEvent.OnReferenceChange(it)) }, method.paymentMode, Modifier)
            }
            DepositSubmitRow(state.value, method, true, DepositActionLambda(context, method, scope, vm, navigator), {}, {}, Modifier)
        }
    }

    @Test
    fun upiDepositStartsTheUpiAppAndSubmitsItsReferenceOnReturn() {
        val vm = viewModel()
        compose.setContent { ComposeDimens.show({}, vm) }
        waitForText("Pay with UPI App")
        compose.onNodeWithText("Amount").performTextInput("50")
        compose.onNodeWithText("Pay with UPI App").performClick()
        waitForText("Minimum deposit is ₹100")
        assertEquals(null, shadowOf(compose.activity).nextStartedActivityForResult)

        compose.onNodeWithText("Amount").performTextReplacement("500")
        compose.onNodeWithText("Pay with UPI App").performClick()
        compose.waitForIdle()
        val started = shadowOf(compose.activity).nextStartedActivityForResult
        val uri = started.intent.data!!
        assertEquals("upi", uri.scheme)
        assertEquals("funds@upi", uri.getQueryParameter("pa"))
        assertEquals("500.00", uri.getQueryParameter("am"))
        assertEquals("INR", uri.getQueryParameter("cu"))
        val ref = uri.getQueryParameter("tr")!!
        shadowOf(compose.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("response", "txnId=1&responseCode=00&Status=SUCCESS&txnRef=$ref"))
        waitForText("Deposit request submitted")
        val request = funds.deposits(user).single()
        assertEquals(ref, request["reference"])
        assertEquals(500.0, request["amount"])
        assertEquals("PENDING", request["status"])
        assertEquals(1000.0, user.balance, 0.0)
    }

    @Test
    fun upiAppReportingFailureSubmitsNothing() {
        val vm = viewModel()
        setDepositContent(vm, DepositMethod(upiId = "funds@upi"))
        compose.onNodeWithText("Amount").performTextInput("500")
        compose.onNodeWithText("Pay with UPI App").performClick()
        compose.waitForIdle()
        val started = shadowOf(compose.activity).nextStartedActivityForResult
        shadowOf(compose.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("response", "Status=FAILURE"))
        waitForText("Payment was not completed")
        assertTrue(funds.deposits(user).isEmpty())
    }

    @Test
    fun manualBankDepositShowsTheAccountAndSubmitsTheUtr() {
        val vm = viewModel()
        setDepositContent(vm, DepositMethod(paymentMode = "MANUAL_BANK", accountNumber = "123456789012", ifscCode = "HDFC0001234", accountHolder = "Funds Ltd"))
        compose.onNodeWithText("Account Number: 123456789012").assertExists()
        compose.onNodeWithText("Amount").performTextInput("700")
        compose.onNodeWithText("Submit Deposit").performClick()
        waitForText("Enter the reference number")
        compose.onNodeWithText("UTR / Reference Number").performTextInput("UTR998877")
        compose.onNodeWithText("Submit Deposit").performClick()
        waitForText("Deposit request submitted")
        val request = funds.deposits(user).single()
        assertEquals("UTR998877", request["reference"])
        assertEquals("BANK", request["method"])
        assertEquals(1000.0, user.balance, 0.0)
    }

    @Test
    fun gatewayDepositCreatesTheOrderAndHandsItToCheckout() {
        val vm = viewModel()
        compose.setContent { }
        compose.runOnUiThread { vm.viewModelScope.launch { PaymentLaunchCoroutine(vm, 750.0, compose.activity) } }
        var checkout: Intent? = null
        waitFor { checkout = shadowOf(compose.activity).nextStartedActivity; checkout != null }
        val order = funds.orders.values.single()
        assertEquals(75000L, order["amount"])
        assertEquals("com.razorpay.CheckoutActivity", checkout!!.component?.className)
        assertTrue(checkout!!.extras.toString().contains(order["orderId"] as String))
        assertEquals(null, vm.uiState.value.actionFeedback)
    }

    @Test
    fun withdrawNeedsDetailsAndSendsTheApiMethod() {
        val vm = viewModel()
        var openedBank = false
        compose.setContent { IconResources.show({}, { openedBank = true }, vm, WalletViewModel(wallet)) }
        waitForText("Withdrawals are open")
        wallet.updateBalance(1000.0)
        compose.onNodeWithText("Save your bank or UPI details first, Asha Rao").assertExists()
        compose.onNodeWithText("Save Details").performClick()
        assertTrue(openedBank)

        runBlocking { WithdrawRepository(api).saveBankDetails(BankDetails(upiId = "asha@okaxis")) }
        vm.loadWalletBalance()
        compose.runOnUiThread { vm.viewModelScope.launch(block = FetchBankDetailsTask(vm, null)) }
        compose.onNodeWithText("PhonePe").performClick()
        waitFor { compose.onAllNodesWithTextCount("Save your bank") == 0 }
        compose.onNode(hasSetTextAction()).performTextInput("150")
        waitForText("Minimum withdrawal amount is ₹200")
        compose.onNode(hasSetTextAction()).performTextReplacement("2000")
        waitForText("Insufficient balance. Maximum available is ₹1000")
        compose.onNode(hasSetTextAction()).performTextReplacement("600")
        compose.onNodeWithText("I accept the terms and conditions").performScrollTo().performClick()
        compose.onNodeWithText("Withdraw ₹600").performClick()
        waitForText("Withdrawal Requested")
        val request = funds.withdrawals(user).single()
        assertEquals("UPI_PHONEPE", request["method"])
        assertEquals(600.0, request["amount"])
    }

    @Test
    fun withdrawalsClosedOnTheServerBlockTheButton() {
        funds.withdrawOpen = false
        val vm = viewModel()
        compose.setContent { IconResources.show({}, {}, vm, WalletViewModel(wallet)) }
        waitForText("Withdrawals are closed right now")
        runBlocking { WithdrawRepository(api).saveBankDetails(BankDetails(accountNumber = "123456789012", ifscCode = "SBIN0001234")) }
        vm.onWithdrawAmountChange("500")
        vm.onTermsAcceptedChange(true)
        compose.onNodeWithText("Withdraw").assertIsNotEnabled()
        vm.submitWithdraw()
        waitFor { compose.onAllNodesWithTextCount("Withdrawals are closed right now") == 2 }
        assertTrue(funds.withdrawals(user).isEmpty())
    }

    @Test
    fun bankDetailsLoadEditAndSave() {
        runBlocking { WithdrawRepository(api).saveBankDetails(BankDetails(upiId = "asha@okaxis")) }
        val vm = viewModel()
        compose.setContent { HeaderSections.show({}, vm) }
        waitForText("asha@okaxis")
        compose.onNodeWithText("Account Number").performTextInput("123456789012")
        compose.onNodeWithText("IFSC Code").performTextInput("hdfc12")
        compose.onNodeWithText("Save Details").performClick()
        waitForText("Invalid IFSC code")
        compose.onNodeWithText("IFSC Code").performTextReplacement("hdfc0001234")
        compose.onNodeWithText("Save Details").performClick()
        waitForText("Details saved")
        val saved = runBlocking { WithdrawRepository(api).getBankDetails() } as ResultSuccess
        assertEquals(BankDetails("asha@okaxis", "", "HDFC0001234", "123456789012", ""), saved.data)
    }

    @Test
    fun passbookPagesAndFiltersByTypeAndCustomRange() {
        val day = LocalDateTime.of(2026, 1, 10, 9, 0)
        repeat(22) { funds.addLedgerEntry(user, if (it % 2 == 0) "CREDIT" else "DEBIT", 10.0, "Entry $it", day.minusDays(it.toLong())) }
        val vm = PassbookViewModel(FundsRepository(api))
        compose.setContent { PassbookDefaults.show(LL(androidx.navigation.compose.rememberNavController()), vm) }
        waitForText("Entry 0")
        waitFor { vm.uiState.value.entries.size == 20 }
        vm.loadMore()
        waitFor { vm.uiState.value.entries.size == 22 }
        // The type filter menu (UiActionCallback 7).
        compose.onNodeWithText("Filter: All").performClick()
        compose.onNodeWithText("Credit").performClick()
        waitFor { vm.uiState.value.entries.size == 11 && vm.uiState.value.entries.all { it.type == "CREDIT" } }
        waitForText("Filter: Credit")
        assertEquals(0, compose.onAllNodesWithTextCount("Entry 3"))
        // What UiActionCallback 6 does with a picked date range.
        vm.setRange(PassbookRange.CUSTOM, LocalDate.of(2026, 1, 5), LocalDate.of(2026, 1, 8))
        waitFor { vm.uiState.value.entries.map { it.createdAt.take(10) } == listOf("2026-01-08", "2026-01-06") }
    }

    @Test
    fun methodCodesAndUpiTargets() {
        assertEquals("PHONEPE", FundsViewModel.resolveUpiMethod("GPAY", "PhonePe"))
        assertEquals("BANK", FundsViewModel.resolveUpiMethod("bank_transfer", null))
        assertEquals("UPI", FundsViewModel.resolveUpiMethod(null, null))
        assertEquals("com.phonepe.app", PaymentHelper.createUpiPayment(10.0, "a@upi", "A", "r", "PhonePe").getOrThrow().`package`)
        val vm = viewModel()
        vm.selectWithdrawMethod("NEFT")
        vm.onWithdrawAmountChange("500")
        vm.submitWithdraw()
        assertEquals("Invalid withdraw method: NEFT", vm.uiState.value.errorMessage)
    }
}
