/*
 * Stores REditOwnerModel objects directly, without converting them, in the default Realm opened in
 * the constructor and held until close.
 */
package com.ralvevex.barbershop.db.repository.feed;

import com.ralvevex.barbershop.db.RealmUtils;
import com.ralvevex.barbershop.db.model.feed.REditOwnerModel;
import com.ralvevex.barbershop.db.repository.Repository;

import io.realm.Realm;

public class EditOwnerRepository extends Repository<REditOwnerModel> {

    private final Realm mRealm;

    public EditOwnerRepository() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void add(REditOwnerModel value) {
        RealmUtils.add(mRealm, value);
    }

    @Override
    public void remove(REditOwnerModel value) {
        // Looks the row up by its id field, so the passed object need not be managed; only the
        // first match is deleted.
        RealmUtils.remove(mRealm, REditOwnerModel.class, "id", value.getId());
    }

    @Override
    public void close() {
        mRealm.close();
    }

    @Override
    public REditOwnerModel first() {
        return mRealm.where(REditOwnerModel.class).findFirst();
    }

}
