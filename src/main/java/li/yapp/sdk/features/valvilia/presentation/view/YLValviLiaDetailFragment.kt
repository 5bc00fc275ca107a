/*
 * Shows one product's detail screen and rebuilds it each time its ViewModel reports data.
 * newInstance packs the product id, the tab entry as JSON and the appearance into the arguments.
 * onResume calls reloadData, which asks the ViewModel to load. The ViewModel then calls back
 * through the Callback methods: refreshView clears detailContainer and adds one section per
 * recognised component, in the order of appearance.children, while the other callbacks switch the
 * cart button, show snackbars or the error screen, and send analytics. The binding, imageBinding
 * and snackbar fields live only between onCreateView and onDestroyView. One isClosing flag is
 * shared by the image tap, the description tap and startCloseAnimation, so only one of these
 * actions can start at a time.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.setSwipeDismissGestureCallback
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.view.util.binding.setMargin
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.animation.YLAnimationUtil
import li.yapp.sdk.databinding.CellValviLiaColorVariationItemBinding
import li.yapp.sdk.databinding.CellValviLiaLabelBinding
import li.yapp.sdk.databinding.CellValviLiaRelatedItemBinding
import li.yapp.sdk.databinding.CellValviLiaSizeVariationItemBinding
import li.yapp.sdk.databinding.ContentValviliaDetailDescriptionBinding
import li.yapp.sdk.databinding.ContentValviliaDetailImageBinding
import li.yapp.sdk.databinding.ContentValviliaDetailLabelBinding
import li.yapp.sdk.databinding.ContentValviliaDetailMessageBinding
import li.yapp.sdk.databinding.ContentValviliaDetailPriceBinding
import li.yapp.sdk.databinding.ContentValviliaDetailStockBinding
import li.yapp.sdk.databinding.ContentValviliaDetailTitleBinding
import li.yapp.sdk.databinding.ContentValviliaDetailVariationBinding
import li.yapp.sdk.databinding.FragmentValviLiaItemDetailBinding
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLCartDialog
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel
import li.yapp.sdk.model.gson.YLEntry

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * EC商品詳細画面のFragment
 */
@AndroidEntryPoint
@Instrumented
class YLValviLiaDetailFragment : Hilt_YLValviLiaDetailFragment(), YLValviLiaDetailViewModel.Callback, YLValviLiaDescriptionFragment.Callback {

    /**
     * Receives a tapped pager image, with the full URL list and the page index, so the tap can
     * open a full-screen pager at that page.
     */
    interface ImageClickListener {
        fun onImageClick(imageView: ImageView, imageList: ArrayList<String>, position: Int)
    }

    /**
     * Tells the creator that the favourite state of a product id changed, with the new state.
     */
    interface StateChangeListener {
        fun onChangeFavorite(id: String, isFavorite: Boolean)
    }

    companion object {
        // ログに使う TAG
        private const val TAG = "YLValviLiaDetailFragment"

        // ItemIdの引数キー
        private const val BUNDLE_KEY_ITEM_ID = "bundle_key_item_id"
        // Entryの引数キー
        private const val BUNDLE_KEY_ENTRY = "entry"
        // Appearanceの引数キー
        private const val BUNDLE_KEY_APPEARANCE = "bundle_key_appearance"

        /**
         * ファクトリーメソッドです
         *
         * @param productId           EC商品ID
         * @param tabBarEntry         TabbarのEntry
         * @param appearance          EC用のAppearance情報
         * @param stateChangeListener お気に入り状態の変更リスナー
         * @param animationCallback   アニメーションのコールバック
         * @return EC商品詳細Fragment
         */
        fun newInstance(
            productId: String,
            tabBarEntry: YLEntry? = null,
            appearance: DetailViewAppearance,
            stateChangeListener: StateChangeListener? = null,
            animationCallback: YLAnimationUtil.AnimationCallback? = null
        ): YLValviLiaDetailFragment {
            // The listener and the animation callback are set as plain fields on this instance.
            // Only the product id, the entry and the appearance go into the arguments Bundle.
            val fragment = YLValviLiaDetailFragment()
            val args = Bundle()
            args.putString(BUNDLE_KEY_ITEM_ID, productId)
            // The tab entry is stored as a Gson JSON string. A null entry serialises to the JSON
            // literal null and is not left out.
            args.putString(BUNDLE_KEY_ENTRY, GsonInstrumentation.toJson(YLGsonUtil.gson(), tabBarEntry))
            args.putParcelable(BUNDLE_KEY_APPEARANCE, appearance)
            fragment.arguments = args
            fragment.animationCallback = animationCallback
            fragment.stateChangeListener = stateChangeListener
            return fragment
        }

        /**
         * Static accessor that returns the given fragment's image click listener, so Java callers
         * can reach the internal property.
         */
        @JvmStatic
        @JvmName("access\$getImageClickListener\$p")
        fun accessGetImageClickListener(fragment: YLValviLiaDetailFragment): ImageClickListener = fragment.imageClickListener
    }

    /**
     * 画像クリック時のListener
     */
    internal val imageClickListener: ImageClickListener = object : ImageClickListener {
        // Opens the image pager dialog so that it expands from the tapped image. It also sends an
        // expand event and keeps the inline pager in step with the dialog.
        override fun onImageClick(imageView: ImageView, imageList: ArrayList<String>, position: Int) {
            // 二重押下回避
            if (isClosing) {
                return
            }
            // The flag is set before the dialog opens, so a second tap that arrives before the
            // delayed reset below returns at the guard above.
            isClosing = true
            val binding = binding ?: return

            // Analytics送信
            val activity = activity
            if (activity != null) {
                // tabbarEntry must be non-null whenever an activity is attached, because the
                // double-bang throws otherwise.
                val entry = tabbarEntry!!
                val category = entry.title + "（" + "詳細" + "）"
                val id = viewModel.itemData.value?.id
                val name = viewModel.itemData.value?.name
                // The analytics label joins the current item id and name with a hyphen. A missing
                // item gives the text null on either side.
                val label = "$id-$name"
                AnalyticsManager.sendEventForEcImageExpand(activity, category, "拡大", label)
            }
            // Worked offset: image y=100 and height=400 give startY 300. A root height of 1600
            // gives centerY 800. With scrollY 50 the dialog gets 800 - 300 + 50 = 550, the
            // distance from the image's centre to the screen's centre.
            val startY = imageView.y + imageView.height / 2
            val centerY = binding.getRoot().getHeight().toFloat() / 2
            val scrollY = binding.scrollView.getScrollY()
            YLValviLiaImagePagerDialog.newInstance(
                imageList,
                position,
                binding.getRoot().getHeight(),
                centerY - startY + scrollY,
                object : YLValviLiaImagePagerDialog.Callback {
                    // When the dialog reports its last page, the inline pager moves to the same
                    // index. This is skipped when no image section is currently built.
                    override fun changeImagePosition(position: Int) {
                        LogInstrumentation.d(TAG, "[dismissImageDialog] position=$position")
                        imageBinding?.imagePager?.currentItem = position
                    }
                }
            ).show(childFragmentManager, TAG)

            // 一定時間後にクリック可能状態に戻す
            Handler().postDelayed({ isClosing = false }, 500)
        }
    }

