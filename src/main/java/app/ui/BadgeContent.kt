/*
 * Shows a count as text in a row, capping the display so any count above 99, such as 150, reads
 * "99+".
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class BadgeContent(private val count: Int) {
    @Composable
    fun RowScope.Content() {
        Text(if (count > 99) "99+" else count.toString())
    }
}
