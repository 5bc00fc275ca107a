/*
 * Custom RelativeLayout card that shows one shop's name, address, distance, description and
 * favorite heart. Each constructor inflates CardShopListBinding into the card and creates its own
 * YLShopListCardViewModel. init must be called next with the hosting YLShopMapFragment. It stores
 * the callback, applies optional design colors, and observes the view model's fields with binder
 * objects tied to the fragment's view lifecycle. It then loads the shop data into the view model
 * and wires the heart and card tap listeners. Afterwards, setFavorite keeps the heart switch and
 * the view model in step.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView
import li.yapp.sdk.databinding.CardShopListBinding
import li.yapp.sdk.features.shop.domain.entity.ShopListCardDesignSettings
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel
import app.shop.detailcard.ShopListCardClickListener

@Instrumented
class YLShopListCard : RelativeLayout {
    /**
     * Nullable until init runs, and replaced on each init call.
     */
    @JvmField
    var callBack: CallBack? = null
    /**
     * Assigned in every constructor, so it is non-null for the card's whole life.
     */
    private val binding: CardShopListBinding
    @JvmField
    val viewModel: YLShopListCardViewModel

    constructor(context: Context) : super(context) {
        val methodName = "[init]"
        LogInstrumentation.d(TAG, "$methodName[start]")
        // With attachToParent set to true, the inflated layout is added as a child of this card,
        // so no separate addView is needed.
        binding = CardShopListBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        viewModel = YLShopListCardViewModel()
        LogInstrumentation.d(TAG, "$methodName[end]")
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val methodName = "[init]"
        LogInstrumentation.d(TAG, "$methodName[start]")
        binding = CardShopListBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        viewModel = YLShopListCardViewModel()
        LogInstrumentation.d(TAG, "$methodName[end]")
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    ) {
        val methodName = "[init]"
        LogInstrumentation.d(TAG, "$methodName[start]")
        binding = CardShopListBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        viewModel = YLShopListCardViewModel()
        LogInstrumentation.d(TAG, "$methodName[end]")
    }

    /**
     * The fragment's view must already exist, because viewLifecycleOwner throws while the fragment
     * has no view.
     */
    fun init(
        fragment: YLShopMapFragment,
        shopDetailData: YLShopDetailData?,
        shopListCardDesignSettings: ShopListCardDesignSettings?,
        callBack: CallBack,
    ) {
        val methodName = "[init]"
        LogInstrumentation.d(TAG, "$methodName[start]")

        this.callBack = callBack

        // 表示系の値設定
        shopListCardDesignSettings?.run {
            // When the design settings are null, every color stays as the inflated layout defines
            // it.
            binding.card.setCardBackgroundColor(contentBackgroundColor)
            binding.background.setBackgroundColor(backgroundColor)
            binding.shopName.setTextColor(shopNameColor)
            binding.shopAddress.setTextColor(shopAddressColor)
            binding.shopDistance.setTextColor(shopDistanceColor)
            binding.shopDescription.setTextColor(shopDescriptionColor)
        }

        // 各要素のViewModel監視処理
        viewModel.run {
            // Observers end when the fragment's view is destroyed. Each init call registers a new
            // set of binder observers.
            shopName.observe(
                fragment.viewLifecycleOwner, ShopNameBinder(binding)
            )
            shopAddress.observe(
                fragment.viewLifecycleOwner, ShopAddressBinder(binding)
            )
            shopDistance.observe(
                fragment.viewLifecycleOwner, ShopDistanceBinder(binding)
            )
            shopDescription.observe(
                fragment.viewLifecycleOwner, ShopDescriptionBinder(binding)
            )
            showFavorite.observe(fragment.viewLifecycleOwner, FavoriteBinder(binding))

            // setCell runs after the observers are registered. With null shop data, the view model
            // is left as it was constructed.
            shopDetailData?.let {
                setCell(it)
            }
        }
        // カードViewの初期化
        initView()

        LogInstrumentation.d(TAG, "$methodName[end]")
    }

    /**
     * カードViewの初期化
     */
    private fun initView() {
        val methodName = "[initView]"
        LogInstrumentation.d(TAG, "$methodName[start]")

        // This runs after setCell in init, so the heart reads viewModel.isFavorite as it stands
        // once the shop data has been applied.
        initFavoriteImage()
        initCardTap()

        LogInstrumentation.d(TAG, "$methodName[end]")
    }

    /**
     * お気に入りボタン初期化
     */
    private fun initFavoriteImage() {
        val methodName = "[initFavoriteImage]"
        LogInstrumentation.d(
            TAG,
            "$methodName[start]"
        )


        binding.favoriteImage.run {
            setLottieAnimationAssets(
                lottieAssetsOn = "lottie_heart_on.json",
                lottieAssetsOff = "lottie_heart_off.json",
            )
            // The heart is set without animation, so the first display shows the state directly.
            changeSwitchStatus(isSwitchOn = viewModel.isFavorite, isAnimation = false)
            // Both taps use ShopListCardClickListener with this card. The integer passed is 1 for
            // the heart and 0 for the card body.
            setOnClickListener(
                ShopListCardClickListener(
                    this@YLShopListCard, 1
                )
            )
        }

        LogInstrumentation.d(
            TAG,
            "$methodName[end]"
        )
    }

    /**
     * カードタップ初期化
     */
    private fun initCardTap() {
        val methodName = "[initCardTap]"

        LogInstrumentation.d(
            TAG,
            "$methodName[start]"
        )

        binding.card.setOnClickListener(
            ShopListCardClickListener(
                this, 0
            )
        )

        LogInstrumentation.d(
            TAG,
            "$methodName[end]"
        )
    }

    /**
     * お気に入り状態設定
     *
     * @param isFavorite
     */
    fun setFavorite(isFavorite: Boolean) {
        val methodName = "[setFavorite]"

        LogInstrumentation.d(
            TAG,
            "$methodName[start] isFavorite=$isFavorite"
        )

        // ハートアイコンの変更
        binding.favoriteImage.run {
            // changeSwitchStatus is called only when the state actually differs. The view model is
            // updated either way.
            if (isSwitchOn() != isFavorite) {
                changeSwitchStatus(isFavorite)
            }
        }
        // ViewModelへの変更
        viewModel.setFavorite(isFavorite)

        LogInstrumentation.d(
            TAG,
            "$methodName[end]"
        )
    }

    /**
     * The host implements this to receive card taps and favorite clicks. favoriteClick carries an
     * id and a state, plus an optional category and label.
     */
    interface CallBack {
        fun onCardClick()
        fun favoriteClick(
            favoriteId: String,
            isFavorite: Boolean,
            category: String?,
            label: String?,
        )
    }

    companion object {
        /**
         * Tag for the start and end debug traces logged by each method here.
         */
        @JvmField
        val TAG: String = "YLShopListCard"
    }
}
