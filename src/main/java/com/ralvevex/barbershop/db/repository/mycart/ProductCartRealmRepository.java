package com.ralvevex.barbershop.db.repository.mycart;

import com.ralvevex.barbershop.db.RealmUtils;
import com.ralvevex.barbershop.db.model.mycart.RGeekFile;
import com.ralvevex.barbershop.db.model.mycart.RPrice;
import com.ralvevex.barbershop.db.model.mycart.newcart.RAdditionalProduct;
import com.ralvevex.barbershop.db.model.mycart.newcart.RComponent;
import com.ralvevex.barbershop.db.model.mycart.newcart.RDescription;
import com.ralvevex.barbershop.db.model.mycart.newcart.RDimension;
import com.ralvevex.barbershop.db.model.mycart.newcart.ROption;
import com.ralvevex.barbershop.db.model.mycart.newcart.RProductCartStorageModel;
import com.ralvevex.barbershop.db.model.mycart.newcart.RProductModel;
import com.ralvevex.barbershop.db.repository.Repository;
import com.ralvevex.barbershop.model.shop.productdetails.ProductCartStorageModel;

import io.realm.Realm;

/**
 * Holds the single stored cart: every add replaces the cart stored before, together with the
 * products, prices and files it was made of.
 */
public class ProductCartRealmRepository extends Repository<ProductCartStorageModel> {

    private final Realm mRealm;

    public ProductCartRealmRepository() {
        // Opened on the calling thread; close must be called on that thread.
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void add(ProductCartStorageModel cart) {
        // The old cart goes in separate transactions, so a failure in the following add leaves no
        // cart stored.
        removeStoredCart();
        RealmUtils.add(mRealm, cart, new RProductCartStorageModel());
    }

    @Override
    public void remove(ProductCartStorageModel value) {
        removeStoredCart();
    }

    @Override
    public void close() {
        mRealm.close();
    }

    /**
     * Null when no cart was stored yet.
     */
    @Override
    public ProductCartStorageModel first() {
        return RealmUtils.first(mRealm, RProductCartStorageModel.class, new RProductCartStorageModel());
    }

    private void removeStoredCart() {
        RealmUtils.removeAll(mRealm, RProductCartStorageModel.class);
        RealmUtils.removeAll(mRealm, RProductModel.class);
        RealmUtils.removeAll(mRealm, RDimension.class);
        RealmUtils.removeAll(mRealm, ROption.class);
        RealmUtils.removeAll(mRealm, RComponent.class);
        RealmUtils.removeAll(mRealm, RAdditionalProduct.class);
        RealmUtils.removeAll(mRealm, RDescription.class);
        RealmUtils.removeAll(mRealm, RPrice.class);
        RealmUtils.removeAll(mRealm, RGeekFile.class);
    }
}
