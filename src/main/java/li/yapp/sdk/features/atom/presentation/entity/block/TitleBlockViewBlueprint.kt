/*
 * Immutable description of a title block: the title string plus the text style, background,
 * border, spacing, corner radius and elevation used to draw it.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * As a data class, equals, hashCode and copy cover every constructor property, id included.
 */
data class TitleBlockViewBlueprint(
    val title: String,
    val text: Text,
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    override val id: String = "",
) : BlockViewBlueprint
