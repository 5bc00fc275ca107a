/*
 * Bundles many small callbacks into one zero-argument function whose invoke picks a branch by type
 * and reads model and extra as whatever that branch casts them to. Callers must pair each type
 * with matching arguments; a mismatch fails with ClassCastException when invoke runs, not at
 * construction. Branches return a computed value, such as a file, a rect, a LiveData or a Boolean,
 * or Unit after a side effect. Any type outside 0 to 16 takes the last branch.
 */
package app.valvania.dispatch

import android.app.Application
import android.content.Context
import androidx.compose.ui.unit.toSize
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.callbacks.FragmentManager2
import app.compose.bringintoview.BringIntoViewNode
import app.dispatch4.BackStackChangeListener
import app.form2.NextButtonTextProvider
import app.shop.callbacks.YLShopMapFragmentCallbacks
import java.io.File
import kotlin.jvm.internal.Lambda
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaThemeKt
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaTypography
import li.yapp.sdk.features.atom.presentation.view.composable.space.`MainSpaceKt$MainSpaceContents$atomScrollableContainerState$2$1$1`
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModelDataObserver
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModelScreenObserver
import li.yapp.sdk.features.healthcare.presentation.view.composable.Period
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.sdk.model.YLRouteitem

class DispatchFunction(
    @JvmField val type: Int,
    @JvmField val model: Any?,
    @JvmField val extra: Any?
) : Lambda<Any?>(0), () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                // Preferences DataStore file for the given name.
                val context = model as Context
                // For an a value of settings, this gives
                // filesDir/datastore/settings.preferences_pb under the application context.
                val fileName = "${(extra as b2.c_2).a}.preferences_pb"
                File(context.applicationContext.filesDir, "datastore/$fileName")
            }
            1 -> {
                // Falls back to the bounds of the node's layout when no rect was given.
                var rect = model as C0.d_2?
                if (rect == null) {
                    // With no coordinates from D0, the branch yields null; otherwise the rect
                    // starts at C0.c_2.b and takes U's size, so an IntSize of 200 by 80 becomes
                    // 200f by 80f.
                    val coordinates = (extra as BringIntoViewNode).D0()
                    rect = if (coordinates != null) {
                        val size = (coordinates as S0.Z_2).U.toSize()
                        androidx.compose.ui.geometry.Rect(C0.c_2.b, size)
                    } else {
                        null
                    }
                }
                rect
            }
            2 -> {
                `MainSpaceKt$MainSpaceContents$atomScrollableContainerState$2$1$1`(model as MainSpaceState, extra as k0.V_2)
            }
            3 -> {
                val state = model as E4.p_2
                val owner = state.n as i0.w_2
                val anchors = state.h()
                val target = extra
                val offset = anchors.c(target)
                // When c returns NaN for the target, the j and k updates and m(null) are skipped,
                // but l(target) still runs.
                if (!offset.isNaN()) {
                    val ownerState = owner.a
                    (ownerState.j as k0.Y_2).f(offset)
                    (ownerState.k as k0.Y_2).f(0.0f)
                    state.m(null)
                }
                state.l(target)
                Unit
            }
            4 -> {
                val drawerState = model as i0.t0
                // Launches only when d accepts Closed, yet the branch returns true either way.
                if ((drawerState.a.d as (Any?) -> Any?).invoke(i0.u0_2.Closed) as Boolean) {
                    Mb.z_2.v(extra as Rb.e_2, null, 0, i0.m0_2(drawerState, null), 3)
                }
                true
            }
            5 -> {
                val holder = extra as i0.y0_2
                val current = holder.a
                val value = model as app.lambda.O1_2
                // Equal values change nothing; otherwise holder.b is updated through ia.t_2.u and,
                // when both scope and its b are present, p is called on that composition.
                if (value != current) {
                    ia.t_2.u(holder.b, app.lambda.K1_2(value, 1))
                    val scope = holder.c
                    if (scope != null) {
                        val composition = scope.b
                        composition?.p(scope, null)
                    }
                }
                Unit
            }
            6 -> {
                // Both sources feed one mediator and share a single text provider and view model;
                // under LiveData rules, their observers only run while the mediator has an active
                // observer.
                val mediatorLiveData = MediatorLiveData<Any?>()
                val textProvider = NextButtonTextProvider(extra as Application)
                val form2ViewModel = model as Form2ViewModel
                val data = form2ViewModel.data
                mediatorLiveData.addSource(
                    data,
                    Observer(Form2ViewModelDataObserver(mediatorLiveData, textProvider, form2ViewModel))
                )
                val screen = form2ViewModel.screen
                mediatorLiveData.addSource(
                    screen,
                    Observer(Form2ViewModelScreenObserver(mediatorLiveData, textProvider, form2ViewModel))
                )
                mediatorLiveData
            }
            7 -> {
                val listener = extra as BackStackChangeListener
                val listeners = (model as FragmentManager2).listeners
                // A null listeners list makes this a no-op.
                listeners?.remove(listener)
                Unit
            }
            8 -> {
                val set = model as m0.b_2
                val values = set.T
                val size = set.S
                // Only the first S slots of T are visited, in order; extra is cast per item, so an
                // empty set never touches it.
                for (index in 0 until size) {
                    val value = values[index]
                    (extra as k0.u_2).x(value)
                }
                Unit
            }
            9 -> {
                (model as (YLRouteitem) -> Unit).invoke(extra as YLRouteitem)
                Unit
            }
            10 -> {
                ValvaniaTypography(ValvaniaThemeKt.`_access$ValvaniaTheme$lambda$2`(extra as k0.V_2), model as Z0.s_2)
            }
            11 -> {
                (model as YLShopFragment).requestDetail(extra as String)
                Unit
            }
            12 -> {
                val fragment = model as YLShopMapFragment
                val mapProxy = fragment.mapProxy
                // mapProxy is read here, once, and handed to the callbacks object together with
                // the fragment.
                Mb.z_2.v(extra as Rb.e_2, null, 0, YLShopMapFragmentCallbacks(fragment, mapProxy, null), 3)
                Unit
            }
            13 -> {
                val mutableState = model as k0.V_2
                // Flips the stored Boolean, then sets V on extra to true.
                mutableState.value = !(mutableState.value as Boolean)
                (extra as r1.p_2).V = true
                Unit
            }
            14 -> {
                (model as (Period) -> Unit).invoke(extra as Period)
                Unit
            }
            15 -> {
                // model's T must be an f4.j whose a and b supply the receiver and the second
                // argument of p.
                val pair = (model as Y.k_2).T as f4.j
                (pair.a as vb.i_2).e.p(extra as db.Q_2, pair.b as fb.e_2)
            }
            16 -> {
                val owner = model as xb.h_2
                val components = (owner.d0.a as vb.i_2).e
                val key = extra as db.t_2
                // Returns whatever e0 yields for the result of g on n0 and the key.
                ia.n_2.e0(components.g(owner.n0, key) as Iterable<*>)
            }
            else -> {
                // Reached for every type above 16 or below 0; the value from U must be a zb.v_2 or
                // the cast throws.
                val resultType = ((extra as zb.x_2).U as () -> Any?).invoke() as Cb.d_2
                resultType as zb.v_2
            }
        }
    }
}
