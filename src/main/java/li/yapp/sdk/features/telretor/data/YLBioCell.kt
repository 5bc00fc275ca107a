package li.yapp.sdk.features.telretor.data

import android.graphics.Color
import android.graphics.Rect
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink

/**
 * The look of a bio cell's box: margin (outside the card), padding (inside it), background colour,
 * corner radius (percent) and elevation (px).
 */
data class CellAppearance(
    val margin: Rect = Rect(),
    val padding: Rect = Rect(),
    val backgroundColor: Int = Color.TRANSPARENT,
    val cornerRadius: Float = 0f,
    val elevation: Int = 0,
)

/**
 * One cell of a bio page or of the TelreTor popup. widthFraction is the part of the list's width
 * the cell takes (1 = a full row). getItemViewType gives the cell's data-binding layout, which the
 * view holder inflates.
 */
sealed class YLBioCell {
    abstract val cellAppearance: CellAppearance
    abstract val widthFraction: Float
    abstract val imageUrl: String

    abstract fun getItemViewType(): Int
}

/** The cells of a bio page and the status bar brightness its design asks for. */
data class YLBioData(
    val cells: List<YLBioCell>,
    val brightness: Int,
)

/**
 * An image (or video) cell; a tap opens link.
 */
data class YLBioNormalCell(
    override val cellAppearance: CellAppearance = CellAppearance(),
    override val widthFraction: Float = 1f,
    override val imageUrl: String = "",
    val link: YLLink = YLLink(),
    val backgroundImageUrl: String = "",
    val backgroundImageHeightFitContent: Boolean = false,
    val overlayImageUrl: String = "",
    val videoUrl: String = "",
    val videoType: String = "",
    val isVideoLoop: Boolean = false,
    val callback: YLBioNormalViewModelCallback? = null,
) : YLBioCell() {
    interface YLBioNormalViewModelCallback {
        fun redirect(link: YLLink)
    }

    fun onClick() {
        callback?.redirect(link)
    }

    override fun getItemViewType(): Int = R.layout.cell_bio_normal
}

/**
 * A cell divided into an image part and a text part; a tap opens link.
 */
data class YLBioDividedCell(
    override val cellAppearance: CellAppearance = CellAppearance(),
    override val widthFraction: Float = 1f,
    override val imageUrl: String = "",
    val link: YLLink = YLLink(),
    val title: String = "",
    val body: String = "",
    val videoUrl: String = "",
    val videoType: String = "",
    val isVideoLoop: Boolean = false,
    val callback: YLBioDividedViewModelCallback? = null,
) : YLBioCell() {
    interface YLBioDividedViewModelCallback {
        fun redirect(link: YLLink)
    }

    fun onClick() {
        callback?.redirect(link)
    }

    override fun getItemViewType(): Int = R.layout.cell_bio_divided
}

/**
 * A divided cell of a PR entry; a tap opens link.
 */
data class YLBioPrDividedCell(
    override val cellAppearance: CellAppearance = CellAppearance(),
    override val widthFraction: Float = 1f,
    override val imageUrl: String = "",
    val link: YLLink = YLLink(),
    val title: String = "",
    val body: String = "",
    val videoUrl: String = "",
    val videoType: String = "",
    val isVideoLoop: Boolean = false,
    val callback: YLBioDividedCell.YLBioDividedViewModelCallback? = null,
) : YLBioCell() {
    fun onClick() {
        callback?.redirect(link)
    }

    override fun getItemViewType(): Int = R.layout.cell_bio_pr_divided
}

/**
 * A search bar: the entered text is sent to link with the search history of defaultHref's page.
 */
