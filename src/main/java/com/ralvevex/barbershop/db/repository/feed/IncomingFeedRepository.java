/*
 * Stores FeedModel values in the default Realm by converting them through RFeedModel, using a
 * Realm opened in the constructor and held until close.
 */
package com.ralvevex.barbershop.db.repository.feed;

import com.ralvevex.barbershop.db.RealmUtils;
import com.ralvevex.barbershop.db.model.feed.RFeedModel;
import com.ralvevex.barbershop.db.repository.Repository;
import com.ralvevex.barbershop.model.feed.FeedModel;

import io.realm.Realm;

public class IncomingFeedRepository extends Repository<FeedModel> {

    private final Realm mRealm;

    public IncomingFeedRepository() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void add(FeedModel value) {
        RealmUtils.add(mRealm, value, new RFeedModel());
    }

    @Override
    public void remove(FeedModel value) {
        // Deletes the first row whose id field matches.
        RealmUtils.remove(mRealm, RFeedModel.class, "id", value.getId());
    }

    @Override
    public void close() {
        mRealm.close();
    }

    @Override
    public FeedModel first() {
        // Converts the first stored row; when none exists the adapter receives null.
        return RealmUtils.first(mRealm, RFeedModel.class, new RFeedModel());
    }

}
