/*
 * Checks BetRules' number rules for each game type directly, and BidViewModel against a
 * StubSession whose wallet starts at 500. The first two tests are plain assertions on pure
 * functions; the third shows that one bad number or non-whole points rejects the whole input. The
 * last test drives two view models for a market whose open session has closed, polling the main
 * looper until their state answers, and expects single digits to go to CLOSE while a jodi is
 * refused and the balance stays unchanged.
 */
package com.valbevan.app.ui

import android.os.Looper
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.valbevan.stub.HomeRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The numbers each game takes, the bet list's checks, and bets once a market's open session has closed. */
@RunWith(RobolectricTestRunner::class)
class BetRulesTest {
    @get:Rule
    val session = StubSession(500.0)

    /**
     * Maps each number to its validity, so one assertEquals checks a row of cases in order.
     */
    private fun valid(gameType: String, vararg numbers: String) = numbers.map { BetRules.isValid(gameType, it) }

    @Test
    fun numbersOfEachGame() {
        assertEquals(listOf(true, false, false), valid("SINGLE_DIGIT", "0", "10", "a"))
        assertEquals(listOf(true, true, false, false), valid("JODI_DIGIT", "00", "99", "9", "100"))
        // 0 counts as the highest digit: 190 rises, 019 does not
        assertEquals(listOf(true, true, false, false, false), valid("SINGLE_PANNA", "123", "190", "019", "132", "112"))
        // A double panna holds one digit twice and still rises with 0 highest: 112, 100 and 550
        // pass, 121 and 001 do not, and 111 is a triple.
        assertEquals(listOf(true, true, true, false, false, false), valid("DOUBLE_PANNA", "112", "100", "550", "121", "001", "111"))
        assertEquals(listOf(true, false), valid("TRIPLE_PANNA", "000", "001"))
        assertFalse(BetRules.isValid("HALF_SANGAM", "1"))
        // pannaDigit is the last digit of the digit sum: 1+2+3 = 6, and 1+9+0 = 10 gives 0.
        assertEquals(listOf(6, 0), listOf(BetRules.pannaDigit("123"), BetRules.pannaDigit("190")))
        val sixes = BetRules.pannasOf("SINGLE_PANNA", 6)
        assertTrue("123" in sixes && "240" in sixes && sixes.all { BetRules.pannaDigit(it) == 6 })
        assertEquals(listOf("555"), BetRules.pannasOf("TRIPLE_PANNA", 5))
    }

    @Test
    fun numbersOfPart2Games() {
        assertEquals(listOf(true, true, false, false, false), valid("HALF_SANGAM", "5-123", "123-5", "5-132", "55-123", "5-5"))
        assertEquals(listOf(true, false), valid("FULL_SANGAM", "123-550", "123-5"))
        assertEquals(listOf(true, true, true, false), valid("RED_BRACKET", "05", "94", "33", "12"))
        assertEquals(20, BetRules.redBracketJodis().size)
        // Motor pannas are the single pannas made from three distinct digits of the input, in
        // rising order, whatever order the digits were typed in.
        assertEquals(listOf("123", "124", "134", "234"), BetRules.motorPannas("SINGLE_PANNA", "4321"))
        // a repeated digit is held twice: 110 to 119
        assertEquals((110..119).map { "$it" }, BetRules.cyclePannas("11"))
        // One digit is taken from each of the three inputs and only valid pannas are kept, each
        // tagged with its type: 1,1,3 gives the double 113 and 1,2,3 the single 123, while 3,2,1
        // falls and gives nothing.
        assertEquals(listOf("DOUBLE_PANNA" to "113", "SINGLE_PANNA" to "123"), BetRules.choicePannas("1", "12", "3"))
        assertEquals(emptyList<Pair<String, String>>(), BetRules.choicePannas("3", "2", "1"))
    }

    @Test
    fun aBadNumberOrPointsAddsNothing() {
        val vm = BidViewModel(session.api, session.wallet)
        vm.start(7, "JODI_DIGIT")
        // 345 is invalid for a jodi, so 12 is not added either, as the empty list below shows.
        vm.addBids("12 345", "10")
        assertEquals("345 is not a valid number for this game", vm.uiState.value.message)
        vm.addBids("12", "10.5")
        assertEquals("Points must be a whole number", vm.uiState.value.message)
        assertEquals(emptyList<PannaBid>(), vm.uiState.value.pannas)
    }

    /**
     * Polls up to 200 times 25 ms apart, about 5 s, draining the main looper each time so work
     * posted there runs, and returns the first non-null read.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no answer from the stand-in")
    }

    @Test
    fun afterTheOpenSessionClosesBetsGoToTheCloseSession() {
        HomeRoutes.of(session.stub).addMarket(2, "Milan Day", "00:00", "23:59")
        val digits = BidViewModel(session.api, session.wallet)
        digits.start(2, "SINGLE_DIGIT")
        // start loads the market asynchronously; bids are added only once canBetOpen has turned
        // false.
        await { digits.uiState.value.takeIf { !it.canBetOpen } }
        digits.addBids("4", "100")
        digits.submit()
        // 100 points from 500 leave 400.
        assertEquals(PlacedBetResult(400.0), await { digits.uiState.value.submitResult })
        assertEquals("CLOSE", session.bets.bids.single().session)

        val jodis = BidViewModel(session.api, session.wallet)
        jodis.start(2, "JODI_DIGIT")
        jodis.addBids("44", "100")
        jodis.submit()
        assertEquals(RejectedBetResult("Milan Day OPEN is closed for betting"), await { jodis.uiState.value.submitResult })
        // The refused jodi leaves the 400 left by the single digit bet.
        assertEquals(400.0, session.wallet.walletState.value.balance, 0.0)
    }
}
