/*
 * Renders a small white callout with a 4dp-rounded colored border that holds a title line above a
 * date line. Both lines are centered and use the caller's text color. Visibility is handled
 * through alpha, so a hidden popup still takes up its layout space. The preview wraps it in the
 * app theme with sample text.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaTheme

/**
 * When visible is false the popup gets alpha 0, but it is still composed and measured. Callers can
 * toggle it without the surrounding layout shifting.
 */
@Composable
fun Popup(
    modifier: Modifier,
    visible: Boolean, // 表示フラグ
    title: String, // ポップのタイトル
    date: String, // ポップの日付
    borderColor: Color, // ポップの枠の色
    textColor: Color, // テキストの色
) {
    // sizeIn sets a minimum size of 70 by 40dp, so short text still gets a box of that size. The
    // padding comes last and keeps the text 8dp in from the sides and 4dp in from the top and
    // bottom of the outline.
    Column(
        modifier = modifier
            .sizeIn(
                minWidth = 70.dp,
                minHeight = 40.dp,
            )
            .alpha(
                if (visible) 1f else 0f,
            )
            .border(
                width = 1.dp, // 枠線の太さ
                color = borderColor,
                shape = RoundedCornerShape(4.dp) // 角を少し丸める
            )
            .background(
                color = Color.White, // 背景色
                shape = RoundedCornerShape(4.dp) // 角を少し丸める
            )
            .padding(
                horizontal = 8.dp, // 左右のパディング
                vertical = 4.dp, // 上下のパディング
            ),
        verticalArrangement = Arrangement.Center, // 中央に配置
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // タイトルテキスト
        Text(
            text = title,
            fontSize = 12.sp,
            lineHeight = 12.sp,
            fontWeight = FontWeight(500),
            color = textColor
        )
        // The date line uses a smaller, lighter font than the title. Both lines share a 12sp line
        // height, so they stack evenly.
        Text(
            text = date,
            fontSize = 11.sp,
            lineHeight = 12.sp,
            fontWeight = FontWeight(400),
            color = textColor
        )
    }
}

@Preview
@Composable
private fun PreviewPopup() {
    // ValvaniaTheme wraps the preview in the app theme. The popup still sets its background,
    // border and text colors itself.
    ValvaniaTheme {
        Popup(
            modifier = Modifier,
            visible = true,
            title = "Title",
            date = "2024/01/01",
            borderColor = Color.Black,
            textColor = Color.Black,
        )
    }
}
