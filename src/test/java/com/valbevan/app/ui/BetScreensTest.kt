package com.valbevan.app.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The bet screens of market 7: bids entered as a user would, placed with the stand-in, the balance shown after. */
@RunWith(AndroidJUnit4::class)
class BetScreensTest {
    @get:Rule(order = 0)
    val session = StubSession(1000.0)

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val vm by lazy { BidViewModel(session.api, session.wallet) }

    private fun type(label: String, text: String) = compose.onNodeWithText(label).performTextInput(text)

    /** The node showing text, scrolled into the bet screen's list. */
    private fun find(text: String): SemanticsNodeInteraction {
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text))
        return compose.onNodeWithText(text)
    }

    private fun click(text: String) = find(text).performClick()

    /** Submits, waits for the new balance and returns the recorded bids as "gameType session number points". */
    private fun submit(balance: String): List<String> {
        click("SUBMIT")
        compose.waitForText("Bets placed. Balance \u20b9$balance")
        return session.bets.bids.map { "${it.gameType} ${it.session} ${it.number} ${it.points.toInt()}" }
    }

    @Test
    fun singleDigit() {
        compose.setContent { OtpDialogComposables.show(7, "Kalyan", {}, vm) }
        click("5")
        type("Points", "50")
        click("ADD")
        find("Total: 50 points").assertExists()
        assertEquals(listOf("SINGLE_DIGIT OPEN 5 50"), submit("950"))
        assertEquals(950.0, session.wallet.walletState.value.balance, 0.0)
        compose.onNodeWithText("\u20b9950").assertExists()
    }

    @Test
    fun singleBulkDigit() {
        compose.setContent { MarketSections.show(7, "Kalyan", {}, vm) }
        click("CLOSE")
        type("Points", "20")
        listOf("1", "2", "3").forEach { click(it) }
        find("Total: 60 points").assertExists()
        assertEquals(listOf("SINGLE_DIGIT CLOSE 1 20", "SINGLE_DIGIT CLOSE 2 20", "SINGLE_DIGIT CLOSE 3 20"), submit("940"))
    }

    @Test
    fun jodiDigit() {
        compose.setContent { ChartSections.show(7, "Kalyan", {}, vm) }
        compose.onNodeWithText("CLOSE").assertDoesNotExist()
        type("Number", "7")
        type("Points", "30")
        click("ADD")
        find("7 is not a valid number for this game").assertExists()
        compose.onNodeWithText("Number").performTextClearance()
        type("Number", "07")
        click("ADD")
        assertEquals(listOf("JODI_DIGIT OPEN 07 30"), submit("970"))
    }

    @Test
    fun jodiBulk() {
        compose.setContent { BidHistorySections.show(7, "Kalyan", {}, vm) }
        type("Number", "12, 34 99")
        type("Points", "10")
        click("ADD")
        assertEquals(listOf("JODI_DIGIT OPEN 12 10", "JODI_DIGIT OPEN 34 10", "JODI_DIGIT OPEN 99 10"), submit("970"))
    }

    @Test
    fun pannaByItsDigit() {
        compose.setContent { PannaSections.show(7, "Kalyan", "TRIPLE_PANNA", {}, vm) }
        click("6")
        type("Points", "25")
        click("ADD")
        find("Bet List (1 pannas):").assertExists()
        assertEquals(listOf("TRIPLE_PANNA OPEN 222 25"), submit("975"))
    }

    @Test
    fun bidEntryRemovesABidAndShowsARejection() {
        session.user.balance = 100.0
        compose.setContent { MarketGameSections.show(7, "Kalyan", "DOUBLE_PANNA", {}, vm) }
        type("Number", "112 100 550")
        type("Points", "40")
        click("ADD")
        click("SUBMIT")
        compose.waitForText("\u2717 BET REJECTED")
        find("Insufficient balance").assertExists()
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasContentDescription("Remove 100"))
        compose.onNodeWithContentDescription("Remove 100").performClick()
        find("Total: 80 points").assertExists()
        assertEquals(listOf("DOUBLE_PANNA OPEN 112 40", "DOUBLE_PANNA OPEN 550 40"), submit("20"))
    }
}
