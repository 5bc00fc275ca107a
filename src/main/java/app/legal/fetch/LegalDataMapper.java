/*
 * Converts a YLLegalJSON response into a LegalData entity as a one-argument function, shared
 * through INSTANCE.
 */
package app.legal.fetch;

import li.yapp.sdk.features.legal.data.api.YLLegalJSON;
import li.yapp.sdk.features.legal.domain.entity.LegalData;

import ua.k_2;

import va.l_2;
import va.n_2;

public final class LegalDataMapper extends n_2 implements k_2 {
    public static final LegalDataMapper INSTANCE = new LegalDataMapper(1);

    public LegalDataMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        YLLegalJSON json = (YLLegalJSON) obj;
        l_2.e(json, "it");
        // Fields are read from getFeed() in the order id, entry, logo, rights, which must match
        // the LegalData constructor's parameter order.
        return new LegalData(json.getFeed().id, json.getFeed().entry, json.getFeed().getLogo(), json.getFeed().getRights());
    }
}
