/*
 * Transforms a map of Value objects keyed by string into a resulting map.
 */
package ru.selrivan.util.cuteconfig;

import java.util.Map;

import ru.selrivan.util.cuteconfig.model.Value;

public interface PostProcessor {
    Map<String, Value> process(Map<String, Value> values);
}
