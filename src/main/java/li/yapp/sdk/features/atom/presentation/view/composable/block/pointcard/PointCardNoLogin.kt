/*
 * Renders the point-card block shown to a user who is not logged in. A container styled from the
 * blueprint holds, top to bottom, an image, a message, a login button and a register button. Each
 * child checks its own hidden flag and emits nothing when hidden, so the container wraps only the
 * children that remain. A click on the image or a button is sent to the AtomInterface as an event
 * carrying that blueprint item, but only when the item's action reports hasAction; otherwise the
 * element gets no click handler. The preview builds a fully populated blueprint and pairs it with
 * an AtomInterface that ignores every call.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.Dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButton
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The four children are emitted in a fixed order, and that order is their visual stacking inside
 * AtomContainer, so reordering the content lambda moves them on screen. Every container style
 * value is taken from the blueprint except the background image alignment.
 */
@Composable
fun PointCardNoLogin(
    modifier: Modifier,
    blueprint: PointCardBlockViewBlueprint.Item.NoLogin,
    atomInterface: AtomInterface
) {
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        backgroundImageAlignment = VerticalAlignment.Top, // PointCardNoLoginの垂直方向は上寄せ
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        content = {
            Image(image = blueprint.image, atomInterface = atomInterface)
            Text(message = blueprint.message)
            Button(button = blueprint.loginButton, atomInterface = atomInterface)
            Button(button = blueprint.registerButton, atomInterface = atomInterface)
        }
    )
}

/**
 * Shares its name with the imported appearance Text class. Kotlin picks the function or the
 * constructor by the named arguments, so Text(message = ...) reaches this composable while the
 * preview's Text(font = ...) still builds the appearance object. A hidden message emits nothing,
 * so the message takes no space at all.
 */
@Composable
private fun Text(
    message: PointCardBlockViewBlueprint.Item.NoLogin.Message,
) {
    if (!message.hidden) {
        // The margin is applied as padding on an outer Box rather than on the text, so AtomText's
        // fillMaxWidth fills only the width left inside that margin.
        Box(modifier = Modifier.padding(message.textMargin)) {
            AtomText(
                modifier = Modifier.fillMaxWidth(),
                appearance = message.appearance,
                text = message.text
            )
        }
    }
}

/**
 * Emits nothing when the appearance is hidden. The image is loaded from image.uri at full width,
 * and only the margin and background colour are read from the appearance.
 */
@Composable
private fun Image(
    image: PointCardBlockViewBlueprint.Item.NoLogin.Image,
    atomInterface: AtomInterface
) {
    if (!image.appearance.hidden) {
        // The margin padding comes after the size modifiers, so it sits inside the full-width
        // bounds. Because clickable is appended after it, the margin area does not respond to
        // taps.
        val imageModifier = Modifier.fillMaxWidth().wrapContentHeight().padding(image.appearance.margin)
        // The ImageClick event carries the whole image item, which includes its action and
        // analytics, so the receiver has everything it needs to handle the tap.
        val clickableModifier = if (image.action.hasAction) {
            imageModifier.clickable(onClick = { atomInterface.event(AtomInterface.Event.ImageClick(image)) })
        } else {
            imageModifier
        }
        // Loads the image asynchronously with a crossfade and crops it to fill the modifier's
        // bounds. If loading fails, a Box coloured from the appearance's ARGB int via Color(Int)
        // is shown instead. No content description is supplied.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(image.uri)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = clickableModifier,
            contentScale = ContentScale.Crop,
            error = {
                Box(modifier = Modifier.background(Color(image.appearance.backgroundColor)))
            }
        )
    }
}

/**
 * Used for both the login and register buttons. A hidden button emits nothing. The button never
 * shows an icon, because the icon URI is always Uri.EMPTY.
 */
@Composable
private fun Button(
    button: PointCardBlockViewBlueprint.Item.NoLogin.Button,
    atomInterface: AtomInterface
) {
    if (!button.hidden) {
        AtomButton(
            modifier = Modifier.fillMaxWidth(),
            appearance = button.appearance,
            label = button.text,
            iconImageUri = Uri.EMPTY,
            onClick = if (button.action.hasAction) {
                { atomInterface.event(AtomInterface.Event.ButtonClick(button)) }
            } else {
                // Without an action, onClick is passed as null instead of as a lambda that does
                // nothing. With an action, it sends a ButtonClick event that carries the button
                // item.
                null
            }
        )
    }
}

/**
 * Every element is visible and every action is set, so the preview shows the full layout. Colours
 * are passed as ARGB ints from Color.toArgb(), because that is the form the blueprint and
 * appearance types take.
 */
