// Part of the stand-in for Realm Java (io.realm), whose native core runs only on Android devices: the in-memory
// database behind Realm, RealmQuery, RealmResults, RealmList and RealmObject. Not a Realm API class.
//
// One store per app data directory (Realm.init picks it; before init a process-wide default store is used), shared
// by every Realm instance. Rows are the model objects themselves: a managed object is an instance the store holds in
// the table of its class, its RealmList fields are managed lists and its RealmObject fields point at managed rows.
// Stored fields are the instance fields below RealmObject that are not static, transient, synthetic or @Ignore.
// One write transaction at a time (a lock held from beginTransaction to commit or cancel); cancel restores the
// field values and rows as they were when the transaction began.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    /**
     * Stores live only in memory, so their data ends with the process; Realm keeps each database
     * in a file that outlasts it.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static RealmStore current = new RealmStore();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    /** The Realm instance of each thread, shared by the getDefaultInstance calls made on it (reference counted). */
    final ThreadLocal<Realm> threadInstance = new ThreadLocal<>();

    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private Snapshot snapshot;

    static synchronized RealmStore current() {
        return current;
    }

    static synchronized void select(String dataDir) {
        RealmStore store = STORES.get(dataDir);
        if (store == null) {
            store = new RealmStore();
            STORES.put(dataDir, store);
        }
        current = store;
    }

    // ---- transactions

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void begin() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write-transaction.");
        }
        writeLock.lock();
        snapshot = takeSnapshot();
    }

    void commit() {
        checkTransactionOpen();
        adoptAssignedValues();
        snapshot = null;
        writeLock.unlock();
    }

    void cancel() {
        checkTransactionOpen();
        restore(snapshot);
        snapshot = null;
        writeLock.unlock();
    }

    /**
     * Realm's managed setters copy an unmanaged object (or list) assigned to a managed row into the store; plain fields
     * can't do that on assignment, so it happens here, when the transaction commits.
     */
    private void adoptAssignedValues() {
        List<RealmObject> all = new ArrayList<>();
        synchronized (this) {
            for (List<RealmObject> rows : tables.values()) {
                all.addAll(rows);
            }
        }
        for (RealmObject row : all) {
            for (Field field : storedFields(row.getClass())) {
                Object value = read(field, row);
                if (value instanceof RealmObject && !owns(value) && ((RealmObject) value).realmStore == null) {
                    write(field, row, importElement(value));
                } else if (value instanceof RealmList && ((RealmList<?>) value).store != this) {
                    RealmList<Object> list = new RealmList<Object>(this);
                    for (Object item : (RealmList<?>) value) {
                        list.items.add(importElement(item));
                    }
                    write(field, row, list);
                }
            }
        }
    }

    private void checkTransactionOpen() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Not inside a transaction.");
        }
    }

    // ---- reads

    synchronized <E> List<E> rows(Class<E> clazz) {
        List<E> copy = new ArrayList<>();
        List<RealmObject> table = tables.get(clazz);
        if (table != null) {
            for (RealmObject row : table) {
                copy.add(clazz.cast(row));
            }
        }
        return copy;
    }

    boolean owns(Object object) {
        return object instanceof RealmObject && ((RealmObject) object).realmStore == this
                && !((RealmObject) object).realmDeleted;
    }

    // ---- writes (all inside a transaction)

    <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        if (primaryKeyField(clazz) != null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName()
                    + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        E object = newInstance(clazz);
        // The new instance itself becomes the row: links and lists its constructor filled in are taken into the store.
        IdentityHashMap<Object, RealmObject> done = new IdentityHashMap<>();
        done.put(object, object);
        register(object);
        copyFields(object, object, done, false);
        return object;
    }

    <E extends RealmObject> E copy(E object, boolean update) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (update && primaryKeyField(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                    + object.getClass().getName());
        }
        @SuppressWarnings("unchecked")
        E managed = (E) importObject(object, new IdentityHashMap<Object, RealmObject>(), update);
        return managed;
    }

    /** The element as a managed list holds it: managed rows as they are, unmanaged objects copied in. */
    Object importElement(Object element) {
        if (element instanceof RealmObject) {
            RealmObject object = (RealmObject) element;
            return importObject(object, new IdentityHashMap<Object, RealmObject>(),
                    primaryKeyField(object.getClass()) != null);
        }
        return element;
    }

    void delete(RealmObject object) {
        checkInTransaction();
        if (object.realmStore != this || object.realmDeleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        synchronized (this) {
            List<RealmObject> table = tables.get(object.getClass());
            for (int i = 0; table != null && i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
            // The deleted object's plain fields stay readable here; in Realm, reading a deleted
            // object throws IllegalStateException.
            object.realmDeleted = true;
            // Links to a deleted row read null and lists drop it, as in Realm (no cascade).
            for (List<RealmObject> rows : tables.values()) {
                for (RealmObject row : rows) {
                    for (Field field : storedFields(row.getClass())) {
                        Object value = read(field, row);
                        if (value == object) {
                            write(field, row, null);
                        } else if (value instanceof RealmList) {
                            List<?> items = ((RealmList<?>) value).items;
                            for (int i = items.size() - 1; i >= 0; i--) {
                                if (items.get(i) == object) {
                                    items.remove(i);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private RealmObject importObject(RealmObject object, IdentityHashMap<Object, RealmObject> done, boolean update) {
        if (object.realmStore == this && !object.realmDeleted) {
            return object;
        }
        if (object.realmStore != null) {
            throw new IllegalArgumentException("Objects which belong to another Realm or were deleted cannot be copied.");
        }
        RealmObject mapped = done.get(object);
        if (mapped != null) {
            return mapped;
        }
        Class<? extends RealmObject> clazz = object.getClass();
        Field pk = primaryKeyField(clazz);
        if (pk != null) {
            Object key = read(pk, object);
            RealmObject existing = findByPrimaryKey(clazz, pk, key);
            if (existing != null) {
                if (!update) {
                    throw duplicateKey(clazz, key);
                }
                done.put(object, existing);
                copyFields(object, existing, done, true);
                return existing;
            }
        }
        RealmObject copy = newInstance(clazz);
        done.put(object, copy);
        register(copy);
        copyFields(object, copy, done, update);
        return copy;
    }

    private void copyFields(RealmObject source, RealmObject target, IdentityHashMap<Object, RealmObject> done,
                            boolean update) {
        for (Field field : storedFields(source.getClass())) {
            Object value = read(field, source);
            if (RealmObject.class.isAssignableFrom(field.getType())) {
                write(field, target, value == null ? null : importObject((RealmObject) value, done, update));
            } else if (RealmList.class.isAssignableFrom(field.getType())) {
                List<Object> items = new ArrayList<>();
                if (value != null) {
                    for (Object item : (RealmList<?>) value) {
                        if (item == null) {
                            throw new IllegalArgumentException("RealmList does not accept null values.");
                        }
                        items.add(item instanceof RealmObject ? importObject((RealmObject) item, done, update) : item);
                    }
                }
                // A managed row keeps its list object; its content is replaced.
                Object old = read(field, target);
                @SuppressWarnings("unchecked")
                RealmList<Object> list = old instanceof RealmList && ((RealmList<?>) old).store == this
                        ? (RealmList<Object>) old : new RealmList<Object>(this);
                list.items.clear();
                list.items.addAll(items);
                write(field, target, list);
            } else if (value instanceof byte[]) {
                write(field, target, ((byte[]) value).clone());
            } else if (source != target) {
                write(field, target, value);
            }
        }
    }

    private synchronized void register(RealmObject object) {
        List<RealmObject> table = tables.get(object.getClass());
        if (table == null) {
            table = new ArrayList<>();
            tables.put(object.getClass(), table);
        }
        table.add(object);
        object.realmStore = this;
        object.realmDeleted = false;
    }

    private RealmObject findByPrimaryKey(Class<?> clazz, Field pk, Object key) {
        for (Object row : rows(clazz)) {
            if (valuesEqual(read(pk, row), key)) {
                return (RealmObject) row;
            }
        }
        return null;
    }

    private static IllegalArgumentException duplicateKey(Class<?> clazz, Object key) {
        return new IllegalArgumentException("Primary key value already exists: " + key + " in '"
                + clazz.getSimpleName() + "'.");
    }

    // ---- schema by reflection

    static List<Field> storedFields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field primaryKeyField(Class<?> clazz) {
        for (Field field : storedFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Field storedField(Class<?> clazz, String name) {
        for (Field field : storedFields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean valuesEqual(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).getTime() == ((Date) b).getTime();
        }
        return a.equals(b);
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName()
                    + "; a Realm model class needs a no-argument constructor.", e);
        }
    }

    // ---- rollback

    private static final class Snapshot {
        final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
        final IdentityHashMap<RealmObject, Object[]> values = new IdentityHashMap<>();
    }

    private synchronized Snapshot takeSnapshot() {
        Snapshot s = new Snapshot();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
            s.tables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            for (RealmObject row : entry.getValue()) {
                List<Field> fields = storedFields(row.getClass());
                Object[] saved = new Object[fields.size() * 2];
                for (int i = 0; i < fields.size(); i++) {
                    Object value = read(fields.get(i), row);
                    saved[2 * i] = value;
                    if (value instanceof RealmList) {
                        saved[2 * i + 1] = new ArrayList<Object>(((RealmList<?>) value).items);
                    }
                }
                s.values.put(row, saved);
            }
        }
        return s;
    }

    @SuppressWarnings("unchecked")
    private synchronized void restore(Snapshot s) {
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                if (!s.values.containsKey(row)) {
                    // Such an object keeps its field values and can still be read; Realm makes an
                    // object created in a cancelled transaction invalid, so reading it throws.
                    row.realmDeleted = true; // created inside the cancelled transaction
                }
            }
        }
        tables.clear();
        tables.putAll(s.tables);
        for (Map.Entry<RealmObject, Object[]> entry : s.values.entrySet()) {
            RealmObject row = entry.getKey();
            row.realmDeleted = false;
            List<Field> fields = storedFields(row.getClass());
            Object[] saved = entry.getValue();
            for (int i = 0; i < fields.size(); i++) {
                write(fields.get(i), row, saved[2 * i]);
                if (saved[2 * i] instanceof RealmList) {
                    List<Object> items = ((RealmList<Object>) saved[2 * i]).items;
                    items.clear();
                    items.addAll((List<Object>) saved[2 * i + 1]);
                }
            }
        }
    }
}
