/*
 * Lays out the content area of a vertically arranged item: an image and a text block stacked in an
 * order set by the image position, each wrapped in its own accessory container, with the whole
 * stack wrapped again in a container for content-wide accessories. VerticalItemContentLayout
 * builds these wrapped lambdas and hands them to Contents, which emits them in a Column.
 * ContentWithDisclosureIndicator puts an indicator to the right of whatever it wraps. The
 * indicator's position value picks the wrapping level: CONTENTS wraps the whole area and
 * TEXT_CONTENTS wraps only the text. The previews run sample blocks through the image and
 * indicator combinations.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp as SdkDp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.DisclosureIndicator

/**
 * コンテンツ領域のレイアウト
 * 「画像付近のアクセサリ」、「画像」、「テキスト付近のアクセサリ」、「テキスト」を保持
 *
 * @param modifier コンテンツ領域に適用する [Modifier]
 * @param imagePosition テキストに対する画像の配置
 * @param disclosureIndicatorAppearance ディスクロージャーインジケーターの表示仕様
 * @param imageContent [InnerAccessoryComposable] で包まれる画像を表すための [Composable] 関数
 * @param textContent [OuterAccessoryComposable] で包まれるテキストを表すための [Composable] 関数
 * @param contentsAccessories コンテンツの近傍に表示されるアクセサリーのリスト
 * @param imageAccessories [imageContent] の近傍に表示されるアクセサリーのリスト
 * @param textAccessories [textContent] の近傍に表示されるアクセサリーのリスト
 */
@Composable
fun VerticalItemContentLayout(
    modifier: Modifier,
    imagePosition: VerticalItemImagePosition,
    disclosureIndicatorAppearance: DisclosureIndicatorAppearance,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
    contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
) {
    // Image accessories use the Inner position type while text and content-wide accessories use
    // Outer, so each list can only reach the container of the matching kind.
    val imageWithAccessories: @Composable () -> Unit = {
        // The accessory containers are InnerAccessoryContainer / OuterAccessoryContainer.
        InnerAccessoryContainer(Modifier, imageAccessories, imageContent)
    }
    val textWithAccessories: @Composable () -> Unit = {
        OuterAccessoryContainer(Modifier, textAccessories, textContent)
    }

    // The caller's modifier is passed on to the Column inside Contents, not to this outer
    // accessory container, so size modifiers such as fillMaxWidth act on the image-and-text stack
    // while the container itself gets a bare Modifier.
    val contents: @Composable () -> Unit = {
        OuterAccessoryContainer(Modifier, contentsAccessories) {
            Contents(
                modifier,
                imagePosition,
                disclosureIndicatorAppearance,
                imageWithAccessories,
                textWithAccessories,
            )
        }
    }

    // Only CONTENTS adds the indicator at this level, outside the content-wide accessories.
    // TEXT_CONTENTS is handled inside Contents, and any other position adds no indicator in this
    // file, so an item never gets two indicators.
    if (disclosureIndicatorAppearance.position == DisclosureIndicatorAppearance.Position.CONTENTS) {
        ContentWithDisclosureIndicator(contents, disclosureIndicatorAppearance)
    } else {
        contents()
    }
}

/**
 * [content] の右側にディスクロージャーインジケーターを表示する
 */
