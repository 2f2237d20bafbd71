package com.valbevan.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The list-row types whose keys MappingLambda reads, with only the members it reads; the screens that list
// them fill them out.

/** A bet pair row. */
data class BetPair(val first: Any?, val second: Any?)

/** A keyed row. */
data class Holder(val key: Any)

/** A receiver that an empty block is given. */
class ReceiverScope

/** A bid row keyed by id and name. */
data class BidEntry(val id: Any?, val name: String)

/** A keyed entry. */
data class KeyedEntry(val key: Any)

/** A keyed row. */
data class KeyedRow(val key: Any)

/** The placeholder row that a list shows five times while it loads. */
object ListContent {
    @JvmField
    val itemContent: @Composable LazyItemScope.(Int) -> Unit = {
        Box(Modifier.fillMaxWidth().padding(12.dp, 6.dp).height(56.dp).background(AppColors.inputBackground, RoundedCornerShape(8.dp)))
    }
}

/** Key types of the lists whose keys MultiSwitchLambda reads. */
data class TabItem(val id: Any)
data class NameItem(val name: String)
data class RateItem(val title: String)
data class KeyedValue(val key: Any)
data class DigitEntry(val digit: Any, val variant: Any)
data class BoardEntry(val boardType: Any, val digit: Any)

/** The loading list of MultiSwitchLambda 7: a header placeholder, then the placeholder rows. */
object LazyListComposables {
    @JvmField val headerItem: @Composable LazyItemScope.() -> Unit = { ListContent.itemContent(this, 0) }
    @JvmField val repeatedItem = ListContent.itemContent
}

/** A bet pair's row: both parts; a tap calls onClick. */
object BetPairScreen {
    @JvmStatic
    @Composable
    fun BetPairRow(pair: BetPair, onClick: () -> Unit) {
        Text("${pair.first} - ${pair.second}", Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp), color = AppColors.textPrimary)
    }
}

/** A keyed row: its key; a tap calls onClick. */
object HolderScreen {
    @JvmStatic
    @Composable
    fun HolderRow(holder: Holder, onClick: () -> Unit) {
        Text(holder.key.toString(), Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp), color = AppColors.textPrimary)
    }
}

/** A box holding content (a composable lambda, as Java hands it in), laid out by modifier. */
object ContentContainer {
    @JvmStatic
    @Composable
    fun Container(modifier: Modifier, content: Any) {
        Box(modifier) { composableAs<@Composable () -> Unit>(content)() }
    }
}
