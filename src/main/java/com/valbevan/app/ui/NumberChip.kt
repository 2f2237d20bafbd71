/*
 * Renders one number as a 38dp rounded square inside a lazy list item and highlights it when it
 * matches selected. The caller holds the selection and passes it back in, so the chip only reports
 * taps through onSelect with its number.
 */
package com.valbevan.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LazyItemScope.NumberChip(
    numbers: List<Int>, i: Int, selected: Int, onSelect: (Int) -> Unit
) {
    // Selection is by value, not by index, so duplicate values in numbers highlight together. i
    // must be a valid index into numbers, or numbers[i] throws.
    val isSel = selected == numbers[i]
    Box(
        modifier         = Modifier
            .size(38.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(if (isSel) AppColors.primary else Color.White)
            .border(
                width = 1.dp,
                color = if (isSel) AppColors.primary else Color(0xFFD3D3D3),
                shape = RoundedCornerShape(8.dp)
            )
            .clickable { onSelect(numbers[i]) },
        contentAlignment = Alignment.Center
    ) {
        // The label colour flips with the fill so the text stays readable: white on the primary
        // colour when selected, black on white otherwise.
        Text(
            numbers[i].toString(),
            fontSize   = 13.sp,
            fontWeight = FontWeight.Bold,
            color      = if (isSel) Color.White else Color.Black
        )
    }
}