@Composable
fun ContentWithDisclosureIndicator(
    content: @Composable () -> Unit,
    appearance: DisclosureIndicatorAppearance
) {
    // Filling the width lets the weighted Box take whatever space the indicator leaves; for
    // example, a 360dp row with an indicator measuring 30dp wide gives the content 330dp.
    Row(
        modifier = Modifier
            .fillMaxWidth(1.0f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // In a Row, weighted children are measured after unweighted ones, so the indicator keeps
        // its own size and the content is the part that shrinks.
        Box(modifier = Modifier.weight(1.0f)) {
            content()
        }
        DisclosureIndicator(modifier = Modifier, appearance = appearance)
    }
}

/**
 * [imagePosition] に従って画像とテキストを縦に並べる
 */
@Composable
private fun Contents(
    modifier: Modifier,
    imagePosition: VerticalItemImagePosition,
    disclosureIndicatorAppearance: DisclosureIndicatorAppearance,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
) {
    // The caller's modifier comes first and the height cap second, so even under an unbounded
    // parent such as a scrolling list the stack gets a finite maximum of 2000dp.
    Column(modifier = modifier.heightIn(max = 2000.dp)) {
        // The image position only changes the order in which the two parts are emitted. In both
        // branches the text is wrapped with the indicator exactly when the position is
        // TEXT_CONTENTS, and any other image position leaves the Column empty.
        when (imagePosition) {
            VerticalItemImagePosition.TOP -> {
                imageContent()
                if (disclosureIndicatorAppearance.position == DisclosureIndicatorAppearance.Position.TEXT_CONTENTS) {
                    ContentWithDisclosureIndicator(textContent, disclosureIndicatorAppearance)
                } else {
                    textContent()
                }
            }
            // The text comes first here, so with TEXT_CONTENTS the indicator is centred against
            // the text block alone, not the image below it.
            VerticalItemImagePosition.BOTTOM -> {
                if (disclosureIndicatorAppearance.position == DisclosureIndicatorAppearance.Position.TEXT_CONTENTS) {
                    ContentWithDisclosureIndicator(textContent, disclosureIndicatorAppearance)
                } else {
                    textContent()
                }
                imageContent()
            }
            else -> {}
        }
    }
}

/**
 * The previews pair each image position with NONE, CONTENTS and TEXT_CONTENTS indicators. Every
 * accessory list is empty, so they show only the ordering and the indicator wrapping.
 */
@Preview
@Composable
private fun Preview_ImageTop_DisclosureIndicatorNone() {
    // The 8dp top padding on the text makes the gap between the image above it and the text.
    VerticalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imagePosition = VerticalItemImagePosition.TOP,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance.NONE,
        imageContent = { SampleImage() },
        textContent = { SampleText(8.dp, 0.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

@Preview
@Composable
private fun Preview_ImageBottom_DisclosureIndicatorNone() {
    // The padding moves to the bottom of the text because the image now sits below it.
    VerticalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imagePosition = VerticalItemImagePosition.BOTTOM,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance.NONE,
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 8.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

@Preview
@Composable
private fun Preview_ImageTop_DisclosureIndicatorContents() {
    // With CONTENTS the indicator sits to the right of the whole image-and-text stack and is
    // centred on its full height.
    VerticalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imagePosition = VerticalItemImagePosition.TOP,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(android.graphics.Color.BLUE),
            SdkDp(30.0f),
            SdkDp(10.0f),
        ),
        imageContent = { SampleImage() },
        textContent = { SampleText(8.dp, 0.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

@Preview
@Composable
private fun Preview_ImageBottom_DisclosureIndicatorContents() {
    // Even with the image at the bottom, CONTENTS still centres the indicator on the combined
    // stack, not on either part.
    VerticalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imagePosition = VerticalItemImagePosition.BOTTOM,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(android.graphics.Color.BLUE),
            SdkDp(30.0f),
            SdkDp(10.0f),
        ),
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 8.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

@Preview
@Composable
private fun Preview_ImageTop_DisclosureIndicatorTextContents() {
    // With TEXT_CONTENTS the indicator is attached only to the text row under the image, and the
    // image keeps the full width.
    VerticalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imagePosition = VerticalItemImagePosition.TOP,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.TEXT_CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(android.graphics.Color.BLUE),
            SdkDp(30.0f),
            SdkDp(10.0f),
        ),
        imageContent = { SampleImage() },
        textContent = { SampleText(8.dp, 0.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

@Preview
@Composable
private fun Preview_ImageBottom_DisclosureIndicatorTextContents() {
    // Here the indicator row comes first and the full-width image follows below it.
    VerticalItemContentLayout(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        imagePosition = VerticalItemImagePosition.BOTTOM,
        disclosureIndicatorAppearance = DisclosureIndicatorAppearance(
            DisclosureIndicatorAppearance.Position.TEXT_CONTENTS,
            Uri.EMPTY,
            DisclosureIndicatorAppearance.IconColor.Tint(android.graphics.Color.BLUE),
            SdkDp(30.0f),
            SdkDp(10.0f),
        ),
        imageContent = { SampleImage() },
        textContent = { SampleText(0.dp, 8.dp) },
        contentsAccessories = emptyList(),
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}

@Composable
private fun SampleImage() {
    // fillMaxWidth followed by aspectRatio(4f / 3f) derives the height from the width: a 360dp
    // wide preview gives a 270dp tall block.
    Box(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .aspectRatio(4f / 3f)
            .background(Color.Blue),
        contentAlignment = Alignment.Center,
    ) {
        Text("\u753b\u50cf", color = Color.White)
    }
}

@Composable
private fun SampleText(topPadding: Dp, bottomPadding: Dp) {
    // Padding comes before background in the chain, so the padded gap stays transparent and only
    // the text area is grey, which shows the spacing clearly in the previews.
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .padding(top = topPadding, bottom = bottomPadding)
            .background(Color.LightGray),
    ) {
        Text("\u30c6\u30ad\u30b9\u30c81")
        Text("\u30c6\u30ad\u30b9\u30c82")
        Text("\u30c6\u30ad\u30b9\u30c83")
    }
}
