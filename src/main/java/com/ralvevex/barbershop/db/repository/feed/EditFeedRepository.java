/*
 * Stores EditFeedModel values in the default Realm by converting them with REditFeedModel, which
 * serves as the adapter for both writes and reads. The Realm is opened in the constructor and held
 * until close.
 */
package com.ralvevex.barbershop.db.repository.feed;

import com.ralvevex.barbershop.db.RealmUtils;
import com.ralvevex.barbershop.db.model.feed.REditFeedModel;
import com.ralvevex.barbershop.db.repository.Repository;
import com.ralvevex.barbershop.model.feed.EditFeedModel;

import io.realm.Realm;

public class EditFeedRepository extends Repository<EditFeedModel> {

    private final Realm mRealm;

    public EditFeedRepository() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void add(EditFeedModel value) {
        RealmUtils.add(mRealm, value, new REditFeedModel());
    }

    @Override
    public void remove(EditFeedModel value) {
        // Deletes only the first row whose id field equals the value's id.
        RealmUtils.remove(mRealm, REditFeedModel.class, "id", value.getId());
    }

    @Override
    public void close() {
        mRealm.close();
    }

    @Override
    public EditFeedModel first() {
        return RealmUtils.first(mRealm, REditFeedModel.class, new REditFeedModel());
    }

}
