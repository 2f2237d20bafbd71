package com.valbevan.app.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.valbevan.app.MainActivity
import com.valbevan.stub.FundsRoutes
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The funds jobs from MainActivity: the funds tab, deposits (UPI app, gateway, manual), withdraw, bank details, passbook. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class FundsTest {
    @get:Rule(order = 0)
    val session = StubSession(1000.0)

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val funds get() = FundsRoutes.of(session.stub)
    private val user get() = session.user
    private val activity get() = shadowOf(compose.activity)

    private fun saveDetails(details: BankDetails) = runBlocking { WithdrawRepository(session.api).saveBankDetails(details) }

    @Test
    fun fundsTabShowsBalanceRefreshesAndOpensTheDeposit() {
        runBlocking { FundsRepository(session.api).submitDeposit(500.0, "UTR1", null, "BANK", null, null) }
        compose.tap("Funds")
        compose.waitForText("Manage Funds")
        user.balance = 1250.0
        compose.onNodeWithText("Manage Funds").performTouchInput { swipeDown(centerY, centerY + 600f) }
        compose.waitForText("₹1,250.00")
        compose.tap("Deposit History")
        compose.waitForText("₹500.00")
        compose.waitForText("Pending")
        compose.tap("Add Fund")
        compose.waitForText("Pay with UPI App")
        assertEquals("deposit", compose.route())
    }

    @Test
    fun upiDepositFromHomeStartsTheUpiAppAndSubmitsItsReferenceOnReturn() {
        compose.tap("ADD FUND")
        compose.waitForText("Pay with UPI App")
        compose.onNodeWithText("Amount").performTextInput("50")
        compose.onNodeWithText("Pay with UPI App").performClick()
        compose.waitForText("Minimum deposit is ₹100")
        assertEquals(null, activity.nextStartedActivityForResult)

        compose.onNodeWithText("Amount").performTextReplacement("500")
        compose.onNodeWithText("Pay with UPI App").performClick()
        compose.waitForIdle()
        val started = activity.nextStartedActivityForResult
        val uri = started.intent.data!!
        assertEquals("upi", uri.scheme)
        assertEquals("funds@upi", uri.getQueryParameter("pa"))
        assertEquals("500.00", uri.getQueryParameter("am"))
        assertEquals("INR", uri.getQueryParameter("cu"))
        val ref = uri.getQueryParameter("tr")!!
        activity.receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("response", "txnId=1&responseCode=00&Status=SUCCESS&txnRef=$ref"))
        compose.waitForText("Deposit request submitted", substring = true)
        val request = funds.deposits(user).single()
        assertEquals(ref, request["reference"])
        assertEquals(500.0, request["amount"])
        assertEquals("PENDING", request["status"])
        assertEquals(1000.0, user.balance, 0.0)
    }

    @Test
    fun upiAppReportingFailureSubmitsNothing() {
        compose.go("deposit")
        compose.waitForText("Pay with UPI App")
        compose.onNodeWithText("Amount").performTextInput("500")
        compose.onNodeWithText("Pay with UPI App").performClick()
        compose.waitForIdle()
        val started = activity.nextStartedActivityForResult
        activity.receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("response", "Status=FAILURE"))
        compose.waitForText("Payment was not completed", substring = true)
        assertTrue(funds.deposits(user).isEmpty())
    }

    @Test
    fun manualBankDepositShowsTheAccountAndSubmitsTheUtr() {
        funds.depositMethods[0] = hashMapOf("paymentMode" to "MANUAL_BANK", "accountNumber" to "123456789012", "ifscCode" to "HDFC0001234", "accountHolder" to "Funds Ltd")
        compose.go("deposit")
        compose.waitForText("Account Number: 123456789012")
        compose.onNodeWithText("Amount").performTextInput("700")
        compose.onNodeWithText("Submit Deposit").performClick()
        compose.waitForText("Enter the reference number", substring = true)
        compose.onNodeWithText("UTR / Reference Number").performTextInput("UTR998877")
        compose.onNodeWithText("Submit Deposit").performClick()
        compose.waitForText("Deposit request submitted", substring = true)
        val request = funds.deposits(user).single()
        assertEquals("UTR998877", request["reference"])
        assertEquals("BANK", request["method"])
        assertEquals(1000.0, user.balance, 0.0)
    }

    @Test
    fun payOnlineCreatesTheGatewayOrderAndHandsItToCheckout() {
        compose.go("deposit")
        compose.waitForText("Pay Online")
        compose.onNodeWithText("Amount").performTextInput("750")
        compose.onNodeWithText("Pay Online").performClick()
        var checkout: Intent? = null
        compose.waitUntil(5000) { checkout = activity.nextStartedActivity; checkout != null }
        val order = funds.orders.values.single()
        assertEquals(75000L, order["amount"])
        assertEquals("com.razorpay.CheckoutActivity", checkout!!.component?.className)
        assertTrue(checkout!!.extras.toString().contains(order["orderId"] as String))
    }

    @Test
    fun withdrawWithoutDetailsLeadsToTheBankDetails() {
        compose.tap("Funds")
        compose.tap("Withdraw Fund")
        compose.waitForText("Save your bank or UPI details first, Asha")
        assertEquals("withdraw", compose.route())
        compose.tap("Save Details")
        assertEquals("bank_details", compose.route())
    }

    @Test
    fun withdrawChecksTheAmountAndSendsTheApiMethod() {
        saveDetails(BankDetails(upiId = "asha@okaxis"))
        compose.go("withdraw")
        compose.waitForText("Withdrawals are open", substring = true)
        compose.tap("PhonePe")
        compose.onNode(hasSetTextAction()).performTextInput("150")
        compose.waitForText("Minimum withdrawal amount is ₹200")
        compose.onNode(hasSetTextAction()).performTextReplacement("2000")
        compose.waitForText("Insufficient balance. Maximum available is ₹1000")
        compose.onNode(hasSetTextAction()).performTextReplacement("600")
        compose.onNodeWithText("I accept the terms and conditions").performScrollTo().performClick()
        compose.onNodeWithText("Withdraw ₹600").performClick()
        compose.waitForText("Withdrawal Requested")
        val request = funds.withdrawals(user).single()
        assertEquals("UPI_PHONEPE", request["method"])
        assertEquals(600.0, request["amount"])
    }

    @Test
    fun withdrawalsClosedOnTheServerBlockTheButton() {
        funds.withdrawOpen = false
        saveDetails(BankDetails(accountNumber = "123456789012", ifscCode = "SBIN0001234"))
        compose.tap("WITHDRAWAL")
        compose.waitForText("Withdrawals are closed right now")
        compose.onNode(hasSetTextAction()).performTextInput("500")
        compose.onNodeWithText("I accept the terms and conditions").performScrollTo().performClick()
        compose.onNode(hasText("Withdraw", substring = true) and hasClickAction()).assertIsNotEnabled()
    }

    @Test
    fun bankDetailsLoadEditAndSave() {
        saveDetails(BankDetails(upiId = "asha@okaxis"))
        compose.tap("Funds")
        compose.tap("Bank Details")
        compose.waitForText("asha@okaxis")
        compose.onNodeWithText("Account Number").performTextInput("123456789012")
        compose.onNodeWithText("IFSC Code").performTextInput("hdfc12")
        compose.onNodeWithText("Save Details").performClick()
        compose.waitForText("Invalid IFSC code")
        compose.onNodeWithText("IFSC Code").performTextReplacement("hdfc0001234")
        compose.onNodeWithText("Save Details").performClick()
        compose.waitForText("Details saved")
        val saved = runBlocking { WithdrawRepository(session.api).getBankDetails() } as ResultSuccess
        assertEquals(BankDetails("asha@okaxis", "", "HDFC0001234", "123456789012", ""), saved.data)
    }

    @Test
    fun passbookPagesAndFiltersByType() {
        val day = LocalDateTime.of(2026, 1, 10, 9, 0)
        repeat(22) { funds.addLedgerEntry(user, if (it % 2 == 0) "CREDIT" else "DEBIT", 10.0, "Entry $it", day.minusDays(it.toLong())) }
        compose.tap("Passbook")
        compose.waitForText("Entry 0")
        val list = compose.onNode(hasScrollToIndexAction())
        compose.waitUntil(5000) { runCatching { list.performScrollToNode(hasText("Entry 21")) }.isSuccess }
        compose.tap("Filter: All")
        compose.onNodeWithText("Credit").performClick()
        compose.waitForText("Filter: Credit")
        compose.waitUntil(5000) {
            val shown = compose.onAllNodes(hasText("Entry ", true)).fetchSemanticsNodes().map { it.config[SemanticsProperties.Text][0].text.drop(6).toInt() }
            shown.isNotEmpty() && shown.all { it % 2 == 0 }
        }
    }

    @Test
    fun methodCodesAndUpiTargets() {
        assertEquals("PHONEPE", FundsViewModel.resolveUpiMethod("GPAY", "PhonePe"))
        assertEquals("BANK", FundsViewModel.resolveUpiMethod("bank_transfer", null))
        assertEquals("UPI", FundsViewModel.resolveUpiMethod(null, null))
        assertEquals("com.phonepe.app", PaymentHelper.createUpiPayment(10.0, "a@upi", "A", "r", "PhonePe").getOrThrow().`package`)
    }
}
