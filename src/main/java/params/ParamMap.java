package params;

import java.util.*;

/** Form fields of a request, sent in the order they were put. */
public class ParamMap<K, V> extends LinkedHashMap<K, V> {
}
