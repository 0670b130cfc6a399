/*
 * Keeps one stored account settings record in the default Realm, which is opened in the
 * constructor and held until close.
 */
package com.ralvevex.barbershop.db.repository.acccountsettings;

import com.ralvevex.barbershop.db.RealmUtils;
import com.ralvevex.barbershop.db.model.accountsettings.RAccountSettings;
import com.ralvevex.barbershop.db.repository.Repository;
import com.ralvevex.barbershop.model.account.AccountSettings;

import io.realm.Realm;

public class AccountSettingsRepository extends Repository<AccountSettings> {

    private final Realm mRealm;

    public AccountSettingsRepository() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void add(AccountSettings settings) {
        // Clearing first keeps a single settings row; the delete and the insert commit in separate
        // transactions.
        RealmUtils.removeAll(mRealm, RAccountSettings.class);
        RealmUtils.add(mRealm, settings, new RAccountSettings());
    }

    @Override
    public void remove(AccountSettings value) {

    }

    @Override
    public void close() {
        mRealm.close();
    }

    @Override
    public AccountSettings first() {
        // With an empty table the adapter receives null.
        return RealmUtils.first(mRealm, RAccountSettings.class, new RAccountSettings());
    }
}
