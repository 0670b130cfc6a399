/*
 * Stores RCommentCounterModel objects directly in the default Realm, without a conversion adapter,
 * through a Realm opened in the constructor and held until close.
 */
package com.ralvevex.barbershop.db.repository.feed;

import com.ralvevex.barbershop.db.RealmUtils;
import com.ralvevex.barbershop.db.model.feed.RCommentCounterModel;
import com.ralvevex.barbershop.db.repository.Repository;

import io.realm.Realm;

public class CommentCounterRepository extends Repository<RCommentCounterModel> {

    private final Realm mRealm;

    public CommentCounterRepository() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void add(RCommentCounterModel value) {
        RealmUtils.add(mRealm, value);
    }

    @Override
    public void remove(RCommentCounterModel value) {
        // deleteFromRealm needs a managed object, such as the one first() returns.
        RealmUtils.remove(mRealm, value);
    }

    @Override
    public RCommentCounterModel first() {
        // Returns the managed row itself, valid only while this repository's Realm is open.
        return mRealm.where(RCommentCounterModel.class).findFirst();
    }

    @Override
    public void close() {
        mRealm.close();
    }

}
