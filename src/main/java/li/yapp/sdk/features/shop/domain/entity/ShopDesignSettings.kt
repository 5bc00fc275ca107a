package li.yapp.sdk.features.shop.domain.entity

import android.graphics.Color

/** 店舗一覧 (search bar and list) colours, ARGB ints. */
data class ShopListDesignSettings(
    val searchBarBackgroundColor: Int = Color.WHITE,
    val searchBarTextBoxColor: Int = Color.rgb(0xEE, 0xEE, 0xEE),
    val searchBarIconColor: Int = Color.GRAY,
    val cancelButtonTextColor: Int = Color.BLACK,
    val contentBackgroundColor: Int = Color.WHITE,
)

/** 店舗一覧のセル colours. */
data class ShopListCellDesignSettings(
    val backgroundColor: Int = Color.WHITE,
    val titleColor: Int = Color.BLACK,
    val subTitleColor: Int = Color.GRAY,
    val borderColor: Int = Color.LTGRAY,
)

/** 地図の店舗カード colours. */
data class ShopListCardDesignSettings(
    val contentBackgroundColor: Int = Color.WHITE,
    val backgroundColor: Int = Color.TRANSPARENT,
    val shopNameColor: Int = Color.BLACK,
    val shopAddressColor: Int = Color.GRAY,
    val shopDistanceColor: Int = Color.GRAY,
    val shopDescriptionColor: Int = Color.DKGRAY,
)

/** 店舗詳細カード colours. */
data class ShopDetailDesignSettings(
    val contentBackgroundColor: Int = Color.WHITE,
    val listBackgroundColor: Int = Color.WHITE,
    val slideBarColor: Int = Color.LTGRAY,
    val shopNameColor: Int = Color.BLACK,
    val shopAddressAndDistanceColor: Int = Color.GRAY,
    val shopDescriptionColor: Int = Color.DKGRAY,
    val itemTitleColor: Int = Color.BLACK,
    val itemSummaryColor: Int = Color.GRAY,
    val itemImageTintColor: Int = Color.GRAY,
    val borderColor: Int = Color.LTGRAY,
    val buttonTextColor: Int = Color.WHITE,
    val buttonImageColor: Int = Color.WHITE,
    val buttonColor: Int = Color.rgb(0x33, 0x99, 0xFF),
)

/** All shop colours, as the design settings use case gives them. */
data class ShopDesignSettings(
    val list: ShopListDesignSettings = ShopListDesignSettings(),
    val listCell: ShopListCellDesignSettings = ShopListCellDesignSettings(),
    val card: ShopListCardDesignSettings = ShopListCardDesignSettings(),
    val detail: ShopDetailDesignSettings = ShopDetailDesignSettings(),
)
