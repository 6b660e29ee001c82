/*
 * Collects elements through chained append calls into an insertion-ordered set and exposes it
 * read-only.
 */
package jalrotro.generatedcode.impl.utils;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds a set by chained appends.
 */
public final class SetAdapter<T> {

    private final Set<T> _set = new LinkedHashSet<T>();

    public SetAdapter<T> append(final T element) {
        // A repeated element is ignored and keeps its first position.
        _set.add(element);
        return this;
    }

    public Set<T> unmodifiableSet() {
        // A read-only view, so later appends show through it.
        return Collections.unmodifiableSet(_set);
    }
}