data class YLBioSearchBarCell(
    override val cellAppearance: CellAppearance = CellAppearance(),
    override val widthFraction: Float = 1f,
    override val imageUrl: String = "",
    val link: YLLink = YLLink(),
    val defaultHref: String = "",
    val placeholder: String = "",
    val histories: List<String> = emptyList(),
    @JvmField val callback: YLBioSearchBarViewModelCallback? = null,
) : YLBioCell() {
    /** The search text; a tapped history entry is written here before historyItemClick. */
    @JvmField
    var keyword: String = ""

    interface YLBioSearchBarViewModelCallback {
        fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String)

        fun historyItemClick()

        fun hideSoftwareKeyboard(searchView: android.view.View)
    }

    override fun getItemViewType(): Int = R.layout.cell_bio_search_bar

    /**
     * The search field's keyboard action: its text goes to link, with the text as the address's
     * "keyword" parameter, and the keyboard closes.
     */
    fun search(searchView: android.widget.TextView): Boolean {
        keyword = searchView.text.toString()
        val searchLink = YLLink().apply {
            href = android.net.Uri.parse(link.href).buildUpon().appendQueryParameter("keyword", keyword).toString()
            type = link.type
        }
        callback?.redirectFromSearchEntry(searchLink, defaultHref, keyword)
        callback?.hideSoftwareKeyboard(searchView)
        return true
    }

    companion object
}

/**
 * A horizontal carousel of cells. adapter and autoScrollDisposable belong to the shown carousel
 * and outlive its view holders; dispose stops the auto-scroll.
 */
data class YLBioCarouselCell(
    override val cellAppearance: CellAppearance = CellAppearance(),
    override val widthFraction: Float = 1f,
    override val imageUrl: String = "",
    val cells: List<YLBioCell> = emptyList(),
    val isLoop: Boolean = false,
    val verticalAlignment: Int = android.view.Gravity.TOP,
    val isAutoScroll: Boolean = false,
    val autoScrollTimeInterval: Long = 0L,
    val callback: YLBioCarouselViewModelCallback? = null,
) : YLBioCell() {
    var adapter: li.yapp.sdk.features.telretor.view.YLBioCarouselAdapter? = null
    var autoScrollDisposable: io.reactivex.disposables.Disposable? = null

    interface YLBioCarouselViewModelCallback {
        fun redirect(link: YLLink)
    }

    fun dispose() {
        autoScrollDisposable?.dispose()
        autoScrollDisposable = null
    }

    override fun getItemViewType(): Int = R.layout.cell_bio_carousel
}

/** The icon of a like cell. */
enum class IconType { Heart, Good }

/**
 * A like button with a count (title) and a text (body) over a bordered box.
 */
data class YLBioLikeCell(
    override val cellAppearance: CellAppearance = CellAppearance(),
    override val widthFraction: Float = 1f,
    override val imageUrl: String = "",
    val like: Like = Like(),
    val title: TextStyle = TextStyle(),
    val body: TextStyle = TextStyle(),
    val border: Border = Border(),
    val backgroundImageUrl: String = "",
    val backgroundImageHeightFitContent: Boolean = false,
    val repeatBackgroundImage: Boolean = false,
    val imageCornerRadius: Float = 0f,
    val videoUrl: String = "",
    val videoType: String = "",
    val isVideoLoop: Boolean = false,
    val likeCount: Int = 0,
    val callback: YLBioLikeViewModelCallback? = null,
) : YLBioCell() {
    data class Like(
        var isLiked: Boolean = false,
        val iconType: IconType = IconType.Heart,
        val likeIconWidthFraction: Float = 0f,
        val iconBorderColor: Int = Color.BLACK,
        val iconTintColor: Int = Color.RED,
    )

    data class TextStyle(
        val gravity: Int = android.view.Gravity.START,
        val string: String = "",
        val color: Int = Color.BLACK,
        val size: Float = 0f,
        val style: Int = android.graphics.Typeface.NORMAL,
        val visibility: Int = android.view.View.VISIBLE,
    )

    data class Border(
        val width: Rect = Rect(),
        val color: Int = Color.TRANSPARENT,
    )

    interface YLBioLikeViewModelCallback {
        fun toggleLike(cell: YLBioLikeCell)

        fun onLikeAnimationEnd(cell: YLBioLikeCell)
    }

    /** The count shown: the cell's count with this user's like. */
    var likeCountText: String = likeCount.toString()
        private set

    /** Turns this user's like on or off and moves the shown count with it. */
    fun changeState(isLiked: Boolean) {
        if (like.isLiked == isLiked) return
        like.isLiked = isLiked
        val count = likeCountText.toIntOrNull() ?: likeCount
        likeCountText = (if (isLiked) count + 1 else maxOf(0, count - 1)).toString()
    }

    override fun getItemViewType(): Int = R.layout.cell_bio_like
}
