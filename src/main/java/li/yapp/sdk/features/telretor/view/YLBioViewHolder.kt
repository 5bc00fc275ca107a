/*
 * Binds one bio cell model to a RecyclerView row whose root is a LinearLayout. It inflates the
 * data-binding layout named by the view type and wraps it in a CardView when the cell has a
 * visible background, rounded corners or elevation. setData branches on the cell subtype: normal,
 * divided and PR-divided cells load an image and an optional video, search-bar cells get a history
 * dropdown, like cells get a toggle icon, and carousel cells drive a horizontal RecyclerView with
 * optional auto-scroll. Videos borrow ExoPlayer instances from a shared pool, and onRecycled
 * returns them, clears the Glide target and detaches the binding. With onlyMeasure set, the row
 * suppresses drawing and skips image loads whose size can be read from the URL, so carousels can
 * measure children offscreen to size themselves.
 */
package li.yapp.sdk.features.telretor.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.view.doOnAttach
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.joooonho.SelectableRoundedImageView
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.launch
import li.yapp.sdk.BR
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.customview.setSwitchOn
import li.yapp.sdk.core.presentation.view.util.binding.setCardCornerRadiusPercent
import li.yapp.sdk.core.presentation.view.util.binding.setTextStyle
import li.yapp.sdk.core.presentation.view.util.binding.setLayoutConstraintWidthPercent
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.CellBioCarouselBinding
import li.yapp.sdk.databinding.CellBioDividedBinding
import li.yapp.sdk.databinding.CellBioLikeBinding
import li.yapp.sdk.databinding.CellBioNormalBinding
import li.yapp.sdk.databinding.CellBioPrDividedBinding
import li.yapp.sdk.databinding.CellBioSearchBarBinding
import li.yapp.sdk.features.telretor.data.IconType
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell
import li.yapp.sdk.features.telretor.data.YLBioCell
import li.yapp.sdk.features.telretor.data.YLBioDividedCell
import li.yapp.sdk.features.telretor.data.YLBioLikeCell
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.features.telretor.data.YLBioPrDividedCell
import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell
import li.yapp.sdk.features.telretor.view.customview.loadImage
import li.yapp.sdk.support.YLExoPlayer
import li.yapp.sdk.support.YLGlideSupport

/**
 * The itemView is a fresh LinearLayout owned by this holder; on each setData call it is emptied
 * and refilled with binding.root, either directly or inside a new CardView.
 */
