/*
 * Package-private single-method callback for the end of an animation.
 */
package com.ralvevex.barbershop.view.cpb;

interface OnAnimationEndListener {

    void onAnimationEnd();
}
