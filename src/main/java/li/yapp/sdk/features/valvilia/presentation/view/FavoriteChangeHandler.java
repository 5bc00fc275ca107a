/*
 * Passes a favorite change, received as a Pair of a String and a Boolean, on to the detail
 * fragment's state change listener.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import kotlin.Pair;
import ha.m_2;

import ua.k_2;

import va.n_2;

public final class FavoriteChangeHandler extends n_2 implements k_2 {
    public final YLValviLiaDetailFragment fragment;

    public FavoriteChangeHandler(YLValviLiaDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        // Any argument that is not a Pair throws ClassCastException here.
        Pair pair = (Pair)object;
        YLValviLiaDetailFragment.StateChangeListener listener = this.fragment.stateChangeListener;
        // With no listener set, the change is dropped.
        if(listener != null) {
            listener.onChangeFavorite(((String)pair.getFirst()), ((Boolean)pair.getSecond()));
        }
        return m_2.a;
    }
}