    /**
     * The ViewModel is fragment-scoped and built through an assisted factory. It receives this
     * fragment as its Callback, which is how all the override methods below get called.
     */
    private val viewModel: YLValviLiaDetailViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<YLValviLiaDetailViewModel.Factory> { factory ->
                // The factory takes the tab's URI, the title and the appearance too (as
                // DetailViewModelFactoryCreator passes them; the title gets the suffix as the list's does).
                factory.create(
                    Uri.parse(tabbarEntry?.link?.firstOrNull()?.href.orEmpty()),
                    (tabbarEntry?.title ?: "") + "（詳細）",
                    arguments?.getParcelable(BUNDLE_KEY_APPEARANCE),
                    this
                )
            }
        }
    )

    // ItemId
    private val productId by lazy {
        // Read on first use. It throws IllegalStateException when the id argument is missing, so
        // the fragment must be created through newInstance.
        requireArguments().getString(BUNDLE_KEY_ITEM_ID) ?: throw IllegalStateException()
    }

    // 画面密度
    private val density by lazy {
        // Scales the dp numbers in the appearance properties to pixels. For example, a value of 8
        // at density 2.5 becomes (8 * 2.5).toInt() = 20 px.
        val resources = requireContext().getResources()
        val metrics = resources.getDisplayMetrics()
        metrics.density
    }

    // 画面独自の Binding
    private var binding: FragmentValviLiaItemDetailBinding? = null

    // イメージ用 Binding
    private var imageBinding: ContentValviliaDetailImageBinding? = null

    // 共通表示用 Snackbar
    private var snackbar: Snackbar? = null

    // バックスタック有無フラグ
    @JvmField
    internal var hasBackStack: Boolean = false

    // クローズ中フラグ
    @JvmField
    internal var isClosing = false

    // 画像読み込み
    @Inject
    lateinit var imageLoader: ValviLiaImageLoader

    // テキストの見た目のマッパー
    @Inject
    lateinit var textAppearanceMapper: TextAppearanceMapper

    // 状態変更Listener
    @JvmField
    var stateChangeListener: StateChangeListener? = null

    // アニメーション制御用のコールバック
    var animationCallback: YLAnimationUtil.AnimationCallback? = null

    // 画像ページャーのAdapter
    private val imagePagerAdapter by lazy {
        // Lazy and fragment-scoped, so one adapter is reused across view recreation and every
        // refresh.
        // Made by ImagePagerAdapterProvider, with the loader and the click listener.
        ImagePagerAdapterProvider(this).invoke() as ImagePagerAdapter
    }

    /**
     * Viewを生成します
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in a nullable field. Every method below reads it with ?: return, so
        // callbacks that arrive after onDestroyView do nothing.
        binding = FragmentValviLiaItemDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Bindingに設定値を設定します
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogInstrumentation.d(TAG, "[onViewCreated] savedInstanceState=$savedInstanceState")

        // バックスタックの有無を確認
        val manager = fragmentManager
        // True only when this fragment was pushed onto an existing back stack. This decides
        // whether the swipe-to-dismiss gesture is installed and whether startCloseAnimation fades
        // the navigation bar back in.
        hasBackStack = manager != null && manager.backStackEntryCount > 0

        // アニメーションを削除
        animationCallback?.removeAnimationView()

        // バインディング設定
        val binding = binding ?: throw IllegalStateException()
        // The lifecycle owner lets the layout's data-binding expressions observe the ViewModel's
        // LiveData only while the view exists.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)

        // 画面遷移時のみスワイプジェスチャーを設定
        if (hasBackStack) {
            // The swipe-dismiss gesture is installed on the scroll view, with the header text
            // passed in as its view array. Completing the swipe runs the same close path as the
            // back key.
            binding.scrollView.setSwipeDismissGestureCallback(arrayOf<View>(binding.headerText)) {
                startCloseAnimation()
            }
        }

        // 戻るキーの処理を設定
        binding.getRoot().setFocusableInTouchMode(true)
        // The root takes focus in touch mode so that its key listener receives the back key.
        // closeDescription requests focus again after the description page closes.
        binding.getRoot().requestFocus()
        binding.getRoot().setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // The back key is consumed only on ACTION_UP. ACTION_DOWN returns false, so the
                // close animation starts once per press.
                startCloseAnimation()
                true
            } else {
                false
            }
        }

        // お気に入り状態の変化を監視する
        viewModel.onFavoriteChanged.observe(viewLifecycleOwner, Observer<Pair<Boolean, String?>?> { pair ->
            if (pair != null && pair.first && !pair.second.isNullOrEmpty()) {
                // Reported only when the pair's flag is true and its id is non-empty. The state
                // sent is true only when isFavorite holds true, so a null value counts as not
                // favourite.
                stateChangeListener?.onChangeFavorite(pair.second!!, viewModel.isFavorite.value == true)
            }
        })
    }

    /**
     * 画面表示開始時にタブバーを非表示にします
     */
    override fun onStart() {
        super.onStart()

        // YLMainActivity でない場合は処理を終了します
        val fragmentActivity = activity
        // For any host other than YLMainActivity, the else branch evaluates null ?: return and
        // leaves the method.
        val mainActivity = if (fragmentActivity is YLMainActivity) fragmentActivity else null ?: return

        // タブバーを非表示
        mainActivity.setTabBarVisibility(View.GONE)
    }

    /**
     * 画面表示終了時にタブバーを表示します
     */
    override fun onStop() {
        super.onStop()

        // YLMainActivity でない場合は処理を終了します
        val fragmentActivity = getActivity()
        // Same host check as onStart. The tab bar stays hidden while this screen is started and is
        // shown again when it stops.
        val mainActivity = if (fragmentActivity is YLMainActivity) fragmentActivity else null ?: return

        // タブバーを表示
        mainActivity.setTabBarVisibility(View.VISIBLE)
    }

    /**
     * アクティビティの再アクティブ
     */
    override fun onResume() {
        super.onResume()
        LogInstrumentation.d(TAG, "[onResume]")

        // データを再読み込み
        reloadData()
    }

    /**
     * アクティビティの停止
     */
    override fun onPause() {
        super.onPause()
        LogInstrumentation.d(TAG, "[onPause]")

        // 表示中の Snackbar を閉じます
        if (snackbar != null && snackbar!!.isShownOrQueued) {
            // The snackbar field holds the last snackbar this screen showed, so it can be
            // dismissed here even when it is only queued.
            snackbar?.dismiss()
        }
    }

    /**
     * Viewの破棄
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LogInstrumentation.d(TAG, "[onDestroyView]")

        // LiveData の Observer を解除
        viewModel.isFavorite.removeObservers(this)

        // Dropping the binding makes every binding-guarded method a no-op until the next
        // onCreateView.
        binding = null
    }

    /**
     * 画面を更新します
     */
    override fun refreshView(
        productDetail: ProductDetailInfo,
        taxText: String,
        imageList: List<ProductInfo.Image>,
        colorList: List<YLValviLiaVariationCell>,
        sizeList: List<YLValviLiaVariationCell>,
        relatedList: List<ProductSummaryInfo>,
        appearance: DetailViewAppearance
    ) {
        // Rebuilds the whole detail area from scratch. It hides the loader, clears the old
        // sections and image list, sets the buy button from stock, then adds sections in
        // appearance order.
        LogInstrumentation.d(
            TAG,
            "[refreshView] productDetail=$productDetail, taxText=$taxText, imageList=$imageList, colorList=$colorList, sizeList=$sizeList, relatedList=$relatedList, appearanceInfo=$appearance"
        )

        // 古いデータをクリア
        binding?.loadingScreen?.setVisibility(View.GONE)
        snackbar?.dismiss()
        this.snackbar = null
        // Removing all children means each refresh starts from an empty container, so sections are
        // never duplicated across reloads.
        binding?.detailContainer?.removeAllViews()
        // The image list belongs to the fragment-scoped adapter. It is cleared here so that
        // setImageListView appends only this refresh's URLs.
        imagePagerAdapter.images.clear()

        // 在庫の有無で購入ボタンの状態を切替
        binding?.let { binding ->
            val hasStock = productDetail.stock.quantity > 0
            // A quantity of 0 or less disables the buy button container, tints its background with
            // the second colour and shows the no-stock text. Any positive quantity enables it with
            // the add-to-cart text.
            binding.buyButtonContainer.setEnabled(hasStock)
            val color = if (hasStock) Color.parseColor("#14244A") else Color.parseColor("#CCCCCC")
            binding.buyButtonBackground.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            binding.buyButton.setText(if (hasStock) R.string.ec_connect_detail_add_cart else R.string.ec_connect_detail_no_stock)
        }
        // Without a context no sections are built, but the buy button above has already been
        // updated.
        val context = getContext()
        if (context != null) {
            val inflater = LayoutInflater.from(context)

            // 表示順に項目を表示
            for (childAppearance in appearance.children) {
                // Component names are matched exactly. Names not listed here add nothing, and a
                // name that appears twice adds its section twice. DetailViewHeader only styles the
                // fixed header and adds no view.
                when (childAppearance.resource.componentName) {
                    "DetailViewHeader" -> settingHeaderView(childAppearance.children)
                    "ProductName" -> setTitleView(inflater, productDetail.name, childAppearance.resource)
                    "ProductPrice" -> setPriceView(inflater, taxText, childAppearance.resource)
                    "ProductStock" -> setStockView(inflater)
                    "Description" -> {
                        // Description and SizeDescription share setDescriptionView and differ only
                        // in the title resource and the text passed in.
                        val title = getString(R.string.ec_connect_description_title)
                        setDescriptionView(inflater, title, productDetail.comment, childAppearance.resource)
                    }

                    "Caution" -> setMessageView(inflater, productDetail.caution, childAppearance.resource)
                    "Carousel" -> setImageListView(inflater, imageList, childAppearance.resource)
                    "BrandName" -> setTitleView(inflater, productDetail.brandName, childAppearance.resource)
                    "ProductColor" -> setVariationListView(
                        inflater,
                        productDetail.color,
                        colorList,
                        YLValviLiaVariationCell.Companion.VariationType.COLOR
                    )

                    "ProductSize" -> setVariationListView(
                        inflater,
                        productDetail.size,
                        sizeList,
                        YLValviLiaVariationCell.Companion.VariationType.SIZE
                    )

                    "SizeDescription" -> {
                        // Size text that is empty (length 0) adds no size-description section.
                        if (productDetail.size.length > 0) {
                            val title = getString(R.string.ec_connect_size_detail_title)
                            setDescriptionView(inflater, title, productDetail.size, childAppearance.resource)
                        }
                    }

                    "HorizontalStructure" -> setLabelView(inflater, productDetail.status, childAppearance)
                    "Structure" -> setDividerView(context, childAppearance.resource)
                }
            }
        }
    }

    /**
     * ヘッダータイトルの見た目を設定します
     *
     * @param appearance 子要素のAppearance一覧
     */
    private fun settingHeaderView(appearance: List<DetailViewAppearance>) {
        LogInstrumentation.d(TAG, "[settingHeaderView] resources=" + resources)
        // 値設定
        val binding = binding ?: return

        // "ProductName"だけ抜出（他はいらない）
        val targetAppearance = appearance.firstOrNull { it.resource.componentName == "ProductName" } ?: return
        // Only the ProductName child of the header appearance styles headerText. Without such a
        // child the method returns and leaves the header's default look.
        val appearanceInfo = textAppearanceMapper.mapToEntity(targetAppearance.resource.properties)
        appearanceInfo.attachAppearance(binding.headerText)
    }

    /**
     * アイテムラベルを領域内に追加します
     *
     * @param labelContainer ラベル領域のLayout
     * @param labelResId     表示するラベルの文字列リソースID
     * @param bgColor        背景色
     * @param textColor      文字色
     */
    private fun addItemLabel(labelContainer: LinearLayout, labelResId: Int, bgColor: Int, textColor: Int) {
        LogInstrumentation.d(
            TAG,
            "[addItemLabel] labelContainer=$labelContainer, resId=$labelResId, bgColor=$bgColor, txtColor=$textColor"
        )
        // The container is made visible as soon as one label goes in. Whether the container is
        // attached to the screen at all is decided later in setLabelView.
        labelContainer.visibility = View.VISIBLE
        // Each label cell is inflated with attachToRoot false and then added explicitly, so the
        // loop can add one cell per matching badge.
        val labelBinding = CellValviLiaLabelBinding.inflate(layoutInflater, labelContainer, false)

        // ラベル設定
        labelBinding.labelName.setText(labelResId)
        labelBinding.labelName.setTextColor(textColor)
        labelBinding.labelBackground.setBackgroundColor(bgColor)
        labelContainer.addView(labelBinding.root)
    }

    /**
     * ラベルを設定します
     */
    private fun setLabelView(
        inflater: LayoutInflater,
        status: ProductInfo.Status,
        appearance: DetailViewAppearance
    ) {
        LogInstrumentation.d(
            TAG,
            "[setLabelView] inflater=$inflater, status=$status, appearance=$appearance"
        )
        // 値設定
        val binding = binding ?: return
        // The badge children are checked in appearance order, so the order of the label cells
        // follows the appearance.
        val labelBinding = ContentValviliaDetailLabelBinding.inflate(inflater, binding.detailContainer, false)

        // ラベル設定
        for (labelAppearance in appearance.children) {
            when (labelAppearance.resource.componentName) {
                "NewArrivalBadge" -> if (status.isNew) {
                    // A NewArrivalBadge child adds a label only when the product is new. Each
                    // badge uses its own fixed pair of background and text colours.
                    addItemLabel(
                        labelBinding.labelContainer,
                        R.string.ec_connect_list_new_icon,
                        Color.parseColor("#B10016"), Color.parseColor("#FFFFFF")
                    )
                }

                "SaleBadge" -> if (status.isSale) {
                    addItemLabel(
                        labelBinding.labelContainer,
                        R.string.ec_connect_list_sale_icon,
                        Color.parseColor("#FF4E64"), Color.parseColor("#FFFFFF")
                    )
                }
            }
        }
        // The label row is attached only when the product is new or on sale. Labels are added only
        // for badge children present in the appearance, so a flagged product without a matching
        // child gets an empty row.
        if (status.isNew || status.isSale) {
            binding.detailContainer.addView(labelBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * タイトルを設定します
     */
    private fun setTitleView(inflater: LayoutInflater, title: String, appearance: AppearanceInfo.Resource) {
        LogInstrumentation.d(TAG, "[setTitleView] inflater=$inflater, title=$title, appearance=$appearance")
        // 値設定
        val binding = binding ?: return
        // Shared by ProductName and BrandName. The text differs by caller, and the style comes
        // from the mapped properties of that component.
        val titleBinding = ContentValviliaDetailTitleBinding.inflate(inflater, binding.detailContainer, false)
        titleBinding.itemName.setText(title)
        val appearanceInfo = textAppearanceMapper.mapToEntity(appearance.properties)
        appearanceInfo.attachAppearance(titleBinding.itemName)
        binding.detailContainer.addView(titleBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    /**
     * タイトルと説明文の項目を設定します
     *
     * @param inflater    レイアウトを生成するためのインフレーター
     * @param name        タイトル
     * @param description 説明文
     * @param appearance  Appearance情報
     */
    private fun setDescriptionView(
        inflater: LayoutInflater,
        name: String,
        description: String,
        appearance: AppearanceInfo.Resource
    ) {
        LogInstrumentation.d(
            TAG,
            "[setDescriptionView] inflater=$inflater, title=$name, description=$description, appearance=$appearance"
        )
        // 値設定
        val binding = binding ?: return
        // Only MaxLines and Padding are read from the properties; other names are ignored. Both
        // parse with toInt, so a non-integer value throws NumberFormatException.
        val descBinding = ContentValviliaDetailDescriptionBinding.inflate(inflater, binding.detailContainer, false)
        val properties = appearance.properties
        for (property in properties) {
            when (property.name) {
                "MaxLines" -> descBinding.title.setMaxLines(property.value.toInt())
                "Padding" -> {
                    // Padding is four space-separated numbers, and parts 3 and 1 are used. For
                    // example, "0 12 0 16" at density 2 gives the title a left margin of 32 px and
                    // the icon a right margin of 24 px. Fewer than four parts change nothing.
                    val array = property.value.split(" ")
                    if (4 <= array.size) {
                        setMargin(
                            descBinding.title,
                            (array[3].toInt() * density).toInt(),
                            0,
                            0,
                            0
                        )
                        setMargin(
                            descBinding.titleIcon,
                            0,
                            0,
                            (array[1].toInt() * density).toInt(),
                            0
                        )
                    }
                }
            }
        }
        // Only the title is shown inline. The description text is passed to the page opened on
        // tap.
        descBinding.title.text = name
        // タップで説明画面を表示
        descBinding.root.setOnClickListener {
            if (isClosing) {
                return@setOnClickListener
            }
            isClosing = true
            // isClosing is reset only by closeDescription, so further taps are ignored until the
            // description screen reports it has closed.
            // The description is a page, not a dialog: it goes over the parent's content as
            // app.ui.ClickHandler 2 adds it.
            val descriptionFragment = YLValviLiaDescriptionFragment.newInstance(name, description, this@YLValviLiaDetailFragment)
            // The page slides in and is added to the parent fragment's child manager under the
            // back-stack name description, so the back key pops it before this screen.
            descriptionFragment.enterTransition = androidx.transition.Slide()
            parentFragment?.childFragmentManager?.beginTransaction()
                ?.add(R.id.content_fragment, descriptionFragment, null)?.addToBackStack("description")?.commit()
        }
        binding.detailContainer.addView(descBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    /**
     * 価格と税表記ラベルを設定します
     */
    private fun setPriceView(inflater: LayoutInflater, taxText: String, appearance: AppearanceInfo.Resource) {
        LogInstrumentation.d(
            TAG,
            "[setPriceView] inflater=$inflater, taxText=$taxText, appearance=$appearance"
        )
        // 値設定
        val binding = binding ?: return
        // The price view is bound to the ViewModel, so it observes the ViewModel's data through
        // its layout. The tax label is set directly below.
        val priceBinding = DataBindingUtil.inflate<ContentValviliaDetailPriceBinding>(inflater, R.layout.content_valvilia_detail_price, binding.detailContainer, false)
        var appearanceInfo = textAppearanceMapper.mapToEntity(appearance.properties)
        appearanceInfo.attachAppearance(priceBinding.priceLabel)
        // The same properties are mapped a second time and attached to the tax label with the
        // extra flag set, so the price and tax labels each get their own mapped result.
        appearanceInfo = textAppearanceMapper.mapToEntity(appearance.properties)
        appearanceInfo.attachAppearance(priceBinding.taxLabel, true)
        priceBinding.setLifecycleOwner(viewLifecycleOwner)
        priceBinding.setViewModel(viewModel)
        priceBinding.taxLabel.text = taxText
        binding.detailContainer.addView(priceBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    /**
     * 在庫表示を設定します
     */
    private fun setStockView(inflater: LayoutInflater) {
        LogInstrumentation.d(TAG, "[setStockView] inflater=$inflater")
        // 値設定
        val binding = binding ?: return
        // The stock row sets no text here. Everything it shows comes through the ViewModel bound
        // to the layout.
        val stockBinding = DataBindingUtil.inflate<ContentValviliaDetailStockBinding>(inflater, R.layout.content_valvilia_detail_stock, binding.detailContainer, false)
        stockBinding.setLifecycleOwner(viewLifecycleOwner)
        stockBinding.setViewModel(viewModel)
        binding.detailContainer.addView(stockBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    /**
     * 注意書きメッセージを設定します
     */
    private fun setMessageView(inflater: LayoutInflater, message: String, appearance: AppearanceInfo.Resource) {
        LogInstrumentation.d(TAG, "[setMessageView] inflater=$inflater, message=$message")
        // 値設定
        val binding = binding ?: return
        // The caution text is styled by its component's mapped properties before the text is set.
        val messageBinding = ContentValviliaDetailMessageBinding.inflate(inflater, binding.detailContainer, false)
        val appearanceInfo = textAppearanceMapper.mapToEntity(appearance.properties)
        appearanceInfo.attachAppearance(messageBinding.message)
        messageBinding.message.text = message
        binding.detailContainer.addView(messageBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    /**
     * カラー/サイズのバリエーション一覧を設定します
     */
    private fun setVariationListView(
        inflater: LayoutInflater,
        title: String,
        variationList: List<YLValviLiaVariationCell>,
        type: YLValviLiaVariationCell.Companion.VariationType
    ) {
        LogInstrumentation.d(
            TAG,
            "[setVariationListView] inflater=$inflater, label=$title, variationList=$variationList, type=$type"
        )
        // 値設定
        val binding = binding ?: return
        // Change animations are turned off, so rebinding a cell on selection updates it in place
        // without the default cross-fade.
        val colorVariationBinding =
            ContentValviliaDetailVariationBinding.inflate(inflater, binding.detailContainer, false)
        (colorVariationBinding.variationList.getItemAnimator() as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // An empty list still adds the section, but as GONE, so no label, adapter or scroll is set
        // up for it.
        if (!variationList.isEmpty()) {
            colorVariationBinding.root.visibility = View.VISIBLE
            // Colour cells receive the image loader. Size cells use the text-only adapter defined
            // below.
            val adapter: RecyclerView.Adapter<*> = when (type) {
                YLValviLiaVariationCell.Companion.VariationType.COLOR -> ColorVariationItemAdapter(imageLoader, variationList)
                YLValviLiaVariationCell.Companion.VariationType.SIZE -> TypeVariationItemAdapter(variationList)
            }
            colorVariationBinding.variationList.setAdapter(adapter)

            // 選択されているバリエーション位置を取得
            var selectedPosition = -1
            // Finds the first selected cell. When none is selected, the position stays -1 and is
            // passed to scrollToPosition as it is.
            for (i in variationList.indices) {
                if (variationList[i].isSelected) {
                    selectedPosition = i
                    break
                }
            }
            // 選択されているバリエーション位置へスクロール
            colorVariationBinding.variationList.scrollToPosition(selectedPosition)

            // バリエーションラベルを設定
            colorVariationBinding.variationLabel.text = when (type) {
                // The formatted label takes the product's colour or size string as its argument,
                // so the section heading includes the current variant.
                YLValviLiaVariationCell.Companion.VariationType.COLOR -> {
                    getString(R.string.ec_connect_detail_color_variation_label, title)
                }
                YLValviLiaVariationCell.Companion.VariationType.SIZE -> {
                    getString(R.string.ec_connect_detail_size_variation_label, title)
                }
            }
        } else {
            colorVariationBinding.root.visibility = View.GONE
        }
        binding.detailContainer.addView(colorVariationBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    /**
     * 区切り線を設定します
     */
    private fun setDividerView(context: Context, appearance: AppearanceInfo.Resource) {
        // Adds a thin coloured View as a divider. Its defaults are 1 px high, not scaled by
        // density, and a fixed light colour, and each one can be overridden by a property.
        LogInstrumentation.d(
            TAG,
            "[setDividerView] context=$context, appearance=$appearance"
        )

        // View のサイズを設定
        val binding = binding ?: return
        val structureView = View(context)
        binding.detailContainer.addView(structureView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        var color = Color.parseColor("#ebeef6")
        var height = 1
        // The cast relies on the LinearLayout.LayoutParams passed to addView just above. The
        // params are changed in place after the view has been added.
        val params = structureView.layoutParams as LinearLayout.LayoutParams
        for (property in appearance.properties) {
            when (property.name) {
                "BorderWidth" -> height = (property.value.toInt() * density).toInt()
                "BorderColor" -> color = Color.parseColor(property.value)
                "Margin" -> {
                    // Margin is four space-separated numbers and maps to setMargins(left=[3],
                    // top=[0], right=[1], bottom=[2]). For example, "4 16 4 16" at density 2 gives
                    // left 32, top 8, right 32, bottom 8 px. BorderWidth "2" at density 3 gives a
                    // height of 6 px.
                    val array = property.value.split(" ")
                    if (4 <= array.size) params.setMargins(
                        (array[3].toInt() * density).toInt(),
                        (array[0].toInt() * density).toInt(),
                        (array[1].toInt() * density).toInt(),
                        (array[2].toInt() * density).toInt()
                    )
                }
            }
        }
        params.width = LinearLayout.LayoutParams.MATCH_PARENT
        // The height is written after the loop, so a BorderWidth property always wins over the 1
        // px default.
        params.height = height
        structureView.setBackgroundColor(color)
    }

    /**
     * 画像一覧を設定します
     */
    private fun setImageListView(
        inflater: LayoutInflater,
        imageList: List<ProductInfo.Image>,
        appearance: AppearanceInfo.Resource
    ) {
        LogInstrumentation.d(
            TAG,
            "[setImageListView] inflater=$inflater, imageList=$imageList, appearance=$appearance"
        )
        // 値設定
        val binding = binding ?: return
        // URLs are appended to the shared adapter. If a refresh holds two Carousel components,
        // both append their images to the same list.
        imagePagerAdapter.images.addAll(imageList.map { it.url })
        // The previous indicator is detached from the shared adapter before imageBinding is
        // replaced, so only the indicator on screen follows the adapter's data changes.
        this.imageBinding?.let { imagePagerAdapter.unregisterDataSetObserver(it.imageIndicator.getDataSetObserver()) }
        imageBinding = DataBindingUtil.inflate(inflater, R.layout.content_valvilia_detail_image, binding.detailContainer, false)
        val imageBinding = imageBinding ?: return
        imageBinding.setLifecycleOwner(this@YLValviLiaDetailFragment.viewLifecycleOwner)
        imageBinding.setViewModel(viewModel)

        // プロパティに応じて見た目を設定
        var aspectRatio = "H,1:1".toString()
        // AspectRatio becomes a ConstraintLayout dimension ratio with an H, prefix, so the pager's
        // height follows its width. For example, "16:9" becomes "H,16:9". The default is square.
        for (comp in appearance.properties) {
            when (comp.name) {
                "AspectRatio" -> aspectRatio = "H," + comp.value
                "PagerArrowMargin" -> {
                    // The arrow margin subtracts a fixed 8dp from the scaled value. For example,
                    // 20 at density 2 gives 40 - 16 = 24 px, applied to the left of the left arrow
                    // and the right of the right arrow.
                    val marginSize = (comp.value.toInt() * density).toInt() - 8.dp.toPixel(resources)
                    setMargin(imageBinding.leftArrow, marginSize, 0, 0, 0)
                    setMargin(imageBinding.rightArrow, 0, 0, marginSize, 0)
                }
                "PagerIndicatorMargin" -> {
                    val marginSize = (comp.value.toInt() * density).toInt()
                    setMargin(imageBinding.imageIndicator, 0, 0, 0, marginSize)
                }
                "AltTextMargin" -> {
                    // AltTextMargin uses the same four-part top-right-bottom-left order as the
                    // divider margin. It maps to left=[3], top=[0], right=[1], bottom=[2] on the
                    // alt-text view.
                    val array = comp.value.split(" ")
                    if (4 <= array.size) {
                        setMargin(
                            imageBinding.imageComment,
                            (array[3].toInt() * density).toInt(),
                            (array[0].toInt() * density).toInt(),
                            (array[1].toInt() * density).toInt(),
                            (array[2].toInt() * density).toInt()
                        )
                    }
                }
            }
        }

        // ViewPager のサイズを設定
        val layoutParams = imageBinding.imagePager.layoutParams as ConstraintLayout.LayoutParams
        // The changed params are set back on the pager, so the new ratio is requested for layout.
        layoutParams.dimensionRatio = aspectRatio
        imageBinding.imagePager.setLayoutParams(layoutParams)

        // ビューページャーを設定
        imageBinding.imagePager.setOverScrollMode(View.OVER_SCROLL_NEVER)
        imageBinding.imagePager.setAdapter(imagePagerAdapter)
        // Each page change shows the left arrow except on page 0 and the right arrow except on the
        // last page. It also shows that image's alt text when the index falls inside this call's
        // imageList.
        imageBinding.imagePager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                imageBinding.leftArrow.setVisibility(if (0 < position) View.VISIBLE else View.GONE)
                imageBinding.rightArrow.setVisibility(if (position < imageList.size - 1) View.VISIBLE else View.GONE)
                if (position >= 0 && position < imageList.size) {
                    imageBinding.imageComment.setText(imageList[position].alt)
                }
            }
        })
        // Tells the pager that the shared image list changed, because the adapter instance is
        // reused across refreshes.
        imagePagerAdapter.notifyDataSetChanged()

        // 矢印 Click listener を設定
        imageBinding.leftArrow.setOnClickListener {
            // The arrows step the pager by one page. Arrow visibility then follows the page
            // listener above.
            imageBinding.imagePager.setCurrentItem(imageBinding.imagePager.currentItem - 1)
        }
        // Before any page change, the right arrow is shown only when there are at least two
        // images. The indicator below follows the same two-image rule.
        if (2 <= imageList.size) {
            imageBinding.rightArrow.setVisibility(View.VISIBLE)
        }
        imageBinding.rightArrow.setOnClickListener {
            imageBinding.imagePager.setCurrentItem(imageBinding.imagePager.currentItem + 1)
        }

        // インジケーターを設定
        imageBinding.imageIndicator.setViewPager(imageBinding.imagePager)
        imageBinding.imageIndicator.visibility = if (2 <= imageList.size) View.VISIBLE else View.GONE
        // The new indicator is registered so that later adapter changes reach it. The next call to
        // this method unregisters it again.
        imagePagerAdapter.registerDataSetObserver(imageBinding.imageIndicator.getDataSetObserver())

        // お気に入りボタンのアニメーションを設定
        imageBinding.favorite.setLottieAnimationAssets("lottie_heart_on.json", "lottie_heart_off.json")
        // The favourite control uses two Lottie asset files, one for turning on and one for
        // turning off.
        imageBinding.favorite.setVisibility(View.VISIBLE)
        binding.detailContainer.addView(imageBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    /**
     * データを再読み込みします
     */
    override fun reloadData() {
        LogInstrumentation.d(TAG, "[reloadData]")

        // reload data with productId
        if (productId.isNotEmpty()) {
            // An empty id skips both the loader and the request. Otherwise the loader stays
            // visible until refreshView or showErrorScreen hides it.
            binding?.loadingScreen?.setVisibility(View.VISIBLE)
            viewModel.reloadData(productId)
        }
    }

    /**
     * ADDING swaps the buy button for the progress bar. BEFORE restores the add-to-cart text and
     * hides the progress. Any other status leaves the button as it is.
     */
    override fun changeCartButton(status: YLValviLiaDetailViewModel.Companion.CartStatus) {
        LogInstrumentation.d(TAG, "[changeCartButton] status=$status")
        val binding = binding ?: return
        when (status) {
            YLValviLiaDetailViewModel.Companion.CartStatus.ADDING -> {
                binding.buyButton.setVisibility(View.INVISIBLE)
                binding.progressBar.setVisibility(View.VISIBLE)
            }

            YLValviLiaDetailViewModel.Companion.CartStatus.BEFORE -> {
                binding.buyButton.setText(R.string.ec_connect_detail_add_cart)
                binding.buyButton.setVisibility(View.VISIBLE)
                binding.progressBar.setVisibility(View.GONE)
            }

            else -> {}
        }
    }

    /**
     * 説明画面が閉じられた際に呼ばれます
     */
    override fun closeDescription() {
        LogInstrumentation.d(TAG, "[closeDescription]")
        // This is the only reset of isClosing after a description tap. Until this call, image
        // taps, description taps and startCloseAnimation all stop at their guard.
        isClosing = false
        binding?.root?.requestFocus()
    }

    /**
     * エラー種別に応じた共通エラーSnackbarを表示します
     *
     * @param errorType エラー種別
     */
    override fun showFavoriteErrorSnackbar(errorType: ErrorType) {
        LogInstrumentation.d(TAG, "[showFavoriteErrorSnackbar]")
        val binding = binding ?: return
        val activity = getActivity()
        // The snackbar is stored in the field so that onPause and the next refreshView can dismiss
        // it. With no activity attached, nothing is shown.
        snackbar = if (activity != null) {
            activity.makeErrorMessageSnackbar(binding.getRoot(), errorType, R.string.common_message_favorite_error)
        } else {
            null
        }
        snackbar?.show()
    }

    /**
     * カートダイアログを表示します
     */
    override fun openCartDialog() {
        LogInstrumentation.d(TAG, "[openCartDialog]")
        // The cart dialog gets this fragment's ViewModel, so it works on the same product state as
        // this screen.
        val dialog = YLCartDialog.newInstance(viewModel)
        dialog.show(getChildFragmentManager(), TAG)
    }

    override fun openCartWeb(url: String) {
        LogInstrumentation.d(TAG, "[openCartWeb] url=$url")
        // Builds a redirect from this fragment with an entry made from the cart URL, then performs
        // it.
        val redirectConfig = YLRedirectConfig.from(this).fakeEntry(url)
        redirectConfig.redirect()
    }

    override fun showAddCartErrorSnackbar() {
        LogInstrumentation.d(TAG, "[showAddCartErrorSnackbar]")
        val binding = binding ?: return
        val activity = getActivity()
        // Replaces any earlier snackbar in the field, so only the newest one is tracked for
        // dismissal.
        snackbar = if (activity != null) {
            activity.makeSnackbar(binding.root, R.string.ec_connect_detail_add_cart_failed)
        } else {
            null
        }
        snackbar?.show()
    }

    /**
     * 共通エラー画面を表示します
     *
     * @param errorType エラー種別
     */
    override fun showErrorScreen(errorType: ErrorType) {
        // The error view's retry action runs reloadData, which shows the loader again. Its close
        // action runs the same close path as the back key.
        LogInstrumentation.d(TAG, "[showErrorScreen] errorType=" + errorType.name)

        // ローディング画面を非表示
        binding?.loadingScreen?.setVisibility(View.GONE)

        // エラー画面を表示
        val actionType = ErrorActionType.fromErrorType(
            errorType,
            { reloadData() },
            { startCloseAnimation() }
        )
        showErrorView(errorType, actionType)
    }

    /**
     * エラーSnackbarを表示します
     *
     * @param errorType エラー種別
     */
    override fun showCacheError(errorType: ErrorType) {
        LogInstrumentation.d(TAG, "[showErrorSnackbar] errorType=" + errorType.name)
        val binding = binding ?: return
        val activity = getActivity()
        snackbar = if (activity != null) {
            // The snackbar's retry calls the ViewModel directly with the product id. Unlike
            // reloadData, it does not show the loading screen first.
            activity.makeLoadDataErrorSnackbar(binding.container, errorType) { v: View? -> viewModel.reloadData(productId) }
        } else {
            null
        }
        snackbar?.show()
    }

    /**
     * Analytics送信
     *
     * @param category カテゴリー
     * @param action   アクション
     * @param label    ラベル
     */
    override fun sendEventForAddCart(category: String, action: String, label: String) {
        LogInstrumentation.d(
            TAG, "[sendEventForAddCart] category=$category, action=$action, label=$label"
        )
        val activity = getActivity()
        if (activity != null) {
            // Like the other analytics callbacks below, this sends only while an activity is
            // attached and drops the event otherwise.
            AnalyticsManager.sendEventForEcAddCart(activity, category, action, label)
        }
    }

    override fun sendEventForColorChange(category: String, action: String, label: String) {
        LogInstrumentation.d(TAG, "[sendEventForColorChange] category=$category, action=$action, label=$label",
        )
        val activity = getActivity()
        if (activity != null) {
            AnalyticsManager.sendEventForEcColorChange(activity, category, action, label)
        }
    }

    /**
     * Analytics送信
     *
     * @param category カテゴリー
     * @param action   アクション
     * @param label    ラベル
     */
    override fun sendEventForSizeChange(category: String, action: String, label: String) {
        LogInstrumentation.d(TAG, "[sendEventForTypeChange] category=$category, action=$action, label=$label",
        )
        val activity = getActivity()
        if (activity != null) {
            AnalyticsManager.sendEventForEcSizeChange(activity, category, action, label)
        }
    }

    /**
     * カート遷移のAnalytics送信
     *
     * @param category カテゴリー
     * @param action   アクション
     * @param label    ラベル
     */
    override fun sendEventForMoveCart(category: String, action: String, label: String) {
        LogInstrumentation.d(TAG, "[sendEventForMoveCart] category=$category, action=$action, label=$label",
        )
        val activity = getActivity()
        if (activity != null) {
            AnalyticsManager.sendEventForEcMoveCart(activity, category, action, label)
        }
    }

    /**
     * 画面トラッキングのAnalytics送信
     *
     * @param title        画面タイトル
     * @param screenNameId 画面名ID
     */
    override fun sendScreen(title: String, screenNameId: String) {
        LogInstrumentation.d(TAG, "[sendScreen] title=$title, screenNameId=$screenNameId")
        val activity = getActivity()
        if (activity != null) {
            // tabbarEntry must be set here, because its id is dereferenced with the double-bang.
            AnalyticsManager.sendScreenTrackingForEcDetail(activity, title, tabbarEntry!!.id, screenNameId)
        }
    }

    /**
     * 画面を閉じるアニメーション
     */
    @JvmName("startCloseAnimation")
    internal fun startCloseAnimation() {
        // Starts closing: it fades the bars back in and pops this screen. isClosing is never reset
        // here, so repeated back presses or swipes pop only once.
        LogInstrumentation.d(TAG, "[startCloseAnimation]")

        // 二重押下回避
        if (isClosing) {
            return
        }
        isClosing = true

        // ナビゲーションバーとタブバーをフェードイン表示
        val fragmentActivity = activity
        val mainActivity = if (fragmentActivity is YLMainActivity) fragmentActivity else null
        if (mainActivity != null) {
            val navigationBar = mainActivity.navigationBarLayout
            val tabBar = mainActivity.tabbar
            // The navigation bar is faded in only when there was no back stack when the view was
            // created. The tab bar is always faded in for a YLMainActivity host.
            if (!hasBackStack && navigationBar != null) {
                YLAnimationUtil.fadeIn(navigationBar, null, 200)
            }
            YLAnimationUtil.fadeIn(tabBar, object : YLAnimationUtil.AnimationCallback {
                override fun removeAnimationView() {
                    // Once the fade finishes, the tab bar's visibility is set to VISIBLE through
                    // the activity.
                    mainActivity.setTabBarVisibility(View.VISIBLE)
                }
            }, 200)
        }

        // 戻るを実行
        val manager = fragmentManager
        // The pop goes to the manager that holds this fragment, not to the parent's child manager
        // used for the description page.
        manager?.popBackStack()
    }

    /**
     * カラーバリエーション用のビューホルダークラス
     *
     * @param view ビュー
     */
    internal class ColorVariationItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // カラーバリエーションのバインディング
        val binding = DataBindingUtil.bind<CellValviLiaColorVariationItemBinding>(view)

    }

    /**
     * サイズバリエーション用のビューホルダークラス
     *
     * @param view ビュー
     */
    internal class TypeVariationItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // サイズバリエーションのバインディング
        val binding = DataBindingUtil.bind<CellValviLiaSizeVariationItemBinding>(view)
    }

    /**
     * サイズバリエーション用のアダプタークラス
     *
     * @param variationList バリエーションリスト
     */
    @Instrumented
    internal class TypeVariationItemAdapter(
        private val variationList: List<YLValviLiaVariationCell>
    ) : RecyclerView.Adapter<TypeVariationItemViewHolder>() {
        /**
         * [RecyclerView.Adapter.onCreateViewHolder]
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeVariationItemViewHolder {
            LogInstrumentation.d(TAG, "[onCreateViewHolder] parent=$parent, viewType=$viewType")
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_ec_connect_size_variation_item, parent, false)
            return TypeVariationItemViewHolder(view)
        }

        /**
         * [RecyclerView.Adapter.onBindViewHolder]
         */
        override fun onBindViewHolder(holder: TypeVariationItemViewHolder, position: Int) {
            // The cell is bound to its item and then recoloured. A selected cell gets white text
            // on the dark fill, and an unselected one gets the reverse.
            LogInstrumentation.d(TAG, "[onBindViewHolder] holder=$holder, position=$position")
            val itemInfo = variationList[position]
            val binding = holder.binding ?: return
            binding.setItem(itemInfo)
            if (itemInfo.isSelected) {
                binding.typeText.setTextColor(Color.WHITE)
                binding.typeText.setBackgroundColor(Color.parseColor("#001960"))
            } else {
                binding.typeText.setTextColor(Color.parseColor("#001960"))
                binding.typeText.setBackgroundColor(Color.WHITE)
            }
            // The two no-stock images cover the two selection states, so at most one is visible,
            // and only when the item has no stock.
            binding.noStockDefaultImage.visibility = if (!itemInfo.isSelected && !itemInfo.hasStock()) View.VISIBLE else View.GONE
            binding.noStockActiveImage.visibility = if (itemInfo.isSelected && !itemInfo.hasStock()) View.VISIBLE else View.GONE
            // The last position is checked first, so a single-item list gets left 8 and right 12,
            // not the first item's left 12. Otherwise the first item gets left 12 and the middle
            // items get left 8. These numbers go to setMargin as given, without the density
            // scaling used elsewhere in this file.
            if (position == itemCount - 1) {
                setMargin(binding.getRoot(), 8, 0, 12, 0)
            } else if (position == 0) {
                setMargin(binding.getRoot(), 12, 0, 0, 0)
            } else {
                setMargin(binding.getRoot(), 8, 0, 0, 0)
            }
        }

        /**
         * [RecyclerView.Adapter.getItemCount]
         */
        override fun getItemCount(): Int {
            LogInstrumentation.d(TAG, "[getItemCount]")
            return variationList.size
        }

        companion object { // ログに使う TAG

            /**
             * The log tag used by this adapter is taken from the size view holder's class name.
             */
            private val TAG = TypeVariationItemViewHolder::class.java.simpleName
        }
    }

    /**
     * 関連商品用のビューホルダークラス
     *
     * @param view ビュー
     */
    internal class RelatedItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // 関連商品のバインディング
        val binding = DataBindingUtil.bind<CellValviLiaRelatedItemBinding>(view)
    }

    /**
     * 関連商品表示用のアダプタークラス
     *
     * @param taxText 税表記
     * @param list    関連商品リスト
     */
    @Instrumented
    internal class RelatedItemAdapter(
        private val taxText: String,
        val list: List<ProductSummaryInfo>
    ) : RecyclerView.Adapter<RelatedItemViewHolder>() {
        /**
         * [RecyclerView.Adapter.onCreateViewHolder]
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedItemViewHolder {
            LogInstrumentation.d(TAG,"[onCreateViewHolder] parent=$parent, viewType=$viewType")
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_ec_connect_related_item, parent, false)
            return RelatedItemViewHolder(view)
        }

        /**
         * [RecyclerView.Adapter.onBindViewHolder]
         */
        override fun onBindViewHolder(holder: RelatedItemViewHolder, position: Int) {
            LogInstrumentation.d(TAG, "[onBindViewHolder] holder=$holder, position=$position")
            val itemInfo = list[position]
            val binding = holder.binding ?: return
            binding.setItem(itemInfo)
            // The sale price is shown only when the product is flagged as on sale and has a sale
            // price. Otherwise the regular price text is shown.
            binding.price.setText(if (itemInfo.status.isSale && itemInfo.salePrice != null) itemInfo.salePrice!!.text else itemInfo.price.text)
            binding.tax.text = taxText
        }

        /**
         * [RecyclerView.Adapter.getItemCount]
         */
        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * 関連商品リストのためのデコレーター
     */
    class RelatedItemDecoration(private val totalCount: Int, val dp: Float) : RecyclerView.ItemDecoration() {
        /**
         * [RecyclerView.ItemDecoration.getItemOffsets]
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Spacing scales with the dp factor. For example, with 3 items and dp 2: item 0 gets
            // left 56 and right 24, item 1 gets left 56, and item 2 gets left 24. A position of -1
            // (no adapter position) gets left 28*dp.
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.right = (dp * 12).toInt()
            }
            outRect.left = (dp * if (position < totalCount - 1) 28 else 12).toInt()
        }
    }
}
