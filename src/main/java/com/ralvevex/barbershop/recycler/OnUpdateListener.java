/*
 * Callback interface with a single update() method whose effect each implementer defines.
 */
package com.ralvevex.barbershop.recycler;

public interface OnUpdateListener {
    void update();
}
