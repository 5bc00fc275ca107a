/*
 * One click listener with two unrelated actions, chosen by kind, behind four untyped arguments
 * whose meaning depends on that kind. Kind 0 opens a share menu dialog for a photo cell over the
 * asset fragment. Any other kind applies a track choice to the player argument and closes a dialog
 * reached through the adapter. Each argument is cast only at click time, so arguments that do not
 * match the kind fail with ClassCastException when clicked, not at construction.
 */
package photo;

import android.view.View;

import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment$showItemData$1$1;

import q7.F_2;
import q7.T_2;

import s2.U_2;
import s2.d0_2;
import s2.e0_2;

import va.l_2;

public final class ShareMenuClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * For kind 0 these are the cell, two strings and the fragment; for other kinds they are the
     * adapter, the player, the track group and the track info.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ShareMenuClickListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    YLPhotoAssetFragment.Companion companion = YLPhotoAssetFragment.Companion;
                    YLPhotoAssetFragment fragment = (YLPhotoAssetFragment) this.arg3;
                    l_2.e(fragment, "this$0");
                    YLShareMenuDialog.Companion dialogCompanion = YLShareMenuDialog.Companion;
                    YLPhotoDetailCell cell = (YLPhotoDetailCell) this.arg0;
                    // A null cell gives a null title and id; the final argument here is a literal
                    // empty string.
                    YLShareMenuDialog dialog = dialogCompanion.newInstance(true, cell != null ? cell.getTitle() : null,
                            cell != null ? cell.getId() : null, (String) this.arg1, (String) this.arg2, "");
                    // The listener wraps the same fragment, so dialog callbacks go back to it.
                    dialog.setListener(new YLPhotoAssetFragment$showItemData$1$1(fragment));
                    dialog.show(fragment.getChildFragmentManager(), "SHARE_MENU_DIALOG_TAG");
                    return;
                }
            default:
                {
                    t3.e_2 adapter = (t3.e_2) this.arg0;
                    // getClass() throws NullPointerException on a null adapter before the player
                    // is touched.
                    adapter.getClass();
                    s2.g_2 player = (s2.g_2) (U_2) this.arg1;
                    // Unless player.b(29) returns true, nothing happens, not even the dismiss.
                    if (player.b(29)) {
                        z2.z_2 playerImpl = (z2.z_2) player;
                        L2.i_2 parameters = playerImpl.C();
                        parameters.getClass();
                        // The builder starts from the player's current parameters, so only what is
                        // set below differs in the rebuilt i_2 given to R.
                        L2.h_2 builder = new L2.h_2(parameters);
                        t3.m_2 trackInfo = (t3.m_2) this.arg3;
                        T_2 trackList = F_2.F(trackInfo.b);
                        d0_2 trackGroup = (d0_2) this.arg2;
                        e0_2 override = new e0_2(trackGroup, trackList);
                        // The override is keyed by its own group S: a(...) receives that group's
                        // U, then the override is stored in y under the group.
                        d0_2 overrideGroup = override.S;
                        builder.a(overrideGroup.U);
                        builder.y.put(overrideGroup, override);
                        builder.e(trackInfo.a.T.U);
                        playerImpl.R(new L2.i_2(builder));
                        String label = trackInfo.c;
                        // The label is written into slot 1 of adapter.Y.a0.W only when adapter.X
                        // is 0; any other value skips the write.
                        switch (adapter.X) {
                            case 0:
                                adapter.Y.a0.W[1] = label;
                                break;
                            default:
                                break;
                        }
                        // The dismiss runs after the player update for every value of X.
                        adapter.W.f0.dismiss();
                    }
                    return;
                }
        }
    }
}
