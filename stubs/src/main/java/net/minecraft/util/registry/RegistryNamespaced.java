/** Stand-in for the game's RegistryNamespaced: objects by name and by number. */
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RegistryNamespaced<K, V> implements Iterable<V> {

    private final Map<K, V> byName = new LinkedHashMap<K, V>();
    private final Map<V, K> names = new IdentityHashMap<V, K>();
    private final Map<Integer, V> byId = new HashMap<Integer, V>();
    private final Map<V, Integer> ids = new IdentityHashMap<V, Integer>();
    private final List<V> order = new ArrayList<V>();

    /** register */
    public void func_177775_a(int id, K key, V value) {
        // Throws on a name already held; the game's registry logs the duplicate at debug level and
        // replaces the old value instead.
        if (byName.get(key) != null) {
            throw new IllegalArgumentException("Duplicate name " + key);
        }
        byName.put(key, value);
        names.put(value, key);
        byId.put(id, value);
        ids.put(value, id);
        order.add(value);
    }

    /** getObject */
    public V func_82594_a(K key) {
        return byName.get(key);
    }

    /** getNameForObject */
    public K func_177774_c(V value) {
        return names.get(value);
    }

    /** containsKey */
    public boolean func_148741_d(K key) {
        return byName.containsKey(key);
    }

    /** getIDForObject */
    public int func_148757_b(V value) {
        Integer id = ids.get(value);
        return id == null ? -1 : id;
    }

    /** getObjectById */
    public V func_148754_a(int id) {
        return byId.get(id);
    }

    /** getKeys */
    public Set<K> func_148742_b() {
        return byName.keySet();
    }

    /** The next free number. */
    public int nextId() {
        int id = 0;
        while (byId.containsKey(id)) {
            id++;
        }
        return id;
    }

    @Override
    public Iterator<V> iterator() {
        return order.iterator();
    }
}