class YLBioViewHolder(
    context: Context,
    viewType: Int,
    private val exoPlayerInstancePool: ExoPlayerInstancePool
) : RecyclerView.ViewHolder(
        LinearLayout(context)
    ) {
    /**
     * Last bound cell; it is replaced by setData and reset to null by onRecycled.
     */
    var cell: YLBioCell? = null
        private set
    /**
     * Supplied from outside; carousel setup reads its width to size child cells and registers a
     * global layout listener on it, so measuring is skipped while it is null.
     */
    var recyclerView: RecyclerView? = null // for CarouselBio
    /**
     * While true, the pre-draw listener cancels drawing, and loadImage skips network loads for
     * URLs whose size it can parse; carousel measuring sets this before setData and clears it
     * before returning a holder to the pool.
     */
    var onlyMeasure = false

    /**
     * Inflated once per holder with viewType used as the layout resource id and no parent, so
     * viewType must match the binding class that setData casts to for the cell's subtype.
     */
    val binding: ViewDataBinding = DataBindingUtil.inflate(
        LayoutInflater.from(itemView.context),
        viewType,
        null,
        false
    )
    /**
     * Glide target of the latest loadImage call, kept so onRecycled can cancel that request; each
     * new load overwrites it.
     */
    private var imageTarget: Target<Bitmap>? = null

    init {
        // Returning false from onPreDraw cancels the current drawing pass, so a measure-only
        // holder is laid out but never drawn.
        itemView.viewTreeObserver.addOnPreDrawListener {
            !onlyMeasure
        }
    }

    /**
     * 画像読み込み
     *
     * URL から画像サイズが分かる場合は、読み込み前に同じサイズの透明な Drawable を表示しておく。
     */
    private fun loadImage(view: SelectableRoundedImageView, url: String) {
        // Cleared first so a reused view never shows the previous cell's image; an empty URL
        // leaves the view blank.
        view.setImageDrawable(null)
        if (url.isEmpty()) return

        // A transparent drawable with the size parsed from the URL reserves the final layout space
        // before the bitmap arrives; for example, a URL that yields 300x200 gives a 300x200
        // placeholder, so measurement already sees the image's aspect.
        val size = YLImageUtil.parseImageUrlToSize(view.context, url)
        size?.let {
            view.setImageDrawable(
                GradientDrawable().apply {
                    setColor(Color.TRANSPARENT)
                    setSize(it.width, it.height)
                }
            )
        }
        // When measuring only, a known size is all the layout needs, so the download is skipped;
        // if the size cannot be parsed, the load goes ahead so the real bitmap decides the height.
        if (onlyMeasure && size != null) return

        imageTarget = YLGlideSupport.with(view.context)
            .load(
                url,
                object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        view.setImageDrawable(placeholder)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        view.setImageDrawable(errorDrawable)
                    }

                    // The loaded bitmap replaces the placeholder and fades in over 100 ms.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        view.setImageBitmap(resource)
                        AlphaAnimation(0f, 1f).apply {
                            duration = 100
                            view.startAnimation(this)
                        }
                    }
                }
            )
    }

    /**
     * Releases everything a bind acquired so the holder can go back to a pool: the pooled player,
     * the Glide request, the binding variable, the carousel cell's resources, the view parent and
     * the carousel adapter.
     */
    fun onRecycled() {
        Log.d(TAG, "[onRecycled]")
        // Without an activity for the context, the method returns here and none of the steps below
        // run.
        val activity = itemView.context.getActivity() ?: return
        (binding as? CellBioNormalBinding)?.apply {
            // video.root is non-null only if the video stub was inflated by an earlier loadVideo
            // call.
            video.root?.let { view ->
                view.findViewById<PlayerView>(R.id.player_view)!!.apply {
                    (player as? ExoPlayer)?.also {
                        // The player goes back to the pool before the view lets go of it, so
                        // another holder can acquire the same instance.
                        exoPlayerInstancePool.release(it)
                    }
                    player = null
                }
            }
        }

        YLImageUtil.cleanupImage(itemView)
        // Glide refuses requests bound to a destroyed activity, so the clear is skipped then and
        // imageTarget keeps its value.
        if (!activity.isDestroyed) {
            Glide.with(itemView)
                .clear(imageTarget)
            imageTarget = null
        }
        binding.setVariable(BR.cell, null)
        (cell as? YLBioCarouselCell)?.also {
            it.dispose()
        }
        cell = null
        (binding.root.parent as? ViewGroup)?.removeAllViews()

        (binding as? CellBioCarouselBinding)?.also {
            // The carousel adapter lives on the cell and is reused across binds, so the view drops
            // its reference here rather than keeping the old cell's adapter.
            it.carousel.adapter = null
        }
    }

    /**
     * 動画読み込み
     *
     * url と type が空でなければ動画を表示して再生し、空ならプレイヤーを解放して非表示にする。
     */
    private fun loadVideo(popupVideo: ViewStubProxy, url: String, type: String, isLoop: Boolean) {
        // A video is shown only when both the URL and the type are non-empty; otherwise the else
        // branch tears down any earlier player.
        if (url.isNotEmpty() && type.isNotEmpty()) {
            // Making a ViewStub visible inflates it, which is what gives popupVideo.root its views
            // on first use.
            popupVideo.viewStub?.visibility = View.VISIBLE

            val playerView = popupVideo.root?.findViewById<PlayerView?>(R.id.player_view)
            val playerLoading = popupVideo.root?.findViewById<LottieAnimationView?>(R.id.player_loading)
            val playerOverlay = popupVideo.root?.findViewById<View?>(R.id.player_overlay)
            val playButton = popupVideo.root?.findViewById<ImageView?>(R.id.play_button)

            // The "**" key path matches every layer, so the whole loading animation is tinted
            // white.
            playerLoading?.addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER,
                SimpleLottieValueCallback { PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP) }
            )
            playerLoading?.visibility = View.GONE

            if (playerView != null) {
                playerView.visibility = View.VISIBLE
                Log.d(TAG, "[loadVideo] playerView=$playerView, url=$url, type=$type")
                // The player stays transparent until onRenderedFirstFrame sets alpha to 1, so no
                // empty surface shows while loading.
                playerView.alpha = 0f
                playerView.context?.let {
                    val videoUri = Uri.parse(url)
                    val mediaSource =
                        YLExoPlayer.createMediaSource(it, videoUri, type, YLExoPlayer.Companion.VideoType.EmbedVideo)
                    // doOnAttach runs at once if the view is attached and otherwise waits for
                    // attachment, because the lifecycle owner can only be found from an attached
                    // view tree; with no owner, no player is acquired.
                    playerView.doOnAttach { view ->
                        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                            // The player is acquired inside the coroutine launched in that owner's
                            // lifecycleScope, so the scope's cancellation covers this work.
                            val exoPlayer = exoPlayerInstancePool.acquire()
                            exoPlayer.repeatMode = if (isLoop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
                            exoPlayer.addListener(
                                object : Player.Listener {
                                    override fun onPlaybackStateChanged(playbackState: Int) {
                                        // State changes are ignored while playback is paused, so
                                        // the overlay only reacts to playback the player was asked
                                        // to run.
                                        if (playerView.player?.playWhenReady != true) return
                                        when (playbackState) {
                                            // At the end of a non-looping video the overlay and
                                            // replay button appear; STATE_READY hides them again.
                                            Player.STATE_ENDED -> {
                                                playerOverlay?.visibility = View.VISIBLE
                                                playButton?.visibility = View.VISIBLE
                                            }

                                            Player.STATE_READY -> {
                                                playerOverlay?.visibility = View.GONE
                                                playButton?.visibility = View.GONE
                                            }
                                        }
                                    }

                                    // This and onIsPlayingChanged apply the same rule from
                                    // opposite sides: the spinner shows only while loading and not
                                    // playing, reading the missing flag from the player.
                                    override fun onIsLoadingChanged(isLoading: Boolean) {
                                        val isPlaying = playerView.player?.isPlaying ?: false
                                        playerLoading?.visibility =
                                            if (isLoading && !isPlaying) View.VISIBLE else View.GONE
                                    }

                                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                                        val isLoading = playerView.player?.isLoading ?: false
                                        playerLoading?.visibility =
                                            if (isLoading && !isPlaying) View.VISIBLE else View.GONE
                                    }

                                    override fun onRenderedFirstFrame() {
                                        playerView.alpha = 1f
                                    }
                                }
                            )
                            // Source first, then the view gets the player, playWhenReady is set,
                            // and prepare starts buffering, so playback begins by itself once
                            // ready.
                            exoPlayer.setMediaSource(mediaSource)
                            playerView.player = exoPlayer
                            exoPlayer.playWhenReady = true
                            exoPlayer.prepare()
                        }
                    }
                }
                // From the ended state the button seeks back to the default position before
                // playing; otherwise it just resumes.
                playButton?.setOnClickListener {
                    playerView.player?.apply {
                        if (playbackState == Player.STATE_ENDED) seekToDefaultPosition()
                        play()
                    }
                }
            }
        } else {
            // Teardown only happens if the stub was inflated earlier; a never-inflated stub has
            // nothing to release.
            if (popupVideo.root != null) {
                val playerView = popupVideo.root?.findViewById<PlayerView?>(R.id.player_view)
                val playerLoading = popupVideo.root?.findViewById<View?>(R.id.player_loading)
                val playerOverlay = popupVideo.root?.findViewById<View?>(R.id.player_overlay)
                val playButton = popupVideo.root?.findViewById<View?>(R.id.play_button)

                // The player goes back to the pool before the view's reference is cleared, as in
                // onRecycled.
                if (playerView != null) {
                    (playerView.player as? ExoPlayer)?.let { exoPlayer ->
                        exoPlayerInstancePool.release(exoPlayer)
                    }
                    playerView.player = null
                }
                playerView?.visibility = View.GONE
                playerLoading?.visibility = View.GONE
                playerOverlay?.visibility = View.GONE
                playButton?.setOnClickListener(null)

                popupVideo.viewStub?.visibility = View.GONE
            }
        }
    }

    /**
     * alignment becomes the row's gravity; dispatchBindingImmediately forces pending data bindings
     * to run now, which the carousel's offscreen measuring needs before it calls measure.
     */
    fun setData(cell: YLBioCell, alignment: Int, dispatchBindingImmediately: Boolean = false) {
        Log.d(TAG, "[setData] viewModelList=$cell")
        this.cell = cell
        val context = itemView.context ?: return

        val linearLayout = itemView as LinearLayout
        // Removes the previous content, which is either binding.root or the CardView made by an
        // earlier call.
        linearLayout.removeAllViews()
        linearLayout.gravity = alignment

        // The cell's margin is applied as padding of the outer row, so the content sits inside it.
        linearLayout.setPadding(
            cell.cellAppearance.margin.left,
            cell.cellAppearance.margin.top,
            cell.cellAppearance.margin.right,
            cell.cellAppearance.margin.bottom
        )

        var contentLayout: ViewGroup = linearLayout
        // Fully transparent background, zero corner radius and zero elevation mean no card is
        // needed, so content is added straight to the row with clipping on.
        if (Color.alpha(cell.cellAppearance.backgroundColor) == 0x00 &&
            cell.cellAppearance.cornerRadius == 0f &&
            cell.cellAppearance.elevation == 0
        ) {
            contentLayout.clipChildren = true
            contentLayout.clipToPadding = true
        } else {
            // Clipping is turned off so the CardView's shadow can draw into the row's padding
            // area.
            contentLayout.clipChildren = false
            contentLayout.clipToPadding = false

            // A new CardView is created on each bind and added to the row; the binding root is
            // added to it at the end of setData.
            contentLayout = CardView(context, null).apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setCardBackgroundColor(cell.cellAppearance.backgroundColor)
                setCardCornerRadiusPercent(cell.cellAppearance.cornerRadius)
                // 背景が半透明の場合は、画像があるときだけ影を付ける
                elevation =
                    if (
                        Color.alpha(cell.cellAppearance.backgroundColor) == 255 ||
                        (cell as? YLBioNormalCell)?.imageUrl?.takeIf { it.isNotEmpty() } != null ||
                        (cell as? YLBioNormalCell)?.backgroundImageUrl?.takeIf { it.isNotEmpty() } != null
                    ) {
                        // For example, a background with alpha 128 and no image or background
                        // image gets elevation 0, while alpha 255 always gets the configured
                        // elevation.
                        cell.cellAppearance.elevation
                    } else {
                        0
                    }.toFloat()
                linearLayout.addView(this)
            }
        }

        when (cell) {
            is YLBioNormalCell ->
                (binding as CellBioNormalBinding).apply {
                    Log.d(TAG, "[setupNormalView] binding=$this, cell=$cell")
                    setCell(
                        if (onlyMeasure) {
                            // In measure-only mode the bound copy has imageUrl emptied and carries
                            // the sizing image as overlayImageUrl: the main image if present, else
                            // the background image only when its height does not fit content, else
                            // an empty string.
                            val url = cell.imageUrl.takeIf { it.isNotEmpty() }
                                ?: cell.backgroundImageUrl.takeIf { !cell.backgroundImageHeightFitContent }
                                ?: ""
                            cell.copy(imageUrl = "", overlayImageUrl = url)
                        } else {
                            cell
                        }
                    )

                    // loadImage reads the imageUrl of the cell passed in, not the copy handed to
                    // setCell.
                    loadImage(backgroundImageOnce, cell.imageUrl)
                    loadVideo(video, cell.videoUrl, cell.videoType, cell.isVideoLoop)
                }
            is YLBioDividedCell ->
                (binding as CellBioDividedBinding).apply {
                    Log.d(TAG, "[setupDividedView] binding=$this, cell=$cell")
                    setCell(cell)
                    loadImage(backgroundImageOnce, cell.imageUrl)
                    loadVideo(video, cell.videoUrl, cell.videoType, cell.isVideoLoop)
                }
            is YLBioSearchBarCell ->
                (binding as CellBioSearchBarBinding).apply {
                    Log.d(TAG, "[setupSearchBarView] binding=$this, cell=$cell")
                    // The search root is made focusable, including in touch mode, so it can take
                    // focus.
                    root.isFocusable = true
                    root.isFocusableInTouchMode = true
                    setCell(cell)

                    root.context?.let { context ->
                        val adapter = ArrayAdapter(
                            context,
                            R.layout.cell_bio_search_bar_history,
                            R.id.keyword,
                            cell.histories
                        )

                        // 履歴は最大 3 件分の高さまで表示する
                        val count = adapter.count
                        // At most three history rows of height are shown: with cellHeight 40, two
                        // histories give 80 and five give 120.
                        val dropDownHeight: Int =
                            (if (count < 3) count * search.cellHeight else 3 * search.cellHeight).toInt()

                        search.setAdapter(adapter)
                        search.defaultDropDownHeight = dropDownHeight
                        search.dropDownHeight = dropDownHeight
                        search.scrollBarStyle
                    }
                }
            is YLBioCarouselCell ->
                (binding as CellBioCarouselBinding).apply {
                    Log.d(TAG, "[setupCarouselView] binding=$this, cell=$cell")

                    setCell(cell)

                    // The adapter is stored on the cell so it survives rebinding and recycling of
                    // this holder; it is only created the first time.
                    if (cell.adapter == null) {
                        cell.adapter = YLBioCarouselAdapter(
                            root.context,
                            exoPlayerInstancePool,
                            cell.isLoop,
                            cell.verticalAlignment
                        )
                    }
                    carousel.apply {
                        // All carousels share one recycled view pool obtained from
                        // RecycledViewSingleton.
                        setRecycledViewPool(RecycledViewSingleton.getSharedRecyclerViewPool(itemView.context))
                        // Listeners from an earlier bind of this holder are cleared because the
                        // setup below runs again on every bind.
                        clearOnScrollListeners()
                        onFlingListener = null
                        setHasFixedSize(true)
                        // A new layout manager is set on each bind; it defers recycling its views
                        // while the carousel is detached.
                        layoutManager = object : LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false) {
                            private val handler = Handler(Looper.getMainLooper())
                            var pendingNotify = false

                            @SuppressLint("NotifyDataSetChanged")
                            override fun onAttachedToWindow(view: RecyclerView) {
                                super.onAttachedToWindow(view)
                                // onDetachedFromWindow()で登録したものをクリア
                                handler.removeCallbacksAndMessages(null)
                                // If the delayed recycle below ran while detached, the views are
                                // gone, so the adapter is told to rebind everything on reattach.
                                if (pendingNotify) {
                                    cell.adapter?.notifyDataSetChanged()
                                    pendingNotify = false
                                }
                            }

                            override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
                                super.onDetachedFromWindow(view, recycler)
                                // デタッチされたままならビューを回収し、再アタッチ時に再描画する
                                handler.postDelayed({
                                    // After one second still detached, all child views go back to
                                    // the recycler; a reattach within that second cancels this
                                    // through removeCallbacksAndMessages.
                                    removeAndRecycleAllViews(recycler)
                                    pendingNotify = true
                                }, 1000)
                            }
                        }
                        // The adapter is reassigned only when it differs, since setting an adapter
                        // resets the RecyclerView's views.
                        if (adapter != cell.adapter) adapter = cell.adapter
                        (adapter as? YLBioCarouselAdapter)?.submitList(cell.cells)
                        // Any earlier timer is disposed before a new one starts, so one
                        // subscription at most drives each cell.
                        if (cell.isAutoScroll) {
                            cell.autoScrollDisposable?.dispose()
                            // timer plus repeat emits once per autoScrollTimeInterval seconds;
                            // RxJava's timer runs on its computation scheduler, hence the post
                            // back to the carousel's thread.
                            cell.autoScrollDisposable = Observable.timer(
                                cell.autoScrollTimeInterval,
                                TimeUnit.SECONDS
                            ).repeat().subscribe {
                                carousel.post {
                                // The remainder wraps back to the start: with itemCount 4 and
                                // currentPosition 3, nextPosition 4 scrolls to 0.
                                val nextPosition = carousel.currentPosition + 1
                                (carousel.adapter as? YLBioCarouselAdapter)?.run {
                                    // currentPosition + 1 が itemCount を超えないように剰余を取る
                                    carousel.smoothScrollToPosition((nextPosition % itemCount))
                                }
                                }
                            }
                        }
                    }
                    // Sizes invisibleCarousel to its tallest child so the visible carousel gets a
                    // fixed height before its items load.
                    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // One-shot listener: it removes itself on first call so a later layout
                            // does not measure again.
                            recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                            invisibleCarousel.run {
                                // Holders kept from the previous pass are recycled, taken out of
                                // measure mode and returned to the shared pool before measuring
                                // starts over.
                                YLImageUtil.cleanupImage(this)
                                removeAllViews()
                                minimumHeight = 0

                                val pool = RecycledViewSingleton.getSharedRecyclerViewPool(this.context)
                                (getTag(R.id.carouselCellsViewHolders) as? List<YLBioViewHolder>)?.forEach {
                                    it.onRecycled()
                                    it.onlyMeasure = false
                                    pool.putRecycledView(it)
                                }
                                setTag(R.id.carouselCellsViewHolders, null)

                                // With no child cells the carousel keeps minimumHeight 0.
                                if (cell.cells.isEmpty()) return@run

                                // The parent list's width is the base for each child's width;
                                // without a recyclerView no measuring happens.
                                val width = recyclerView?.width ?: return@run
                                // This adapter is only used to create holders the shared pool
                                // cannot supply.
                                val adapter = YLBioAdapter(this.context, exoPlayerInstancePool)

                                // 各セルを計測してカルーセルの高さを決める。
                                // URL から画像サイズが分からないセルは、ここに配置して実際に画像を読み込ませる。
                                val holders = mutableListOf<YLBioViewHolder>()
                                var viewHolder: YLBioViewHolder? = null
                                var height = 0
                                cell
                                    .cells
                                    .map { childCell ->
                                        when (childCell) {
                                            is YLBioNormalCell ->
                                                childCell.copy(
                                                    imageUrl = "",
                                                    overlayImageUrl = childCell.imageUrl.takeIf { it.isNotEmpty() }
                                                        ?: childCell.backgroundImageUrl.takeIf { !childCell.backgroundImageHeightFitContent }
                                                        ?: ""
                                                ) as YLBioCell
                                            else -> childCell
                                        }
                                    }
                                    .forEach { childCell ->
                                        val viewType = childCell.getItemViewType()
                                        // A holder measured synchronously is reused for the next
                                        // child of the same view type; otherwise it goes to the
                                        // pool and one of the needed type is taken from the pool
                                        // or created.
                                        val holder =
                                            viewHolder?.takeIf { it.itemViewType == viewType } ?: run {
                                                viewHolder?.let {
                                                    it.onlyMeasure = false
                                                    pool.putRecycledView(it)
                                                }
                                                pool.getRecycledView(viewType) as? YLBioViewHolder
                                                    ?: adapter.createViewHolder(this, viewType) as YLBioViewHolder
                                            }
                                        // Each child is bound in measure mode with TOP gravity and
                                        // immediate binding so its measured height reflects its
                                        // data.
                                        holder.onlyMeasure = true
                                        holder.setData(childCell, Gravity.TOP, true)

                                        // For example, widthFraction 0.5 with a width of 1080
                                        // gives 540 px.
                                        val scaledWidth = (childCell.widthFraction * width).toInt()
                                        val sizeUrl = (childCell as? YLBioNormalCell)?.overlayImageUrl ?: childCell.imageUrl
                                        // If the image size cannot be parsed from its URL, the
                                        // holder is added to invisibleCarousel so the real image
                                        // loads and lays out there; such holders are kept in
                                        // holders and never reused in this loop.
                                        if (sizeUrl.isNotEmpty() && YLImageUtil.parseImageUrlToSize(
                                                this.context,
                                                sizeUrl
                                            ) == null
                                        ) {
                                            addView(holder.itemView, FrameLayout.LayoutParams(scaledWidth, ViewGroup.LayoutParams.WRAP_CONTENT))
                                            holders.add(holder)
                                            viewHolder = null
                                        } else {
                                            // Exact width and unspecified height give the child's
                                            // natural height at that width; the tallest so far is
                                            // kept, so heights 320, 410 and 380 leave 410.
                                            holder.itemView.measure(
                                                View.MeasureSpec.makeMeasureSpec(scaledWidth, View.MeasureSpec.EXACTLY),
                                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                            )
                                            height = max(height, holder.itemView.measuredHeight)
                                            // After measuring, the holder's resources are released
                                            // and it stays available for the next child.
                                            holder.onRecycled()
                                            viewHolder = holder
                                        }
                                    }
                                // A holder left over from the loop goes back to the pool with
                                // measure mode off, so it draws normally when reused.
                                viewHolder?.let {
                                    it.onlyMeasure = false
                                    pool.putRecycledView(it)
                                }
                                // Holders laid out inside invisibleCarousel are remembered so the
                                // next pass can recycle them.
                                setTag(R.id.carouselCellsViewHolders, holders)
                                minimumHeight = height
                            }
                        }
                    }
                    // When the width is already known, measuring runs immediately; otherwise it
                    // waits for the first global layout.
                    if ((recyclerView?.width ?: 0) > 0) {
                        listener.onGlobalLayout()
                    } else {
                        // 幅が確定していなければレイアウト後に計測する
                        recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
                    }
                }
            is YLBioPrDividedCell ->
                (binding as CellBioPrDividedBinding).apply {
                    Log.d(TAG, "[setupPrDividedView] binding=$this, cell=$cell")
                    setCell(cell)
                    loadImage(backgroundImageOnce, cell.imageUrl)
                    loadVideo(video, cell.videoUrl, cell.videoType, cell.isVideoLoop)
                }
            is YLBioLikeCell ->
                (binding as CellBioLikeBinding).apply {
                    // The whole like setup runs only when the cell has like data.
                    cell.like?.let { like ->
                        root.setOnClickListener {
                            // The click computes the opposite state, animates from the current
                            // state to it, stores it on the cell and then reports the toggle to
                            // the callback.
                            val toChangeState = !cell.like.isLiked
                            likeImage.setLikeWithAnimation(cell.like.isLiked, toChangeState)
                            cell.changeState(toChangeState)
                            cell.callback?.toggleLike(cell)
                        }

                        // The border view gets the background image, its repeat mode and whether
                        // its height follows the content.
                        border.loadImage(
                            cell.backgroundImageUrl,
                            cell.repeatBackgroundImage,
                            cell.backgroundImageHeightFitContent
                        )
                        border.setBorder(
                            cell.border.width.left,
                            cell.border.width.top,
                            cell.border.width.right,
                            cell.border.width.bottom,
                            cell.border.color
                        )
                        // Two radii are set here: the cell's corner radius for the border and the
                        // image corner radius.
                        border.setBorderCornerRadiusPercent(cell.cellAppearance.cornerRadius)
                        border.setCornerRadiusPercent(cell.imageCornerRadius)
                        contentContainer.setPadding(
                            cell.cellAppearance.padding.left,
                            cell.cellAppearance.padding.top,
                            cell.cellAppearance.padding.right,
                            cell.cellAppearance.padding.bottom
                        )

                        likeImage.apply {
                            // The animation pair depends on icon type and whether the title is
                            // bold; any other icon type falls back to the regular heart.
                            val isBoldStyle = cell.title.style == Typeface.BOLD
                            when {
                                like.iconType == IconType.Heart && !isBoldStyle -> {
                                    setLottieAnimationAssets("heart_on_regular.json", "heart_off_regular.json")
                                }

                                like.iconType == IconType.Heart && isBoldStyle -> {
                                    setLottieAnimationAssets("heart_on_bold.json", "heart_off_bold.json")
                                }

                                like.iconType == IconType.Good && !isBoldStyle -> {
                                    setLottieAnimationAssets("good_on_regular.json", "good_off_regular.json")
                                }

                                like.iconType == IconType.Good && isBoldStyle -> {
                                    setLottieAnimationAssets("good_on_bold.json", "good_off_bold.json")
                                }

                                else -> {
                                    setLottieAnimationAssets("heart_on_regular.json", "heart_off_regular.json")
                                }
                            }
                            // A width fraction of 0 hides the icon; otherwise the fraction sets
                            // its width through the layout constraint.
                            visibility = if (cell.like.likeIconWidthFraction == 0f) View.GONE else View.VISIBLE
                            setSwitchOn(cell.like.isLiked)
                            setLayoutConstraintWidthPercent(cell.like.likeIconWidthFraction)
                            setBorderColor(like.iconBorderColor)
                            setTintColor(like.iconTintColor)
                            // The callback hears of the end of each toggle animation.
                            setAnimationListener(
                                object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        cell.callback?.onLikeAnimationEnd(cell)
                                    }
                                }
                            )
                        }

                        title.gravity = cell.title.gravity
                        // The title shows the like count text, not a title string, while color,
                        // size, style and visibility come from the title settings.
                        title.text = cell.likeCountText
                        title.setTextColor(cell.title.color)
                        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, cell.title.size)
                        title.setTextStyle(cell.title.style)
                        title.visibility = cell.title.visibility

                        body.gravity = cell.body.gravity
                        body.text = cell.body.string
                        body.setTextColor(cell.body.color)
                        body.setTextSize(TypedValue.COMPLEX_UNIT_PX, cell.body.size)
                        body.setTextStyle(cell.body.style)
                        body.visibility = cell.body.visibility

                        loadVideo(video, cell.videoUrl, cell.videoType, cell.isVideoLoop)
                    }
                }
        }
        // The border's minimum height is reset so a value from an earlier bind does not keep the
        // row tall.
        binding.root.findViewById<View>(R.id.border)?.minimumHeight = 0
        // The activity serves as lifecycle owner when it is one, so the binding's observable
        // values update while it is alive.
        binding.lifecycleOwner = context.getActivity() as? LifecycleOwner
        // binding.root ends up in the CardView when one was created above, otherwise directly in
        // the row.
        contentLayout.addView(binding.root, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        if (dispatchBindingImmediately) binding.executePendingBindings()
    }

    /**
     * Changes only the count text without a full rebind; the holder must have been inflated with
     * the like cell layout.
     */
    fun updateLikeCellText(cell: YLBioLikeCell) {
        (binding as CellBioLikeBinding).title.text = cell.likeCountText
    }

    companion object {
        val TAG = "YLBioViewHolder"
    }
}
