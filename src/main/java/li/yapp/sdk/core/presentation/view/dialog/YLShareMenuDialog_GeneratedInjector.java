package li.yapp.sdk.core.presentation.view.dialog;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects YLShareMenuDialog.
 */
@GeneratedEntryPoint
public interface YLShareMenuDialog_GeneratedInjector {
    void injectYLShareMenuDialog(YLShareMenuDialog yLShareMenuDialog);
}
