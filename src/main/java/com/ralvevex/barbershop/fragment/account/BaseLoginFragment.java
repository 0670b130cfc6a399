/*
 * Abstract base for login screens. It holds a brand color, a suffix color that starts as white,
 * and a paint flag for subclasses, and it returns no presenter.
 */
package com.ralvevex.barbershop.fragment.account;

import android.graphics.Color;

import com.ralvevex.barbershop.base.fragment.BaseFragment;
import com.ralvevex.barbershop.base.fragment.BasePresenter;

public abstract class BaseLoginFragment extends BaseFragment {

    protected int brandColor;
    protected int suffixColor = Color.WHITE;
    protected int suffixPaintFlag;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
