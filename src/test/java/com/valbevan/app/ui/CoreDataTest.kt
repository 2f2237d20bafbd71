package com.valbevan.app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dorvatec.sattamatka.data.api.ApiService
import com.valbevan.app.NetworkModule
import com.valbevan.stub.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data layer against the server stand-in, wired the way NetworkModule wires it. */
@RunWith(RobolectricTestRunner::class)
class CoreDataTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val stub = StubServer.start(0)
    private val tokens = TokenManager(context)
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        System.setProperty("api.base.url", stub.url())
        api = NetworkModule.apiService(NetworkModule.retrofit(context, NetworkModule.okHttpClient(tokens)))
    }

    @After
    fun tearDown() {
        System.clearProperty("api.base.url")
        stub.stop()
    }

    @Test
    fun configSessionAndWallet() = runBlocking {
        stub.config["whatsappNumber"] = "9123456780"
        val configs = ConfigRepository(api)
        assertEquals("9123456780", (configs.getConfig() as ResultSuccess).data.whatsappNumber)
        stub.config["whatsappNumber"] = "9000000001"
        assertEquals("9123456780", (configs.getConfig() as ResultSuccess).data.whatsappNumber) // kept, not refetched

        tokens.saveSession(stub.addUser("9876543210", "Asha", "123456", 250.5), "1", "Asha", "9876543210")
        assertEquals("Asha", TokenManager(context).userName)
        val wallet = JackpotUiUpdater()
        wallet.updateBalance((JackpotSource(api).fetchAmount() as ResultSuccess).data)
        assertEquals(250.5, wallet.walletState.value.balance, 0.0)
    }

    @Test
    fun afterLogoutTheServerRefusesWithItsMessage() = runBlocking {
        tokens.saveSession(stub.addUser("9876543211", "Ravi", "654321", 10.0), "2", "Ravi", "9876543211")
        tokens.clear()
        assertEquals(null, tokens.token)
        assertEquals(Failure("Session expired, please log in again"), JackpotSource(api).fetchAmount())
    }
}
