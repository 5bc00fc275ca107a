/*
 * LiveData observers that each write one value into a shop list card's binding. Distance and
 * description disappear when their text is empty. Name and address are set as they come and stay
 * visible when empty. The favourite image is visible only for true.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.view.View
import androidx.lifecycle.Observer
import li.yapp.sdk.databinding.CardShopListBinding

/** Binds the card's texts; an empty text hides its view. */
internal class ShopNameBinder(private val binding: CardShopListBinding) : Observer<String> {
    /**
     * The name is set as it comes; unlike distance and description, an empty name keeps its view
     * visible.
     */
    override fun onChanged(value: String) {
        binding.shopName.text = value
    }
}

internal class ShopAddressBinder(private val binding: CardShopListBinding) : Observer<String> {
    /**
     * Like the name, an empty address keeps its view visible.
     */
    override fun onChanged(value: String) {
        binding.shopAddress.text = value
    }
}

internal class ShopDistanceBinder(private val binding: CardShopListBinding) : Observer<String> {
    override fun onChanged(value: String) {
        binding.shopDistance.text = value
        // GONE rather than INVISIBLE, so an empty distance takes no space on the card.
        binding.shopDistance.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
    }
}

internal class ShopDescriptionBinder(private val binding: CardShopListBinding) : Observer<String> {
    override fun onChanged(value: String) {
        binding.shopDescription.text = value
        binding.shopDescription.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
    }
}

internal class FavoriteBinder(private val binding: CardShopListBinding) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // GONE for false, so a card that is not a favourite keeps no space for the image.
        binding.favoriteImage.visibility = if (value) View.VISIBLE else View.GONE
    }
}
