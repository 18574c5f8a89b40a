/*
 * Immutable language entry of key, display name and selection flag. Equality and hash use only the
 * key, so a key-only instance from the short constructor matches a full entry in lists, sets and
 * maps.
 */
package com.brinerel;

import java.util.Objects;

/**
 * A language the translation service offers; two languages are equal when their keys are.
 */
public class Language {
    private final String key;
    private final String name;
    private final boolean selected;

    public Language(String key, String name, boolean selected) {
        this.key = key;
        this.name = name;
        this.selected = selected;
    }

    /**
     * Name is null and selected is false, which equality ignores, so this is enough for lookups by
     * key.
     */
    public Language(String key) {
        this(key, null, false);
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Language && Objects.equals(key, ((Language) o).key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }
}