@Preview
@Composable
private fun Preview() {
    PointCardNoLogin(modifier = Modifier, blueprint = PointCardBlockViewBlueprint.Item.NoLogin(
        background = Background(
            color = Color.Blue.toArgb(),
            imageUri = Uri.parse("https://corp.example/assets/img/company/img-about.jpg")
        ),
        border = Border(
            color = Color.Red.toArgb(),
            width = RectDp(10.dp, 10.dp, 10.dp, 10.dp)
        ),
        margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
        padding = RectDp(10.dp, 20.dp, 10.dp, 20.dp),
        cornerRadius = 20.dp,
        elevation = 20.dp,
        image = PointCardBlockViewBlueprint.Item.NoLogin.Image(
            appearance = PointCardBlockAppearance.NoLogin.Image(
                margin = RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                cornerRadius = 0.dp,
                elevation = 0.dp,
                hidden = false,
                backgroundColor = Color.Gray.toArgb(),
            ),
            uri = Uri.parse("https://corp.example/assets/img/company/img-about.jpg"),
            aspectRatio = Ratio(16f, 9f),
            action = Action(
                url = Uri.parse("https://www.google.com"),
                type = "text/html",
                param = "alternate"
            ),
            analytics = EventAnalytics(
                category = "",
                label = ""
            )
        ),
        message = PointCardBlockViewBlueprint.Item.NoLogin.Message(
            appearance = Text(
                font = Font(
                    color = Color.White.toArgb(),
                    size = 20.sp,
                    typeface = 0,
                ),
                lineCount = 0,
                align = Text.Align.CENTER,
            ),
            textMargin = RectDp(0.dp, 20.dp, 0.dp, 20.dp),
            text = "ポイントカードは\nログイン後に表示いただけます。",
            hidden = false
        ),
        loginButton = PointCardBlockViewBlueprint.Item.NoLogin.Button(
            appearance = Button(
                background = Background(
                    color = Color.Blue.toArgb(),
                    imageUri = Uri.parse("https://corp.example/assets/img/company/img-about.jpg")
                ),
                border = Border(
                    color = Color.Red.toArgb(),
                    width = RectDp(2.dp, 2.dp, 2.dp, 2.dp)
                ),
                margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                cornerRadius = 8.dp,
                elevation = 8.dp,
                gap = 0.dp,
                text = Text(
                    font = Font(
                        color = Color.White.toArgb(),
                        size = 12.sp,
                        typeface = 0,
                    ),
                    lineCount = 0,
                    align = Text.Align.CENTER,
                ),
                onlyShowLabel = false,
                onlyShowIcon = false,
                iconPosition = Button.IconPosition.START,
                align = HorizontalAlignment.Left
            ),
            hidden = false,
            text = "ボタン1",
            action = Action(
                url = Uri.parse("https://www.google.com"),
                type = "text/html",
                param = "alternate"
            ),
            analytics = EventAnalytics(
                category = "",
                label = ""
            ),
        ),
        registerButton = PointCardBlockViewBlueprint.Item.NoLogin.Button(
            appearance = Button(
                background = Background(
                    color = Color.Green.toArgb(),
                    imageUri = Uri.parse("https://corp.example/assets/img/company/img-about.jpg")
                ),
                border = Border(
                    color = Color.Red.toArgb(),
                    width = RectDp.EMPTY
                ),
                margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                cornerRadius = 8.dp,
                elevation = 8.dp,
                gap = 0.dp,
                text = Text(
                    font = Font(
                        color = Color.Black.toArgb(),
                        size = 16.sp,
                        typeface = 1,
                    ),
                    lineCount = 0,
                    align = Text.Align.CENTER,
                ),
                onlyShowLabel = false,
                onlyShowIcon = false,
                iconPosition = Button.IconPosition.START,
                align = HorizontalAlignment.Left
            ),
            hidden = false,
            text = "ボタン2",
            action = Action(
                url = Uri.parse("https://www.google.com"),
                type = "text/html",
                param = "alternate"
            ),
            analytics = EventAnalytics(
                category = "",
                label = ""
            ),
        ),
    ), atomInterface = object : AtomInterface {
        // Events are dropped, so taps in the preview have no effect.
        override fun event(event: AtomInterface.Event) = Unit

        // Measurement results are also ignored, because nothing in the preview reacts to them.
        override fun reportSpaceMeasurementResult(
            contentsHeight: Dp,
            margin: RectDp,
            padding: RectDp
        ) = Unit
    }
    )
}
