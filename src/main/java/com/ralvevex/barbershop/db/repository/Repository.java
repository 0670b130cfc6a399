/*
 * Base for data stores that must also be closed; add and remove are required, while update does
 * nothing and query, toList and first return null unless overridden.
 */
package com.ralvevex.barbershop.db.repository;

import com.ralvevex.barbershop.db.specification.Specification;

import java.io.Closeable;
import java.util.List;

public abstract class Repository<T> implements Closeable {

    public abstract void add(T value);

    public void update(T value) {
    }

    public abstract void remove(T value);

    public List<T> query(Specification specification) {
        return null;
    }

    public List<T> toList() {
        return null;
    }

    public T first() {
        return null;
    }
}
