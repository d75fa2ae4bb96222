package params;

import java.util.LinkedHashMap;

/** Form fields of a request, sent in the order they were put. */
public class ParamMap<K, V> extends LinkedHashMap<K, V> {
}
