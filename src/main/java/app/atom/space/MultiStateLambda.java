/*
 * Zero-argument block whose six Object fields are read as different types depending on kind. For
 * kind 0 it fetches the groups from a MutableState through MainSpaceKt when invoked, and returns a
 * new SpaceItemProvider built from them, a Density, three slots and an AtomComposableLambda
 * constructed with 20 and the state. For other kinds it writes registry, key, saver, value and
 * inputs into a u0.a_2 holder. When the registry or key changed and the holder has an entry, it
 * calls r() on that entry, clears it and calls holder.a().
 */
package app.atom.space;

import ha.m_2;

import java.util.List;

import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;
import li.yapp.sdk.features.atom.presentation.view.composable.space.SpaceItemProvider;

import dormetec.Z_2;

import ua.p_2;

import va.l_2;
import va.n_2;

import app.atom.compose.AtomComposableLambda;

// Kind 0 builds the item provider; any other kind updates a holder's fields.
public final class MultiStateLambda extends n_2 implements ua.a_2 {
    public final int kind;
    public final Object layoutCacheOrHolder;
    public final Object firstSlotOrSaver;
    public final Object secondSlotOrRegistry;
    public final Object thirdSlotOrKey;
    public final Object groupsOrValue;
    public final Object stateOrInputs;

    /**
     * Each branch casts these fields without checking, so callers must pass runtime types that
     * match the kind or invoke throws ClassCastException.
     */
    public MultiStateLambda(Object layoutCacheOrHolder, Object firstSlotOrSaver, Object secondSlotOrRegistry, Object thirdSlotOrKey, Object groupsOrValue, Object stateOrInputs, int kind) {
        this.kind  = kind;
        this.layoutCacheOrHolder = layoutCacheOrHolder;
        this.firstSlotOrSaver = firstSlotOrSaver;
        this.secondSlotOrRegistry = secondSlotOrRegistry;
        this.thirdSlotOrKey = thirdSlotOrKey;
        this.groupsOrValue = groupsOrValue;
        this.stateOrInputs = stateOrInputs;
        super(0);
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // The groups are fetched when invoke runs, not when the block is built.
                List groups = MainSpaceKt._access$MainSpaceContents$lambda$1((MutableState) this.groupsOrValue);
                MainSpaceState state = (MainSpaceState) this.stateOrInputs;
                return new SpaceItemProvider(groups, (androidx.compose.ui.unit.Density) this.layoutCacheOrHolder, (p_2) this.firstSlotOrSaver, (p_2) this.secondSlotOrRegistry, (p_2) this.thirdSlotOrKey, new AtomComposableLambda(20, state));
            }
            default: {
                u0.a_2 holder = (u0.a_2) this.layoutCacheOrHolder;
                int changed = 0;
                u0.j oldRegistry = holder.T;
                u0.j newRegistry = (u0.j) this.secondSlotOrRegistry;
                // The registry is compared by reference, so an equal but distinct object still
                // counts as a change.
                if (oldRegistry != newRegistry) {
                    holder.T = newRegistry;
                    changed = 1;
                }
                String oldKey = holder.U;
                String newKey = (String) this.thirdSlotOrKey;
                // Whether the key changed is decided by l_2.a on the old and new key.
                if (!l_2.a(oldKey, newKey)) {
                    holder.U = newKey;
                    changed = 1;
                }
                // Saver, value and inputs are written on every call with no comparison, so they
                // never set the changed flag.
                holder.S = (Z_2) this.firstSlotOrSaver;
                holder.V = this.groupsOrValue;
                holder.W = (Object[]) this.stateOrInputs;
                // With no current entry the changed flag has no effect, and the new values are
                // only stored.
                u0.i_2 entry = holder.X;
                // A changed registry or key drops the current entry and registers again.
                if (entry != null && changed != 0) {
                    ((s1.c_2) entry).r();
                    holder.X = null;
                    // holder.a() runs after X is set to null, so it starts from no entry.
                    holder.a();
                }
            }
            // Only the default branch reaches this return; kind 0 returns the provider above.
            return m_2.a;
        }
    }
}
