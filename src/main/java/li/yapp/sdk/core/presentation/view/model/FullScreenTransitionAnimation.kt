/*
 * Parcelable choices of full-screen transition, so one can be put in a Bundle. Fade, Explode and
 * None are parcelized singletons. Slide carries a Gravity edge and writes its own parcel by hand,
 * and the companion default is a slide from the bottom.
 */
package li.yapp.sdk.core.presentation.view.model

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity

import kotlinx.parcelize.Parcelize

public sealed class FullScreenTransitionAnimation : Parcelable {
    //アルファ値のアニメーション
    @Parcelize
    public data object Fade : FullScreenTransitionAnimation()

    @Parcelize
    public data object Explode : FullScreenTransitionAnimation()

    /**
     * @param slideEdge 画面外からどの方向に滑り込むかを決めます
     */
    public data class Slide(val slideEdge: Int = Gravity.BOTTOM) : FullScreenTransitionAnimation() {
        public override fun describeContents(): Int {
            return 0
        }

        /**
         * Only slideEdge is written, and CREATOR reads it back as a single int. Any new field must
         * be added to both, in the same order.
         */
        public override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(slideEdge)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Slide> = object :
                Parcelable.Creator<Slide> {
                override fun createFromParcel(source: Parcel): Slide {
                    return Slide(source.readInt())
                }

                override fun newArray(size: Int): Array<Slide?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    //animationを行わない
    @Parcelize
    public data object None : FullScreenTransitionAnimation()

    public companion object {
        public val default: Slide = Slide()
    }
}
