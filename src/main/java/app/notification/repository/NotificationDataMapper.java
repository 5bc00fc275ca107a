/*
 * Turns a notification feed into NotificationData: the screen id is taken from the feed given to
 * invoke, and the items and headers lists are the ones captured at construction.
 */
package app.notification.repository;

import java.util.List;

import li.yapp.sdk.features.notification.data.api.YLNotificationJSON;
import li.yapp.sdk.features.notification.domain.entity.NotificationData;
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenId;

import ua.Function1;

import va.Intrinsics;
import va.Lambda;

public final class NotificationDataMapper extends Lambda implements Function1 {
    public final YLNotificationJSON.Feed feed;
    public final List items;
    public final List headers;

    public NotificationDataMapper(YLNotificationJSON.Feed feed, List items, List headers) {
        super(1);
        this.feed = feed;
        this.items = items;
        this.headers = headers;
    }

    @Override
    public final Object invoke(Object input) {
        // A non-Feed argument fails here with ClassCastException before any data is built.
        YLNotificationJSON.Feed it = (YLNotificationJSON.Feed) input;
        Intrinsics.e(it, "it");
        // The fourth constructor argument is always null.
        return new NotificationData(NotificationScreenId.constructor_impl(it.id), items, headers, null);
    }
}
